/*
 * View contract extending BaseView with one LookJobBean callback, getLookJob.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.LookJobBean;

public interface LookTaskView extends BaseView {

    void getLookJob(LookJobBean lookJobBean);
}
