/*
 * View contract extending BaseView that receives two results: a SchoolListBean through
 * getSubjectList and a TeacherPlanBean through getTeacherPlan.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.bean.TeacherPlanBean;

public interface AddPlanView extends BaseView {

    void getSubjectList(SchoolListBean schoolListBean);

    void getTeacherPlan(TeacherPlanBean teacherPlanBean);
}
