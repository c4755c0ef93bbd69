/*
 * Runs a screen for buying an in-app coin balance. On setup it loads the balance, and in parallel
 * it loads a discount rate followed by the list of recharge face values; the first value is
 * preselected and its discounted price is shown. Pressing pay requests an order from the server
 * for payAmount, using Alipay or WeChat Pay according to the radio choice, and each order response
 * is passed as a PayHandler message that launches the matching payment SDK. A successful Alipay
 * result starts polling the server by trade number until the credit is confirmed, and a confirmed
 * credit reloads the balance. WeChat Pay outcomes arrive later through onNewIntent. The observer
 * callbacks run on the main thread and share the payType, payAmount, discountRate and
 * queryRetryCount fields.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseActivity2;
import app.messages.AliPayRechargeResponse;
import app.messages.EventItem;
import app.messages.EventItemList;
import app.messages.ScoreResult;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.remote2.ServiceClientImpl;
import app.remote2.SettingsServiceImpl;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.ToastUtil;
import app.util.WeakHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvatia.app.model.entity.AlipayPayResult;
import com.garvatia.app.model.entity.Money;
import com.garvatia.app.model.entity.PayResult;
import com.garvatia.app.widgets.GridSpacingDecoration;
import com.garvatia.app.widgets.adapter.MoneyAdapter;
import com.alipay.sdk.app.PayTask;
import com.garvatia.app.wxapi.WechatPay;
import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoinActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rvy_money)
    RecyclerView ryvMoney;
    @BindView(com.aliyun.alivcsolution.R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;

    //默认金额，50.0

    private double payAmount = 50.0;
    /**
     * Number of delayed status re-queries made for the current Alipay trade. The ALIPAY_RESPONSE
     * branch resets it to 0, queryRechargeResult raises it, and polling stops once it reaches 5.
     */
    private int queryRetryCount;
    /**
     * Percentage taken off each face value. It is set from getRateByDeviceType before the options load
     * and stays 0 until then.
     */
    private double discountRate;
    //默认支付宝支付
    private int payType = 1;
    /**
     * Options shown by the grid. initView creates this list once and hands it to MoneyAdapter, and
     * showMoneyOptions then clears and refills it in place instead of assigning a new list.
     */
    private List<Money> moneyList;

    /**
     * Built first in initView, before refreshData runs, so every network or SDK callback that
     * posts to it finds it already set.
     */
    private PayHandler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin;
    }


    //查询是否充值到账
    private void queryRechargeResult(String tradeNo) {
        AppLog.logError("查询是否充值到账tradeNo：" + tradeNo);

        // Asks the server whether this trade has been credited. A true answer posts message 13,
        // which calls loadBalance(true). A false answer posts message 12 after 3000 ms with the
        // trade number as obj, and that message calls this method again.
        compositeDisposable.add(SettingsServiceImpl.getInstance().getStatusByTransactionNo(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<BoolValue>(context) {
                    @Override
                    public void onBusinessError(String errorCode, String errorMessage) {
                        // A business error ends the polling at once, because no retry is scheduled
                        // on this path.
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(BoolValue data) {
                        AppLog.logError("是否已到账：" + data.getValue());
                        if (data.getValue()) {
                            handler.sendEmptyMessage(13);
                        } else {
                            // Trace: the counter enters at 0, and each false answer below 5 raises
                            // it and schedules one more query. That allows the first query plus
                            // five retries, six queries in all, with about 15 seconds of delay
                            // before the give-up toast.
                            if (queryRetryCount < 5) {
                                queryRetryCount++;
                                AppLog.logError("重试第" + queryRetryCount + "次，3秒后开始");
                                Message message = handler.obtainMessage(12);
                                message.obj = tradeNo;
                                handler.sendMessageDelayed(message, 3000);
                            } else {
                                dismissLoadingDialog();
                                ToastUtil.showToastMessage(context, "请稍后再查询充值结果");
                            }
                        }

                    }
                }));

    }

    //查询余额
    private void loadBalance(boolean isReResult) {
        // Shows the balance as a whole number. isReResult is true only when this is reached from a
        // confirmed Alipay credit (message 13), and that path also closes the loading dialog
        // opened for polling and shows the success toast.
        compositeDisposable.add(ApiServiceImpl2.getInstance().getCwBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<DoubleValue>(context) {
                    @Override
                    public void onBusinessError(String errorCode, String errorMessage) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, errorMessage);

                    }

                    @Override
                    public void onData(DoubleValue data) {
                        AppLog.logError("获取星贝币数量--->" + data.getValue());
                        // The int cast truncates toward zero, so a balance of 12.9 displays as 12.
                        tvBalance.setText(String.valueOf((int) data.getValue()));
                        if (isReResult) {
                            dismissLoadingDialog();
                            ToastUtil.showToastMessage(context, "充值成功");
                        }
                    }
                }));
    }

    /**
     * Returns the price after discountRate percent is taken off, rounded down to a whole unit.
     * Example: face value 10 with rate 15 takes off 1.5, leaving 8.5, which floors to "8"; while
     * the rate is still 0, face value 50 gives "50". The result is only written to tvCount.
     */
    private String calcPayPrice(double faceValue) {
        double subtrahend = faceValue * discountRate / 100.0;
        double money = faceValue - subtrahend;
        return String.valueOf((int) Math.floor(money));

    }

    //查询金额选项
    private void loadRechargeOptions() {
        // The amount list is requested only after the rate arrives, so a failed rate request
        // leaves the grid unfilled. Because subscribeOn also covers the upstream, apply runs on
        // the io scheduler.
        compositeDisposable.add(SettingsServiceImpl.getInstance().getRateByDeviceType()
                .flatMap(new Function<DoubleValue, ObservableSource<EventItemList>>() {
                    @Override
                    public ObservableSource<EventItemList> apply(DoubleValue doubleValue) throws Exception {
                        // The rate is stored before getRechargeAmountList is requested, so showMoneyOptions
                        // already prices with it.
                        discountRate = doubleValue.getValue();
                        AppLog.logVerbose("rate----->" + discountRate);
                        return ServiceClientImpl.getInstance().getRechargeAmountList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<EventItemList>(context) {
                    @Override
                    public void onBusinessError(String errorCode, String errorMessage) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(EventItemList data) {
                        showMoneyOptions(data.getItemsList());
                    }
                }));
    }

    /**
     * Requests an order for payAmount and posts the response with the code of the pay type it was
     * made for, so a later switch of payType cannot mix them. 1 reaches payWithAlipay and 2
     * reaches payWithWechat; any other payType does nothing.
     */
    private void startPay() {
        AppLog.logError("----开始支付---->" + payType + "---金额-->" + payAmount);
        switch (payType) {
            case 1:
                compositeDisposable.add(SettingsServiceImpl.getInstance().rechargeCwCoinByAliPay(payAmount)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new GrpcObserver<AliPayRechargeResponse>(context) {
                            @Override
                            public void onBusinessError(String errorCode, String errorMessage) {
                                dismissLoadingDialog();
                                ToastUtil.showToastMessage(context, errorMessage);
                            }

                            @Override
                            public void onData(AliPayRechargeResponse data) {
                                // Code 1 is written as a literal here; PayHandler's switch routes
                                // it to payWithAlipay.
                                Message message = handler.obtainMessage(1);
                                message.obj = data;
                                handler.sendMessage(message);
                            }
                        }));
                break;
            case 2:
                compositeDisposable.add(SettingsServiceImpl.getInstance().rechargeCwCoinByWxPay(payAmount)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new GrpcObserver<ScoreResult>(context) {
                            @Override
                            public void onBusinessError(String errorCode, String errorMessage) {
                                dismissLoadingDialog();
                                ToastUtil.showToastMessage(context, errorMessage);
                            }

                            @Override
                            public void onData(ScoreResult data) {
                                // Code 2 equals PayHandler.SCORE_RESPONSE, which routes the order
                                // to payWithWechat.
                                Message message = handler.obtainMessage(2);
                                message.obj = data;
                                handler.sendMessage(message);
                            }
                        }));
                break;
        }

    }



    /**
     * The order string is handed to Alipay's PayTask on a new thread. The result map comes back through the
     * handler as ALIPAY_RESPONSE instead of touching views from that thread.
     */
    private void payWithAlipay(AliPayRechargeResponse data) {
        AppLog.logError(data.getOrderInfo());
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The thread waits here until payV2 returns the result map, and only then posts
                // that map to the handler.
                Map<String, String> result = new PayTask(CoinActivity.this).payV2(data.getOrderInfo(), true);
                AppLog.logError("支付宝结果-->" + JsonUtils.toJson(result));
                Message msg = handler.obtainMessage(PayHandler.ALIPAY_RESPONSE);
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }


    /**
     * Builds the WeChat Pay request from the signed order fields the server returned. A request
     * error only shows a toast and onRequestSuccess does nothing; the payment outcome is read in
     * onNewIntent when the intent carries fromWechat and errCode.
     */
    private void payWithWechat(ScoreResult data) {
        new WechatPay(this)
                .registerApp(data.getAppId())
                .setPartnerId(data.getPartnerId())
                .setPrepayId(data.getPrepayId())
                .setPackages(data.getPackageValue())
                .setNoncestr(data.getNonceStr())
                .setTimestamp(data.getTimestamp())
                .setSign(data.getSign())
                .pay(new WechatPay.OnPayListener() {
                    @Override
                    public void onRequestError(String message) {
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onRequestSuccess() {

                    }
                });
    }

    /**
     * Target of message code 0 in PayHandler; it takes no action.
     */
    private void onPayPending() {
    }

    /**
     * The two requests run independently, so the balance and the amount grid can appear in either
     * order.
     */
    private void refreshData() {
        loadBalance(false);
        loadRechargeOptions();
    }

    /**
     * Rebuilds moneyList from fresh Money objects, so any earlier check state is dropped. The
     * first entry is checked, sets payAmount and fills tvCount. An empty list empties the grid but
     * leaves payAmount and tvCount as they were (50.0 and the layout text on first load).
     */
    private void showMoneyOptions(List<EventItem> eventItemList) {
        moneyList.clear();
        for (int i = 0; i < eventItemList.size(); i++) {
            Money money = new Money();
            money.setProductId(eventItemList.get(i).getProductId());
            money.setFaceValue(eventItemList.get(i).getFaceValue());
            //默认选中第一个金额
            if (i == 0) {
                tvCount.setText(calcPayPrice(money.getFaceValue()));
                money.setChecked(true);
                payAmount = money.getFaceValue();
            }
            moneyList.add(money);
        }
        ryvMoney.getAdapter().notifyDataSetChanged();
    }

    /**
     * Maps each what code to one step of the payment flow. startPay posts codes 1 and 2, the
     * Alipay thread posts 11, and queryRechargeResult posts 12 as a delayed retry and 13 on
     * confirmed credit. Each branch casts msg.obj to the type its poster put there.
     */
    private static class PayHandler extends WeakHandler<CoinActivity> {
        static final int SCORE_RESPONSE = 2;
        static final int ALIPAY_RESPONSE = 11;
        static final int ALIPAY_RESULT = 12;
        static final int WECHAT_RESULT = 13;

        PayHandler(CoinActivity ref) {
            super(ref);
        }

        @Override
        public void onMessageReceived(CoinActivity ref, Message msg) {
            switch (msg.what) {
                case 0:
                    ref.onPayPending();
                    break;
                case 1:
                    ref.payWithAlipay((AliPayRechargeResponse) msg.obj);
                    break;
                case SCORE_RESPONSE:
                    ref.payWithWechat((ScoreResult) msg.obj);
                    break;
                case ALIPAY_RESPONSE:
                    PayResult alipayResult = new PayResult((Map<String, String>) msg.obj);
                    AppLog.logVerbose("payResult：" + JsonUtils.toJson(alipayResult));
                    String resultStatus = alipayResult.getResultStatus();
                    AlipayPayResult data = JsonUtils.fromJson(alipayResult.getResult(), AlipayPayResult.class);
                    // Polling starts only when resultStatus is "9000", the result JSON parses, and
                    // it holds a trade response. Any other status, an unparsable result or a
                    // missing trade response shows the failure toast and closes the dialog.
                    if (TextUtils.equals(resultStatus, "9000") && data != null && data.getAlipay_trade_app_pay_response() != null) {
                        ref.showLoadingDialog();
                        // Resetting here gives each new trade its full five retries, whatever an
                        // earlier trade used up.
                        ref.queryRetryCount = 0;
                        ref.queryRechargeResult(data.getAlipay_trade_app_pay_response().getOut_trade_no());
                    } else {
                        ToastUtil.showToastMessage(ref, "支付失败");
                        ref.dismissLoadingDialog();
                    }
                    break;
                case ALIPAY_RESULT:
                    ref.queryRechargeResult((String) msg.obj);
                    break;
                case WECHAT_RESULT:
                    ref.loadBalance(true);
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying both extras is treated as a WeChat Pay result. Any errCode other
        // than 0, -1 or -2 produces no toast.
        if (intent.hasExtra("fromWechat") && intent.hasExtra("errCode")) {
            int result = intent.getIntExtra("errCode", -100);
            switch (result) {
                case 0:
                    ToastUtil.showToastMessage(this, "支付成功");
                    // The balance is reloaded with isReResult false, so only this toast is shown
                    // and no loading dialog is closed.
                    loadBalance(false);
                    break;
                case -1:
                    ToastUtil.showToastMessage(this, "支付出错，请重试");
                    break;
                case -2:
                    ToastUtil.showToastMessage(this, "取消支付");
                    break;
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        handler = new PayHandler(this);

        tvTitle.setText("星贝币");
        moneyList = new ArrayList<>();
        ryvMoney.setLayoutManager(new GridLayoutManager(this, 3));
        MoneyAdapter moneyAdapter = new MoneyAdapter(moneyList);
        ryvMoney.addItemDecoration(new GridSpacingDecoration(this, 3, 15, true));
        ryvMoney.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the cb_money child changes the selection.
                switch (view.getId()) {
                    case R.id.cb_money:
                        // Clearing every flag before setting the tapped one keeps exactly one
                        // option checked.
                        for (Money m : moneyList) {
                            m.setChecked(false);
                        }
                        Money money = moneyList.get(position);
                        money.setChecked(true);
                        // payAmount follows the tapped option's face value, and the discounted
                        // price goes only to the label.
                        payAmount = money.getFaceValue();
                        ryvMoney.getAdapter().notifyDataSetChanged();
                        tvCount.setText(calcPayPrice(money.getFaceValue()));
                        break;
                }
            }
        });

        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves payType unchanged.
                switch (checkedId) {
                    case R.id.rb_alipay:
                        payType = 1;
                        break;
                    case R.id.rb_wechat:
                        payType = 2;
                        break;
                }
            }
        });
        // This call comes last because showMoneyOptions calls ryvMoney.getAdapter(), which is only
        // set a few lines above.
        refreshData();
    }

    @OnClick({R.id.iv_back, R.id.tv_pay})
    void onClick(View view) {
        // tv_pay starts payment with the current payType and payAmount; if the options never
        // loaded, that is the default 50.0.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                startPay();
                break;
        }
    }

}
