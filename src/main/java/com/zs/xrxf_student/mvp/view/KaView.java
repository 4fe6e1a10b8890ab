/*
 * View contract extending BaseView with three callbacks, each handed a different bean:
 * PlanListBean, ClickApplyBean and OtherPlanListBean.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.ClickApplyBean;
import com.zs.xrxf_student.bean.OtherPlanListBean;
import com.zs.xrxf_student.bean.PlanListBean;

public interface KaView extends BaseView {

    void getPlanList(PlanListBean planListBean);
    void getClickApply(ClickApplyBean clickApplyBean);
    void getOtherPlanList(OtherPlanListBean otherPlanListBean);
}
