/*
 * Holds a list of ClickApplyBean.ClickApplyList entries directly under data.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class OtherPlanListBean {

    public List<ClickApplyBean.ClickApplyList> data;
}
