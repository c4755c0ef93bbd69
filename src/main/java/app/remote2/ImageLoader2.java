/*
 * Downloads images from and uploads images to Alibaba Cloud OSS, fetching STS credentials from
 * ServiceClientImpl.getOssSts before every transfer. The display methods and loadDrawable first
 * look for a cached file named after the last path segment of the object key. A hit is decoded on
 * the io scheduler and shown on the main thread. A miss goes through setObjectKey and download,
 * which stores the credentials in fields and then calls startDownload. Uploads need setLocalFile,
 * setPathProvider and setSequence before upload; startUpload then generates a fresh key.
 * Credentials, key and file are instance fields, so overlapping operations on one instance share
 * them.
 */
package app.remote2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.messages.OssStsResponse;
import app.util.AppLog;
import app.util.FileUtils;
import app.util.StoragePaths;
import config.PathProvider;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import com.garvatia.app.R;
import com.garvatia.app.utils.image.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.UUID;

public class ImageLoader2 {
    /**
     * Full download key, including the "images/" prefix that setObjectKey adds. startDownload
     * reads it.
     */
    private String objectKey;
    /**
     * Path of the file to upload. It must contain a '.', because buildObjectKey keeps everything
     * from the last '.' as the key's extension.
     */
    private String localFile;
    /**
     * Written from the latest credential response in download or upload and read by the start
     * method called right after. A later response on the same instance overwrites them.
     */
    private String securityToken, accessKeyId, accessKeySecret, endpoint, bucketName;
    /**
     * Supplies the first number of the upload key. startUpload calls getValue on it, so it must be
     * set before upload.
     */
    private PathProvider pathProvider;
    /**
     * Second number of the upload key, passed to buildObjectKey as uid.
     */
    private int sequence;
    private Context context;
    /**
     * Latest async transfer handles, replaced by each startUpload or startDownload.
     */
    private OSSAsyncTask uploadTask;
    private OSSAsyncTask downloadTask;


    /**
     * Nothing here switches these callbacks to the main thread. They run on whatever thread the
     * OSS SDK delivers its results on. onSuccess receives the absolute path of the cached file.
     */
    public interface DownloadCallback {
        void onSuccess(String localFilePath);

        /**
         * Receives either a fixed failure text or the message of a failed credential request,
         * never the exception itself.
         */
        void onFailure(String message);

        /**
         * Forwards the values from the OSS progress listener unchanged. Every caller in this class
         * leaves it empty.
         */
        void onProgress(long currentSize, long totalSize);
    }

    /**
     * onSuccess receives the object name without the "images/" prefix, the form setObjectKey
     * expects back.
     */
    public interface UploadCallback {
        void onSuccess(String remoteFileName);

        /**
         * Gets the fixed text "上传失败" when the transfer fails, or the gRPC error message when
         * credentials cannot be fetched.
         */
        void onFailure(String message);

        void onProgress(long currentSize, long totalSize);
    }

    /**
     * The context is used to build OSS clients, resolve the cache directory and resources, and
     * create GrpcObserver, which may start an activity from it.
     */
    public ImageLoader2(Context context) {
        this.context = context;
    }

    /**
     * Example: pathNo 3, uid 42 and "/sdcard/a/pic.jpg" give "images/3_42_" plus 32 hex characters
     * from the dashless UUID, then ".jpg".
     */
    private String buildObjectKey(int pathNo, int uid, String localFile) {
        return "images/" + pathNo + "_" + uid + "_" + UUID.randomUUID().toString().replace("-", "") + localFile.substring(localFile.lastIndexOf("."));
    }

