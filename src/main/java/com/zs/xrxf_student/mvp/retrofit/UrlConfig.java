package com.zs.xrxf_student.mvp.retrofit;

/**
 * Server addresses. They are settings: the system properties xrxf.baseUrl and xrxf.ossEndpoint
 * override them, and by default they point at the server stand-in on this machine.
 */
public class UrlConfig {

    public static String baseUrl = System.getProperty("xrxf.baseUrl", "http://127.0.0.1:8080/");

    /**
     * OSS endpoint used by AliyunUploadFile.
     */
    public static String ossEndpoint = System.getProperty("xrxf.ossEndpoint", "http://127.0.0.1:8080");
}
