/*
 * Shows one of four HTML texts served by the backend in a WebView, chosen by the intent string
 * extra "f": "1" user agreement, "2" plan explanation, "3" activity explanation, "4" privacy
 * policy. initView fires the matching request and sets the title. Each request runs on an IO
 * thread and delivers its response on the main thread. There it is parsed into a DataStringBean,
 * and its data string is handed to initWebView, which configures the WebView and loads the HTML.
 * The four request methods differ only in the API call they make and share the same callbacks.
 */
package com.zs.xrxf_student.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zs.xrxf_student.base.BaseNoDataActivity;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.databinding.ActivityWebviewBinding;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.utils.HtmlFormat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WebViewActivity extends BaseNoDataActivity {

    /**
     * Set in setView; initWebView reaches the WebView through it once a response arrives.
     */
    ActivityWebviewBinding binding;

    // 页面类型，取自 intent 的 "f"
    String pageType;

    @Override
    protected void initView() {
        // A value other than "1" to "4" matches no branch, so no request is sent and no title is
        // set.
        pageType = getIntent().getStringExtra("f");
        if (pageType.equals("1")) {
            userAgreement();
            setTitleWithBack("用户协议", 0);
        } else if (pageType.equals("2")) {
            planExplain();
            setTitleWithBack("计划说明", 0);
        } else if (pageType.equals("3")) {
            activityExplain();
            setTitleWithBack("活动说明", 0);
        } else if (pageType.equals("4")) {
            privacyPolicy();
            setTitleWithBack("隐私政策", 0);
        }
    }


    @Override
    protected View setView() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * Called from OnSuccess, which observeOn has already moved to the main thread, so touching the
     * WebView here is on the UI thread.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String msg) {
        // Visibility is set here, once content is in hand.
        binding.webView.setVisibility(View.VISIBLE);
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);//让webview读取网页设置的viewport，支持meta标签的viewport属性
        webSetting.setLoadWithOverviewMode(true);//l让webview以概览模式载入页面，缩放页面以适应屏幕的大小加载进来
        webSetting.setSupportZoom(false);//webview不支持缩放(默认true)
        webSetting.setBuiltInZoomControls(false); //显示webview 缩放按钮(wap 网页不支持)
        webSetting.setBlockNetworkImage(true);  //设置webview加载的页面的图片资源不从网络下载(开始时阻塞图片资源)
        webSetting.setAllowFileAccess(false); //设置启用或禁止webview访问文件数据
        webSetting.setSaveFormData(false); //设置webview保存表单数据
        //设置Web视图是否支持HTML5的存储功能
        webSetting.setDomStorageEnabled(true);
        webSetting.setDefaultFontSize(40);//设置默认字体大小
        //如果页面上既有http的链接同时又有https的链接，都显示该页面上
        if (Build.VERSION.SDK_INT > 21) {
            // Only on SDK versions above 21; older ones keep the WebView's default mixed-content
            // handling.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//统一静默访问
        }
        // Reverses the block set above; both calls come before loading, so images load normally.
        webSetting.setBlockNetworkImage(false);// 如果已经包含网络图片就该设置为false
        // The next call replaces this one, so SINGLE_COLUMN is the layout in effect.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//保证图片能自适应屏幕


        // Returning false lets the WebView itself load any link tapped in the content instead of
        // handing it to another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        // Resources referenced by the HTML are fetched fresh rather than from cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // The raw text goes through HtmlFormat.getNewContent first; with a null base URL the page
        // has no web origin, so only absolute URLs in it resolve.
        binding.webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(msg), "text/html", "utf-8", null);
    }

    //协议
    private void userAgreement() {
        // The response body is read as a DataStringBean whose data field holds the HTML text.
        RetrofitManager.getSingleton().Apiservice().agreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(this, true) {
                    @Override
                    public void OnSuccess(String result) {
                        DataStringBean bean = MGson.newGson().fromJson(result, DataStringBean.class);
                        initWebView(bean.data);
                    }

                    // OnCompleted, onError and onFail have empty bodies, so apart from whatever
                    // BaseObserver does itself, a failed request leaves the WebView without
                    // content.
                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
    }

    //计划说明
    private void planExplain() {
        // Same flow as userAgreement, using the planExplain endpoint.
        RetrofitManager.getSingleton().Apiservice().planExplain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(this, true) {
                    @Override
                    public void OnSuccess(String result) {
                        DataStringBean bean = MGson.newGson().fromJson(result, DataStringBean.class);
                        initWebView(bean.data);
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
    }


    //活动说明
    private void activityExplain() {
        // Same flow as userAgreement, using the activityExplain endpoint.
        RetrofitManager.getSingleton().Apiservice().activityExplain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(this, true) {
                    @Override
                    public void OnSuccess(String result) {
                        DataStringBean bean = MGson.newGson().fromJson(result, DataStringBean.class);
                        initWebView(bean.data);
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
    }


    //隐私政策
    private void privacyPolicy() {
        // Same flow as userAgreement, using the privacyPolicy endpoint.
        RetrofitManager.getSingleton().Apiservice().privacyPolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(this, true) {
                    @Override
                    public void OnSuccess(String result) {
                        DataStringBean bean = MGson.newGson().fromJson(result, DataStringBean.class);
                        initWebView(bean.data);
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
    }

}
