/*
 * Collects a task's cover image, description, award mode, total amount, share count, and start and
 * end date-hour. On submit it validates them, uploads the cover and then sends a release request.
 * Date pickers write startDate or endDate and rebuild the hour spinners through
 * refreshHourOptions. The hour spinner listeners turn the chosen entry into startTime/endTime and
 * startHour/endHour, and submit joins each date and time into milliseconds. A cover comes back
 * from PhotoPicker through onActivityResult, which sets coverPath. The option lists are created in
 * initView before the first refresh, and the end date can be picked only after a start date and
 * start hour exist.
 */
package com.garvatia.app.modules.discover;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.base2.BaseActivity2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;
import app.remote2.ServiceClientImpl;
import io.reactivex.schedulers.Schedulers;
import config.PathProvider;
import cache.LocationCache;
import app.messages.Metadata;
import app.util.ChatTextUtils;
import app.util.AppLog;
import app.util.ImagePicker;
import app.util.TimeUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.base.R;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.widgets.PhotoPicker;
import com.google.protobuf.Empty;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class TaskPublishActivity extends BaseActivity2 {

    @BindView(com.aliyun.auiplayerapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cover)
    RoundedImageView ivCover;
    @BindView(com.aliyun.auiplayerapp.R.id.fl_cover)
    FrameLayout flCover;
    @BindView(com.aliyun.auiplayerapp.R.id.et_desc)
    EditText etDesc;
    @BindView(com.aliyun.auiplayerapp.R.id.ns_award_mode)
    NiceSpinner nsAwardMode;
    @BindView(com.aliyun.auiplayerapp.R.id.et_amount)
    EditText etAmount;
    @BindView(com.aliyun.auiplayerapp.R.id.et_share_count)
    EditText etShareCount;
    @BindView(com.aliyun.auiplayerapp.R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(com.aliyun.auiplayerapp.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.aliyun.auiplayerapp.R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(com.aliyun.auiplayerapp.R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.aliyun.auiplayerapp.R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Local path of the chosen cover, set only in onActivityResult. submit rejects it when it is
     * empty or when the file no longer exists.
     */
    private String coverPath;
    //任务开始日期
    private String startDate;
    //任务开始时间
    private String startTime;
    //任务结束日期
    private String endDate;
    //任务结束时间
    private String endTime;
    //任务开始时间时
    private int startHour;
    //任务结束时间时
    private int endHour;
    //任务开始时间时间戳
    private long startMillis;
    //任务结束时间时间戳
    private long endMillis;
    //任务开始时间时option
    private List<String> startHourOptions;
    //任务结束时间时option
    private List<String> endHourOptions;

    /**
     * For both hour spinners, entry 0 is the placeholder 选择. Every other entry is an hour string
     * in the range 1 to 24, taken from startHourOptions or endHourOptions.
     */
    @BindView(com.aliyun.auiplayerapp.R.id.ns_start_hour)
    NiceSpinner nsStartHour;
    @BindView(com.aliyun.auiplayerapp.R.id.ns_end_hour)
    NiceSpinner nsEndHour;
    /**
     * Equals the award spinner's position, so the order in which initView adds the options fixes
     * which number is sent.
     */
    private int awardMode = 0;//奖励方式：0.梯度递减 1.拼手气，默认梯度递减

    /**
     * Checks the inputs in a fixed order and stops at the first failure with a toast, so one tap
     * shows at most one message. The values that pass are captured by the upload callback, while
     * the two timestamps go into fields that publishTask reads later.
     */
    private void submit() {
        if (TextUtils.isEmpty(coverPath)) {
            ToastUtil.showToastMessage(context, "封面不能为空");
            return;
        }
        File coverFile = new File(coverPath);
        if (!coverFile.exists()) {
            ToastUtil.showToastMessage(context, "封面图片不存在");
            return;
        }
        String desc = etDesc.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.showToastMessage(context, "请输入任务描述");
            return;
        }

        String amountStr = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtil.showToastMessage(context, "请输入奖励总金额");
            return;
        }
        //奖励金额
        double amount = Double.parseDouble(amountStr);
        //奖励金额不能小于10元
        if (amount < 10) {
            ToastUtil.showToastMessage(context, "奖励总金额不能小于10元");
            return;
        }

        String shareCountStr = etShareCount.getText().toString().trim();
        if (TextUtils.isEmpty(shareCountStr)) {
            ToastUtil.showToastMessage(context, "请输入奖励份数");
            return;
        }
        //奖励份数
        int shareCount = Integer.parseInt(shareCountStr);
        // The share count must fall between 1 and 10 inclusive, so 0 and 11 are both rejected.
        if (shareCount <= 0) {
            ToastUtil.showToastMessage(context, "奖励份数须大于0");
            return;
        }
        if (shareCount > 10) {
            ToastUtil.showToastMessage(context, "奖励份数不能大于10");
            return;
        }
        //开始、结束的日期和时间都不能为空
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(startTime)) {
            ToastUtil.showToastMessage(context, "请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endDate) || TextUtils.isEmpty(endTime)) {
            ToastUtil.showToastMessage(context, "请选择结束时间");
            return;
        }
        // Each date string is joined by a space to an hour such as 15:00 and parsed to epoch
        // milliseconds. Equal values are rejected, so choosing the same date and hour for both
        // ends fails.
        startMillis = TimeUtils.parseDateTime(startDate + " " + startTime);
        endMillis = TimeUtils.parseDateTime(endDate + " " + endTime);
        //结束时间必须大于开始时间
        if (startMillis >= endMillis) {
            ToastUtil.showToastMessage(context, "任务结束时间不能早于开始时间");
            return;
        }

        // The loading dialog stays up through the upload and the release call. It is dismissed
        // here when the upload fails, or in publishTask's callbacks.
        showLoadingDialog();
        new ImageLoader2(context)
                .setPathProvider(PathProvider.TASK)
                .setSequence(user.getUserId())
                .setLocalFile(coverPath)
                .upload(new ImageLoader2.UploadCallback() {
                    @Override
                    public void onProgress(long current, long total) {

                    }

                    @Override
                    public void onSuccess(String fullUrl) {
                        // The uploaded image's full URL is the value that publishTask sends as
                        // objectKey.
                        publishTask(desc, amount, shareCount, fullUrl);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, errorMsg);
                    }
                });
    }

    /**
     * Reads startMillis and endMillis, which submit sets just before the upload, and awardMode as
     * it stands when the upload finishes.
     */
    private void publishTask(String desc, double amount, int shareCount, String objectKey) {
        AppLog.logError("desc--------->" + desc);
        AppLog.logError("awardType---->" + awardMode);
        AppLog.logError("amount------->" + amount);
        AppLog.logError("shareCount--->" + shareCount);
        AppLog.logError("sTime-------->" + startMillis);
        AppLog.logError("eTime-------->" + endMillis);
        AppLog.logError("objectKey---->" + objectKey);
        // Times are sent in seconds, so 1,700,000,000,000 ms becomes 1,700,000,000. The
        // subscription is held in compositeDisposable with the activity's others. The box is placed
        // at the last cached location, when there is one.
        LocationInfo location = LocationCache.getLocation();
        Metadata position = location != null ? Metadata.newBuilder().setLatitude(location.getLatitude()).setLongitude(location.getLongitude()).build() : null;
        compositeDisposable.add(ServiceClientImpl.getInstance()
                .releaseTask(desc, position, location != null ? location.getAddress() : null, awardMode, amount, shareCount, startMillis / 1000, endMillis / 1000, objectKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {

                    @Override
                    public void onData(Empty empty) {
                        // Success closes the screen. A business error only shows the server's
                        // message and leaves the form filled in, so it can be submitted again.
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, "发布成功");
                        finish();
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, message);
                    }
                }));
    }

    @OnClick({com.aliyun.auiplayerapp.R.id.iv_back, com.aliyun.auiplayerapp.R.id.fl_cover, com.aliyun.auiplayerapp.R.id.tv_start_date, com.aliyun.auiplayerapp.R.id.tv_end_date, com.aliyun.auiplayerapp.R.id.tv_submit})
    void onClick(View v) {
        switch (v.getId()) {
            case com.aliyun.auiplayerapp.R.id.iv_back: {
                finish();
                break;
            }

            // Asks for an 86:54 crop without a circular mask. The picked file arrives later
            // through onActivityResult.
            case com.aliyun.auiplayerapp.R.id.fl_cover: {
                PhotoPicker photoPicker = new PhotoPicker(this)
                        .setAspectRatio(86, 54)
                        .setCircleCrop(false);
                photoPicker.showSourceChooser();
                break;
            }

            case com.aliyun.auiplayerapp.R.id.tv_start_date: {
                showDatePicker(0);
                break;
            }

            case com.aliyun.auiplayerapp.R.id.tv_end_date: {
                // The end picker builds its minimum date from startDate, so the end date stays
                // blocked until both the start date and the start hour are set.
                if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(startTime)) {
                    ToastUtil.showToastMessage(context, "请先选择开始时间");
                    return;
                }
                showDatePicker(1);
                break;
            }

            case com.aliyun.auiplayerapp.R.id.tv_submit: {
                submit();
                break;
            }
        }
    }

    /**
     * 显示日期选择器
     *
     * @param dateType 日期类型 0-开始，1-结束
     */
    private void showDatePicker(int dateType) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the date already stored for the same side, or on today if there is
        // none. The stored string is split on '-' into year, month and day, and the month is
        // lowered by one because Calendar months start at 0, so month 3 becomes index 2. A string
        // without three parts, or with a zero part, keeps today.
        String currentDate = dateType == 0 ? startDate : endDate;
        if (!TextUtils.isEmpty(currentDate) && currentDate.contains("-")) {
            String[] dateArray = currentDate.split("-");
            if (dateArray.length == 3) {
                int year = Integer.parseInt(dateArray[0]);
                int month = Integer.parseInt(dateArray[1]);
                int day = Integer.parseInt(dateArray[2]);
                if (year != 0 && month != 0 && day != 0) {
                    calendar.set(year, month - 1, day);
                }
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(
                context,
                AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's zero-based month is raised by one before formatting.
                        // Picking a date clears that side's time and rebuilds its hour list,
                        // because the allowed hours depend on the date; the other side's values
                        // are left unchanged.
                        if (dateType == 0) {
                            startDate = ChatTextUtils.formatDate(year, monthOfYear + 1, dayOfMonth);
                            tvStartDate.setText(startDate);
                            startTime = "";
                            refreshHourOptions(DateBound.START);
                            nsStartHour.attachDataSource(startHourOptions);
                        } else {
                            endDate = ChatTextUtils.formatDate(year, monthOfYear + 1, dayOfMonth);
                            tvEndDate.setText(endDate);
                            endTime = "";
                            refreshHourOptions(DateBound.END);
                            nsEndHour.attachDataSource(endHourOptions);
                        }
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        DatePicker datePicker = dialog.getDatePicker();

        // The minimum is set on the dialog's own DatePicker before show, so the first display
        // already respects it. Adding 24 hours as a long moves a midnight value forward by one
        // day.
        if (dateType == 0) {
            //当现在时间为23点时，最小日期为次日
            // Minimums are the start of a day: the picker throws when a minimum later that day
            // follows the date it shows.
            if (TimeUtils.getCurrentHour() == 23) {
                // At hour 23 the start picker's earliest date is the next day.
                datePicker.setMinDate(TimeUtils.parseDateTime(TimeUtils.getToday() + " 00:00") + 24 * 60 * 60 * 1000L);
            } else {
                //不能选择今日之前的日期
                datePicker.setMinDate(TimeUtils.parseDateTime(TimeUtils.getToday() + " 00:00"));
            }
        } else {
            //不能选择开始日期之前的日期
            datePicker.setMinDate(TimeUtils.parseDateTime(startDate + " 00:00"));
        }

        dialog.show();
    }

    //区分开始时间还是结束时间
    enum DateBound {
        START,
        END
    }

    /**
     * Rebuilds one hour list in place, with the placeholder first, and attaches it to its spinner.
     * When the dates this side depends on are empty, the list holds only the placeholder.
     */
    private void refreshHourOptions(DateBound dateBound) {
        switch (dateBound) {
            case START: {
                startHourOptions.clear();
                startHourOptions.add("选择");
                if (!TextUtils.isEmpty(startDate)) {
                    //如果选择的是今天，则选择小时时需要大于当前时刻
                    if (TimeUtils.getToday().equals(startDate)) {
                        // On today's date only hours later than the current hour remain: at hour
                        // 14 the list is 选择, 15 through 24. Any other date gets hours 1 to 24.
                        for (int i = 1; i <= 24; i++) {
                            if (i > TimeUtils.getCurrentHour()) {
                                startHourOptions.add(String.valueOf(i));
                            }
                        }
                    } else {
                        for (int i = 1; i <= 24; i++) {
                            startHourOptions.add(String.valueOf(i));
                        }
                    }
                }
                nsStartHour.attachDataSource(startHourOptions);
                break;
            }

            case END: {
                endHourOptions.clear();
                endHourOptions.add("选择");
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {//开始日期和结束日期不为空
                    if (startDate.equals(endDate)) {//开始日期和结束日期相同
                        // When both dates match, only hours after startHour remain: a startHour of
                        // 9 gives 选择, 10 through 24. On different dates the end list offers hours
                        // 1 to 24.
                        for (int i = 1; i <= 24; i++) {
                            if (i > startHour) {
                                endHourOptions.add(String.valueOf(i));
                            }
                        }
                    } else {
                        for (int i = 1; i <= 24; i++) {
                            endHourOptions.add(String.valueOf(i));
                        }
                    }
                }
                nsEndHour.attachDataSource(endHourOptions);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker.handleResult uses the request and result codes to decide whether this result
        // carries an image. The callback stores the path as the cover and shows a preview from it.
        // A crop error is only logged, so coverPath keeps any earlier value.
        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePicker.ImageCallback() {
            @Override
            public void onImageReady(String s, int i) {
                AppLog.logError("获取图片路径---->" + s);
                coverPath = s;
                ViewVisibility.setVisible(ivCover);
                ImageUtils.loadUrlWithErrorImage(context, s, ivCover);
            }

            @Override
            public void onCropError(Intent intent) {
                AppLog.logError("获取图片路径失败");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_publish;
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("发布任务");

        // Both lists must exist before refreshHourOptions and the spinner listeners use them. They
        // are later cleared and refilled in place rather than replaced.
        startHourOptions = new ArrayList<>();
        endHourOptions = new ArrayList<>();

        List<String> options = new ArrayList<>();
        options.add("梯度递减");
        options.add("拼手气");
        nsAwardMode.setArrowDrawable(R.drawable.ic_arrow_down_gray);
        nsAwardMode.setTintColor(R.color.textGray2);
        // Positions 0 and 1 of this list become awardMode 0 and 1.
        nsAwardMode.attachDataSource(options);

        nsAwardMode.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                awardMode = position;
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {

            }
        });

        nsStartHour.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so choosing it clears startTime but leaves
                // startHour at its last value. Any other entry, such as "15", gives startHour 15
                // and startTime "15:00".
                if (position != 0) {
                    startHour = Integer.parseInt(startHourOptions.get(position));
                    startTime = startHourOptions.get(position) + ":00";
                } else {
                    startTime = "";//将开始时间置为空
                }
                //开始和结束为同一天且结束时刻不晚于开始时刻时，需要重置一下endHourOptions
                if (!TextUtils.isEmpty(endDate) && startDate.equals(endDate) && endHour <= startHour) {
                    refreshHourOptions(DateBound.END);
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {

            }
        });

        nsEndHour.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Uses the same mapping as the start spinner. Choosing the placeholder clears
                // endTime only and keeps endHour.
                if (position != 0) {
                    endHour = Integer.parseInt(endHourOptions.get(position));
                    endTime = endHourOptions.get(position) + ":00";
                } else {
                    endTime = "";
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {

            }
        });

        // Both lists begin with only the placeholder, because no date has been picked yet.
        refreshHourOptions(DateBound.START);
        refreshHourOptions(DateBound.END);
    }
}
