/*
 * Form for binding a withdrawal account for the platform carried in the incoming AccountInfo, or
 * for deleting it when that entry already has a positive account id. initView reads the
 * "accountInfo" extra and picks the title from the platform type. For a bound entry it also fills
 * and locks the fields, hides the agreement row and relabels the button. bound then decides
 * whether the button binds or deletes: binding validates the form and sends addWithdrawAccount,
 * while deletion asks for confirmation and sends deleteWithdrawAccount. Either path closes the
 * screen on success.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base2.BaseActivity2;
import app.remote2.GrpcObserver;
import app.remote2.SettingsServiceImpl;
import app.util.AppLog;
import app.util.ToastUtil;
import app.util.ViewVisibility;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.model.entity.AccountInfo;
import com.garvatia.app.model.entity.UserExtra;
import com.garvatia.app.modules.login.AgreementActivity;
import com.garvatia.app.widgets.ConfirmDialogBuilder;

import io.reactivex.schedulers.Schedulers;
import cache.LocationCache;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BindingAccountActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.btn_binding)
    Button btnBinding;

    /**
     * Set only from the intent extra. It stays null when the extra is missing; then the screen
     * stays in bind mode and bindAccount sends nothing.
     */
    private AccountInfo accountInfo;

    //账号是否同意绑定授权
    private boolean agreed;
    //账号是否已经绑定，是的话显示删除
    private boolean bound;

    /**
     * Checks run in order and stop at the first failure with a toast: trimmed real name, then
     * trimmed account, then the agreement checkbox. Because of the trim, input of only spaces
     * counts as empty.
     */
    private void bindAccount() {
        String realName = etRealName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            //请填写真实姓名
            ToastUtil.showToastMessage(context, "请填写真实姓名");
            return;
        }
        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            //请填写账号
            ToastUtil.showToastMessage(context, "请填写账号");
            return;
        }
        if (!agreed) {
            ToastUtil.showToastMessage(context, "请先同意授权协议");
            return;
        }
        // If user or accountInfo is null, nothing is sent and no message appears. Otherwise the
        // entry is filled in place with the user's id as account id and marked default, and
        // addWithdrawAccount receives those same values.
        if (user != null && accountInfo != null) {
            accountInfo.setAccountId(user.getUserId());
            accountInfo.setRealName(realName);
            accountInfo.setAccount(account);
            accountInfo.setDefault(true);
            compositeDisposable.add(
                    SettingsServiceImpl.getInstance()
                            .addWithdrawAccount(
                                    accountInfo.getAccountId(),
                                    accountInfo.getPlatformType(),
                                    accountInfo.getAccount(),
                                    accountInfo.getRealName(),
                                    accountInfo.isDefault())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new GrpcObserver<com.google.protobuf.Empty>(context) {
                                @Override
                                public void onData(com.google.protobuf.Empty empty) {
                                    // AddAccountActivity reloads binding status in its onResume,
                                    // so the new account appears there after this screen closes.
                                    ToastUtil.showToastMessage(context, "账号绑定成功");
                                    finish();
                                }

                                @Override
                                public void onBusinessError(String code, String message) {
                                    ToastUtil.showToastMessage(context, message);
                                }
                            })
            );
        }

    }

    /**
     * The dialog can be cancelled; only its default confirm button goes on to unbindAccount.
     */
    private void confirmUnbind() {
        new ConfirmDialogBuilder(context)
                .setMessage("确认删除该账号？")
                .setCancelable(true)
                .setDefaultConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unbindAccount();
                    }
                })
                .show();
    }

    /**
     * Reached only when bound is true. initView sets bound only for a non-null accountInfo with a
     * positive id, so that id is what gets sent.
     */
    private void unbindAccount() {
        AppLog.logError("要删除的账号id：" + accountInfo.getAccountId());
        compositeDisposable.add(
                SettingsServiceImpl.getInstance()
                        .deleteWithdrawAccount(accountInfo.getAccountId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new GrpcObserver<com.google.protobuf.Empty>(context) {
                            @Override
                            public void onData(com.google.protobuf.Empty empty) {
                                ToastUtil.showToastMessage(context, "账号删除成功");
                                finish();
                            }

                            @Override
                            public void onBusinessError(String code, String message) {
                                AppLog.logInfo(message);
                                ToastUtil.showToastMessage(context, message);
                            }
                        })
        );
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, the keyboard is hidden through the focused view's window token when
        // isTouchOutsideEditText reports true. The event is then always passed to super, so normal
        // touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isTouchOutsideEditText(currentFocus, ev)) {
                hideKeyboard(currentFocus.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_account;
    }

    @OnClick({R.id.iv_back, R.id.tv_agreement, R.id.btn_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_binding:
                // bound fixes the button's role for the life of the screen; only initView sets it.
                if (bound) {
                    //已经绑定，这个按钮是删除
                    confirmUnbind();
                } else {
                    //绑定
                    bindAccount();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_agreement:
                onAgreementClicked();
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without the extra, the title and fields keep their layout defaults and only the checkbox
        // listener is installed.
        if (getIntent().hasExtra("accountInfo")) {
            accountInfo = getIntent().getParcelableExtra("accountInfo");
            if (accountInfo != null) {
                // Types 2 and 3 get their own titles; type 1 and any other value share the same
                // title.
                switch (accountInfo.getPlatformType()) {
                    case 1: {
                        tvTitle.setText("绑定支付宝");
                        break;
                    }
                    case 2:
                        tvTitle.setText("绑定微信");
                        break;
                    case 3:
                        tvTitle.setText("绑定银行卡");
                        break;
                    default:
                        tvTitle.setText("绑定支付宝");
                        break;
                }

                //初始化一些状态
                if (accountInfo.getAccountId() > 0) {
                    //已经绑定
                    bound = true;
                    // A bound entry shows its stored name and account greyed and disabled, so
                    // deletion is the only action left.
                    etRealName.setText(accountInfo.getRealName());
                    etAccount.setText(accountInfo.getAccount());
                    etRealName.setTextColor(getResources().getColor(R.color.textGray3));
                    etAccount.setTextColor(getResources().getColor(R.color.textGray3));
                    etAccount.setEnabled(false);
                    etRealName.setEnabled(false);
                    ViewVisibility.setInvisible(llAgreement);
                    btnBinding.setText("删除");
                }
                //如果已经实名认证，直接填写使用实名认证的信息
                if (user.getUserAuthStatus() == 1) {
                    // Runs after the bound-state setup, so for a verified user a non-empty cached
                    // real name replaces the shown name and locks the field in either mode. An
                    // empty cached name leaves the field as it was.
                    UserExtra extra = LocationCache.getUserExtra();
                    String realName = extra.getRealName();
                    if (!TextUtils.isEmpty(realName)) {
                        etRealName.setText(realName);
                        etRealName.setEnabled(false);
                    }
                }
            }
        }
        // agreed changes only here and starts false, so bindAccount refuses until the user ticks
        // the box.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreed = isChecked;
            }
        });
    }

    /**
     * Opens AgreementActivity with type "BindingAgreement"; accepting still depends only on the
     * checkbox.
     */
    private void onAgreementClicked() {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("type", "BindingAgreement");
        startActivity(intent);
    }
}
