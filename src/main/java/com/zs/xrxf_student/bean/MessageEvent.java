/*
 * Carries two string codes, code and code1, as an event payload.
 */
package com.zs.xrxf_student.bean;

/**
 * 功能：Event事件
 */
public class MessageEvent {

    public String code;

    public String code1;
}
