/*
 * Fetches a file over HTTP and streams the body through a counting wrapper into
 * FileUtil.writeFile. Each read of more than zero bytes sends a progress event, then a finish or
 * failure event follows. Every listener call goes through post, so InputParameter alone decides
 * whether events run on the main thread or inline.
 */
package com.zs.xrxf_student.mvp.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Downloads a file with DownloadService and writes it with FileUtil, reporting progress (0-100),
 * the finished file or the failure to a DownloadListener.
 */
public class DownloadUtil {

    /**
     * Created eagerly, so getInstance needs no locking; mainHandler is bound to the main Looper
     * once for every download.
     */
    private static final DownloadUtil instance = new DownloadUtil();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadUtil getInstance() {
        return instance;
    }

    public void downloadFile(InputParameter parameter, DownloadListener listener) {
        // A fresh Retrofit is built for each call from that download's base URL; a ResponseBody
        // result needs no converter factory.
        DownloadService service = new Retrofit.Builder().baseUrl(parameter.getBaseUrl()).build()
                .create(DownloadService.class);
        service.downloadWithDynamicUrl(parameter.getRelativeUrl()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body ends here with the status code in the
                // message, and FileUtil is never reached.
                if (!response.isSuccessful() || body == null) {
                    post(parameter, () -> listener.onFailed("下载失败(" + response.code() + ")"));
                    return;
                }
                // contentLength is -1 when the size is unknown; then the total > 0 check below
                // suppresses all progress events.
                long total = body.contentLength();
                InputStream counting = new FilterInputStream(body.byteStream()) {
                    long read;

                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        int n = super.read(b, off, len);
                        if (n > 0 && total > 0) {
                            read += n;
                            // The counter is copied because the posted lambda may run after later
                            // reads have already changed read. Example: 512 of 2048 bytes gives
                            // 512*100/2048 = 25.
                            long done = read;
                            post(parameter, () -> listener.onProgress((int) (done * 100 / total), done, total));
                        }
                        return n;
                    }
                };
                // A null result means the write failed and is reported as a failure, not a finish.
                File file = FileUtil.writeFile(parameter.getLoadedFilePath(), counting);
                if (file == null) {
                    post(parameter, () -> listener.onFailed("下载失败"));
                    return;
                }
                post(parameter, () -> listener.onFinish(file));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                post(parameter, () -> listener.onFailed(t.getMessage()));
            }
        });
    }

    /**
     * When callbackOnUiThread is false, the callback runs on whichever thread calls post.
     */
    private void post(InputParameter parameter, Runnable callback) {
        if (parameter.isCallbackOnUiThread()) {
            mainHandler.post(callback);
        } else {
            callback.run();
        }
    }
}
