/*
 * Wraps one ClickApplyData, which holds today's plan, apply and people counts plus ClickApplyList
 * entries. Each entry is a subject with its id, apply price, duration and time strings;
 * OtherPlanListBean reuses this entry type.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class ClickApplyBean {

    public ClickApplyData data;

    public class ClickApplyList{

        public String subject_id;
        public String subject_name;
        public String subject_apply_price;
        public String duration;
        public List<String> time_info;
    }


    public class ClickApplyData {

        public int today_plan;
        public int today_apply_plan;
        public int today_apply_people_num;
        public List<ClickApplyList> list;
    }
}
