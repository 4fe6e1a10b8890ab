/*
 * Wraps a single string data value and stores nothing else.
 */
package com.zs.xrxf_student.bean;

public class SmsBean {

    public String data;
}
