/*
 * View contract extending BaseView with a no-argument succEditMemberInfo and a MemberInfoBean
 * callback, getMemberInfo.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.MemberInfoBean;

public interface UpdateInfoView  extends BaseView {

    void succEditMemberInfo();

    void getMemberInfo(MemberInfoBean memberInfoBean);
}
