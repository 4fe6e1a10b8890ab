/*
 * Maps any request failure to a ResponeThrowable that carries a numeric code and a short Chinese
 * message. The instanceof checks run in order, the first match wins, and anything unmatched falls
 * through to UNKNOWN. The original Throwable is kept as the cause.
 */
package com.zs.xrxf_student.mvp.error;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a request's Throwable into a ResponeThrowable with a code and a message.
 */
public class ExceptionHandle {

    /**
     * Codes run from 1000 to 1006 without 1004; callers compare against these constants rather
     * than literals.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            // The HTTP status is put into the text, so a 404 becomes "网络错误(404)".
            return new ResponeThrowable(e, HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            // Gson and org.json parse failures share one code.
            return new ResponeThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(e, TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponeThrowable(e, NETWORK_ERROR, "连接失败");
        } else if (e instanceof SSLException) {
            return new ResponeThrowable(e, SSL_ERROR, "证书验证失败");
        }
        // A null argument also lands here, because instanceof is false for null.
        return new ResponeThrowable(e, UNKNOWN, "未知错误");
    }

    /**
     * The message is stored twice: once as the Exception message through super, and once in the
     * public field for direct reads.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }
}
