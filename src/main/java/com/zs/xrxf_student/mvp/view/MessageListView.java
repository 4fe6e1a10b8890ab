/*
 * View contract extending BaseView with one NewListBean callback, getNewList.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.NewListBean;

public interface MessageListView extends BaseView {

    void getNewList(NewListBean newListBean);
}
