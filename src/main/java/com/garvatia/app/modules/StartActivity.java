/*
 * Launch screen that gates startup on privacy consent. initView checks whether agreement is stored
 * for the current version code; if not, it shows a dialog that cannot be dismissed, with two
 * clickable agreement links. Agreeing stores consent for that version and goes on, and declining
 * closes the screen. navigateToHome starts the SDKs, opens the main or login screen by the stored
 * login state, and finishes this activity.
 */
package com.garvatia.app.modules;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;

import app.util.AppUtils;
import app.util.SpannableBuilder;

import com.aliyun.video.R;
import com.garvatia.app.base.App;
import com.garvatia.app.modules.login.AgreementActivity;
import com.garvatia.app.modules.login.LoginActivity;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.NoUnderlineClickableSpan;

import app.base2.BaseActivity2;

import cache.LocationCache;

public class StartActivity extends BaseActivity2 {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate, as the AndroidX splash API
        // requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstance) {
        showPrivacyDialog();
    }

    private void showPrivacyDialog() {
        // The stored agreement is checked against this version code, and the same code is saved
        // when the user agrees.
        int appVersion = AppUtils.getVersionCode(this);
        boolean isAgree = LocationCache.hasAgreedPrivacy(appVersion);
        if (!isAgree) {
            String description = "本个人信息保护指引将通过" +
                    "《用户协议》" +
                    "与" +
                    "《隐私政策》" +
                    "帮助你了解我们如何收集、处理个人信息。\n" +
                    "你可以随时在“设置-通知设置”中关闭通知权限，仅使用App基本功能。\n" +
                    "1.在浏览使用时，我们可能会申请系统设备权限收集设备信息、日志信息，用于安全风控，并申请存储权限，用于下载及缓存相关文件。\n" +
                    "2.我们会申请位置权限，用于帮助你在发布的信息中展示位置。我们不会主动收集你的定位信息。\n" +
                    "3.上述权限及摄像头、麦克风、相册（存储）、GPS、日历等权限均不会默认或强制开启收集信息。你有权拒绝开启，拒绝授权不会影响App提供基本功能服务。\n";

            // Each bracketed title is six characters, hence the +6. Example: twelve characters
            // come before the first title, giving 12 to 18; one character follows, so the second
            // spans 19 to 25.
            int userAgreeIndexStart = description.indexOf("《用户协议》");
            int userAgreeIndexEnd = userAgreeIndexStart + 6;
            int privacyIndexStart = description.indexOf("《隐私政策》");
            int privacyIndexEnd = privacyIndexStart + 6;

            // Both ranges get the primary color and a click span that opens AgreementActivity with
            // a type extra naming which document to show.
            SpannableBuilder builder = new SpannableBuilder(context, description)
                    .setForegroundColor(userAgreeIndexStart, userAgreeIndexEnd, R.color.colorPrimary)
                    .setClickSpan(userAgreeIndexStart, userAgreeIndexEnd, new NoUnderlineClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(context, AgreementActivity.class);
                            intent.putExtra("type", "UserAgreement");
                            startActivity(intent);
                        }
                    }).setForegroundColor(privacyIndexStart, privacyIndexEnd, R.color.colorPrimary)
                    .setClickSpan(privacyIndexStart, privacyIndexEnd, new NoUnderlineClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(context, AgreementActivity.class);
                            intent.putExtra("type", "PrivacyPolicy");
                            startActivity(intent);
                        }
                    });
            new ConfirmDialogBuilder(context)
                    .setTitle("欢迎使用示例应用")
                    .setTextStateCallback(builder)
                    .setCancelable(false)
                    .setCancelButton("暂不使用", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining stores nothing, so the dialog appears again on the next
                            // launch.
                            finish();
                        }
                    })
                    .setConfirm("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Consent is saved before navigating so the next launch skips the
                            // dialog.
                            LocationCache.setAgreedPrivacy(true, appVersion);
                            navigateToHome();
                        }
                    }).show();
        } else {
            navigateToHome();
        }

    }

    /**
     * SDKs are initialized here, after agreement is given now or was stored earlier (App.onCreate
     * also starts them when it was stored).
     */
    private void navigateToHome() {
        App.initSdks();
        Intent intent;
        // The stored login state picks the main screen or the login screen.
        boolean isLogin = LocationCache.isLogin();
        if (isLogin) {
            intent = new Intent(context, MainActivity.class);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing removes this screen from the back stack, so Back does not return to it.
        finish();
    }
}
