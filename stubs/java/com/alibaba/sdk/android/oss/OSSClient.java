// Stand-in for the Aliyun OSS Android SDK (cloud storage). There is no storage service here: the
// client keeps each object as a file <root>/<endpoint host>/<bucket>/<key> on local disk, where the
// root is the system property oss.localRoot (default: <app files dir>/oss). Puts copy the local
// file in and gets read it back, on a worker thread, reporting progress and then success or
// failure through the callbacks there, as the SDK does. Credentials are kept, not checked. Not the
// real SDK.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient implements OSS {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private final File bucketsDir;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        String root = System.getProperty("oss.localRoot");
        File base = root != null ? new File(root) : new File(context.getApplicationContext().getFilesDir(), "oss");
        String host = Uri.parse(endpoint).getHost();
        this.bucketsDir = new File(base, host != null ? host : endpoint.replaceAll("[^A-Za-z0-9.-]", "_"));
        this.credentialProvider = credentialProvider;
    }

    private File objectFile(String bucket, String key) {
        return new File(new File(bucketsDir, bucket), key);
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
                                                        final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return new OSSAsyncTask<>(WORKER.submit(() -> {
            File source = new File(request.getUploadFilePath());
            File target = objectFile(request.getBucketName(), request.getObjectKey());
            try {
                if (!source.isFile()) {
                    throw new IOException("no file at " + source);
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot make " + parent);
                }
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out, source.length(), request.getProgressCallback(), request);
                }
                if (callback != null) {
                    // The ETag is a name-based UUID of the target path, so every put to the same
                    // key gets the same one, unlike the service's ETag, which follows the content.
                    callback.onSuccess(request, new PutObjectResult(UUID.nameUUIDFromBytes(target.getPath().getBytes()).toString()));
                }
            } catch (IOException e) {
                if (callback != null) {
                    callback.onFailure(request, new ClientException(e.getMessage(), e), null);
                }
            }
        }));
    }

    @Override
    public OSSAsyncTask<GetObjectResult> asyncGetObject(final GetObjectRequest request,
                                                        final OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback) {
        return new OSSAsyncTask<>(WORKER.submit(() -> {
            File source = objectFile(request.getBucketName(), request.getObjectKey());
            if (!source.isFile()) {
                if (callback != null) {
                    callback.onFailure(request, null, new ServiceException(404, "The specified key does not exist.", "NoSuchKey",
                            UUID.randomUUID().toString(), bucketsDir.getName(), "NoSuchKey " + request.getObjectKey()));
                }
                return;
            }
            try (InputStream in = new FileInputStream(source)) {
                // The whole object is read into memory before onSuccess, so the result's content
                // stream comes from a byte array and not from the network as in the SDK.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                copy(in, out, source.length(), request.getProgressListener(), request);
                if (callback != null) {
                    callback.onSuccess(request, new GetObjectResult(new ByteArrayInputStream(out.toByteArray()), out.size()));
                }
            } catch (IOException e) {
                if (callback != null) {
                    callback.onFailure(request, new ClientException(e.getMessage(), e), null);
                }
            }
        }));
    }

    private static <T> void copy(InputStream in, OutputStream out, long total, OSSProgressCallback<T> progress, T request)
            throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long done = 0;
        int n;
        while ((n = in.read(buffer)) > 0) {
            if (Thread.currentThread().isInterrupted()) {
                throw new IOException("the task was cancelled");
            }
            out.write(buffer, 0, n);
            done += n;
            if (progress != null) {
                progress.onProgress(request, done, total);
            }
        }
    }
}
