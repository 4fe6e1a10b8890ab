/*
 * View contract extending BaseView where getPlanListSchoolmate and getPlanList both receive a
 * PlanListBean, and getMemberInfo receives a MemberInfoBean.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.PlanListBean;

public interface XueView extends BaseView {

    void getPlanListSchoolmate(PlanListBean planListBean);

    void getPlanList(PlanListBean planListBean);

    void getMemberInfo(MemberInfoBean memberInfoBean);
}
