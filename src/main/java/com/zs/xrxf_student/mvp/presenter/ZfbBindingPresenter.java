/*
 * Adds no requests of its own; it only binds BasePresenter to a ZfbBindingView with the given
 * context.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.mvp.view.ZfbBindingView;

public class ZfbBindingPresenter extends BasePresenter<ZfbBindingView> {
    
    public ZfbBindingPresenter(Context context) {
        super(context);
    }
}
