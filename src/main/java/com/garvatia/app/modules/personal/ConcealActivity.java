/*
 * Runs a privacy settings screen with five switches backed by five server-side flags. At start it
 * loads the flags into the allow fields. refreshSwitches then sets each switch with its listener
 * detached and attaches the listeners afterwards, so loading never triggers a save. Each later
 * toggle updates its own field and sends all five fields to the server in one request. A failed
 * save only shows a toast, and the switch and field keep the new value.
 */
package com.garvatia.app.modules.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import app.base2.BaseActivity2;
import app.messages.FlagSet;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.google.protobuf.Empty;

public class ConcealActivity extends BaseActivity2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sw_continue)
    Switch swContact;
    @BindView(R.id.sw_footprint)
    Switch swFootprint;
    @BindView(R.id.sw_friend)
    Switch swFriend;
    @BindView(R.id.sw_recomm)
    Switch swMyself;
    @BindView(R.id.sw_letter)
    Switch swLetter;

    /**
     * These five fields mirror the switches: each holds the last loaded or toggled value, and
     * every save sends all five together.
     */
    private boolean allowContact;
    private boolean allowFootprint;
    private boolean allowFriend;
    private boolean allowMyself;
    private boolean allowLetter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conceal;
    }


    private void loadPrivacySettings() {
        compositeDisposable.add(ApiServiceImpl2.getInstance().getPrivacySettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<FlagSet>(context) {
                    @Override
                    public void onBusinessError(String errorCode, String errorMessage) {
                        // On error the switches get no listeners, so no toggle can save flags
                        // that were never loaded.
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(FlagSet responseResult) {
                        AppLog.logError(JsonUtils.toJson(responseResult));
                        // The order of these assignments must match the argument order of
                        // setPrivacySettings, or flags get swapped on save.
                        allowContact = responseResult.getFlagOne();
                        allowFootprint = responseResult.getFlagTwo();
                        allowFriend = responseResult.getFlagThree();
                        allowMyself = responseResult.getFlagFour();
                        allowLetter = responseResult.getFlagFive();
                        refreshSwitches();
                    }
                }));
    }

    /**
     * Every save sends the whole set of five flags, not just the one that changed.
     */
    private void savePrivacySettings() {
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .setPrivacySettings(allowContact, allowFootprint, allowFriend, allowMyself, allowLetter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String errorCode, String errorMessage) {
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(Empty empty) {
                        AppLog.logError("setPrivacySettings--设置成功");
                    }
                }));
    }

    private void refreshSwitches() {
        // Listeners are detached before setChecked; otherwise setting the loaded values would fire
        // them and send a save for each switch.
        swContact.setOnCheckedChangeListener(null);
        swFootprint.setOnCheckedChangeListener(null);
        swFriend.setOnCheckedChangeListener(null);
        swMyself.setOnCheckedChangeListener(null);
        swLetter.setOnCheckedChangeListener(null);
        swContact.setChecked(allowContact);
        swFootprint.setChecked(allowFootprint);
        swFriend.setChecked(allowFriend);
        swMyself.setChecked(allowMyself);
        swLetter.setChecked(allowLetter);
        // Each listener writes its own field first, so the save that follows sends the new value
        // together with the other four current ones.
        swContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppLog.logError("---swContact---");
                allowContact = isChecked;
                savePrivacySettings();
            }
        });
        swFootprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppLog.logError("---swFootprint---");
                allowFootprint = isChecked;
                savePrivacySettings();
            }
        });
        swFriend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppLog.logError("---swFriend---");
                allowFriend = isChecked;
                savePrivacySettings();
            }
        });
        swMyself.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppLog.logError("---swMyself---");
                allowMyself = isChecked;
                savePrivacySettings();
            }
        });
        swLetter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppLog.logError("---swLetter---");
                allowLetter = isChecked;
                savePrivacySettings();
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("隐私安全");
        // Switch listeners are only attached after this load succeeds.
        loadPrivacySettings();
    }
}
