package com.zs.xrxf_student.bean;

/**
 * Reply of api/Apply/pay_order.
 */
public class PayOrderBean {
    public String msg;
}
