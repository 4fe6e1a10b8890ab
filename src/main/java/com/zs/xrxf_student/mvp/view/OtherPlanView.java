/*
 * View contract extending BaseView where getPlanListSchoolmate receives a PlanListBean and
 * getSubjectList a SchoolListBean, matching AllPlanView's types.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.bean.SchoolListBean;

public interface OtherPlanView extends BaseView {

    void getPlanListSchoolmate(PlanListBean planListBean);

    void getSubjectList(SchoolListBean schoolListBean);
}
