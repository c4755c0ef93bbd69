/*
 * Shows a grid of preset reward amounts fetched from the server beside a money field, keeps the
 * grid's checked item and the field in step, and sends the reward after a pay-password check.
 * initView reads the post and recipient from the intent, wires the grid and the field, then calls
 * loadRewardList, whose result fillRewards copies into the shared rewards list. Tapping the reward
 * button runs checkPayAndReward, which checks the post id and amount, sends users without a pay
 * password to PaySafeActivity, and otherwise opens PasswordDialog. The entered password goes to
 * submitReward, which verifies it, sends the red pack and returns RESULT_OK on success.
 */
package com.garvatia.app.modules.discover;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLog;
import app.util.ToastUtil;
import app.util.ViewVisibility;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.RedReward;
import com.garvatia.app.modules.personal.PaySafeActivity;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.DecimalInputFilter;
import com.garvatia.app.widgets.GridSpacingDecoration;
import com.garvatia.app.widgets.PasswordDialog;
import com.garvatia.app.widgets.adapter.RewardAdapter;
import com.google.protobuf.Empty;

import java.util.ArrayList;
import java.util.List;

import app.messages.RedEnvAmountListResponse;

import app.base2.BaseActivity2;

import io.reactivex.ObservableSource;

import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;
import app.remote2.SettingsServiceImpl;

