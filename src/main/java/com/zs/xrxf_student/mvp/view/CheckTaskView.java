/*
 * View contract extending BaseView with two bean callbacks, getGoExamineJob and getMemberInfo,
 * plus the no-argument succExamineJob and failGoExamineJob.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.GoExamineJobBean;
import com.zs.xrxf_student.bean.MemberInfoBean;

public interface CheckTaskView extends BaseView {
    void succExamineJob();

    void getGoExamineJob(GoExamineJobBean jobBean);
    void failGoExamineJob();

    void getMemberInfo(MemberInfoBean memberInfoBean);

}
