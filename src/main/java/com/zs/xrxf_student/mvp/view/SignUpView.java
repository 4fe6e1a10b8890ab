/*
 * View contract extending BaseView where succGetApplyAmount receives an ApplyAmountBean and
 * succPayOrder a PayOrderBean.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.ApplyAmountBean;
import com.zs.xrxf_student.bean.PayOrderBean;

public interface SignUpView extends BaseView {
    void succGetApplyAmount(ApplyAmountBean applyAmountBean);

    void succPayOrder(PayOrderBean payOrderBean);
}
