/*
 * Loads the examine ranking list for the check-ranking screen and passes the parsed
 * ExamineRankingListBean to the view. Unlike most presenters here, both failure paths call
 * errExamineRankingList, so the view can react when loading fails.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.ExamineRankingListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.CheckRankingView;

/**
 * 描述:查看审核排名
 */
public class CheckRankingPresenter extends BasePresenter<CheckRankingView> {
    public CheckRankingPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Loads the examine ranking list for one type and passes the parsed bean to the view.
     */
    public void examineRankingList(String type) {
        get(RetrofitManager.getSingleton().Apiservice().examineRankingList(type), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String response) {
                ExamineRankingListBean bean = MGson.newGson().fromJson(response, ExamineRankingListBean.class);
                view.getExamineRankingList(bean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Error and fail both end in errExamineRankingList, so the view cannot tell the
                // two cases apart; neither the exception nor the code is passed on.
                view.errExamineRankingList();
            }

            @Override
            public void onFail(int code) {
                view.errExamineRankingList();
            }

        });
    }
}
