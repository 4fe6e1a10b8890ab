/*
 * Holds one lazily built Apiservice, created on the current UrlConfig.baseUrl with RxJava2 call
 * adapters and fixed timeouts. An interceptor on the OkHttp client adds the token header to each
 * request when a token is saved. Both methods are synchronized, so concurrent callers share one
 * instance and one rebuild.
 */
package com.zs.xrxf_student.mvp.retrofit;

import android.app.Activity;

import com.zs.xrxf_student.utils.AppManager;
import com.zs.xrxf_student.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Apiservice on UrlConfig.baseUrl. Every request carries the saved login token in the
 * header "token".
 */
public class RetrofitManager {

    private static RetrofitManager singleton;
    private Apiservice apiservice;
    private String apiBaseUrl;

    /**
     * Lazy creation under the class lock, so two threads cannot create two managers.
     */
    public static synchronized RetrofitManager getSingleton() {
        if (singleton == null) {
            singleton = new RetrofitManager();
        }
        return singleton;
    }

    public synchronized Apiservice Apiservice() {
        // Rebuilt when the base URL setting changes.
        if (apiservice == null || !UrlConfig.baseUrl.equals(apiBaseUrl)) {
            apiBaseUrl = UrlConfig.baseUrl;
            // Connecting may take up to 15 s; each read and each write may take up to 20 s.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // The token is read anew on every request, so a login or logout after the
                        // service is built still takes effect.
                        String token = token();
                        // With no saved token the header is left off entirely rather than sent
                        // empty.
                        if (!token.isEmpty()) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            // The Retrofit is bound to apiBaseUrl, the copy that the change check above compares
            // against.
            apiservice = new Retrofit.Builder()
                    .baseUrl(apiBaseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Apiservice.class);
        }
        return apiservice;
    }

    private static String token() {
        // The top activity serves only as a source of the application Context; with none open, the
        // token is "" and no header is sent.
        Activity activity = AppManager.getInstance().getTopActivity();
        if (activity == null) {
            return "";
        }
        return (String) SPUtils.getParam(activity.getApplicationContext(), "token", "");
    }
}
