/*
 * View contract with one no-argument callback, succAddPlan, adding nothing else to BaseView.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;

public interface AddPlanDayView extends BaseView {

    void succAddPlan();
}
