/*
 * Turns each raw response body into a callback chosen by the JSON "code" field: 1 passes the whole
 * text to OnSuccess, while any other value calls onFail and toasts a non-empty "msg". When isShow
 * is true, a non-cancellable loading dialog is shown on subscribe and dismissed on error or
 * completion. Transport errors are mapped by ExceptionHandle before they reach the abstract
 * onError.
 */
package com.zs.xrxf_student.mvp.retrofit;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.tu.loadingdialog.LoadingDailog;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseObserver implements Observer<ResponseBody> {
    private Context mContext;
    private LoadingDailog dialog;
    private BaseDialog loginDialog = null;
    private boolean isShow=true;
    public BaseObserver(Context context,boolean isShow) {
        mContext = context;
        this.isShow=isShow;
       // The dialog is built even when isShow is false; in that case it is simply never shown.
       dialog = new LoadingDailog.Builder(mContext)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
    }


    /**
     * 订阅开始时调用
     * 显示Dialog
     */
    @Override
    public void onSubscribe(Disposable d) {
        if(isShow){
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * 将onNext方法中的返回结果交给Activity或Fragment自己处理
     *
     * @param responseBody 返回的ResponseBody
     */
    @Override
    public void onNext(ResponseBody responseBody) {
        String json=null;
        int code;
        String msg="";
        try {
            // string() reads the whole body into memory and consumes it, so the body cannot be
            // read a second time.
            json=responseBody.string();
            JSONObject jsonObject = new JSONObject(json);
            // A body that is not JSON, or has no integer "code", throws here and is only printed,
            // so neither OnSuccess nor onFail runs.
            code= jsonObject.getInt("code");
            /**请求成功*/
            if(code==1){
                // Exceptions thrown inside OnSuccess are caught below and printed; they never
                // reach onError.
                OnSuccess(json);
            }else{
                // A reply without "msg" gives "", so onFail still runs and nothing is toasted.
                msg=jsonObject.optString("msg");
                onFail(code);
                if(!TextUtils.isEmpty(msg)){
                    Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 错误均添加至此 关闭对话框
     *
     * @param e 错误返回
     */
    @Override
    public void onError(Throwable e) {
        try {
            // Exceptions from ExceptionHandle or from the subclass handler are swallowed, so the
            // dialog below is still dismissed.
            onError(ExceptionHandle.handleException(e));
        } catch (Exception ignored) {
        }
        if(isShow){
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * 操作完成
     */
    @Override
    public void onComplete() {
        OnCompleted();
        if(isShow){
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    /**
     * 所有错误都添加在这
     *
     * @param responeThrowable 抛出的异常
     */
    public abstract void onError(ExceptionHandle.ResponeThrowable responeThrowable);

    public abstract void OnSuccess(String json);

    public abstract void OnCompleted();

    /**
     * 错误码返回不是1的接口
     */
    public abstract void onFail(int code);
}
