/*
 * Shows the app version and links that open AgreementActivity, and checks for a newer version when
 * asked. checkUpdate configures UpdateConfig so that UpdateChecker performs the request and the
 * parser maps the JSON reply onto Update. The strategy asks for auto-install and both dialogs, and
 * the notifier builds a prompt whose buttons depend on whether the update is forced or ignorable.
 * Among the callbacks, only the no-update case gives the user feedback.
 */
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
import app.util.AppLog;
import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.crop.R;
import com.garvatia.app.modules.login.AgreementActivity;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

import app.update.UpdateChecker;

public class AboutActivity extends BaseActivity2 {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * All settings are applied to UpdateConfig.getConfig() on each call, just before check()
     * starts the check.
     */
    private void checkUpdate() {
        UpdateBuilder.create(UpdateConfig.getConfig()
                .setUrl("https://www.appvendor.example")
                .setCheckWorker(UpdateChecker.class)
                .setUpdateStrategy(new UpdateStrategy() {
                    // All three return true: install after download is automatic, and the download
                    // dialog and the update prompt are both requested for every update.
                    @Override
                    public boolean isAutoInstall() {
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }

                    @Override
                    public boolean isShowUpdateDialog(Update update) {
                        return true;
                    }

                })
                .setUpdateParser(new UpdateParser() {
                    // Logs the raw reply, then maps the JSON straight onto Update. parse declares
                    // throws Exception, so a parse failure goes back to the library instead of
                    // being handled here.
                    @Override
                    public Update parse(String response) throws Exception {
                        AppLog.logError("response:" + response);
                        return JsonUtils.fromJson(response, Update.class);
                    }
                })
                .setCheckNotifier(new CheckNotifier() {
                    // Builds the prompt for the update held by the notifier. A forced update gets
                    // only the update button. If it is not forced but is ignorable, it gets
                    // update, ignore and cancel. If it is neither, it gets update and cancel.
                    // setCancelable(false) stops back presses and outside taps from closing the
                    // dialog, so a forced update can only be accepted.
                    @Override
                    public Dialog create(Activity activity) {
                        String content = update.getUpdateContent();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                                .setMessage(content)
                                .setTitle("发现新版本：" + update.getVersionName())
                                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Reports the choice to the notifier before dismissing.
                                        // The ignore and cancel buttons follow the same order.
                                        sendDownloadRequest();
                                        SafeDialogHandle.safeDismissDialog((Dialog) dialog);
                                    }
                                });
                        if (update.isIgnore() && !update.isForced()) {
                            builder
                                    .setNeutralButton("忽略此版本", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            sendUserIgnore();
                                            SafeDialogHandle.safeDismissDialog((Dialog) dialog);
                                        }
                                    });
                        }
                        if (!(update.isForced())) {
                            builder
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            sendUserCancel();
                                            SafeDialogHandle.safeDismissDialog((Dialog) dialog);
                                        }
                                    });
                        }
                        builder.setCancelable(false);

                        return builder.create();
                    }
                })
                .setCheckCallback(new CheckCallback() {
                    // This is the only callback with a visible effect, a toast when no newer
                    // version exists. The empty onCheckError means a failed check shows the user
                    // nothing.
                    @Override
                    public void noUpdate() {//无新版本处理
                        ToastUtil.showToastMessage(context, "当前版本已为最新版本");
                    }

                    @Override
                    public void hasUpdate(Update update) {
                    }

                    @Override
                    public void onCheckError(Throwable e) {

                    }

                    @Override
                    public void onCheckStart() {

                    }

                    @Override
                    public void onUserCancel() {

                    }

                    @Override
                    public void onCheckIgnore(Update update) {

                    }

                })).check();
    }

    /**
     * tv_right is both a bound field and a click target. Its case puts a link in the type extra,
     * where the other agreement cases put a document name.
     */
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

    /**
     * Shows the letter V followed directly by the version name that AppUtils reports.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvVersion.setText("V" + AppUtils.getVersionName(context));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
