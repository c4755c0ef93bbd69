/*
 * Shows a settings screen for another user, named by the userId extra, with a report entry and a
 * switch for whether that user is blocked. On start it asks the server for the block state and
 * sets the switch silently. A change listener is attached only once that answer or an error reset
 * arrives, so the switch cannot send requests before then. Each later flip calls blockUser for the
 * same user, and a success inverts the local flag. Calls run on the io scheduler, report back on
 * the main thread, and are tracked in compositeDisposable.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.google.protobuf.BoolValue;

import app.base2.BaseActivity2;
import app.remote2.ApiServiceImpl;
import app.remote2.GrpcObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import report.ReportType;

public class PersonalSettingActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sw_black)
    Switch swBlack;

    /**
     * Stays 0 when the intent has no userId extra, and 0 is then sent both to the block check and
     * to the report screen.
     */
    private int targetUserId;
    /**
     * Last block state confirmed by the server. toggleBlacklist inverts it on success and resets
     * the switch from it on a business error.
     */
    private boolean blacklisted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_setting;
    }

    @OnClick({R.id.iv_back, R.id.ll_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_report:
                // The report screen receives the user id and the USER report type in one bundle.
                Intent intent = new Intent(context, ReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("userId", targetUserId);
                bundle.putSerializable("reportType", ReportType.USER);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("编辑");
        if (getIntent().hasExtra("userId")) {
            targetUserId = getIntent().getIntExtra("userId", 0);
        }
        loadBlacklistState();
    }

    /**
     * 获取目标用户是否已被拉黑，初始化开关状态。
     */
    private void loadBlacklistState() {
        compositeDisposable.add(ApiServiceImpl.getInstance().isBlock(targetUserId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<BoolValue>(context) {
            @Override
            public void onBusinessError(String code, String message) {
                ToastUtil.showToastMessage(context, message);
            }

            @Override
            public void onData(BoolValue response) {
                blacklisted = response.getValue();
                updateBlacklistSwitch(blacklisted);
            }
        }));
    }

    /**
     * 切换拉黑状态。
     */
    private void toggleBlacklist() {
        compositeDisposable.add(ApiServiceImpl.getInstance().blockUser(targetUserId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<com.google.protobuf.Empty>(context) {
            @Override
            public void onBusinessError(String code, String message) {
                ToastUtil.showToastMessage(context, message);
                updateBlacklistSwitch(blacklisted);
            }

            @Override
            public void onData(com.google.protobuf.Empty response) {
                blacklisted = !blacklisted;
                ToastUtil.showToastMessage(context, blacklisted ? "已拉黑" : "已取消拉黑");
            }
        }));
    }

    /**
     * The listener is removed before setChecked so this programmatic change does not fire
     * toggleBlacklist. It is then attached again so later flips by the user do.
     */
    private void updateBlacklistSwitch(boolean blocked) {
        swBlack.setOnCheckedChangeListener(null);
        swBlack.setChecked(blocked);
        swBlack.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                // The request carries only the user id, so the new state comes from inverting
                // blacklisted in onData rather than from isChecked.
                toggleBlacklist();
            }
        });
    }
}
