/*
 * View contract extending BaseView with a MemberInfoBean callback plus two no-argument callbacks,
 * errSubmitWithdrawal and succSubmitWithdrawal.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.MemberInfoBean;

public interface WithdrawalView extends BaseView {

    void getMemberInfo(MemberInfoBean memberInfoBean);

    void errSubmitWithdrawal();

    void succSubmitWithdrawal();
}
