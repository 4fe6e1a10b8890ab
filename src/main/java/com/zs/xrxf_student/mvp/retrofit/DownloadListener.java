package com.zs.xrxf_student.mvp.retrofit;

import java.io.File;

/**
 * des:下载回调的接口封装
 */

public interface DownloadListener {
    /**
     * 下载成功
     */
    void onFinish(File file);
    /**
     * 下载进度
     */
    void onProgress(int progress ,long total,long countLength);
    /**
     * 下载异常
     */
    void onFailed(String errorInfo);
}
