/*
 * View contract extending BaseView with a TeacherPlanBean callback and a no-argument succAddPlan.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.TeacherPlanBean;

public interface AddPlanListView extends BaseView {
    void getTeacherPlan(TeacherPlanBean teacherPlanBean);
    void succAddPlan();
}
