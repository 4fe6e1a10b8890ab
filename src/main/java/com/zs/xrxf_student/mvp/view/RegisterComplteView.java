/*
 * View contract extending BaseView whose three callbacks, for grade, school and class lists, all
 * take the same SchoolListBean type.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.SchoolListBean;

public interface RegisterComplteView extends BaseView {

    void getGradeList(SchoolListBean schoolListBean);

    void getSchoolList(SchoolListBean schoolListBean);

    void getClassList(SchoolListBean schoolListBean);
}
