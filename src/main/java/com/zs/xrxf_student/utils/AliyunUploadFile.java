/*
 * Uploads local files to Aliyun OSS after getting a signature from the app's own API, and reports
 * each outcome to an AliyunUploadView. getSignedUrl and getMoreSignedUrl request the signature,
 * show a blocking loading dialog and pass the signature to UploadFile for one file or to
 * uploadFiles for a list; each OSS request is then signed by returning that fixed signature. A
 * list is uploaded one file at a time, each next upload started from the previous one's success
 * callback, and the public URLs are gathered in a shared list that is joined with "|" when the
 * batch ends. The credential, configuration and client fields are rebuilt on every call, so they
 * hold whatever the most recent call built.
 */
package com.zs.xrxf_student.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.tu.loadingdialog.LoadingDailog;
import com.zs.xrxf_student.bean.OssBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.retrofit.UrlConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AliyunUploadFile {

    /**
     * Replaced by each upload or delete call; nothing here carries over between calls except what
     * the latest call built.
     */
    private OSSCredentialProvider credentialProvider;
    private ClientConfiguration conf;
    private OSS oss;
    private LoadingDailog dialog;
    /**
     * URLs of the batch in progress, in upload order; uploadFiles empties it before starting, and
     * ossUpload appends one URL per successful file.
     */
    private List<String> list = new ArrayList<>();
    public AliyunUploadFile(AliyunUploadView aliyunUploadView) {
        this.aliyunUploadView = aliyunUploadView;
        // The dialog is bound to whichever activity is on top when this object is built, cannot be
        // cancelled and ignores touches outside it.
        dialog = new LoadingDailog.Builder(AppManager.getInstance().getTopActivity())
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false).create();

    }

    /**
     * Single-file upload. The object name is the current time in milliseconds with no extension,
     * for example "1700000000000". The dialog appears only once the signature has arrived. A failed
     * signature request reaches the view as "网络异常"; an error code is toasted by BaseObserver.
     */
    public  void getSignedUrl(Context context, String path) {
        RetrofitManager.getSingleton().Apiservice().getSignedUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, true) {
                    @Override
                    public void OnSuccess(String result) {
                        // Only data.signature from the response is used; that one value later
                        // answers every signing request the OSS client makes.
                        OssBean ossBean = MGson.newGson().fromJson(result, OssBean.class);
                       dialog.show();
                        UploadFile(context, ossBean.getData().getSignature(),
                                UrlConfig.ossEndpoint,
                                "demo-bucket", System.currentTimeMillis() + "", path
                        );
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        aliyunUploadView.Uploaddefeated("网络异常");
                    }


                    @Override
                    public void onFail(int code) {

                    }
                });
    }
    /**
     * 上传多个文件
     * @param context
     */
    public   void getMoreSignedUrl(Context context, List<String> path) {
        // Same signature request as getSignedUrl; on success the whole path list goes to
        // uploadFiles.
        RetrofitManager.getSingleton().Apiservice().getSignedUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, true) {
                    @Override
                    public void OnSuccess(String result) {
                        OssBean ossBean = MGson.newGson().fromJson(result, OssBean.class);
                        dialog.show();
                        // The prefix is taken once here, so every file in one batch shares it and
                        // keys differ only by the time taken in ossUpload and by extension.
                        uploadFiles(path,context, ossBean.getData().getSignature(),
                                UrlConfig.ossEndpoint,
                                "demo-bucket", System.currentTimeMillis() + "");
                    }
                    @Override
                    public void OnCompleted() {
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // The dialog has not been shown yet at this point, so only the view is
                        // told.
                        aliyunUploadView.Uploaddefeated("网络异常");
                    }
                    @Override
                    public void onFail(int code) {
                    }
                });
    }
    /**
     * UploadSuccess receives one URL for a single upload or the "|"-joined URLs of a batch;
     * Uploaddefeated receives a short message.
     */
    public interface AliyunUploadView {
        void UploadSuccess(String url);

        void Uploaddefeated(String message);
    }

    /**
     * Set only in the constructor, and every callback calls it without a null check, so the
     * constructor argument must not be null.
     */
    private AliyunUploadView aliyunUploadView;

    /**
     * Builds a fresh client signed with the fixed signature, puts filePath under objectName and
     * reports that object's public URL; the dialog is dismissed on success and on failure alike.
     */
    public void UploadFile(Context context, String Signature, String endpoint, String bucketName, String objectName, String filePath) {
        credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // Ignores the content it is asked to sign and returns the server-issued signature
                // every time.
                return Signature;
            }
        };
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // Stored in the field oss, which the success callback reads; a later call made before this
        // upload finishes replaces it.
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, filePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dialog.dismiss();
                // The URL is built from the same bucket and object name used for the put.
                aliyunUploadView.UploadSuccess(oss.presignPublicObjectURL(bucketName, objectName));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                dialog.dismiss();
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    aliyunUploadView.Uploaddefeated("网络异常");

                }
                // The two checks are independent, so if the SDK passes both exceptions the view
                // gets two Uploaddefeated calls, "网络异常" first.
                if (serviceException != null) {
                    // 服务异常
                    aliyunUploadView.Uploaddefeated("服务异常");
                }
            }
        });

    }



    /**
     * 上传多个文件
     * @param photo_list 文件路径
     * @param context 上下文
     * @param Signature 签名
     * @param endpoint 服务区域
     * @param bucketName bucketName
     * @param photoKey photoKey
     */
    public void uploadFiles(List<String> photo_list, Context context, String Signature, String endpoint, String bucketName, String photoKey) {
        // A null or empty list returns before any upload, so neither view callback fires.
        if (photo_list == null) {//图片路径集合为空，break；
            return;
        }
        if (photo_list.size() == 0) {
            return;
        }
        // Starting a batch discards any URLs left from an earlier batch on this instance.
        if (list.size() > 0) {
            list.clear();
        }
        ossUpload(photo_list,context, Signature, endpoint, bucketName, photoKey);

    }

    /**
     * 递归上传文件 异步方式
     * @param photo_list 文件路径
     * @param context 上下文
     * @param Signature 签名
     * @param endpoint 服务区域
     * @param bucketName bucketName
     * @param photoKey photoKey
     */
    private void ossUpload (List<String> photo_list,Context context, String Signature, String endpoint, String bucketName, String photoKey) {
        // Ends the chain once every path has been uploaded or skipped. It only dismisses the
        // dialog: success is reported from the last upload's callback, so a list whose paths were
        // all empty or missing ends with no view callback.
        if (photo_list.size() <= 0) {
            dialog.dismiss();
            return;
        }
        final String filePathUrl = photo_list.get(0);
        // Empty paths and paths to missing files are removed from the caller's list and skipped,
        // so the batch can yield fewer URLs than it was given paths.
        if (TextUtils.isEmpty(filePathUrl)) {
            photo_list.remove(0);
            ossUpload(photo_list, context, Signature,  endpoint,  bucketName,  photoKey);
            return;
        }
        File file = new File(filePathUrl);
        if (!file.exists()) {//文件不存在继续从集合中取下一个文件路径
            photo_list.remove(0);
            ossUpload(photo_list, context, Signature,  endpoint,  bucketName,  photoKey);
            return;
        }
        //获取文件后缀
        String suffix="";
        if (file.isFile()) {
           int dotIndex = file.getName().lastIndexOf(".");
           if (dotIndex >= 0) {
               suffix=file.getName().substring(dotIndex);
           }
        }
        // 生成文件标识，用于上传
        //您上传到服务器的文件命名
        final String updateId = photoKey + "xy_" + System.currentTimeMillis() + suffix;
        //创建credentialProvider对象
        credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return Signature;
            }
        };
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // Each file gets its own client, which replaces the field oss that the success callback
        // below reads.
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
        PutObjectRequest put = new PutObjectRequest(bucketName, updateId, filePathUrl);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The head is removed only after it succeeds. On failure the recursion stops, the
                // dialog closes and the unsent paths remain in the caller's list.
                photo_list.remove(0);
                // At this point oss still holds the client built for this file, because the next
                // one is only built in the recursive call below.
                list.add(oss.presignPublicObjectURL(bucketName, updateId));
                if (photo_list.size() <= 0) {//递归执行完后 回调
                    // Joins with "|" and no trailing separator: ["u1", "u2", "u3"] gives
                    // "u1|u2|u3", and a single file gives just its URL.
                    StringBuilder url = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == (list.size()-1)){
                            url.append(list.get(i));
                        }else {
                            url.append(list.get(i) + "|");
                        }
                    }
                    aliyunUploadView.UploadSuccess(url.toString());
                }
             // Also runs after the last file: the list is then empty, so this call only dismisses
             // the dialog, after UploadSuccess has already fired.
             ossUpload(photo_list, context, Signature,  endpoint,  bucketName,  photoKey);
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // A failure stops the batch; URLs already gathered stay in list unreported until
                // the next uploadFiles clears them.
                dialog.dismiss();
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    aliyunUploadView.Uploaddefeated("网络异常");
                }
                if (serviceException != null) {
                    // 服务异常
                    aliyunUploadView.Uploaddefeated("服务异常");
                    // Service failures also log the OSS error code, request id, host id and raw
                    // message, each under its own tag.
                    Log.e("ErrorCode", String.valueOf(serviceException.getErrorCode()));
                    Log.e("RequestId", String.valueOf(serviceException.getRequestId()));
                    Log.e("HostId", String.valueOf(serviceException.getHostId()));
                    Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
                }
            }
        });
    }


    /**
     * Deletion authenticates with STS credentials passed in by the caller instead of the fetched
     * signature. It does not use the dialog or the view: success is ignored and only a client
     * exception is printed.
     */
    public void DeleteFile(Context context, String keyId, String keySecret, String token, String endpoint, String bucketName, String objectKey) {
        credentialProvider = new OSSStsTokenCredentialProvider(keyId, keySecret, token);

        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        oss = new OSSClient(context, endpoint, credentialProvider, conf);

        DeleteObjectRequest delete = new DeleteObjectRequest(bucketName, objectKey);

        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {

            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
    }


}
