/*
 * View contract that adds no methods to BaseView, so implementing it means implementing BaseView
 * alone.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;

public interface ZfbBindingView extends BaseView {
}
