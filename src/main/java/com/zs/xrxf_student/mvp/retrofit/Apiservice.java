/*
 * Declares the app server's HTTP endpoints as a Retrofit interface, from which a Retrofit instance
 * generates the implementation. Each call sends its request when the returned Observable is
 * subscribed. POST methods marked @FormUrlEncoded send their @Field arguments as an
 * application/x-www-form-urlencoded body, while GET methods put their @Query arguments into the
 * URL query string. Paths are relative and resolve against the base URL of the Retrofit instance
 * that builds the service. untieWeChat is the one POST without form encoding, so it sends no
 * parameters.
 */
package com.zs.xrxf_student.mvp.retrofit;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every method returns Observable<ResponseBody> instead of a parsed model, so nothing is decoded
 * here; a subscriber such as BaseObserver reads the raw JSON and checks its code. Two names are
 * overloaded, so the argument types and count pick the endpoint. planList with one String is a GET
 * to api/Apply/plan_list, while with two Strings it is a POST to api/Plan/plan_list. verifyPhone
 * with two Strings posts to api/Member/verify_phone, while with four it posts to
 * api/Member/update_login_password. The int page and page_size arguments are sent as decimal text,
 * for example page 2 becomes "2".
 */
public interface Apiservice {

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/Login/register_we_chat")
    Observable<ResponseBody> registerWeChat(@Field("school_id") String school_id,
                                            @Field("grade_id") String grade_id,
                                            @Field("class_id") String class_id,
                                            @Field("phone") String phone,
                                            @Field("name") String name,
                                            @Field("code") String code,
                                            @Field("openid") String openid,
                                            @Field("headimg") String headimg);

    @FormUrlEncoded
    @POST("api/Member/edit_school_info")
    Observable<ResponseBody> editSchoolInfo(@Field("school_id") String school_id,
                                            @Field("grade_id") String grade_id,
                                            @Field("class_id") String class_id);

    /**
     * 获取上传签名地址
     */
    @GET("api/upload/getSignedUrl")
    Observable<ResponseBody> getSignedUrl();

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("api/Login/verify_phone_sms")
    Observable<ResponseBody> verifyPhoneSms(@Field("phone") String phone,
                                            @Field("code") String code);

    /**
     * 微信授权登录
     */
    @FormUrlEncoded
    @POST("api/Login/we_chat_oauth")
    Observable<ResponseBody> weChatOauth(@Field("code") String code);

    /**
     * 获取学校列表
     */
    @FormUrlEncoded
    @POST("api/Login/school_list")
    Observable<ResponseBody> schoolList(@Field("province") String province,
                                        @Field("city") String city,
                                        @Field("county") String county);

    /**
     * 获取年级列表
     */
    @FormUrlEncoded
    @POST("api/Login/grade_list")
    Observable<ResponseBody> gradeList(@Field("school_id") String school_id);

    /**
     * 获取班级列表
     */
    @FormUrlEncoded
    @POST("api/Login/class_list")
    Observable<ResponseBody> classList(@Field("school_id") String school_id,
                                       @Field("grade_id") String grade_id);

    /**
     * 用户协议
     */
    @GET("api/Login/agreement")
    Observable<ResponseBody> agreement();

    /**
     * 隐私政策
     */
    @GET("api/Login/privacy_policy")
    Observable<ResponseBody> privacyPolicy();

    /**
     * 注册(手机号)
     */
    @FormUrlEncoded
    @POST("api/Login/register_phone")
    Observable<ResponseBody> registerPhone(@Field("school_id") String school_id,
                                           @Field("grade_id") String grade_id,
                                           @Field("class_id") String class_id,
                                           @Field("phone") String phone,
                                           @Field("name") String name,
                                           @Field("code") String code,
                                           @Field("password") String password,
                                           @Field("password_again") String password_again);

    /**
     * 用户登录（手机号）
     */
    @FormUrlEncoded
    @POST("api/Login/login")
    Observable<ResponseBody> login(@Field("type") String type,
                                   @Field("phone") String phone,
                                   @Field("password") String password,
                                   @Field("verify_code") String verify_code);

    /**
     * 取消开关
     */
    @GET("api/Login/cancel_switch")
    Observable<ResponseBody> cancelSwitch();

    /**
     * 获取应用商店版本
     */
    @GET("api/Login/get_store_versions")
    Observable<ResponseBody> getStoreVersions(@Query("type") String type);

    /**
     * 发送登录短信
     */
    @FormUrlEncoded
    @POST("api/Login/send_sms")
    Observable<ResponseBody> sendSms(@Field("phone") String phone);

    /**
     * 活动说明
     */
    @GET("api/Apply/activity_explain")
    Observable<ResponseBody> activityExplain();

    /**
     * 一键报名
     */
    @GET("api/Apply/click_apply")
    Observable<ResponseBody> clickApply();

    /**
     * 获取机构课表
     */
    @GET("api/Apply/plan_list")
    Observable<ResponseBody> planList(@Query("type") String type);

    /**
     * 报名排行榜
     */
    @GET("api/Apply/apply_ranking_list")
    Observable<ResponseBody> applyRankingList();

    /**
     * 班级排行
     */
    @GET("api/Plan/examine_ranking_list")
    Observable<ResponseBody> examineRankingList(@Query("type") String type);

    /**
     * 其他计划列表
     */
    @GET("api/Apply/other_plan_list")
    Observable<ResponseBody> otherPlanList();

    /**
     * 计划说明
     */
    @GET("api/Plan/plan_explain")
    Observable<ResponseBody> planExplain();

