/*
 * View contract extending BaseView with three callbacks; getPaymentList and getWithdrawalList both
 * take a PaymentListBean, so one bean type serves both lists.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.PaymentListBean;

public interface MyWalletView extends BaseView {

    void getMemberInfo(MemberInfoBean memberInfoBean);
    void getPaymentList(PaymentListBean paymentListBean);
    void getWithdrawalList(PaymentListBean paymentListBean);
}
