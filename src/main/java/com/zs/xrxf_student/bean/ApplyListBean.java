/*
 * Holds a list of apply records, each with a subject, an int pay type, a total price, a creation
 * time and plan time strings.
 */
package com.zs.xrxf_student.bean;

import java.util.List;

public class ApplyListBean {

    public List<ApplyListData> data;

    public class ApplyListData{

        public String subject_name;
        public int pay_type;
        public String price_total;
        public String create_at;
        public List<String> plan_time;
    }
}
