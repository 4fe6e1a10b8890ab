/*
 * Wraps one data object with a title and a content string.
 */
package com.zs.xrxf_student.bean;

public class StoreVersionsBean {

    public StoreVersionsData data;

    public class StoreVersionsData{

        public String title;
        public String content;
    }
}
