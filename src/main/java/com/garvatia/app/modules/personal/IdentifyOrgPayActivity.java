package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.util.ToastUtil;

import cache.LocationCache;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.model.entity.UserExtra;
import com.google.protobuf.Empty;

import app.base2.BaseActivity2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pays the fee of the field verification "authId" that IdentifyOrgActivity submitted. The fee
 * goes to a payment service that is not reachable from here; CertificationCost tells whether it is
 * paid. Paid goes on to the result screen; unpaid shows the server's answer and stays.
 */
public class IdentifyOrgPayActivity extends BaseActivity2 {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_org_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("实地认证缴费");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> pay());
    }

    private void pay() {
        compositeDisposable.add(ApiServiceImpl2.getInstance().certificationCost(getIntent().getIntExtra("authId", 0), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty response) {
                        // Saved before the result screen, as IdentifyOrgActivity reads it.
                        UserExtra extra = LocationCache.getUserExtra();
                        extra.setPayment(true);
                        LocationCache.saveUserExtra(extra);
                        startActivity(new Intent(context, IdentifyOrgSubmitResultActivity.class));
                        finish();
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }
                }));
    }
}
