/*
 * Scans QR codes with the camera and opens a profile for user codes. The scan-line animator needs
 * the crop view's measured height, so it is built when the window first gains focus, and scanning
 * first starts at that point. After that, onResume restarts scanning and onPause stops it. A
 * result stops the scan, is decoded from Base64 and parsed as JSON into CodeContent. Invalid codes
 * show a toast and restart scanning; a valid type-0 code from a logged-in user opens a screen and
 * closes this one.
 */
package com.garvatia.app.modules.personal;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cache.LocationCache;
import statusbar.StatusBarUtils;
import app.util.AppLog;
import app.util.Base64Helper;
import app.util.JsonUtils;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.model.entity.CodeContent;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.MainActivity;
import com.yanzhenjie.zbar.camera.CameraPreview;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.zbar.camera.ScanCallback;

import java.util.List;

public class ScanCodeActivity extends AppCompatActivity {
    @BindView(R.id.preview_view)
    CameraPreview mPreviewView;
    @BindView(R.id.scan_crop_view)
    RelativeLayout mScanCropView;
    @BindView(R.id.scan_line)
    ImageView mScanLine;

    /**
     * Read from LocationCache in onCreate and used to tell the user's own code from other users'
     * codes.
     */
    private User currentUser;
    private ValueAnimator scanLineAnimator;

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(String content) {
            stopScan();
            handleScanResult(content);
        }
    };

    /**
     * The null checks let this run from onPause and from result handling whatever state the screen
     * is in.
     */
    private void stopScan() {
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
        }
        if (mPreviewView != null) {
            mPreviewView.stop();
        }
    }

    private void handleScanResult(String scanResult) {
        AppLog.logError("result-->" + scanResult);
        String result = Base64Helper.decodeSafely(scanResult);
        AppLog.logError("decode result-->" + result);
        // A cheap text check on the decoded string. A code missing either key is rejected before
        // any JSON parsing.
        if (!result.contains("type") || !result.contains("content")) {
            ToastUtil.showToastMessage(this, "无效二维码");
            stopScan();
            startScan();
        } else {
            CodeContent codeContent = JsonUtils.fromJson(result, CodeContent.class);
            // Even a parsed object is rejected unless it has a type and non-empty content.
            if (codeContent == null || codeContent.getType() == null || TextUtils.isEmpty(codeContent.getContent())) {
                ToastUtil.showToastMessage(this, "无效二维码");
                stopScan();
                startScan();
            } else {
                if (LocationCache.isLogin()) {
                    if (codeContent.getType() == 0) {
                        // content must be numeric here, or the code is rejected. Scanning your own id
                        // opens the main screen with toFragment 2; any other id opens that user's
                        // profile.
                        if (!String.valueOf(currentUser.getUserId()).equals(codeContent.getContent())) {
                            int userId;
                            try {
                                userId = Integer.parseInt(codeContent.getContent());
                            } catch (NumberFormatException e) {
                                ToastUtil.showToastMessage(this, "无效二维码");
                                stopScan();
                                startScan();
                                return;
                            }
                            Intent intent = new Intent(this, PersonalActivity.class);
                            intent.putExtra("userId", userId);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.putExtra("toFragment", 2);
                            startActivity(intent);
                        }
                        finish();
                    } else {
                        // A code of any other type restarts scanning without a message.
                        startScan();
                    }
                } else {
                    // A logged-out user gets a prompt, and scanning resumes.
                    ToastUtil.showToastMessage(this, "请先登录");
                    startScan();
                }
            }
        }
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_layout);
        StatusBarUtils.setTranslucentStatus(getWindow());
        StatusBarUtils.setStatusBarLightMode(getWindow());
        ButterKnife.bind(this);

        currentUser = LocationCache.getUser();

        mPreviewView.setScanCallback(scanCallback);
    }

    @Override
    public void onPause() {
        stopScan();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped before the first focus change, because onWindowFocusChanged starts scanning
        // then.
        if (scanLineAnimator != null) {
            startScan();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (scanLineAnimator == null) {
            // The line travels the crop height minus 25 px. For example, a 625 px crop moves it
            // between 0 and 600 px, taking 3 s each way and reversing forever.
            int finalY = mScanCropView.getMeasuredHeight() - 25;
            scanLineAnimator = ObjectAnimator.ofFloat(mScanLine, "translationY", 0, finalY).setDuration(3000);
            scanLineAnimator.setInterpolator(new LinearInterpolator());
            scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanLineAnimator.setRepeatMode(ValueAnimator.REVERSE);
            startScan();
        }
    }

    /**
     * Asks for camera permission on every call. Once it is granted, the line animates only if the
     * preview reports that it started. A denial does nothing, leaving the preview idle.
     */
    public void startScan() {
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (mPreviewView.start()) {
                            scanLineAnimator.start();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                }).start();
    }
}
