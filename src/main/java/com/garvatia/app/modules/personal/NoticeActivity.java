/*
 * Lets the user turn push notifications, and four kinds of them, on or off. initView seeds the
 * master flag from LocationCache, draws the switches and asks the server for the stored flags.
 * Until that answer sets flagsLoaded, any toggle is undone by redrawing the switches. After that,
 * each toggle updates its field and sends all four server flags again. The master switch also
 * resumes or stops JPush and enables or disables the sub-switches, while the box flag lives only
 * in AppSettings.
 */
package com.garvatia.app.modules.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aliyun.auiplayerapp.R;
import com.google.protobuf.Empty;

import app.messages.FlagsMessage;
import app.base2.BaseActivity2;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import cache.LocationCache;
import settings.AppSettings;

public class NoticeActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.aliyun.video.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.sw_on_off)
    Switch swOnOff;
    @BindView(R.id.sw_award)
    Switch swAward;
    @BindView(R.id.sw_comment)
    Switch swComment;
    @BindView(R.id.sw_at)
    Switch swAt;
    @BindView(R.id.sw_letter)
    Switch swLetter;
    @BindView(R.id.sw_box)
    Switch swBox;
    /**
     * These fields mirror the switches. The first four are sent to the server, in this order, as
     * setPushSetting's arguments.
     */
    private boolean pushEnabled;
    private boolean awardEnabled;
    private boolean commentEnabled;
    private boolean atEnabled;
    private boolean boxEnabled;
    /**
     * Only a successful getPushSetting answer sets this to true; while it is false, the listener
     * reverts every toggle instead of saving.
     */
    private boolean flagsLoaded;

    /**
     * One listener serves all switches. Every change made after the flags have loaded, whichever
     * switch it comes from, ends in saveSettings sending the four server flags.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (!flagsLoaded) {
                // Redraws from the fields, which puts the toggled switch back. For example,
                // switching swAward on before the load finishes flips it back off, because
                // awardEnabled is still false.
                updateSwitches();
                return;
            }

            switch (compoundButton.getId()) {
                case R.id.sw_on_off:
                    pushEnabled = b;
                    // 启用和禁用推送
                    if (pushEnabled) {
                        // The local push client changes at once, before the server call below
                        // succeeds or fails.
                        JPushInterface.resumePush(getApplicationContext());
                    } else {
                        JPushInterface.stopPush(getApplicationContext());
                    }

                    // The sub-switches follow the same enable rule as in updateSwitches; their
                    // checked values are kept while they are disabled.
                    swAward.setEnabled(pushEnabled);
                    swComment.setEnabled(pushEnabled);
                    swAt.setEnabled(pushEnabled);
                    swBox.setEnabled(pushEnabled);
                    break;
                case R.id.sw_award:
                    awardEnabled = b;
                    break;
                case R.id.sw_comment:
                    commentEnabled = b;
                    break;
                case R.id.sw_at:
                    atEnabled = b;
                    break;
                case R.id.sw_box:
                    boxEnabled = b;
                    // The box flag is not part of setPushSetting; it is only stored locally.
                    AppSettings.setBoxEnabled(boxEnabled);
                    break;
            }
            // Reached for every switch, including swBox, whose change leaves the four sent flags
            // as they were.
            saveSettings();
        }
    };

    private void loadSettings() {
        // The request runs on the io scheduler and its answer arrives on the main thread, where
        // the switches may be touched; the subscription is added to compositeDisposable.
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .getPushSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<FlagsMessage>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        // Only onData sets flagsLoaded, so after this error the switches keep
                        // reverting for the rest of this screen's life.
                        ToastUtil.showToastMessage(NoticeActivity.this.context, message);
                    }

                    @Override
                    public void onData(FlagsMessage data) {
                        pushEnabled = data.getFirstFlag();
                        awardEnabled = data.getSecondFlag();
                        commentEnabled = data.getThirdFlag();
                        atEnabled = data.getFourthFlag();

                        // Stored as 1 for on and -1 for off; initView treats only the value 1 as
                        // on.
                        LocationCache.setPushStatus(pushEnabled ? 1 : -1);

                        flagsLoaded = true;
                        // Redraws with the server values; inside updateSwitches the setChecked
                        // calls happen with listeners detached, so loading does not trigger a
                        // save.
                        updateSwitches();
                    }
                }));
    }

    private void saveSettings() {
        // Sends every current field, not just the one that changed, so each save carries all four
        // flags.
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .setPushSetting(pushEnabled, awardEnabled, commentEnabled, atEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        // A failed save only shows the message; the fields and switches keep their
                        // new values.
                        ToastUtil.showToastMessage(NoticeActivity.this.context, message);
                    }

                    @Override
                    public void onData(Empty data) {
                        // The cached master state changes only after the server accepts the save.
                        LocationCache.setPushStatus(pushEnabled ? 1 : -1);
                    }
                }));
    }

    /**
     * Shows the current values with the listeners detached, so nothing is saved again; enables the
     * four sub-switches only while push is on, then attaches checkedListener to five switches.
     * swLetter gets none.
     */
    private void updateSwitches() {
        // 更新期间先移除监听器
        swOnOff.setOnCheckedChangeListener(null);
        swAward.setOnCheckedChangeListener(null);
        swComment.setOnCheckedChangeListener(null);
        swAt.setOnCheckedChangeListener(null);
        swBox.setOnCheckedChangeListener(null);
        swOnOff.setChecked(pushEnabled);
        swAward.setChecked(awardEnabled);
        swComment.setChecked(commentEnabled);
        swAt.setChecked(atEnabled);
        // swBox is drawn from AppSettings rather than from boxEnabled, which only the listener
        // writes.
        swBox.setChecked(AppSettings.isBoxEnabled());

        // 更新开关可用状态
        swAward.setEnabled(pushEnabled);
        swComment.setEnabled(pushEnabled);
        swAt.setEnabled(pushEnabled);
        swBox.setEnabled(pushEnabled);

        // 重新设置监听器
        swOnOff.setOnCheckedChangeListener(checkedListener);
        swAward.setOnCheckedChangeListener(checkedListener);
        swComment.setOnCheckedChangeListener(checkedListener);
        swAt.setOnCheckedChangeListener(checkedListener);
        swBox.setOnCheckedChangeListener(checkedListener);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("通知设置");
        // Until the server answers, the master switch shows the cached state and the others show
        // off, their fields' default.
        pushEnabled = LocationCache.getPushStatus() == 1;

        // updateSwitches runs before loadSettings so the listeners are attached and values are
        // shown while the request is pending.
        updateSwitches();
        loadSettings();
    }
}
