package com.zs.xrxf_student.mvp.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * des:获取下载Service
 */
public interface DownloadService {
    /**
     * 用@Streaming
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadWithDynamicUrl(@Url String url);
}
