/*
 * View contract extending BaseView with five callbacks: grade, school and class lists each arrive
 * as a SchoolListBean, member details as a MemberInfoBean, and succEditSchoolInfo takes no
 * argument.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.SchoolListBean;

public interface UpdateSchoolInfoView extends BaseView {

    void getGradeList(SchoolListBean schoolListBean);

    void getSchoolList(SchoolListBean schoolListBean);

    void getClassList(SchoolListBean schoolListBean);
    void succEditSchoolInfo();

    void getMemberInfo(MemberInfoBean memberInfoBean);
}
