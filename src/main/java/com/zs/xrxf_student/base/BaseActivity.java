/*
 * Base for MVP screens. onCreate sets the subclass view and makes the status bar translucent and
 * light. It then registers the activity with AppManager, sets up keyboard hiding, creates and
 * attaches the presenter, and only then calls initView. onDestroy unregisters the activity and
 * detaches the presenter. The BaseView methods start activities by class, passing any Bundle
 * nested under the "data" extra. A shared title-bar helper shows or hides the back and side views.
 */
package com.zs.xrxf_student.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.yinglan.keyboard.HideUtil;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.utils.AppManager;
import com.zs.xrxf_student.utils.StatusBarUtil;

/**
 * Activity基类
 */

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * The presenter is null until onCreate and is attached before initView, so subclasses can use
     * it inside initView.
     */
    public P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the status bar, HideUtil and initView steps, so
        // findViewById already works in initView.
        setContentView(setView());
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.StatusBarLightMode(this);
        AppManager.getInstance().addActivity(this);
        HideUtil.init(this);
        // initPresenter must return a non-null presenter, because attachView is called on it at
        // once and again detachView in onDestroy.
        presenter = initPresenter();
        presenter.attachView(this);
        initView();
    }

    protected abstract View setView();

    protected abstract void initView();

    protected abstract P initPresenter();

    /**
     * 通用标题设置
     *
     * @param back_right 0 只显示返回键  1 只显示左侧文字  其他 显示返回键和右侧文字
     */
    public void setTitleWithBack(int title, int back_right) {
        // iv_common_back, tv_common_left and tv_common_right must all exist in the layout, since
        // these calls are not null-checked. For example, back_right 2 shows the back icon and
        // right text and hides the left text.
        if (back_right == 0) {
            findViewById(R.id.iv_common_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_left).setVisibility(View.GONE);
            findViewById(R.id.tv_common_right).setVisibility(View.GONE);
        } else if (back_right == 1) {
            findViewById(R.id.iv_common_back).setVisibility(View.GONE);
            findViewById(R.id.tv_common_left).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_right).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_common_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_left).setVisibility(View.GONE);
            findViewById(R.id.tv_common_right).setVisibility(View.VISIBLE);
        }
        // The back icon always finishes the activity when tapped. The listener is set even when
        // the icon is hidden.
        if (findViewById(R.id.iv_common_back) != null) {
            ((ImageView) findViewById(R.id.iv_common_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // title is a string resource id, resolved through getResources before it is shown.
        if (findViewById(R.id.tv_common_title) != null) {
            ((TextView) findViewById(R.id.tv_common_title)).setText(getResources().getString(title));
        }
    }

    /**
     * 通用标题设置
     *
     * @param back_right 0 只显示返回键  1 只显示左侧文字  其他 显示返回键和右侧文字
     */
    public void setTitleWithBack(String title, int back_right) {
        // Same visibility rules and back behaviour as the resource-id overload, but the title text
        // is set directly.
        if (back_right == 0) {
            findViewById(R.id.iv_common_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_left).setVisibility(View.GONE);
            findViewById(R.id.tv_common_right).setVisibility(View.GONE);
        } else if (back_right == 1) {
            findViewById(R.id.iv_common_back).setVisibility(View.GONE);
            findViewById(R.id.tv_common_left).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_right).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_common_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_left).setVisibility(View.GONE);
            findViewById(R.id.tv_common_right).setVisibility(View.VISIBLE);
        }
        if (findViewById(R.id.iv_common_back) != null) {
            ((ImageView) findViewById(R.id.iv_common_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        if (findViewById(R.id.tv_common_title) != null) {
            ((TextView) findViewById(R.id.tv_common_title)).setText(title);
        }
    }

    @Override
    public void show(int messageId) {

    }

    @Override
    public void show(String message) {

    }

    @Override
    public void toast(int messageId) {
    }

    @Override
    public void toast(String message) {
        // A short toast is used here, while BaseFragment uses a long one.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startActivity(Class activity) {
        startActivity(new Intent(this, activity));
    }

    @Override
    public void startActivityForResult(Class activity, int requestCode) {
        startActivityForResult(new Intent(this, activity), requestCode);
    }

    @Override
    public void startActivity(Class activity, Bundle bundle) {
        // The bundle is nested as a single extra named "data". The started activity must read
        // getBundleExtra("data"), not its top-level extras.
        startActivity(new Intent(this, activity).putExtra("data", bundle));
    }

    @Override
    public void startActivityForResult(Class activity, Bundle bundle, int requestCode) {
        // Same "data" nesting as startActivity, with the result delivered to this activity's
        // onActivityResult.
        startActivityForResult(new Intent(this, activity).putExtra("data", bundle), requestCode);
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void goToLoginActivity() {


    }

    @Override
    protected void onDestroy() {
        // The activity is removed from AppManager before the presenter is detached, and the pair
        // mirrors the registration and attachment done in onCreate.
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
        presenter.detachView();
    }

    /**
     * 获取Context
     */
    public Context getContext() {
        // Returns the activity itself, so subclasses can call getContext the same way fragment
        // code does.
        return this;
    }
}
