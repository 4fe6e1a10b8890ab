/*
 * Loads one page of game-borrowing apply records and passes the parsed ApplyListBean to
 * getApplyList.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.ApplyListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.GameRecordView;

/**
 * 描述: 申请借用游戏记录
 */
public class GameRecordPresenter extends BasePresenter<GameRecordView> {

    public GameRecordPresenter(Context mContext) {
        super(mContext);
    }
    /**
     * pageIndex and pageSize go to the service unchanged. The presenter keeps no page counter, so
     * the caller must advance pageIndex itself for each further page.
     */
    public void applyList(int pageIndex, int pageSize){
        get(RetrofitManager.getSingleton().Apiservice().applyList(pageIndex, pageSize), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                ApplyListBean bean = MGson.newGson().fromJson(response, ApplyListBean.class);
                view.getApplyList(bean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            // No failure callback reaches the view, so a failed page load gives it no signal.
            @Override
            public void onFail(int code) {

            }
        } );
    }
}
