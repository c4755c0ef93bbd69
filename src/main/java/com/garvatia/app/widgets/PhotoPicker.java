/*
 * Lets the user get an image from the camera or the gallery, optionally cropped. showSourceChooser
 * offers the two sources; pickFrom works out the runtime permissions for the source and the
 * device's API level; launchPicker hands the activity and crop options to ImagePicker. While a
 * permission request is pending, a delayed runnable on the shared handler shows an explanation
 * popup, and the grant and deny callbacks cancel or dismiss it. Crop settings are read only when
 * the picker launches, so the setters must be called before a pick.
 */
package com.garvatia.app.widgets;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.ImagePicker;
import app.util.DensityUtils;
import app.util.WeakHandler;

import com.aliyun.alivcsolution.R;
import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import popup.BottomDialog;
import popup.PopupBase;

public class PhotoPicker {

    public enum PickSource {CAMERA, GALLERY}


    private Activity activity;
    private PickHandler handler;

    /**
     * Crop defaults are cropping on, a square 1:1 frame, a result capped at 1080 wide by 1920
     * high, and no circular mask.
     */
    private boolean circleCrop = false;
    private boolean cropEnabled = true;
    private int aspectX = 1;
    private int aspectY = 1;
    private int outputHeight = 1920;
    private int outputWidth  = 1080;

    /**
     * Kept in a field so the permission callbacks can dismiss the popup; it stays null until the
     * tip has been shown once.
     */
    private BottomDialog permissionDialog;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
        this.handler  = new PickHandler(this);
    }

    /**
     * Serves as the timer for the permission-tip runnable; it is created with the picker as its
     * owner object.
     */
    private static class PickHandler extends WeakHandler<PhotoPicker> {
        PickHandler(PhotoPicker o) { super(o); }
        @Override
        public void onMessageReceived(PhotoPicker o, Message msg) {
            int what = msg.what;
        }
    }

    /**
     * Shows a popup as wide as the screen and 100 dp high over the decor view at offset 0,0, with
     * text explaining the camera and media permission use.
     */
    private void showPermissionTip() {
        PopupBase builder = BottomDialog.create();
        permissionDialog = ((BottomDialog) builder.setContentView(activity, R.layout.popup_permission_tip, DensityUtils.getScreenWidth(activity), DensityUtils.dp2px(activity, 100.0F)))
                .setFocusAndOutsideEnable(true)
                .apply();
        TextView tvDesc = (TextView) permissionDialog.findViewById(R.id.tv_desc);
        tvDesc.setText("相机、媒体文件权限使用说明：\n用于拍摄照片更换头像");
        permissionDialog.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
    }

    private void launchPicker(PickSource source) {
        // With cropping off, opts stays null and is passed to ImagePicker as null.
        ImagePicker.CropOptions opts = null;
        if (cropEnabled) {
            opts = new ImagePicker.CropOptions();
            opts.circleDimmedLayer       = circleCrop;
            opts.statusBarColor          = activity.getResources().getColor(com.aliyun.auiplayerapp.R.color.gray);
            opts.toolbarColor            = activity.getResources().getColor(com.aliyun.auiplayerapp.R.color.gray);
            opts.hideBottomControls      = true;
            opts.maxResultWidth          = outputWidth;
            opts.maxResultHeight         = outputHeight;
            opts.aspectRatioX            = aspectX;
            opts.aspectRatioY            = aspectY;
            opts.showCropGrid            = false;
            opts.showCropFrame           = false;
        }
        switch (source) {
            // Both sources use request code 2, so the activity's result handling cannot tell them
            // apart by code.
            case CAMERA:  ImagePicker.openCamera(activity, opts, 2); break;
            case GALLERY: ImagePicker.openGallery(activity, opts, 2); break;
        }
    }

    public PhotoPicker setCropEnabled(boolean enabled) { this.cropEnabled = enabled; return this; }
    public PhotoPicker setAspectRatio(int x, int y)    { this.aspectX = x; this.aspectY = y; return this; }
    public PhotoPicker setOutputSize(int w, int h)     { this.outputWidth = w; this.outputHeight = h; return this; }
    public PhotoPicker setCircleCrop(boolean v)        { this.circleCrop = v; return this; }

    /**
     * Each choice dismisses the dialog before acting, so the chooser never stays open behind the
     * camera or gallery screen.
     */
    public void showSourceChooser() {
        android.view.View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_photo_picker, null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .setCancelable(true)
                .show();

        TextView tvCamera  = dialogView.findViewById(R.id.tv_paizhao);
        TextView tvPhoto   = dialogView.findViewById(R.id.tv_xiangce);
        TextView tvCancel  = dialogView.findViewById(com.aliyun.video.R.id.tv_cancel);

        tvCamera.setOnClickListener(new android.view.View.OnClickListener() {
            @Override public void onClick(android.view.View v) {
                if (dialog != null) dialog.dismiss();
                pickFrom(PickSource.CAMERA);
            }
        });
        tvPhoto.setOnClickListener(new android.view.View.OnClickListener() {
            @Override public void onClick(android.view.View v) {
                if (dialog != null) dialog.dismiss();
                pickFrom(PickSource.GALLERY);
            }
        });
        tvCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override public void onClick(android.view.View v) {
                if (dialog != null) dialog.dismiss();
            }
        });
    }

    public void pickFrom(PickSource source) {
        // The set depends on source and API level. For CAMERA, API 28 asks for CAMERA plus both
        // storage permissions, API 30 asks for CAMERA only, and API 34 asks for CAMERA plus
        // READ_MEDIA_IMAGES. For GALLERY, READ_EXTERNAL_STORAGE is used below API 33 and
        // READ_MEDIA_IMAGES from 33 on.
        String[] requiredPerms;
        if (source == PickSource.CAMERA) {
            if (Build.VERSION.SDK_INT < 29) {
                requiredPerms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            } else {
                if (Build.VERSION.SDK_INT >= 33) {
                    requiredPerms = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
                } else {
                    requiredPerms = new String[]{Manifest.permission.CAMERA};
                }
            }
        } else {
            if (Build.VERSION.SDK_INT < 33) {
                requiredPerms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            } else {
                requiredPerms = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            }
        }
        // When the check passes, the picker opens at once, with no tip and no request.
        if (!PermissionUtils.checkPermissionsGroup(activity, requiredPerms)) {
            final Runnable tip = new Runnable() {
                @Override public void run() { showPermissionTip(); }
            };
            // The tip appears only if the request is still unresolved one second later.
            handler.postDelayed(tip, 1000);

            AndPermission.with(activity).runtime()
                .permission(requiredPerms)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // A quick grant comes before the tip: it must not show afterwards.
                        handler.removeCallbacks(tip);
                        // The tip may already be on screen if the grant took longer than the
                        // one-second delay.
                        if (permissionDialog != null && permissionDialog.isShowing()) {
                            permissionDialog.dismiss();
                        }
                        launchPicker(source);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (permissionDialog != null && permissionDialog.isShowing()) {
                            permissionDialog.dismiss();
                        }
                        // Clears every pending callback on the handler, the tip included, and the
                        // picker is not launched.
                        handler.removeCallbacksAndMessages(null);
                    }
                })
                .start();
        } else {
            launchPicker(source);
        }
    }
}
