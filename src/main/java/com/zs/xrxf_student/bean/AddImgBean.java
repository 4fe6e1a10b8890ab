/*
 * Holds one image URL plus an isOne flag that starts as false.
 */
package com.zs.xrxf_student.bean;

public class AddImgBean {

    public String img_url;

    public boolean isOne = false;
}
