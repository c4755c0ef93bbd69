/*
 * Lists withdrawal-account entries, marks the ones the server reports as bound, lets the user
 * choose a default, and opens BindingAccountActivity only after real-name and pay-password checks
 * pass. initView builds the shared accounts list, hands it to AccountAdapter and seeds one
 * platform entry. onResume calls loadBindingStatus, and applyBindingStatus copies the server's
 * response into that same list. Every change to accounts is followed by notifyDataSetChanged on
 * the RecyclerView's adapter, so the adapter must be attached before any of these steps run. Row
 * taps go to verifyBeforeBinding, and taps on a row's cb_default child change the default account.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.AccountItem;
import app.messages.AccountListResponse;
import app.base2.BaseActivity2;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.SettingsServiceImpl;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.AccountInfo;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.PasswordDialog;
import com.garvatia.app.widgets.adapter.AccountAdapter;

import decoration.DividerDecoration;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AddAccountActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ryv_account)
    RecyclerView ryvAccount;


    /**
     * One list shared with AccountAdapter and assigned only in initView; later code changes its
     * entries in place and then notifies the adapter.
     */
    private List<AccountInfo> accounts;

    /**
     * Three checks run in order: real-name status must equal 1, a pay password must be set, and
     * the entered pay password must pass checkPayPwd on the server. Only then is
     * BindingAccountActivity opened. Failing either of the first two checks shows a non-cancelable
     * dialog whose only action leads to IdentifyActivity or PaySafeActivity.
     */
    private void verifyBeforeBinding(AccountInfo accountInfo) {
        if (user.getUserAuthStatus() == 1) {
            //已经实名认证
            if (!user.isPayPwdSet()) {
                //没有设置支付密码
                new ConfirmDialogBuilder(context)
                        .setCancelable(false)
                        .setTitle("验证支付密码")
                        .setMessage("请先设置支付密码")
                        .setConfirm("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, PaySafeActivity.class));
                            }
                        })
                        .show();
            } else {
                //弹出密码输入框
                PasswordDialog.show(this, "验证支付密码", true, new PasswordDialog.PasswordInputListener() {
                    // The check runs on the io scheduler and its callbacks run on the main thread;
                    // the subscription is kept in compositeDisposable with the activity's other
                    // requests.
                    @Override
                    public void onPasswordEntered(AlertDialog dialog, String password) {
                        //验证密码
                        compositeDisposable.add(
                                ApiServiceImpl2.getInstance()
                                        .checkPayPwd(password)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new GrpcObserver<com.google.protobuf.Empty>(context) {
                                            @Override
                                            public void onData(com.google.protobuf.Empty empty) {
                                                // On success the password dialog is closed before
                                                // navigating; the null check guards the dialog
                                                // reference supplied by PasswordDialog.
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                                Intent intent = new Intent(context, BindingAccountActivity.class);
                                                // BindingAccountActivity reads this object back
                                                // under the same "accountInfo" key. An entry with a
                                                // positive accountId opens that screen in delete
                                                // mode; any other entry opens it in bind mode.
                                                intent.putExtra("accountInfo", accountInfo);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onBusinessError(String code, String message) {
                                                // On a business error only a toast appears; the
                                                // password dialog is not dismissed here.
                                                ToastUtil.showToastMessage(context, message);
                                            }
                                        })
                        );
                    }

                    @Override
                    public void onForgotPassword() {
                        // Forgot-password leads to the same PaySafeActivity screen used when no
                        // pay password is set.
                        startActivity(new Intent(context, PaySafeActivity.class));
                    }
                });
            }
        } else {
            //没有实名认证
            new ConfirmDialogBuilder(context)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("请先进行实名认证")
                    .setConfirm("去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context, IdentifyActivity.class));
                        }
                    })
                    .show();
        }
    }

    //加载已绑定的账号
    private void loadBindingStatus() {
        // On a business error nothing is shown, so the list keeps whatever binding data it already
        // had.
        compositeDisposable.add(
                SettingsServiceImpl.getInstance()
                        .getAddWithdrawAccounts()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new GrpcObserver<AccountListResponse>(context) {
                            @Override
                            public void onData(AccountListResponse accountListResponse) {
                                // Logs the whole response as JSON at error level before it is
                                // applied.
                                AppLog.logError(JsonUtils.toJson(accountListResponse));
                                //获取到用户绑定的账号，标记显示
                                applyBindingStatus(accountListResponse);
                            }

                            @Override
                            public void onBusinessError(String code, String message) {
                                //接口错误
                            }
                        })
        );
    }

    /**
     * Only entries with a positive id, meaning already bound, are sent. The caller has already
     * switched the local default flags, so success needs no further work and a failure only shows
     * a toast.
     */
    private void setDefaultAccount(AccountInfo accountInfo) {
        if (accountInfo.getAccountId() > 0) {
            compositeDisposable.add(
                    SettingsServiceImpl.getInstance()
                            .setDefaultWithdrawAccount(accountInfo.getAccountId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new GrpcObserver<com.google.protobuf.Empty>(context) {
                                @Override
                                public void onData(com.google.protobuf.Empty empty) {

                                }

                                @Override
                                public void onBusinessError(String code, String message) {
                                    ToastUtil.showToastMessage(context, message);
                                }
                            })
            );
        }
    }

    private void applyBindingStatus(AccountListResponse bindingStatus) {
        int total_accounts = bindingStatus.getAccountsCount();
        // An empty response resets the list to the single unbound entry. This clears any id, name
        // or default copied in by an earlier response, for example after the account was deleted
        // and the user comes back to this screen.
        if (total_accounts == 0) {
            //没有绑定的账号
            accounts.clear();
            addPlatformEntry();
        } else {
            //将接口返回的已经绑定的账号和显示的样式对应
            List<AccountItem> list_accounts = bindingStatus.getAccountsList();
            // Each returned item is copied onto every entry with the same platform type. Items
            // whose type has no entry are ignored, and entries whose type is missing from the
            // response keep their current values.
            for (AccountItem item : list_accounts) {
                for (AccountInfo accountInfo : accounts) {
                    // Matching is by platform type only: a response holding a type 1 item fills
                    // the type 1 entry with that item's id, real name, account and default flag.
                    if (item.getType() == accountInfo.getPlatformType()) {
                        accountInfo.setAccountId(item.getAccountId());
                        accountInfo.setRealName(item.getRealName());
                        accountInfo.setAccount(item.getAccount());
                        accountInfo.setDefault(item.getIsDefault());
                    }
                }
            }
            //更新显示
            ryvAccount.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Appends one entry with platform type 1 and no account id set. The zero-account reset clears
     * the list first; without that, a second call would add a duplicate entry.
     */
    private void addPlatformEntry() {
        AccountInfo wechat = new AccountInfo();
        wechat.setPlatformType(1);
        wechat.setImageRes(R.drawable.ic_alipay);
        wechat.setDefault(false);
        accounts.add(wechat);

        ryvAccount.getAdapter().notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so accounts bound or deleted in
        // BindingAccountActivity show up when the user comes back.
        loadBindingStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_account;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Order matters here: accounts must exist before the adapter is built on it, and the adapter
     * must be set on ryvAccount before addPlatformEntry, which calls
     * getAdapter().notifyDataSetChanged().
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("添加账号");
        accounts = new ArrayList<>();
        ryvAccount.setLayoutManager(new LinearLayoutManager(this));

        BaseQuickAdapter<AccountInfo, BaseViewHolder> adapter = new AccountAdapter(accounts);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cb_default) {
                    AccountInfo curAccount = accounts.get(position);
                    //同一时间只能有一个选中账号
                    if (curAccount.getAccountId() > 0) {
                        // The server is asked only when the default actually changes, and the
                        // local flags update at once without waiting for the reply. Clearing every
                        // flag and then setting the tapped one leaves at most one default; for
                        // example, tapping row 1 while row 0 is default leaves only row 1 set.
                        if (!curAccount.isDefault()) {
                            setDefaultAccount(curAccount);
                        }
                        for (AccountInfo account : accounts) {
                            account.setDefault(false);
                        }
                        curAccount.setDefault(true);
                    } else {
                        //还未绑定账户
                        ToastUtil.showToastMessage(context, "请先绑定账号");
                    }
                    // Runs on both branches and redraws every row from accounts, so the shown
                    // default state matches the model even when the tap was rejected.
                    ryvAccount.getAdapter().notifyDataSetChanged();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap elsewhere on a row starts the verification flow for that entry, whether or
                // not it is bound.
                verifyBeforeBinding(accounts.get(position));
            }
        });

        ryvAccount.addItemDecoration(new DividerDecoration.DividerBuilder(this)
                .colorResId(R.color.divider)
                .sizeResId(R.dimen.divider_height)
                .build());
        ryvAccount.setAdapter(adapter);
        //添加默认的账号选项
        addPlatformEntry();
    }

}
