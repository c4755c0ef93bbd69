/*
 * Displays the user's reward balance and lets them withdraw an amount to their default payout
 * account. Each resume reloads the balance into balanceInfo, and reloads the account list into
 * hasBoundAccount and the tv_alipay label. withdraw reads both of these before it sends a request.
 * A successful withdrawal is posted to WithdrawHandler, which calls onWithdrawSuccess to reload
 * the balance, clear the input and enable the button again. Server calls run on the io scheduler,
 * deliver on the main thread and are tracked in compositeDisposable.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.ChatTextUtils;
import app.util.WeakHandler;
import app.util.JsonUtils;
import app.util.AppLog;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.google.protobuf.Empty;

import java.text.DecimalFormat;

import app.messages.BalanceInfo;
import app.messages.AccountItem;
import app.messages.AccountListResponse;

import app.base2.BaseActivity2;

import app.remote2.ApiServiceImpl2;
import app.remote2.SettingsServiceImpl;
import app.remote2.GrpcObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.garvatia.app.widgets.DecimalInputFilter;

public class RedActivity extends BaseActivity2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_freeze)
    TextView tvFreeze;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;

    /**
     * Null until the first balance load succeeds. withdraw treats null as having nothing to
     * withdraw.
     */
    private BalanceInfo balanceInfo;
    /**
     * Created in initView. The withdrawal success path posts message 0 here instead of updating
     * the views directly.
     */
    private WithdrawHandler handler;
    /**
     * False until the account list loads, so withdraw refuses any request made before then.
     */
    private boolean hasBoundAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        handler = new WithdrawHandler(this);
        tvTitle.setText("赏金");
        // Moves the cursor to the end of any preset text before the input filter is installed.
        etMoney.setSelection(etMoney.getText().length());
        etMoney.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance and the payout account reload on every resume, so both are fresh after
        // returning from another screen (such as binding an account).
        loadBalance();
        loadWithdrawAccounts();
    }

    private void loadBalance() {
        compositeDisposable.add(ApiServiceImpl2.getInstance().getRedeemBalanceAndIntegral()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<BalanceInfo>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(BalanceInfo response) {
                        balanceInfo = response;
                        // The int cast drops any fractional part of the total. Withdrawable and
                        // frozen amounts keep two decimals, so 5 shows as 5.00 and 3.1 as 3.10.
                        tvTotal.setText(String.valueOf((int) response.getTotal()));
                        tvWithdraw.setText(new DecimalFormat("0.00").format(response.getWithdrawable()));
                        tvFreeze.setText("冻结" + new DecimalFormat("0.00").format(response.getFrozen()) + "元");
                    }
                }));
    }

    private void loadWithdrawAccounts() {
        compositeDisposable.add(SettingsServiceImpl.getInstance().getAddWithdrawAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<AccountListResponse>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(AccountListResponse response) {
                        AppLog.logError("" + response.getAccountsCount());
                        // Cleared before scanning, so a default account removed since an earlier
                        // resume is not remembered.
                        hasBoundAccount = false;
                        for (AccountItem item : response.getAccountsList()) {
                            AppLog.logError(JsonUtils.toJson(item));
                            // Only an account flagged as default is shown. If several are flagged,
                            // the last one in the list sets the label.
                            if (item.getIsDefault()) {
                                hasBoundAccount = true;
                                // The label shows the account type name, the masked account, and
                                // the first character of the real name followed by an asterisk.
                                // Disabling it stops taps from opening the add-account screen.
                                tvAlipay.setText("提现到" + getAccountTypeName(item.getType())
                                        + "：" + ChatTextUtils.maskAccount(item.getAccount())
                                        + "(" + item.getRealName().substring(0, 1) + "*)");
                                tvAlipay.setTextColor(getResources().getColor(R.color.textGray1));
                                tvAlipay.setEnabled(false);
                            }
                        }
                        // With no default account, the label becomes an enabled bind prompt that
                        // opens AddAccountActivity. The list reloads on the next resume.
                        if (!hasBoundAccount) {
                            tvAlipay.setText("绑定支付宝");
                            tvAlipay.setTextColor(getResources().getColor(com.aliyun.video.R.color.colorPrimary));
                            tvAlipay.setEnabled(true);
                        }
                    }
                }));
    }

    @OnClick({R.id.iv_back, R.id.tv_alipay, R.id.btn_withdraw})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_alipay:
                startActivity(new Intent(context, AddAccountActivity.class));
                break;
            case R.id.btn_withdraw:
                withdraw();
                break;
            default:
                break;
        }
    }

    private void withdraw() {
        // The checks run in this order: bound account, non-empty amount, not above the
        // withdrawable balance (none before the balance has loaded), then at least 10.
        if (!hasBoundAccount) {
            ToastUtil.showToastMessage(this, "请先绑定提现账号");
            return;
        }
        String moneyStr = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(moneyStr)) {
            ToastUtil.showToastMessage(this, "请输入提现金额");
            return;
        }
        // With a withdrawable balance of 50, an input of 60 is refused by the next check and 8 by
        // the one after it. Any value from 10 through 50 passes both.
        double money = Double.parseDouble(moneyStr);
        if (balanceInfo == null || money > balanceInfo.getWithdrawable()) {
            ToastUtil.showToastMessage(this, "提现金额不能大于可提现金额");
            return;
        }
        if (money < 10) {
            ToastUtil.showToastMessage(this, "提现金额不能低于10元");
            return;
        }
        // The button stays disabled while the request is pending, so repeat taps cannot send a
        // second withdrawal. onBusinessError or onWithdrawSuccess enables it again.
        btnWithdraw.setEnabled(false);
        compositeDisposable.add(SettingsServiceImpl.getInstance().withdrawRedPack(money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        btnWithdraw.setEnabled(true);
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(Empty response) {
                        // Message code 0 is the one WithdrawHandler maps to onWithdrawSuccess.
                        handler.sendEmptyMessage(0);
                    }
                }));
    }

    private void onWithdrawSuccess() {
        // Reloads the balance so that balanceInfo, and therefore the next limit check, reflects
        // the withdrawal just made.
        loadBalance();
        etMoney.setText("");
        btnWithdraw.setEnabled(true);
        ToastUtil.showToastMessage(this, "提现申请成功");
    }

    /**
     * Maps 1 and 2 to their named payout types. Every other value, including 0, is labelled as a
     * bank card.
     */
    private String getAccountTypeName(int type) {
        switch (type) {
            case 1:
                return "支付宝";
            case 2:
                return "微信";
            default:
                return "银行卡";
        }
    }

    private static class WithdrawHandler extends WeakHandler<RedActivity> {
        WithdrawHandler(RedActivity owner) {
            super(owner);
        }

        @Override
        public void onMessageReceived(RedActivity owner, Message msg) {
            // Any other message code is ignored.
            if (msg.what == 0) {
                owner.onWithdrawSuccess();
            }
        }
    }
}
