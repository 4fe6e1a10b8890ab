package com.zs.xrxf_student.bean;

/**
 * Reply of api/upload/getSignedUrl: the signature for the OSS requests.
 */
public class OssBean {
    private OssData data;

    public OssData getData() {
        return data;
    }

    public static class OssData {
        private String signature;

        public String getSignature() {
            return signature;
        }
    }
}
