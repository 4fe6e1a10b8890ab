/*
 * View contract adding one no-argument callback, succSubmitComplain, to BaseView.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;

public interface FeedBackView extends BaseView {

    void succSubmitComplain();
}
