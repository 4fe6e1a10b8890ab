/*
 * View contract extending BaseView with one callback, getServiceCode, which receives a
 * DataStringBean.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.DataStringBean;

public interface CollectResourcesView extends BaseView {

    void getServiceCode(DataStringBean serviceCodeBean);
}
