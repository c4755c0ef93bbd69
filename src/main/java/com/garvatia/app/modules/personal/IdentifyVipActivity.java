/*
 * Collects a real name, an ID number and ID card photos, then submits them for identity
 * verification. initView fills the text fields from LocationCache and uses the inherited user's
 * auth status to pick between an editable form and a read-only status view, which refreshState
 * draws. Photo picks come back through onActivityResult into showImage, which files each path
 * under pickTarget. submit validates the form, then uploadImages uploads the front, back and
 * optional hand photos one after another and stores each returned object key. The last upload
 * calls submitIdentity, which sends the keys and text to the server and closes the screen on
 * success.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;
import app.util.AppLog;
import app.util.ImagePicker;
import app.util.ToastUtil;
import app.util.ViewVisibility;

import app.base2.BaseActivity2;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.model.entity.UserExtra;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.widgets.PhotoPicker;
import com.google.protobuf.Empty;

import io.reactivex.schedulers.Schedulers;
import config.PathProvider;
import cache.LocationCache;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 实名认证
 *
 */
public class IdentifyVipActivity extends BaseActivity2 {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_front_pic)
    ImageView ivFrontPic;
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.iv_hand_pic)
    ImageView ivHandPic;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //编辑模式：true-可编辑，false-不可编辑
    private boolean editable = true;
    /**
     * Slot the next picker result belongs to ("front", "back" or "hand"). pickImage sets it before
     * the picker opens and showImage reads it when the result arrives, so each result is filed
     * under the most recent pick.
     */
    private String pickTarget;
    /**
     * Local paths of the picked photos. submit requires front and back, and the hand photo is
     * uploaded only when its path is non-empty.
     */
    private String frontPath;
    private String backPath;
    private String handPath;

    /**
     * Object keys returned by each successful upload, filled in the order front, back, hand by
     * uploadImages and sent to personalAuth by submitIdentity.
     */
    private String frontKey;
    private String backKey;
    private String handKey;

    /**
     * Sends the keys and text fields to personalAuth on an io thread and handles the reply on the
     * main thread; the subscription joins the inherited compositeDisposable. It returns without a
     * request when frontKey or backKey is empty, and the upload chain calls it only after the back
     * upload has succeeded.
     */
    private void submitIdentity(String idCard, String name) {
        if (TextUtils.isEmpty(frontKey) || TextUtils.isEmpty(backKey)) {
            return;
        }
        compositeDisposable.add(ApiServiceImpl2.getInstance().personalAuth(idCard, name, frontKey, backKey, handKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    // Both outcomes close the loading dialog that submit opened. Only success
                    // finishes the activity, so after a business error the user stays on the form
                    // with the photos still picked.
                    @Override
                    public void onBusinessError(String errorCode, String message) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(Empty empty) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, "提交成功，等待审核");
                        finish();
                    }
                }));
    }

    /**
     * Records which slot the next result fills before opening the source chooser, and asks for a
     * non-circular crop at an 86:54 ratio.
     */
    private void pickImage(String target) {
        pickTarget = target;
        new PhotoPicker(this)
                .setAspectRatio(86, 54)
                .setCircleCrop(false)
                .showSourceChooser();
    }

    /**
     * Stores path in the field for the current pickTarget and previews it in the matching
     * ImageView; any other target falls back to the front slot. For example, after
     * pickImage("back") a returned path lands in backPath and ivBackPic.
     */
    private void showImage(String path) {
        ImageView targetView = null;
        switch (pickTarget) {
            case "front":
                frontPath = path;
                targetView = ivFrontPic;
                break;
            case "back":
                backPath = path;
                targetView = ivBackPic;
                break;
            case "hand":
                handPath = path;
                targetView = ivHandPic;
                break;
            default:
                frontPath = path;
                targetView = ivFrontPic;
                break;
        }
        // setVisible runs before the load, so the preview shows even if the view started out
        // hidden.
        ViewVisibility.setVisible(targetView);
        ImageUtils.loadUrl(context, path, targetView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_vip;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("实名认证");
        // The form is prefilled from the cached UserExtra whatever the status, so a read-only
        // screen still shows the stored name and ID number.
        UserExtra u = LocationCache.getUserExtra();
        etName.setText(u.getRealName());
        etIdCard.setText(u.getiDCardNo());
        // Status 1, 2 or 3 opens the screen read-only; any other status leaves the form editable.
        if (user.getUserAuthStatus() == 1 || user.getUserAuthStatus() == 2 || user.getUserAuthStatus() == 3) {
            editable = false;
        }
        refreshState();
    }

    /**
     * Checks name, ID number, front photo and back photo in that order and stops with a toast at
     * the first one missing; the hand photo is optional. Values are trimmed, so input of only
     * spaces counts as empty. The loading dialog and the upload chain start only after every check
     * passes.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastMessage(context, "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showToastMessage(context, "请输入身份证号码");
            return;
        }
        if (TextUtils.isEmpty(frontPath)) {
            ToastUtil.showToastMessage(context, "请选择身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(backPath)) {
            ToastUtil.showToastMessage(context, "请选择身份证背面照");
            return;
        }
        showLoadingDialog();
        uploadImages(PathProvider.IDENTITY_FRONT, frontPath, user, idCard, name);
    }

    /**
     * Applies editable to both text fields and the picture area. In read-only mode the status
     * chooses the button: 1 hides it, 2 relabels it reauth so a tap switches to editing, 3 shows a
     * disabled reviewing label, and any other value hides it. The picture area is hidden in every
     * read-only case.
     */
    private void refreshState() {
        etName.setEnabled(editable);
        etIdCard.setEnabled(editable);
        if (editable) {
            //可编辑
            ViewVisibility.setVisible(llPic);
            tvSubmit.setText(getString(R.string.submit_auth));
        } else {
            switch (user.getUserAuthStatus()) {
                case 1:
                    ViewVisibility.setGone(llPic);
                    ViewVisibility.setGone(tvSubmit);
                    break;
                case 2:
                    ViewVisibility.setGone(llPic);
                    tvSubmit.setText(getString(R.string.reauth));
                    break;
                case 3:
                    ViewVisibility.setGone(llPic);
                    tvSubmit.setText(getString(R.string.auth_reviewing));
                    tvSubmit.setEnabled(false);
                    break;
                default:
                    ViewVisibility.setGone(llPic);
                    ViewVisibility.setGone(tvSubmit);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.fl_front, R.id.fl_back, R.id.fl_hand, R.id.tv_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_front:
                pickImage("front");
                break;
            case R.id.fl_back:
                pickImage("back");
                break;
            case R.id.fl_hand:
                pickImage("hand");
                break;
            // The submit button doubles as an edit toggle. While the screen is read-only the first
            // tap only unlocks the form and shows the picture area, and a later tap submits. With
            // status 3 the button is disabled, so no tap reaches this branch.
            case R.id.tv_submit:
                if (editable) {
                    submit();
                } else {
                    editable = true;
                    refreshState();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handleResult turns the activity result into a local path, and showImage files it under
        // the slot chosen in pickImage. A crop error is only logged and leaves the previous
        // picture in place.
        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePicker.ImageCallback() {
            @Override
            public void onImageReady(String path, int requestId) {
                AppLog.logError("获取图片路径---->" + path);
                showImage(path);
            }

            @Override
            public void onCropError(Intent data) {
                AppLog.logError("获取图片路径失败");
            }
        });
    }

    /**
     * Uploads one file and then chains: front success uploads backPath, back success uploads
     * handPath if one was picked, and the last success calls submitIdentity. Any failure stops the chain and dismisses the dialog. Keys already stored
     * stay in their fields for a retry.
     */
    private void uploadImages(final PathProvider pathProvider, String path, User user, String idCard, String name) {
        // Each photo is stored under the PathProvider passed for it, with the user id as its
        // sequence.
        new ImageLoader2(context).setPathProvider(pathProvider)
                .setSequence(user.getUserId())
                .setLocalFile(path)
                .upload(new ImageLoader2.UploadCallback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                    @Override
                    public void onSuccess(String objectKey) {
                        // Example with front and back picked but no hand photo: front success sets
                        // frontKey and uploads backPath; back success sets backKey, finds handPath
                        // empty and submits, so handKey goes out as whatever it holds, which is
                        // null if no hand upload ever succeeded. submitIdentity is called from
                        // this callback, but its observeOn keeps the toast and finish on the main
                        // thread.
                        switch (pathProvider) {
                            case IDENTITY_FRONT:
                                frontKey = objectKey;
                                uploadImages(PathProvider.IDENTITY_BACK, backPath, user, idCard, name);
                                break;
                            case IDENTITY_BACK:
                                backKey = objectKey;
                                // The optional hand-held photo goes up last when one was picked.
                                if (!TextUtils.isEmpty(handPath)) {
                                    uploadImages(PathProvider.IDENTITY_HAND, handPath, user, idCard, name);
                                } else {
                                    submitIdentity(idCard, name);
                                }
                                break;
                            case IDENTITY_HAND:
                                handKey = objectKey;
                                submitIdentity(idCard, name);
                                break;
                            default:
                        }
                    }

                    @Override
                    public void onFailure(String message) {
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

}
