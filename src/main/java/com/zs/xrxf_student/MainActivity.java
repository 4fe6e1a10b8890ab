/*
 * Runs a five-tab home screen whose bottom bar swaps fragments inside one container, and checks
 * for an app update when the screen is set up. initView takes back any tab fragments the system
 * restored, opens the tab given by the "to" extra or tab 0, builds one reusable update dialog and
 * fires the version request. When the server's version title differs from the installed version
 * name, the dialog shows the server's text, and its button downloads an APK into the app's
 * external files folder. A finished download is handed to the installer only if its package name
 * and signing certificates match the running app; otherwise the file is deleted.
 */
package com.zs.xrxf_student;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.base.BaseNoDataActivity;
import com.zs.xrxf_student.bean.StoreVersionsBean;
import com.zs.xrxf_student.databinding.ActivityMainBinding;
import com.zs.xrxf_student.fragment.JianFragment;
import com.zs.xrxf_student.fragment.KaFragment;
import com.zs.xrxf_student.fragment.MyFragment;
import com.zs.xrxf_student.fragment.ShuFragment;
import com.zs.xrxf_student.fragment.XueFragment;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.DownloadListener;
import com.zs.xrxf_student.mvp.retrofit.DownloadUtil;
import com.zs.xrxf_student.mvp.retrofit.InputParameter;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.retrofit.UrlConfig;
import com.zs.xrxf_student.utils.AppUpdateUtils;
import com.zs.xrxf_student.utils.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class MainActivity extends BaseNoDataActivity {
    /**
     * Assigned in setView and read by initView and changeUnClicked, so those depend on setView
     * having run first.
     */
    ActivityMainBinding binding;
    /**
     * One field per tab, index 0 to 4 in order; each stays null until its tab is first shown or
     * the system restores it by tag.
     */
    Fragment mTab01;
    Fragment mTab02;
    Fragment mTab03;
    Fragment mTab04;
    Fragment mTab05;
    /**
     * Tab index taken from the launching intent; -1 means none was given.
     */
    int to=-1;
    private BaseDialog dialog;
    private ProgressBar progressBar;
    private Button downLoadBtn;
    /**
     * Set in initView; the download writes to this path and the resulting file is checked and
     * installed.
     */
    private String desFilePath ="";
    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Tabs the system restored with a recreated screen are taken up again, not added twice.
        mTab01 = getSupportFragmentManager().findFragmentByTag("0");
        mTab02 = getSupportFragmentManager().findFragmentByTag("1");
        mTab03 = getSupportFragmentManager().findFragmentByTag("2");
        mTab04 = getSupportFragmentManager().findFragmentByTag("3");
        mTab05 = getSupportFragmentManager().findFragmentByTag("4");
        // Example: an intent with "to" = 3 opens the fourth tab; with no extra the default -1
        // falls through to tab 0.
        to=getIntent().getIntExtra("to",-1);
        if(to!=-1){
            setSelect(to);
        }else {
            setSelect(0);
        }
        desFilePath=getExternalFilesDir(null).getAbsolutePath()+"/xyxf_student.apk";
        // The dialog view is inflated once, and its progress bar, button and text view are kept in
        // fields so the version and download callbacks can update them later.
        View view= LayoutInflater.from(this).inflate(R.layout.dialog_update,null);
        progressBar=view.findViewById(R.id.progressBar);
        downLoadBtn=view.findViewById(R.id.btn);
        tvContent=view.findViewById(R.id.tv_content);
        // Built once and reused for every update prompt; the 280 by 300 dp size is converted to
        // pixels for this screen's density.
        dialog=new BaseDialog.Builder(this)
                .setContentView(view)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setHeight(ScreenUtils.dp2px(this,300))
                .setWidth(ScreenUtils.dp2px(this,280))
                .setGravity(Gravity.CENTER)
                .setOnClickListener(R.id.btn, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog baseDialog, View view) {
                        downloadApk();
                        // Disabling the button stops a second download from starting while one
                        // runs; onFinish and onFailed enable it again.
                        downLoadBtn.setEnabled(false);
                    }
                })
                .create();
        //弹出安装
        checkVersion();
        // Each tab handler first resets all five tabs to the unselected look, then highlights only
        // its own, so exactly one tab looks selected after a click.
        binding.llXue.setOnClickListener(v->{
            changeUnClicked();
            binding.ivXue.setImageResource(R.mipmap.icon_xue);
            binding.tvXue.setTextColor(Color.parseColor("#FF4DC975"));
            setSelect(0);
        });
        binding.llJian.setOnClickListener(v->{
            changeUnClicked();
            binding.ivJian.setImageResource(R.mipmap.icon_jian);
            binding.tvJian.setTextColor(Color.parseColor("#FF4DC975"));
            setSelect(1);
        });
        binding.llKa.setOnClickListener(v->{
            changeUnClicked();
            binding.ivKa.setImageResource(R.mipmap.icon_ka);
            binding.tvKa.setTextColor(Color.parseColor("#FF4DC975"));
            setSelect(2);
        });
        binding.llShu.setOnClickListener(v->{
            changeUnClicked();
            binding.ivShu.setImageResource(R.mipmap.icon_shu);
            binding.tvShu.setTextColor(Color.parseColor("#FF4DC975"));
            setSelect(3);
        });
        binding.llMy.setOnClickListener(v->{
            changeUnClicked();
            binding.ivMy.setImageResource(R.mipmap.icon_my);
            binding.tvMy.setTextColor(Color.parseColor("#FF4DC975"));
            setSelect(4);
        });
    }
    @Override
    protected View setView() {
        binding= ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    /**
     * 检查更新版本
     */
    public void checkVersion() {
        // Only OnSuccess acts; the empty error, failure and completion callbacks mean a failed
        // check shows nothing and no dialog.
        RetrofitManager.getSingleton().Apiservice().getStoreVersions("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext(),false) {
                    @Override
                    public void OnSuccess(String json) {
                        StoreVersionsBean storeVersionsBean= MGson.newGson().fromJson(json,StoreVersionsBean.class);
                        // Only inequality is tested, not order: with installed "1.0.6", a title of
                        // "1.0.7" or "1.0.5" both open the dialog, while "1.0.6" or an empty title
                        // does not.
                        if(!TextUtils.isEmpty(storeVersionsBean.data.title)&&
                                !AppUpdateUtils.getVersionName(MainActivity.this).equals(storeVersionsBean.data.title)){
                            // The server content is parsed as HTML, so its markup is rendered as
                            // styled text in the dialog.
                            tvContent.setText(Html.fromHtml(storeVersionsBean.data.content));
                            dialog.show();
                        }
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
    /**
     * Puts every tab icon and label into the unselected look; callers then re-highlight the chosen
     * tab.
     */
    public void changeUnClicked(){
        binding.ivXue.setImageResource(R.mipmap.icon_xue_un);
        binding.tvXue.setTextColor(Color.parseColor("#B5B5B5"));
        binding.ivJian.setImageResource(R.mipmap.icon_jian_un);
        binding.tvJian.setTextColor(Color.parseColor("#B5B5B5"));
        binding.ivKa.setImageResource(R.mipmap.icon_ka_un);
        binding.tvKa.setTextColor(Color.parseColor("#B5B5B5"));
        binding.ivShu.setImageResource(R.mipmap.icon_shu_un);
        binding.tvShu.setTextColor(Color.parseColor("#B5B5B5"));
        binding.ivMy.setImageResource(R.mipmap.icon_my_un);
        binding.tvMy.setTextColor(Color.parseColor("#B5B5B5"));
    }

    private void downloadApk() {

        // The APK is fetched from a fixed path under UrlConfig.baseUrl and written to desFilePath;
        // the listener below touches views directly, which is why callbacks are requested on the
        // UI thread.
        InputParameter mInputParameter = new InputParameter.Builder(UrlConfig.baseUrl, "dist/android_apk/xrxf_student.apk", desFilePath)
                .setCallbackOnUiThread(true)
                .build();

        DownloadUtil.getInstance().downloadFile(mInputParameter, new DownloadListener() {
            @Override
            public void onFinish(File file) {
                downLoadBtn.setEnabled(true);
                // The dialog closes whether or not the file passes the signer check.
                dialog.dismiss();
                if (hasSameSigner(file)) {
                    installApk(file);
                } else {
                    // A file whose package or signatures do not match is removed rather than
                    // offered for install.
                    file.delete();
                }
            }

            @Override
            public void onProgress(int progress, long downloaded, long total) {
                progressBar.setProgress(progress);
            }

            @Override
            public void onFailed(String errorInfo) {
                downLoadBtn.setEnabled(true);
                // On failure the dialog stays open with the button enabled again, so the user can
                // retry.
                toast(errorInfo);
            }
        });

    }

    private boolean hasSameSigner(File file) {
        PackageManager pm = getPackageManager();
        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, which
        // the check below turns into false.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            // Comparing as sets ignores order and duplicates: an archive signed with A matches an
            // install signed with A, but an archive signed with A and B does not match an install
            // signed with A alone.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装apk
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        // Needed because the installer activity is started as a separate task from this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //执行的数据类型
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //兼容7.0
            uri = FileProvider.getUriForFile(MainActivity.this, "com.zs.xrxf_student.fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // Below Android 7.0 a plain file Uri is passed, and no read grant is added.
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        startActivity(intent);
    }
    /**
     * Every tab fragment is created and added once, under its index as tag, then only hidden and
     * shown again, so each keeps its state across switches. An index outside 0 to 4 leaves every
     * fragment hidden.
     */
    private void setSelect(int i) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏所有fragment
        hideFragment(ft);
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = new XueFragment();
                    ft.add(R.id.fl_content, mTab01, "0");
                } else {
                    ft.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new JianFragment();
                    ft.add(R.id.fl_content, mTab02, "1");
                } else {
                    ft.show(mTab02);
                }
                break;
            case 2:
                if (mTab03 == null) {
                    mTab03 = new KaFragment();
                    ft.add(R.id.fl_content, mTab03, "2");
                } else {
                    ft.show(mTab03);
                }
                break;
            case 3:
                if (mTab04 == null) {
                    mTab04 = new ShuFragment();
                    ft.add(R.id.fl_content, mTab04, "3");
                } else {
                    ft.show(mTab04);
                }
                break;
            case 4:
                if (mTab05 == null) {
                    mTab05 = new MyFragment();
                    ft.add(R.id.fl_content, mTab05, "4");
                } else {
                    ft.show(mTab05);
                }
                break;
            default:
                break;
        }

        /**
         * 事务提交
         */
        ft.commit();
    }


    /**
     * Only adds hide operations to the caller's transaction; tabs never created are skipped, and
     * nothing takes effect until the caller commits.
     */
    private void hideFragment(FragmentTransaction ft) {

        if (null != mTab01) {
            ft.hide(mTab01);
        }
        if (null != mTab02) {
            ft.hide(mTab02);
        }
        if (null != mTab03) {
            ft.hide(mTab03);
        }
        if (null != mTab04) {
            ft.hide(mTab04);
        }
        if (null != mTab05) {
            ft.hide(mTab05);
        }
    }
}
