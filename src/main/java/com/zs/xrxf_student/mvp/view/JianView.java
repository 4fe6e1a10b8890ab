/*
 * View contract extending BaseView with one MemberInfoBean callback, getMemberInfo.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.MemberInfoBean;

public interface JianView extends BaseView {
    void getMemberInfo(MemberInfoBean memberInfoBean);
}
