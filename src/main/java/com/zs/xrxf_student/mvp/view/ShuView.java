/*
 * View contract extending BaseView with two callbacks, getStatisticsWeek and getStatisticsMonth,
 * that share the StatisticsBean parameter type.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.StatisticsBean;

public interface ShuView extends BaseView {
    void getStatisticsWeek(StatisticsBean statisticsBean);

    void getStatisticsMonth(StatisticsBean statisticsBean);
}
