/*
 * Holds one plan's time, job type and content as strings.
 */
package com.zs.xrxf_student.bean;

public class PlanInfoBean {

    public String plan_time;
    public String job_type;
    public String content;
}