    private void startDownload(final DownloadCallback callback) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        OSS oss = new OSSClient(context, "https://" + endpoint, credentialProvider);
        AppLog.logError("----下载key---->" + objectKey);
        GetObjectRequest get = new GetObjectRequest(bucketName, objectKey);
        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize);
                }
            }
        });
        downloadTask = oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                // Keeps the segment after the last '/', so "images/3_42_ab.jpg" is written as
                // "3_42_ab.jpg" in the cache directory. That is the name the display methods look
                // for.
                String fileName = request.getObjectKey().substring(request.getObjectKey().lastIndexOf("/") + 1);
                File file = FileUtils.writeStreamToFile(StoragePaths.getCacheDir(context), fileName, inputStream);
                // If writing the stream fails and file is null, onFailure is called instead.
                if (callback != null && file != null) {
                    callback.onSuccess(file.getAbsolutePath());
                } else if (callback != null) {
                    callback.onFailure("下载失败");
                }

            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                AppLog.logInfo("onFailure request:" + request.getObjectKey());
                if (callback != null) {
                    callback.onFailure("下载失败");
                }
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    AppLog.logInfo("onFailure clientExcepion:" + clientExcepion.getMessage());
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Each call generates a new random key, so uploading the same file twice stores two separate
     * objects.
     */
    private void startUpload(final UploadCallback callback) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        OSS oss = new OSSClient(context, "https://" + endpoint, credentialProvider);
        PutObjectRequest put = new PutObjectRequest(bucketName,
                buildObjectKey(pathProvider.getValue(), sequence, localFile),
                localFile);
        // 通过PutObjectRequest设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize);
                }
            }
        });
        //异步请求
        uploadTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                AppLog.logError("上传成功");
                AppLog.logError("---request---" + request.getObjectKey());
                if (callback != null) {
                    // Returns the segment after the last '/', such as "3_42_<hex>.jpg". Passing it
                    // to setObjectKey rebuilds the full key for a later download.
                    callback.onSuccess(request.getObjectKey().substring(request.getObjectKey().lastIndexOf("/") + 1));
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (callback != null) {
                    callback.onFailure("上传失败");
                }
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Shows an object in imageView. An empty key loads R.drawable.default_icon. A cached file is
     * decoded off the main thread. Otherwise the object is downloaded and its path is handed to
     * ImageUtils.loadUrlDefault on the main thread.
     */
    public void displayImage(ImageView imageView, String object) {
        final ImageView view = imageView;
        final String objectKey = object;
        AppLog.logError("objectKey---->" + objectKey);
        //判断objectKey是否为空
        if (TextUtils.isEmpty(objectKey)) {
            //如果为空则加载默认头像
            ImageUtils.loadResource(context, R.drawable.default_icon, imageView);
        } else {
            //判断是否截取oss链接名
            String fileName;
            // Both branches give the cache directory plus the segment after the last '/'. When
            // there is no '/', lastIndexOf returns -1 and the whole key is kept, so
            // "images/3_42_ab.jpg" and "3_42_ab.jpg" both map to "3_42_ab.jpg".
            if (objectKey.contains("/")) {
                //截取
                fileName = StoragePaths.getCacheDir(context) + objectKey.substring(objectKey.lastIndexOf("/") + 1);
            } else {
                fileName = StoragePaths.getCacheDir(context) + objectKey;
            }
            AppLog.logError("fileName:" + fileName);
            //判断本地文件是否存在
            if (FileUtils.exists(fileName)) {
                //如果存在
                Observable.just(fileName).observeOn(Schedulers.io())
                        .map(new Function<String, Bitmap>() {
                            @Override
                            public Bitmap apply(String s) throws Exception {
                                // just emits on the calling thread, so the observeOn before this
                                // map is what moves the decoding onto the io scheduler.
                                return ImageUtils.decodeFile(s);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Bitmap>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                // The second observeOn delivers the bitmap on the main thread.
                                // onError is empty, so a decode failure leaves the view unchanged.
                                view.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                // setObjectKey adds "images/" in front of the key exactly as it was given.
                setObjectKey(objectKey).download(new ImageLoader2.DownloadCallback() {
                    @Override
                    public void onSuccess(String localFilePath) {
                        // Download success arrives on a thread of the OSS SDK, so the path is
                        // moved to the main thread before the view is touched.
                        Observable.just(localFilePath).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(String s) {
                                        AppLog.logError(Thread.currentThread() + "---更新到UI上--->" + s);
                                        ImageUtils.loadUrlDefault(context, s, view);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onFailure(String message) {
                        // After a failure nothing is loaded, and the view keeps whatever it showed
                        // before.
                        AppLog.logInfo(message);
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                });
            }
        }
    }

    /**
     * 加载图片，objectKey为空时使用白色占位
     */
    public void displayImageDefault(ImageView imageView, String object) {
        // Delegates with a white color resource as the placeholder for an empty key.
        displayImageWithPlaceholder(imageView, object, com.aliyun.video.R.color.white);
    }

    /**
     * Same cache lookup as displayImage, but with a placeholder chosen by the caller. A downloaded
     * file is decoded on io and set as a bitmap instead of going through loadUrlDefault.
     */
    public void displayImageWithPlaceholder(ImageView imageView, String object, int placeholderResId) {
        final ImageView view = imageView;
        final String objectKey = object;
        AppLog.logError("objectKey---->" + objectKey);
        //判断objectKey是否为空
        if (TextUtils.isEmpty(objectKey)) {
            //如果为空则加载占位图
            ImageUtils.loadResource(context, placeholderResId, imageView);
        } else {
            //判断是否截取oss链接名
            String fileName;
            if (objectKey.contains("/")) {
                //截取
                fileName = StoragePaths.getCacheDir(context) + objectKey.substring(objectKey.lastIndexOf("/") + 1);
            } else {
                fileName = StoragePaths.getCacheDir(context) + objectKey;
            }
            //判断本地文件是否存在
            if (FileUtils.exists(fileName)) {
                //如果存在
                AppLog.logError("头像已下载，直接加载");
                Observable.just(fileName).observeOn(Schedulers.io())
                        .map(new Function<String, Bitmap>() {
                            @Override
                            public Bitmap apply(String s) throws Exception {
                                return ImageUtils.decodeFile(s);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Bitmap>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                view.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                setObjectKey(objectKey).download(new ImageLoader2.DownloadCallback() {
                    @Override
                    public void onSuccess(String localFilePath) {
                        // The path arrives on an OSS SDK thread. It is decoded on io and the
                        // bitmap is set on the main thread; a decode error is dropped.
                        Observable.just(localFilePath).observeOn(Schedulers.io())
                                .map(new Function<String, Bitmap>() {
                                    @Override
                                    public Bitmap apply(String s) throws Exception {
                                        return ImageUtils.decodeFile(s);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Bitmap>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Bitmap bitmap) {
                                        view.setImageBitmap(bitmap);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onFailure(String message) {
                        AppLog.logInfo(message);
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                });
            }
        }
    }

    /**
     * Returns its result through callback instead of a view, so callback must not be null. For an
     * empty key, the default icon is passed at once on the calling thread. On a failed download it
     * is passed on whichever thread reports the failure. Cached and downloaded files are decoded
     * and converted on io and delivered on the main thread.
     */
    public void loadDrawable(String objectKey, ImageUtils.LoadCallback callback) {
        if (TextUtils.isEmpty(objectKey)) {
            // 如果objectKey为空，则加载默认头像
            Drawable defaultDrawable = context.getResources().getDrawable(R.drawable.default_icon);
            callback.onDrawableLoaded(defaultDrawable);
        } else {
            // 判断是否截取oss链接名
            String fileName;
            if (objectKey.contains("/")) {
                // 截取
                fileName = StoragePaths.getCacheDir(context) + objectKey.substring(objectKey.lastIndexOf("/") + 1);
            } else {
                fileName = StoragePaths.getCacheDir(context) + objectKey;
            }
            // 判断本地文件是否存在
            if (FileUtils.exists(fileName)) {
                // 如果存在
                AppLog.logError("头像已下载，直接加载");
                Observable.just(fileName)
                        .observeOn(Schedulers.io())
                        .map(new Function<String, Drawable>() {
                            @Override
                            public Drawable apply(String s) throws Exception {
                                Bitmap bitmap = ImageUtils.decodeFile(s);
                                // If decoding or ImageUtils.toDrawable throws, the empty onError
                                // below swallows it and callback is never called.
                                return ImageUtils.toDrawable(bitmap, context);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Drawable>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Drawable drawable) {
                                callback.onDrawableLoaded(drawable);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                AppLog.logError("头像尚未下载，开始下载");
                setObjectKey(objectKey).download(new DownloadCallback() {
                    @Override
                    public void onSuccess(String localFilePath) {
                        // 本地保存路径
                        AppLog.logError("---本地保存路径--->" + localFilePath);
                        // 切换到 IO 线程解码图片
                        Observable.just(localFilePath)
                                .observeOn(Schedulers.io())
                                .map(new Function<String, Drawable>() {
                                    @Override
                                    public Drawable apply(String s) throws Exception {
                                        Bitmap bitmap = ImageUtils.decodeFile(s);
                                        return ImageUtils.toDrawable(bitmap, context);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Drawable>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Drawable drawable) {
                                        callback.onDrawableLoaded(drawable);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }

                    @Override
                    public void onFailure(String message) {
                        // 下载失败，加载默认头像
                        AppLog.logError("下载失败，加载默认图");
                        // This covers both a failed credential request and a failed transfer. When
                        // GrpcObserver redirects for UNAUTHENTICATED it calls neither, and
                        // callback then gets nothing.
                        callback.onDrawableLoaded(context.getResources().getDrawable(R.drawable.default_icon));
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                });
            }
        }
    }


    /**
     * The setters return this for chaining, for example
     * setLocalFile(path).setPathProvider(p).setSequence(42).upload(cb).
     */
    public ImageLoader2 setLocalFile(String localFile) {
        this.localFile = localFile;
        return this;
    }

    public ImageLoader2 setPathProvider(PathProvider pathProvider) {
        this.pathProvider = pathProvider;
        return this;
    }

    /**
     * Example: "3_42_ab.jpg" is stored as "images/3_42_ab.jpg".
     */
    public ImageLoader2 setObjectKey(String objectKey) {
        this.objectKey = "images/" + objectKey;
        return this;
    }

    public ImageLoader2 setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    /**
     * Fetches fresh STS credentials, then starts the download from onData. With no observeOn,
     * onData runs on the io scheduler. A failed credential request reaches callback.onFailure.
     */
    public ImageLoader2 download(DownloadCallback callback) {
        ServiceClientImpl.getInstance().getOssSts()
                .subscribeOn(Schedulers.io())
                .subscribe(new GrpcObserver<OssStsResponse>(context) {

                    @Override
                    public void onBusinessError(String code, String msg) {
                        if (callback != null) {
                            callback.onFailure(msg);
                        }
                    }

                    @Override
                    public void onData(OssStsResponse data) {
                        // Overwrites the shared credential fields just before startDownload builds
                        // its client from them.
                        accessKeyId = data.getAccessKeyId();
                        accessKeySecret = data.getAccessKeySecret();
                        securityToken = data.getSecurityToken();
                        endpoint = data.getEndpoint();
                        bucketName = data.getBucketName();
                        startDownload(callback);
                    }
                });
        // Returns at once. The transfer runs asynchronously and reports only through callback.
        return this;
    }

    /**
     * Works like download, but observeOn moves onData and onBusinessError to the main thread, so
     * startUpload builds the client and queues the put there. Progress and completion then come
     * from the OSS SDK. localFile, pathProvider and sequence must already be set.
     */
    public ImageLoader2 upload(UploadCallback callback) {
        ServiceClientImpl.getInstance().getOssSts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GrpcObserver<OssStsResponse>(context) {

                    @Override
                    public void onBusinessError(String code, String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onData(OssStsResponse data) {
                        // Refreshes the shared credentials just before startUpload builds its
                        // client and generates the key.
                        accessKeyId = data.getAccessKeyId();
                        accessKeySecret = data.getAccessKeySecret();
                        securityToken = data.getSecurityToken();
                        endpoint = data.getEndpoint();
                        bucketName = data.getBucketName();
                        startUpload(callback);
                    }
                });
        return this;
    }
}
