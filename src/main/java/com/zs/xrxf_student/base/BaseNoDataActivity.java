/*
 * Activity base for screens without a presenter. onCreate sets the subclass view, makes the status
 * bar translucent and light, registers with AppManager, sets up keyboard hiding and then calls
 * initView. onDestroy unregisters the activity. The class offers the same title-bar helper as
 * BaseActivity, plus startActivity by class and a short toast. It does not implement BaseView, so
 * presenters cannot drive it.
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
 * Subclasses supply only setView and initView.
 */
public abstract class BaseNoDataActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first so initView can find its views.
        setContentView(setView());
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.StatusBarLightMode(this);
        // Paired with finishActivity in onDestroy, which removes the activity from AppManager
        // again.
        AppManager.getInstance().addActivity(this);
        HideUtil.init(this);
        initView();
    }

    protected abstract View setView();

    protected abstract void initView();

    /**
     * title is a string resource id. back_right 0 shows only the back icon, 1 shows only the left
     * text, and any other value shows the back icon and right text. Those three views must exist,
     * or the unchecked findViewById calls throw.
     */
    public void setTitleWithBack(int title, int back_right) {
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
        // Tapping the back icon finishes this activity. The listener is set whether or not the
        // icon is visible.
        if (findViewById(R.id.iv_common_back) != null) {
            ((ImageView)findViewById(R.id.iv_common_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        if (findViewById(R.id.tv_common_title) != null) {
            ((TextView)findViewById(R.id.tv_common_title)).setText(getResources().getString(title));
        }
    }

    /**
     * 通用标题设置
     *
     * @param back_right 0 只显示返回键  1 只显示左侧文字  其他 显示返回键和右侧文字
     */
    public void setTitleWithBack(String title, int back_right) {
        // Same rules as the resource-id overload, with the title text set directly.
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

    /**
     * Starts the given activity with no extras, using this activity as the context.
     */
    public void startActivity(Class activity) {
        startActivity(new Intent(getContext(), activity));
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity registered in onCreate from AppManager.
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * 获取Context
     */
    public Context getContext() {
        // Returns the activity itself as the context.
        return this;
    }
}