import io.reactivex.functions.Function;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RedRewardActivity extends BaseActivity2 {

    @BindView(com.aliyun.auiplayerapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ryv_reward)
    RecyclerView ryvReward;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Backs the grid adapter; it is created once in initView and then only changed in place
     * (clear, add, setChecked), so the adapter keeps the same list and needs only
     * notifyDataSetChanged.
     */
    private List<RedReward> rewards;
    /**
     * Amount that submitReward sends; it starts at 1 so the field first shows "1", and only
     * checkPayAndReward overwrites it from the field text, not the text watcher, which uses its
     * own local.
     */
    private double money = 1;
    /**
     * Recipient id from the "userId" extra; it stays 0 when the intent has no "postId" extra.
     */
    private int userId;
    /**
     * Null unless the intent carries "postId"; checkPayAndReward stops while it is empty.
     */
    private String postId;

    /**
     * 加载红包-->额度
     */
    private void loadRewardList() {
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // fillRewards can touch the adapter; the subscription is held in compositeDisposable with
        // the activity's other requests.
        compositeDisposable.add(ServiceClientImpl.getInstance().getRedEnvAmountList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<RedEnvAmountListResponse>(context) {
                    @Override
                    public void onData(RedEnvAmountListResponse response) {
                        // The response carries whole-number amounts; fillRewards replaces the grid
                        // contents with them.
                        fillRewards(response.getAmountsList());
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, message);
                    }
                }));
    }

    /**
     * 提交打赏信息
     */
    private void submitReward(AlertDialog dialog, String payPwd) {
        AppLog.logError("--getUserId--->" + userId);
        AppLog.logError("--postId------>" + postId);
        AppLog.logError("--money------->" + money);

        // sendRedPack is only subscribed once checkPayPwd emits, because flatMap builds the send
        // request from that emission; a password check that errors never reaches sendRedPack.
        compositeDisposable.add(ApiServiceImpl2.getInstance().checkPayPwd(payPwd)
                .flatMap(new Function<Empty, ObservableSource<Empty>>() {
                    @Override
                    public ObservableSource<Empty> apply(Empty empty) throws Exception {
                        // userId, postId and money are read when the check succeeds, so money is
                        // the value that checkPayAndReward parsed before the dialog opened.
                        return SettingsServiceImpl.getInstance().sendRedPack(userId, postId, money);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty data) {
                        // Closes the password dialog that delivered payPwd, then reports RESULT_OK
                        // to the caller and finishes.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ToastUtil.showToastMessage(context, "打赏成功");
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onBusinessError(String code, String msg) {
                        // Only a toast here; the activity stays open.
                        ToastUtil.showToastMessage(context, msg);
                    }
                }));
    }

    /**
     * 打赏前的检查
     */
    private void checkPayAndReward() {
        // Checks run in order: post, then amount, then pay-password setup; each failure returns
        // before anything is sent.
        if (TextUtils.isEmpty(postId)) {
            ToastUtil.showToastMessage(context, "获取帖子信息失败，暂无法打赏");
            return;
        }
        String strMoney = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(strMoney)) {
            ToastUtil.showToastMessage(context, "打赏金额不能为空");
            return;
        }
        // Parses the field text, e.g. "12.5" gives 12.5; the input filter set in initView shapes
        // what text can reach here.
        money = Double.parseDouble(strMoney);
        // user is inherited from BaseActivity2; without a pay password the user is sent to
        // PaySafeActivity and nothing is sent, so the reward must be tapped again afterwards.
        if (!user.isPayPwdSet()) {
            //未设置支付密码
            new ConfirmDialogBuilder(context)
                    .setCancelable(false)
                    .setMessage("请先设置支付密码")
                    .setDefaultConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, PaySafeActivity.class);
                            startActivity(intent);
                        }
                    }).show();
            return;
        }
        // The password flow continues in submitReward; forgot-password opens the same
        // PaySafeActivity as the no-password branch.
        PasswordDialog.PasswordInputListener listener = new PasswordDialog.PasswordInputListener() {
            @Override
            public void onPasswordEntered(AlertDialog dialog, String payPwd) {
                submitReward(dialog, payPwd);
            }

            @Override
            public void onForgotPassword() {
                //前往设置支付密码
                Intent intent = new Intent(context, PaySafeActivity.class);
                startActivity(intent);
            }
        };
        PasswordDialog.show(this, "支付密码", true, listener);
    }

    /**
     * 添加金额列表
     */
    private void fillRewards(List<Integer> list) {
        // Replaces rather than appends, so a second load shows only the new amounts. Index 0 is
        // checked whatever the field holds; e.g. amounts [5, 10, 20] check 5 even while the field
        // shows "1".
        rewards.clear();
        for (int i = 0; i < list.size(); i++) {
            RedReward reward = new RedReward();
            reward.setFaceValue(list.get(i));
            if (i == 0) {
                reward.setChecked(true);
            }
            rewards.add(reward);
        }
        // The adapter here is the one set in initView over this same list.
        ryvReward.getAdapter().notifyDataSetChanged();
    }

    @OnClick({com.aliyun.auiplayerapp.R.id.iv_back, R.id.iv_clear, R.id.tv_reward})
    void onClick(View view) {
        // The handled ids match the three views that the binding class routes to this method.
        switch (view.getId()) {
            case com.aliyun.auiplayerapp.R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                etMoney.setText("");
                break;
            case R.id.tv_reward:
                checkPayAndReward();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_reward;
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("打赏");
        // Must exist before RewardAdapter is built on it below and before any callback fills it.
        rewards = new ArrayList<>();
        // Five amounts per row; the spacing decoration is given the same span count of 5.
        ryvReward.setLayoutManager(new GridLayoutManager(context, 5));
        ryvReward.addItemDecoration(new GridSpacingDecoration(context, 5
                , 15, true));
        BaseQuickAdapter<RedReward, BaseViewHolder> adapter = new RewardAdapter(rewards);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the checkbox child reacts: it makes the tapped amount the single checked
                // one and copies its value into the field, e.g. tapping 20 writes "20" and moves
                // the cursor to the end. Writing the text fires the watcher below, which checks
                // items again by value and reaches the same single checked item.
                if (view.getId() == R.id.cb_reward) {
                    for (RedReward red : rewards) {
                        red.setChecked(false);
                    }
                    RedReward reward = rewards.get(position);
                    reward.setChecked(true);
                    ryvReward.getAdapter().notifyDataSetChanged();
                    etMoney.setText("" + reward.getFaceValue());
                    etMoney.setSelection(etMoney.getText().length());
                }
            }
        });
        ryvReward.setAdapter(adapter);
        // Without a "postId" extra, postId stays null, userId stays 0 and the name label is left
        // as is; the reward button then stops at the post check.
        if (getIntent().hasExtra("postId")) {
            postId = getIntent().getStringExtra("postId");
            userId = getIntent().getIntExtra("userId", 0);
            String userName = getIntent().getStringExtra("userName");
            tvName.setText("赠予" + userName);
        }
        // The filter is set before the first text and the watcher is added after it, so the first
        // "1" does not run the watcher or change ivClear's visibility; (int) turns the default 1.0
        // into "1" rather than "1.0".
        etMoney.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etMoney.setText("" + (int) money);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the grid in step with typed text: an item is checked exactly when its face
                // value equals the parsed amount, e.g. "20" or "20.00" checks the 20 item while
                // "20.5" checks none. The clear icon's visibility follows whether any text is
                // present.
                String content = s.toString().trim();
                ViewVisibility.setInvisibleOrVisible(ivClear, !TextUtils.isEmpty(content));
                // A local that shadows the field: typing does not change what submitReward sends
                // until checkPayAndReward parses the text again. Empty text counts as 0.
                double money = 0;
                if (!TextUtils.isEmpty(content)) {
                    money = Double.parseDouble(content);
                }
                for (RedReward reward : rewards) {
                    reward.setChecked(reward.getFaceValue() == money);
                }
                ryvReward.getAdapter().notifyDataSetChanged();
            }
        });
        loadRewardList();
    }
}
