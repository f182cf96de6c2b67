package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.Utils;
import com.fenrolor.android.app.home.util.KvUtil;
import com.fenrolor.android.bean.OSSKeyEntity;
import com.fenrolor.android.oss.OSSManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * OSS 上传：持有 /api/oss/usersecret 下发的 STS 密钥，按密钥建 OSSClient，生成对象名，上传文件。
 * 上传结果（服务端回调的返回体）与进度都回到主线程。
 */
public class OssManager {
    private static final String KEY_OSS = "oss_key_entity";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OssManager instance;

    private OSSKeyEntity keyEntity;
    private OSSClient client;
    private OSSCallback callback;
    private final Uploader uploader = new Uploader();

    private OssManager() {
        String json = KvUtil.INSTANCE.getString(KEY_OSS);
        if (!TextUtils.isEmpty(json)) {
            keyEntity = JsonUtils.fromJson(json, OSSKeyEntity.class);
        }
    }

    public static synchronized OssManager getInstance() {
        if (instance == null) {
            instance = new OssManager();
        }
        return instance;
    }

    /** 当前密钥，未获取时为 null */
    public OSSKeyEntity getKeyEntity() {
        return keyEntity;
    }

    /** 换密钥；OSSClient 在下次 init 或上传时按新密钥重建 */
    public synchronized void setKeyEntity(OSSKeyEntity keyEntity) {
        this.keyEntity = keyEntity;
        this.client = null;
    }

    /** 把当前密钥存到本地 */
    public void save() {
        if (keyEntity == null) {
            KvUtil.INSTANCE.removeKey(KEY_OSS);
        } else {
            KvUtil.INSTANCE.put(KEY_OSS, JsonUtils.toJson(keyEntity));
        }
    }

    /** 按当前密钥建 OSSClient */
    public synchronized void init() {
        if (keyEntity == null) {
            return;
        }
        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(
                keyEntity.accessKeyId, keyEntity.accessKeySecret, keyEntity.securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        client = new OSSClient(Utils.getApp(), keyEntity.endpoint, provider, conf);
    }

    private synchronized OSSClient client() {
        if (client == null) {
            init();
        }
        return client;
    }

    /** 另一个也要收到每次上传结果的回调，传 null 解除 */
    public void setCallback(OSSCallback callback) {
        this.callback = callback;
    }

    /** 对象名：密钥给的前缀 + 日期 + 随机串 + 原文件扩展名 */
    public String getObjectName(String path) {
        String prefix = keyEntity == null || keyEntity.objectKey == null ? "" : keyEntity.objectKey;
        String ext = "";
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot > path.lastIndexOf('/')) {
                ext = path.substring(dot).toLowerCase(Locale.ROOT);
            }
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        return prefix + day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    public Uploader getUploader() {
        return uploader;
    }

    /** 上传、取消、删除对象 */
    public class Uploader {
        private final Map<String, OSSAsyncTask<?>> tasks = new ConcurrentHashMap<>();

        /**
         * 上传一个文件。callbackBody 交给服务端回调（密钥里的 callbackUrl），回调的返回体见
         * PutObjectResult.getServerCallbackReturnBody()。
         */
        public void upload(Context context, String callbackBody, String objectName, String filePath,
                           OSSCallback<PutObjectRequest, PutObjectResult> ossCallback) {
            PutObjectRequest request = new PutObjectRequest(keyEntity.bucketName, objectName, filePath);
            send(request, callbackBody, ossCallback, null);
        }

        /**
         * 上传一个视频等大文件，结果以 CompleteMultipartUploadResult 交回。文件按一个 PUT 发出（OSS 单次
         * PUT 可到 5GB）。
         */
        public void uploadMultipart(Context context, String callbackBody, String objectName, Uri uri,
                                    OSSCallback<MultipartUploadRequest, CompleteMultipartUploadResult> ossCallback) {
            MultipartUploadRequest multipart = new MultipartUploadRequest(keyEntity.bucketName, objectName, uri);
            PutObjectRequest request = "file".equals(uri.getScheme())
                    ? new PutObjectRequest(keyEntity.bucketName, objectName, uri.getPath())
                    : new PutObjectRequest(keyEntity.bucketName, objectName, uri);
            send(request, callbackBody, new OSSCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest putRequest, PutObjectResult putResult) {
                    CompleteMultipartUploadResult result = new CompleteMultipartUploadResult();
                    result.setStatusCode(putResult.getStatusCode());
                    result.setRequestId(putResult.getRequestId());
                    result.setResponseHeader(putResult.getResponseHeader());
                    result.setETag(putResult.getETag());
                    result.setBucketName(putRequest.getBucketName());
                    result.setObjectKey(putRequest.getObjectKey());
                    result.setServerCallbackReturnBody(putResult.getServerCallbackReturnBody());
                    ossCallback.onSuccess(multipart, result);
                }

                @Override
                public void onFailure(PutObjectRequest putRequest, ClientException clientException, ServiceException serviceException) {
                    ossCallback.onFailure(multipart, clientException, serviceException);
                }

                @Override
                public void onProgress(int progress) {
                    ossCallback.onProgress(progress);
                }
            }, multipart);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void send(PutObjectRequest request, String callbackBody,
                          OSSCallback<PutObjectRequest, PutObjectResult> ossCallback, Object reported) {
            String objectName = request.getObjectKey();
            if (!TextUtils.isEmpty(keyEntity.callbackUrl)) {
                request.setCallbackParam(OSSManager.getCallbackParam(keyEntity.callbackUrl, callbackBody));
            }
            request.setProgressCallback((req, currentSize, totalSize) -> {
                int progress = totalSize <= 0 ? 0 : (int) (currentSize * 100 / totalSize);
                MAIN.post(() -> ossCallback.onProgress(progress));
            });
            OSSAsyncTask<PutObjectResult> task = client().asyncPutObject(request,
                    new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                            tasks.remove(objectName);
                            MAIN.post(() -> {
                                ossCallback.onSuccess(req, result);
                                OSSCallback other = callback;
                                if (other != null) {
                                    other.onSuccess(reported == null ? req : reported, result);
                                }
                            });
                        }

                        @Override
                        public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                            tasks.remove(objectName);
                            MAIN.post(() -> {
                                ossCallback.onFailure(req, clientException, serviceException);
                                OSSCallback other = callback;
                                if (other != null) {
                                    other.onFailure(reported == null ? req : reported, clientException, serviceException);
                                }
                            });
                        }
                    });
            tasks.put(objectName, task);
        }

        /** 取消所有进行中的上传 */
        public void cancelAll() {
            for (OSSAsyncTask<?> task : tasks.values()) {
                task.cancel();
            }
            tasks.clear();
        }

        /** 取消该对象的上传（若还在传），并从 OSS 删除该对象 */
        public void deleteObject(Context context, String objectName) {
            OSSAsyncTask<?> task = tasks.remove(objectName);
            if (task != null) {
                task.cancel();
            }
            if (keyEntity == null || TextUtils.isEmpty(objectName)) {
                return;
            }
            client().asyncDeleteObject(new DeleteObjectRequest(keyEntity.bucketName, objectName),
                    new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                        @Override
                        public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                        }

                        @Override
                        public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            LogUtils.log("OssManager", "delete " + objectName + " failed", clientException != null ? clientException : serviceException);
                        }
                    });
        }
    }
}
