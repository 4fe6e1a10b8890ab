/*
 * Wraps one member profile with identity and account strings, class, school and grade ids with
 * their names, region, balance and phone numbers. Only check_status, job_library_num and
 * today_examine_num are ints. Every other field is a string, so numeric-looking values such as
 * balance stay as text and must be parsed before any arithmetic.
 */
package com.zs.xrxf_student.bean;

public class MemberInfoBean {

    public MemberInfoData data;

    public class MemberInfoData {

        public String decode_password;
        public String openid;
        public String name;
        public String true_name;
        public String balance;
        public String alipay_account;
        public String class_id;
        public String class_name;
        public String school_id;
        public String school_name;
        public String headimg;
        public String province;
        public String city;
        public String county;
        public int check_status;
        public String grade_id;
        public String grade_name;
        public String service_phone;
        public int job_library_num;
        public int today_examine_num;
        public String phone;
    }
}
