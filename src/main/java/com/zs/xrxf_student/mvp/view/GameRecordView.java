/*
 * View contract extending BaseView with one callback, getApplyList, receiving an ApplyListBean.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.ApplyListBean;

public interface GameRecordView  extends BaseView {

    void getApplyList(ApplyListBean applyListBean);
}