    /**
     * 自己的计划列表
     */
    @FormUrlEncoded
    @POST("api/Plan/plan_list")
    Observable<ResponseBody> planList(@Field("plan_time") String plan_time,
                                      @Field("subject_id") String subject_id);

    /**
     * 同学的计划列表
     */
    @FormUrlEncoded
    @POST("api/Plan/plan_list_schoolmate")
    Observable<ResponseBody> planListSchoolmate(@Field("subject_id") String subject_id,
                                                @Field("page") int page,
                                                @Field("page_size") int page_size);

    /**
     * 老师推荐计划
     */
    @GET("api/Plan/teacher_plan")
    Observable<ResponseBody> teacherPlan(@Query("subject_id") String subject_id);


    /**
     * 添加自己计划
     */
    @FormUrlEncoded
    @POST("api/Plan/add_plan")
    Observable<ResponseBody> addPlan(@Field("subject_id") String subject_id,
                                      @Field("plan_type") String plan_type,
                                      @Field("plan_info") String plan_info);

    /**
     * 获取所有区域信息
     */
    @GET("api/Area/get_all_area")
    Observable<ResponseBody> getAllArea();

    /**
     * 获取报名明细
     */
    @FormUrlEncoded
    @POST("api/Apply/get_apply_amount")
    Observable<ResponseBody> getApplyAmount(@Field("subject_id") String subject_id,
                                            @Field("time") String time);

    /**
     * 获取科目
     */
    @GET("api/Plan/subject_list")
    Observable<ResponseBody> subject_list();
    /**
     * 报名预付款生成订单
     */
    @FormUrlEncoded
    @POST("api/Apply/pay_order")
    Observable<ResponseBody> payOrder(@Field("subject_id") String subject_id,
                                      @Field("time") String time,
                                      @Field("pay_type") String pay_type);

    /**
     * 去审核(待审核作业的人)
     */
    @GET("api/Plan/go_examine_job")
    Observable<ResponseBody> goExamineJob();

    /**
     * 审核作业
     */
    @GET("api/Plan/examine_job")
    Observable<ResponseBody> examineJob(@Query("id") String id,
                                        @Query("status") String status);


    /**
     * 上传作业
     */
    @GET("api/Plan/submit_job")
    Observable<ResponseBody> submitJob(@Query("id") String id,
                                       @Query("file") String file);

    /**
     * 作业详情
     */
    @GET("api/Plan/look_job")
    Observable<ResponseBody> lookJob(@Query("id") String id);

    /**
     * 周统计
     */
    @GET("api/Plan/statistics_week")
    Observable<ResponseBody> statisticsWeek(@Query("time") String time);

    /**
     * 月统计
     */
    @GET("api/Plan/statistics_month")
    Observable<ResponseBody> statisticsMonth(@Query("time") String time);


    /**
     * 个人信息
     */
    @GET("api/Member/member_info")
    Observable<ResponseBody> memberInfo();

    /**
     * 收支明细
     */
    @GET("api/Member/payment_list")
    Observable<ResponseBody> paymentList(@Query("page") int page,
                                         @Query("page_size") int page_size);

    /**
     * 报名记录
     */
    @GET("api/Apply/apply_list")
    Observable<ResponseBody> applyList(@Query("page") int page,
                                       @Query("page_size") int page_size);

    /**
     * 申请提现记录
     */
    @GET("api/Member/withdrawal_list")
    Observable<ResponseBody> withdrawalList(@Query("page") int page,
                                         @Query("page_size") int page_size);


    /**
     * 删除用户
     */
    @GET("api/Member/deleted_member")
    Observable<ResponseBody> deleted_member();

    /**
     * 编辑个人信息
     */
    @FormUrlEncoded
    @POST("api/Member/edit_member_info")
    Observable<ResponseBody> editMemberInfo(@Field("type") String type,
                                            @Field("headimg") String headimg,
                                            @Field("name") String name,
                                            @Field("phone") String phone,
                                            @Field("code") String code);

    /**
     * 修改支付宝账号
     */
    @FormUrlEncoded
    @POST("api/Member/update_alipay_account")
    Observable<ResponseBody> updateAlipayAccount(@Field("alipay_account") String alipay_account,
                                                  @Field("true_name") String true_name,
                                                  @Field("phone") String phone,
                                                  @Field("code") String code);

    /**
     * 验证手机号
     */
    @FormUrlEncoded
    @POST("api/Member/verify_phone")
    Observable<ResponseBody> verifyPhone(@Field("phone") String phone,
                                         @Field("code") String code);

   /**
     * 更新登录密码(提交新密码)
     */
    @FormUrlEncoded
    @POST("api/Member/update_login_password")
    Observable<ResponseBody> verifyPhone(@Field("password") String password,
                                         @Field("password_two") String password_two,
                                         @Field("phone") String phone,
                                         @Field("code") String code);

    /**
     * 客服码
     */
    @GET("api/Member/service_code")
    Observable<ResponseBody> serviceCode();

    /**
     * 提交意见建议
     */
    @GET("api/Member/submit_complain")
    Observable<ResponseBody> submitComplain(@Query("question") String question,
                                            @Query("images") String images,
                                            @Query("suggest") String suggest);

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("api/Member/submit_withdrawal")
    Observable<ResponseBody> submitWithdrawal(@Field("type") String type,
                                              @Field("amount") String amount);

    /**
     * 获取消息
     */
    @FormUrlEncoded
    @POST("api/Member/new_list")
    Observable<ResponseBody> newList(@Field("page") int page,
                                     @Field("page_size") int page_size,
                                     @Field("type") int type);

    /**
     * 解绑微信
     */
    @POST("api/Member/untie_we_chat")
    Observable<ResponseBody> untieWeChat();
}
