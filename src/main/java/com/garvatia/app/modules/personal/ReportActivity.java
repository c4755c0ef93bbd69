/*
 * Lets a user report another user or post by checking reasons, writing a note and attaching up to
 * three picked images. Checkbox changes are copied into boolean fields, and submitReport turns
 * those into one text. After the user confirms, uploadNextImage uploads the images one at a time,
 * and each success starts the next. Only when the index runs past the list does saveReport send
 * the report with the collected URLs. imagePaths is shared with the image adapter, so every change
 * to it is followed by a data-set refresh.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseActivity2;
import config.PathProvider;
import report.ReportType;
import app.remote2.GrpcObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.remote2.ImageLoader2;
import app.remote2.ServiceClientImpl;
import app.util.AppLog;
import app.util.ImagePicker;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.widgets.BorderStyleProvider;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.PhotoPicker;
import com.garvatia.app.widgets.adapter.ReportImageAdapter;
import com.google.protobuf.Empty;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ryv_image)
    RecyclerView ryvImage;
    @BindView(R.id.cb_yellow)
    CheckBox cbYellow;
    @BindView(R.id.cb_false_info)
    CheckBox cbFalseInfo;
    @BindView(R.id.cb_break_law)
    CheckBox cbBreakLaw;
    @BindView(R.id.cb_tort)
    CheckBox cbTort;

    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Copies of the four checkboxes' states, written only by checkedChangeListener and read by
     * submitReport instead of the checkboxes themselves.
     */
    private boolean yellowChecked, falseInfoChecked, breakLawChecked, tortChecked;

    private int userId;
    private String postId;
    private ReportType reportType;

    /**
     * Local paths of picked images. The same list instance is handed to ReportImageAdapter, so it
     * is changed in place and never replaced.
     */
    private List<String> imagePaths;
    /**
     * Remote URLs in upload order, filled by uploadNextImage and sent by saveReport.
     */
    private List<String> uploadedImageUrls;

    /**
     * Moved forward before each upload starts, so it always equals the number of uploads begun.
     */
    private int currentImageIndex; // 当前要上传的是第几张图片

    private ReportImageAdapter imageAdapter;
    /**
     * The add-image footer of the thumbnail row. It is removed once three images are picked and
     * added back when one is cleared.
     */
    private View footView;

    /**
     * Built by submitReport and read later by saveReport, after all uploads have finished.
     */
    private String reportContent;

    /**
     * One listener serves all four checkboxes, telling them apart by view id.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.cb_yellow:
                    yellowChecked = isChecked;
                    break;
                case R.id.cb_false_info:
                    falseInfoChecked = isChecked;
                    break;
                case R.id.cb_break_law:
                    breakLawChecked = isChecked;
                    break;
                case R.id.cb_tort:
                    tortChecked = isChecked;
                    break;
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("举报");


        imagePaths = new ArrayList<>();
        uploadedImageUrls = new ArrayList<>();

        cbYellow.setOnCheckedChangeListener(checkedChangeListener);
        cbFalseInfo.setOnCheckedChangeListener(checkedChangeListener);
        cbBreakLaw.setOnCheckedChangeListener(checkedChangeListener);
        cbTort.setOnCheckedChangeListener(checkedChangeListener);

        // Reads userId (0 if absent), an optional postId and the report type from the launching
        // intent's extras. postId stays null when its key is missing.
        Bundle bundle = getIntent().getExtras();
        userId = bundle.getInt("userId", 0);
        if (bundle.containsKey("postId"))
            postId = bundle.getString("postId");
        reportType = (ReportType) bundle.getSerializable("reportType");

        // A horizontal thumbnail strip with vertical scrolling switched off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ryvImage.setLayoutManager(linearLayoutManager);
        ryvImage.addItemDecoration(new BorderStyleProvider(context));
        imageAdapter = new ReportImageAdapter(context, imagePaths);
        ryvImage.setAdapter(imageAdapter);

        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check ignores positions past the list, such as the footer slot. The
                // footer is added back because removing any image drops the count below the
                // three-image cap.
                if (view.getId() ==  R.id.iv_clear) {
                    if (position < imagePaths.size()) {
                        imagePaths.remove(position);
                    }
                    if (!imageAdapter.hasFooterLayout()) {
                        imageAdapter.addFooterView(footView);
                    }
                    ryvImage.getAdapter().notifyDataSetChanged();
                }
            }
        });

        // Inflated with the list's parent for layout params but not attached; addFooterView below
        // attaches it. Tapping it opens the photo source chooser with cropping disabled.
        footView = getLayoutInflater().inflate(R.layout.report_foot_view, (ViewGroup) ryvImage.getParent(), false);
        ((LinearLayout) footView.findViewById(R.id.ll_image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PhotoPicker(ReportActivity.this)
                        .setCropEnabled(false)
                        .showSourceChooser();
            }
        });
        imageAdapter.addFooterView(footView);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submitReport();
                break;
        }
    }

    private void showConfirmDialog() {
        new ConfirmDialogBuilder(context)
                .setMessage("确认举报？")
                .setCancelable(false)
                .setDefaultConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading dialog stays up across all uploads and the report call. An
                        // upload failure, a business error and success each dismiss it.
                        showLoadingDialog();

                        // 开始逐个上传
                        currentImageIndex = 0;
                        // Clearing here keeps URLs from an earlier, failed attempt out of the new
                        // report, because the chain restarts at index 0.
                        uploadedImageUrls.clear();
                        uploadNextImage(PathProvider.REPORT, user);
                    }
                }).show();
    }

    /**
     * Joins the labels of the checked reasons with full-width commas and appends the trimmed note
     * in a bracketed supplement. For example, with the first and fourth boxes checked and the note
     * "abc", the builder holds "，L1，L4". Cutting the leading separator gives "L1，L4", and the
     * content becomes "L1，L4（补充说明：abc）".
     */
    private void submitReport() {
        StringBuilder stringBuilder = new StringBuilder();
        if (yellowChecked)
            stringBuilder.append("，").append(cbYellow.getText().toString());
        if (falseInfoChecked)
            stringBuilder.append("，").append(cbFalseInfo.getText().toString());
        if (breakLawChecked)
            stringBuilder.append("，").append(cbBreakLaw.getText().toString());
        if (tortChecked)
            stringBuilder.append("，").append(cbTort.getText().toString());

        String tempString = "";
        if (stringBuilder.toString().length() > 1 && stringBuilder.toString().startsWith("，")) {
            tempString = stringBuilder.toString().substring(1);
        }

        String etMsg = etRemark.getText().toString().trim();
        // Refused only when both reasons and note are empty. A report with only a note still
        // passes, and its content starts directly with the bracket.
        if (TextUtils.isEmpty(tempString) && TextUtils.isEmpty(etMsg)) {
            ToastUtil.showToastMessage(context, "举报内容不能为空");
            return;
        }

        // The supplement is appended even when the note is empty.
        reportContent = tempString + "（补充说明：" + etMsg + "）";

        showConfirmDialog();
    }

    // 构建并保存举报信息
    private void saveReport() {
        AppLog.logError("saveReport userId:" + userId + " postId:" + postId);
        // Sends userId, postId (possibly null), the assembled text, the report type's value and
        // the uploaded URLs off the main thread, and handles the reply on the main thread. A
        // business error leaves the screen open so the user can submit again; success closes it.
        compositeDisposable.add(ServiceClientImpl.getInstance().abuseReport(userId, postId, reportContent, reportType.getValue(), uploadedImageUrls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String resultCode, String resultMsg) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, resultMsg);                    }

                    @Override
                    public void onData(Empty entity) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, "举报成功");

                        finish();
                    }
                }));
    }

    /**
     * Each call takes the image at currentImageIndex, moves the index on and starts one upload.
     * onSuccess records the URL and calls back in, so only one upload runs at a time. With two
     * images the index goes 0→1, then 1→2; then 2 equals the size, and saveReport runs with both
     * URLs in pick order. With no images saveReport runs at once.
     */
    private void uploadNextImage(PathProvider type, User user) {
        if (currentImageIndex < imagePaths.size()) {
            String imagePath = imagePaths.get(currentImageIndex);
            currentImageIndex++;

            new ImageLoader2(context)
                    .setPathProvider(type)
                    .setSequence(user.getUserId())
                    .setLocalFile(imagePath)
                    .upload(new ImageLoader2.UploadCallback() {
                        @Override
                        public void onSuccess(String url) {
                            uploadedImageUrls.add(url);
                            uploadNextImage(PathProvider.REPORT, user);
                        }

                        // A failed upload ends the chain and nothing is saved. Confirming again
                        // restarts from the first image with an empty URL list.
                        @Override
                        public void onFailure(String error) {
                            // OSS reports on its own thread; the dialog and toast need the main one.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    ToastUtil.showToastMessage(ReportActivity.this.context, error);
                                }
                            });
                        }

                        @Override
                        public void onProgress(long uploadedBytes, long totalBytes) {
                            // 可以在这里更新总体进度
                        }
                    });
        } else {
            // 所有图片上传完成，保存举报
            saveReport();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked image paths arrive here, and an empty path is ignored. Reaching three images
        // removes the footer so no more can be added.
        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePicker.ImageCallback() {
            @Override
            public void onImageReady(String imagePath, int requestCode1) {
                AppLog.logError("获取图片路径---->" + imagePath);
                if (!TextUtils.isEmpty(imagePath)) {
                    imagePaths.add(imagePath);
                    if (imagePaths.size() >= 3) { // 满3张不显示添加按钮
                        imageAdapter.removeAllFooterView();
                    }
                    ryvImage.getAdapter().notifyDataSetChanged();
                }

            }

            @Override
            public void onCropError(Intent data) {
                AppLog.logError("获取图片路径失败");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }
}
