/*
 * View contract extending BaseView that is handed a PlanListBean through getPlanList and a
 * SchoolListBean through getSubjectList.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.bean.SchoolListBean;

public interface AllPlanView extends BaseView {

    void getPlanList(PlanListBean planListBean);

    void getSubjectList(SchoolListBean schoolListBean);
}
