/*
 * Wraps a start time and an end time plus a plan_list of planListBean entries. Each entry holds a
 * plan time, job type and content.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class TeacherPlanBean {

    public TeacherPlanData data;

    public class TeacherPlanData {

        public String start_time;
        public String end_time;
        public List<planListBean> plan_list;
    }

    public class planListBean{

        public String plan_time;
        public String job_type;
        public String content;
    }
}
