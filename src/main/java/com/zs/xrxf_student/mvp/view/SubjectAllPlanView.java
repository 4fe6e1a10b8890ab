/*
 * View contract extending BaseView with one PlanListBean callback, getPlanList.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.PlanListBean;

public interface SubjectAllPlanView extends BaseView {

    void getPlanList(PlanListBean planListBean);
}
