/*
 * Screen contract that BaseActivity and BaseFragment implement: messages, toasts, starting
 * activities by class with an optional bundle, finishing, and going to login.
 */
package com.zs.xrxf_student.base;

import android.os.Bundle;

/**
 * MVP 使用的 View 基类
 */

public interface BaseView {

    void show(int messageId);

    void show(String message);

    void toast(int messageId);

    void toast(String message);

    void startActivity(Class activity);

    void startActivityForResult(Class activity, int requestCode);

    /**
     * Both implementations pass the bundle under the "data" extra.
     */
    void startActivity(Class activity, Bundle bundle);

    void startActivityForResult(Class activity, Bundle bundle, int requestCode);

    void finishActivity();

    void goToLoginActivity();
}
