/*
 * Lets the user replace their avatar. The current avatar is shown on open, and camera or gallery
 * picks return through onActivityResult to uploadAvatar, which previews the local file and uploads
 * it. The upload's object key passes through AvatarHandler to saveAvatar, which sends it to the
 * server and, on success, stores it on the inherited user and saves that user to LocationCache.
 * Whichever step ends the chain closes the loading dialog opened in uploadAvatar.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppLog;
import app.util.ImagePicker;
import app.util.ToastUtil;
import app.util.WeakHandler;

import app.base2.BaseActivity2;

import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.widgets.PhotoPicker;
import com.google.protobuf.Empty;

import io.reactivex.schedulers.Schedulers;
import config.PathProvider;
import cache.LocationCache;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 修改头像
 */
public class ModifyAvatarActivity extends BaseActivity2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_avatar)
    ImageView civAvatar;

    /**
     * Created in initView, so it exists before any upload can finish; it carries the key from the
     * upload callback to saveAvatar.
     */
    private AvatarHandler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_avatar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("个人头像");
        handler = new AvatarHandler(this);
        new ImageLoader2(context).displayImage(civAvatar, user.getAvatar());
    }


    @OnClick({R.id.iv_back, R.id.iv_camera, R.id.iv_gallery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_camera:
                // Both sources ask for a circular crop scaled to 800 by 800 and differ only in
                // where the picture comes from.
                new PhotoPicker(this)
                        .setCircleCrop(true)
                        .setOutputSize(800, 800)
                        .pickFrom(PhotoPicker.PickSource.CAMERA);
                break;
            case R.id.iv_gallery:
                new PhotoPicker(this)
                        .setCircleCrop(true)
                        .setOutputSize(800, 800)
                        .pickFrom(PhotoPicker.PickSource.GALLERY);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePicker.ImageCallback() {
            @Override
            public void onImageReady(String path, int requestId) {
                uploadAvatar(path);
            }

            // A crop error needs no cleanup, because the loading dialog opens only later, in
            // uploadAvatar.
            @Override
            public void onCropError(Intent data) {

            }
        });
    }




    /**
     * Shows the dialog and previews the local file at once, before the upload, so the new picture
     * appears while the stored avatar key is still the old one. The file goes under the AVATAR
     * path with the user id as its sequence.
     */
    private void uploadAvatar(final String localImagePath) {
        showLoadingDialog();
        AppLog.logError("-----localImagePath---->" + localImagePath);
        ImageUtils.loadUrlDefault(context, localImagePath, civAvatar);
        new ImageLoader2(context).setPathProvider(PathProvider.AVATAR)
                .setSequence(user.getUserId())
                .setLocalFile(localImagePath)
                .upload(new ImageLoader2.UploadCallback() {
                    @Override
                    public void onProgress(long progress, long total) {
                        AppLog.logError("onProgress--->" + progress + "---->" + total);
                    }

                    @Override
                    public void onSuccess(String objectKey) {
                        AppLog.logError("头像成功上传到阿里云objectKey-->" + objectKey);
                        // The key is not saved inside this callback. It goes to the handler as
                        // message 1, and onMessageReceived calls saveAvatar on the owning
                        // activity.
                        Message message = handler.obtainMessage(1);
                        message.obj = objectKey;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        AppLog.logInfo("头像上传失败");
                        // OSS reports on its own thread; the dialog and toast need the main one.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                ToastUtil.showToastMessage(context, message);
                            }
                        });
                    }
                });
    }


    /**
     * Runs modifyAvatar on an io thread and handles the reply on the main thread. The user's
     * avatar is replaced by objectKey and persisted only on success, so a business error leaves
     * the cached user unchanged even though the preview already shows the new picture.
     */
    private void saveAvatar(final String objectKey) {
        AppLog.logError("---objectKey-->" + objectKey);
        compositeDisposable.add(ApiServiceImpl2.getInstance().modifyAvatar(objectKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String errorCode, String message) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(Empty response) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, "头像修改成功");
                        user.setAvatar(objectKey);
                        LocationCache.saveUser(user);
                    }
                }));
    }

    /**
     * Maps message 1 to saveAvatar on the activity that WeakHandler passes back; other codes are
     * ignored.
     */
    private static class AvatarHandler extends WeakHandler<ModifyAvatarActivity> {
        AvatarHandler(ModifyAvatarActivity owner) {
            super(owner);
        }

        @Override
        public void onMessageReceived(ModifyAvatarActivity activity, Message message) {
            switch (message.what) {
                case 1:
                    activity.saveAvatar((String) message.obj);
                    break;
                default:
            }
        }
    }

}
