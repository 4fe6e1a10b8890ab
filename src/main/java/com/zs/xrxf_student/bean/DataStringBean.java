/*
 * Wraps a single string data value with no other fields.
 */
package com.zs.xrxf_student.bean;

public class DataStringBean {

    public String data;
}
