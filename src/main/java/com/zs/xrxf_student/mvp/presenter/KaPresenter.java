/*
 * Loads data for the card-claim screen through three independent requests: clickApply into
 * ClickApplyBean, otherPlanList into OtherPlanListBean, and planList for one type into
 * PlanListBean. Each success body is parsed with MGson and passed to its own view method. The
 * presenter holds no state, so the calls may be made in any order, and nothing here orders their
 * responses.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.ClickApplyBean;
import com.zs.xrxf_student.bean.OtherPlanListBean;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.KaView;

/**
 * 描述:领卡,选择所在机构
 */
public class KaPresenter extends BasePresenter<KaView> {
    public KaPresenter(Context mContext) {
        super(mContext);
    }
    public void clickApply(){
        get(RetrofitManager.getSingleton().Apiservice().clickApply(), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                ClickApplyBean bean = MGson.newGson().fromJson(response, ClickApplyBean.class);
                view.getClickApply(bean);
            }

            @Override
            public void OnCompleted() {

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
            @Override
            public void onFail(int code) {

            }
        } );
    }
    /**
     * Takes no arguments; the parsed OtherPlanListBean goes to getOtherPlanList.
     */
    public void otherPlanList(){
        get(RetrofitManager.getSingleton().Apiservice().otherPlanList(), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                OtherPlanListBean bean = MGson.newGson().fromJson(response, OtherPlanListBean.class);
                view.getOtherPlanList(bean);
            }

            @Override
            public void OnCompleted() {

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
            @Override
            public void onFail(int code) {

            }
        } );
    }
    /**
     * This uses the one-argument planList service call with only type, where AllPlanPresenter
     * passes a plan time and a subject id. The result is parsed into the same PlanListBean.
     */
    public void planList(String type){
        get(RetrofitManager.getSingleton().Apiservice().planList(type), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                PlanListBean bean = MGson.newGson().fromJson(response, PlanListBean.class);
                view.getPlanList(bean);
            }

            @Override
            public void OnCompleted() {

            }
            // All three requests leave error and fail empty, so the view learns only of successes.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
            @Override
            public void onFail(int code) {

            }
        } );
    }
}
