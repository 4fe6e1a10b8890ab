/*
 * View contract extending BaseView where getExamineRankingList takes an ExamineRankingListBean,
 * while errExamineRankingList carries no data at all.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.ExamineRankingListBean;

public interface CheckRankingView extends BaseView {

    void getExamineRankingList(ExamineRankingListBean rankingListBean);

    void errExamineRankingList();
}
