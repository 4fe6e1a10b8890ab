/*
 * View contract adding one no-argument callback, succSubmitJob, to BaseView.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;

public interface PlanDetailsView extends BaseView {

    void succSubmitJob();
}
