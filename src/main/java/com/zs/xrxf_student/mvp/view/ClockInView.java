/*
 * View contract extending BaseView whose one callback, like CheckRankingView's, takes an
 * ExamineRankingListBean.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.ExamineRankingListBean;

public interface ClockInView extends BaseView {

    void getExamineRankingList(ExamineRankingListBean rankingListBean);

}
