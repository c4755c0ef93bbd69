// Stand-in for the Aliyun VOD upload SDK (a cloud video service). There is no video service here:
// start() copies each added file, one after another on a worker thread, to <root>/<FileName> on
// local disk, FileName being the one in the upload address the app sets in onUploadStarted (without
// one: <root>/<video id>/<file name>), where the root is the system property vod.localRoot (default:
// <java.io.tmpdir>/vod, which the stand-in server's cover addresses point into too), and reports
// progress, and success with the new video id or failure, on the main thread.
// stop() cancels the file being copied. Not the real SDK.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class VODUploadClientImpl {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final File root;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private volatile boolean stopped;

    public VODUploadClientImpl(Context context) {
        root = new File(System.getProperty("vod.localRoot", new File(System.getProperty("java.io.tmpdir"), "vod").getPath()));
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    /**
     * The address and auth the video service gave for this file. The address is Base64 of a JSON
     * object whose FileName is where the file is stored.
     */
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setEndpoint(root.getAbsolutePath());
        info.setBucket(uploadAddress);
        try {
            info.setObject(new JSONObject(new String(Base64.decode(uploadAddress, Base64.DEFAULT), StandardCharsets.UTF_8)).getString("FileName"));
        } catch (IllegalArgumentException | JSONException e) {
            info.setObject(null);
        }
    }

    public void start() {
        stopped = false;
        final List<UploadFileInfo> pending = new ArrayList<>();
        for (UploadFileInfo info : files) {
            if (info.getStatus() == UploadFileInfo.Status.INIT) {
                pending.add(info);
            }
        }
        new Thread(() -> {
            for (UploadFileInfo info : pending) {
                if (stopped) {
                    return;
                }
                upload(info);
            }
        }, "vod-upload").start();
    }

    public void stop() {
        stopped = true;
    }

    private void upload(final UploadFileInfo info) {
        info.setStatus(UploadFileInfo.Status.UPLOADING);
        final CountDownLatch started = new CountDownLatch(1);
        main.post(() -> {
            if (callback != null) {
                callback.onUploadStarted(info);
            }
            started.countDown();
        });
        try {
            started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        final String videoId = UUID.randomUUID().toString().replace("-", "");
        File source = new File(info.getFilePath());
        if (info.getObject() == null) {
            info.setObject(videoId + "/" + source.getName());
        }
        File target = new File(root, info.getObject());
        try {
            if (!source.isFile()) {
                throw new IOException("no file at " + source);
            }
            if (!target.getParentFile().isDirectory() && !target.getParentFile().mkdirs()) {
                throw new IOException("cannot make " + target.getParentFile());
            }
            final long total = source.length();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (stopped) {
                        info.setStatus(UploadFileInfo.Status.CANCELED);
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final long sent = done;
                    main.post(() -> {
                        if (callback != null && !stopped) {
                            callback.onUploadProgress(info, sent, total);
                        }
                    });
                }
            }
            info.setStatus(UploadFileInfo.Status.SUCCESS);
            main.post(() -> {
                if (callback != null && !stopped) {
                    callback.onUploadSucceed(info, new VodUploadResult(videoId));
                }
            });
        } catch (final IOException e) {
            info.setStatus(UploadFileInfo.Status.FAILURE);
            main.post(() -> {
                if (callback != null && !stopped) {
                    callback.onUploadFailed(info, "FileNotExist", e.getMessage());
                }
            });
        }
    }
}
