/*
 * Holds a list of plan entries, and every field is a string. This includes flags such as
 * is_complete_examine, is_award and is_submit_job, so any check on them compares text rather than
 * numbers.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class PlanListBean {

    public List<PlanListData> data;

    public class PlanListData{

        public String id;
        public String is_complete_examine;
        public String is_award;
        public String refund_amount;
        public String subject_id;
        public String subject_name;
        public String plan_time;
        public String job_type;
        public String is_submit_job;
        public String content;
        public String user_name;
    }
}
