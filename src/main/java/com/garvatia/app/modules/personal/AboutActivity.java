package com.garvatia.app.modules.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base2.BaseActivity2;
import app.update.UpdateChecker;
import app.util.AppLog;
import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.crop.R;
import com.garvatia.app.modules.login.AgreementActivity;

import org.lzh.framework.updatepluginlib.model.Update;

import ud.l_2;

public class AboutActivity extends BaseActivity2 {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private void checkUpdate() {
        td.a_2.b(td.b_2.e()
                .v("http://www.appvendor.example")
                .s(UpdateChecker.class)
                .u(new ud.m_2() {
                    @Override
                    public boolean a() {
                        return true;
                    }

                    @Override
                    public boolean b() {
                        return true;
                    }

                    @Override
                    public boolean c(Update update) {
                        return true;
                    }

                })
                .t(new l_2() {
                    @Override
                    public Update a(String response) throws Exception {
                        AppLog.logError("response:" + response);
                        return JsonUtils.fromJson2(response, Update.class);
                    }
                })
                .r(new ud.b_2() {
                    @Override
                    public Dialog a(Activity activity) {
                        String content = b_5.getUpdateContent();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                                .setMessage(content)
                                .setTitle("发现新版本：" + b_5.getVersionName())
                                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        b();
                                        xd.b_2.b((Dialog) dialog);
                                    }
                                });
                        if (b_5.isIgnore() && !b_5.isForced()) {
                            builder
                                    .setNeutralButton("忽略此版本", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            d();
                                            xd.b_2.b((Dialog) dialog);
                                        }
                                    });
                        }
                        if (!(b_5.isForced())) {
                            builder
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            c();
                                            xd.b_2.b((Dialog) dialog);
                                        }
                                    });
                        }
                        builder.setCancelable(false);

                        return builder.create();
                    }
                })
                .q(new ud.a_2() {
                    @Override
                    public void f() {//无新版本处理
                        ToastUtil.showToastMessage(context, "当前版本已为最新版本");
                    }

                    @Override
                    public void b(Update update) {
                    }

                    @Override
                    public void h(Throwable e) {

                    }

                    @Override
                    public void d() {

                    }

                    @Override
                    public void i() {

                    }

                    @Override
                    public void j(Update update) {

                    }

                })).a();
    }

    @OnClick({R.id.iv_back, R.id.btn_check_update, R.id.tv_agreement, R.id.tv_privacy_policy, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_check_update:
                //版本号
                checkUpdate();
                break;
            case R.id.tv_agreement:
                //用户协议
                Intent agreement = new Intent(context, AgreementActivity.class);
                agreement.putExtra("type", "UserAgreement");
                startActivity(agreement);
                break;
            case R.id.tv_privacy_policy:
                //隐私政策
                Intent privacy = new Intent(context, AgreementActivity.class);
                privacy.putExtra("type", "PrivacyPolicy");
                startActivity(privacy);
                break;
            case R.id.tv_right:
                //备案
                Intent beian = new Intent(context, AgreementActivity.class);
                beian.putExtra("type", "https://beian.miit.gov.cn");
                startActivity(beian);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvVersion.setText("V" + AppUtils.getVersionName(context));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
