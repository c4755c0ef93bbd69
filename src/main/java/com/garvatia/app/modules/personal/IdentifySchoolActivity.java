/*
 * Collects the school verification form, uploads the certificate photo, then sends the form with
 * the upload's object key. The photo path comes from the picker through onActivityResult into
 * certPath. submit() validates the fields and uploads certPath with ImageLoader2. On success it
 * hands the object key to submitSchool, which calls studentAuth and finishes the screen when the
 * server accepts. The loading dialog opened in submit() is closed on upload failure and on either
 * server answer.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;
import app.util.ImagePicker;
import app.util.ToastUtil;
import app.util.ViewVisibility;

import cache.LocationCache;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.model.entity.UserExtra;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.widgets.PhotoPicker;
import com.google.protobuf.Empty;

import app.base2.BaseActivity2;

import config.PathProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The school verification screen, opened from the verification grid once real-name verification
 * has passed: school, specialty, graduation year and a photo of the education certificate, sent
 * with StudentAuth once the photo is uploaded. The form is filled from UserExtra and stays
 * read-only while the check is passed (1) or under review (3).
 */
public class IdentifySchoolActivity extends BaseActivity2 {
    /**
     * Form fields bound in initView; submit() reads them when the button is pressed.
     */
    private EditText etSchool;
    private EditText etSpecialty;
    private EditText etYear;
    private ImageView ivCert;
    /**
     * Local path of the chosen certificate image; null until the picker returns, and submit()
     * refuses to go on while it is empty.
     */
    private String certPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_school;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("学校认证");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etSchool = findViewById(R.id.et_school);
        etSpecialty = findViewById(R.id.et_specialty);
        etYear = findViewById(R.id.et_year);
        ivCert = findViewById(R.id.iv_cert);
        // Prefills the form from the cached UserExtra.
        UserExtra extra = LocationCache.getUserExtra();
        etSchool.setText(extra.getSchoolName());
        etSpecialty.setText(extra.getSpecialty());
        // No year yet arrives as "0".
        if (!"0".equals(extra.getGraduationYear())) {
            etYear.setText(extra.getGraduationYear());
        }
        // Statuses 1 and 3 lock the form: the inputs are disabled and the photo frame and submit
        // button are gone, so neither listener set below can be reached.
        if (user.getSchoolAuthStatus() == 1 || user.getSchoolAuthStatus() == 3) {
            etSchool.setEnabled(false);
            etSpecialty.setEnabled(false);
            etYear.setEnabled(false);
            ViewVisibility.setGone(findViewById(R.id.fl_cert));
            ViewVisibility.setGone(findViewById(R.id.tv_submit));
        }
        // Circle crop is off so the certificate is not cut to a circle; the picked image comes
        // back through onActivityResult.
        findViewById(R.id.fl_cert).setOnClickListener(v -> new PhotoPicker(this).setCircleCrop(false).showSourceChooser());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    /**
     * Fields are checked in screen order and only the first missing one is reported.
     */
    private void submit() {
        // Values are trimmed, so a field holding only spaces counts as empty.
        String school = etSchool.getText().toString().trim();
        String specialty = etSpecialty.getText().toString().trim();
        String year = etYear.getText().toString().trim();
        if (TextUtils.isEmpty(school)) {
            ToastUtil.showToastMessage(context, "请输入学校名称");
            return;
        }
        if (TextUtils.isEmpty(specialty)) {
            ToastUtil.showToastMessage(context, "请输入专业");
            return;
        }
        // isDigitsOnly rejects input such as "20a1" or "2021." before the upload starts, so the
        // parse in onSuccess sees digits only.
        if (TextUtils.isEmpty(year) || !TextUtils.isDigitsOnly(year)) {
            ToastUtil.showToastMessage(context, "请输入毕业年份");
            return;
        }
        if (TextUtils.isEmpty(certPath)) {
            ToastUtil.showToastMessage(context, "请选择学历证书照片");
            return;
        }
        // The dialog stays up across both the upload and the studentAuth call.
        showLoadingDialog();
        new ImageLoader2(context).setPathProvider(PathProvider.EDUCATION)
                .setSequence(user.getUserId())
                .setLocalFile(certPath)
                .upload(new ImageLoader2.UploadCallback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }

                    @Override
                    public void onSuccess(String objectKey) {
                        // Not moved to the main thread: submitSchool only builds the request here,
                        // and its observer runs on the main thread, where the dialog is dismissed.
                        submitSchool(school, specialty, Integer.parseInt(year), objectKey);
                    }

                    @Override
                    public void onFailure(String message) {
                        // OSS reports on its own thread; the dialog and toast need the main one.
                        runOnUiThread(() -> {
                            dismissLoadingDialog();
                            ToastUtil.showToastMessage(context, message);
                        });
                    }
                });
    }

    private void submitSchool(String school, String specialty, int year, String certKey) {
        // studentAuth takes specialty before school; the arguments follow that call's order, not
        // the order of the form.
        compositeDisposable.add(ApiServiceImpl2.getInstance().studentAuth(specialty, school, year, certKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty empty) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, "提交成功，等待审核");
                        finish();
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, message);
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each image ImagePicker hands back replaces certPath and the preview; a crop error is
        // ignored, so the previous photo and path stay.
        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePicker.ImageCallback() {
            @Override
            public void onImageReady(String path, int requestId) {
                certPath = path;
                ImageUtils.loadUrl(context, path, ivCert);
            }

            @Override
            public void onCropError(Intent data) {
            }
        });
    }
}
