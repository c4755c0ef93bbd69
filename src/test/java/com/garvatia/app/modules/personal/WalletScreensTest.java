/*
 * Exercises the wallet screens in Robolectric for alice: the wallet grid, coin pricing and
 * recharge, the bill, tips and their withdrawal, payout accounts and the pay password. Setup
 * starts a fresh server and signs alice in; teardown stops it and clears the discount property
 * that one test sets. Helpers drive the server directly so screens find data on arrival: earnTips
 * briefly signs in bob to tip alice's post and then logs alice back in, bind adds a payout
 * account, and setPayPassword resets the password with the code the server recorded. Screens that
 * must show changed server or session data are paused and resumed through their controller, and
 * typePassword feeds digits to the pay-password dialog as key events.
 */
package com.garvatia.app.modules.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.garvatia.app.modules.AppUnderTest.text;
import static com.garvatia.app.modules.AppUnderTest.type;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.AccountItem;
import app.messages.Metadata;
import app.messages.SmsScene;
import app.remote2.ApiServiceImpl2;
import app.remote2.ServiceClientImpl;
import app.remote2.SettingsServiceImpl;
import cache.LocationCache;
import centralserver.CentralServer;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.AccountInfo;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.login.AgreementActivity;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.widgets.pass.PassWordLayout;
import com.garvatia.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The wallet: coins and their recharge, the bill, the bounty and its withdrawal, payout accounts
 * and the pay password, against the stand-in server. Payments stay unpaid unless the test pays.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    /**
     * Alice's phone; the SMS helpers and the prefilled reset screen use it too.
     */
    private static final String PHONE = "13800000001";
    private CentralServer server;
    private User user;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        user = AppUnderTest.signIn(server, PHONE, "alice");
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared here because coinsArePricedWithTheDeviceDiscount sets it and a system property
        // would otherwise stay for later tests.
        System.clearProperty("centralserver.discount");
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Takes the next started activity off the queue and returns its class name; it throws if
     * nothing was started.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Types digits on the pay-password dialog shown last, after clearing it, as its keypad does. */
    private static void typePassword(String digits) throws InterruptedException {
        // Finds the PIN layout in the latest dialog, so the dialog has to be on screen already.
        PassWordLayout layout = AppUnderTest.inDialog(R.id.passLayout);
        // Six deletes clear whatever the dialog already holds, so each call starts from an empty
        // entry.
        for (int i = 0; i < 6; i++) {
            layout.onKeyDown(KeyEvent.KEYCODE_DEL, null);
        }
        for (char c : digits.toCharArray()) {
            // Digit key codes are consecutive, so KEYCODE_0 plus the digit gives its key: '7' is
            // KEYCODE_0 + 7, which is KEYCODE_7.
            layout.onKeyDown(KeyEvent.KEYCODE_0 + c - '0', null);
        }
        AppUnderTest.await(() -> true);
    }

    private void setPayPassword(String password) {
        // Sends a reset code to alice's phone and reads it back from the server, so no code is
        // typed on a screen.
        ApiServiceImpl2.getInstance().sendSms(SmsScene.ResetPayPassword, PHONE).blockingFirst();
        ApiServiceImpl2.getInstance().resetPayPwd(PHONE, server.sentCode(PHONE, SmsScene.ResetPayPassword), password).blockingFirst();
    }

    /** alice's post earns amount in tips from bob, who pays for his coins; alice is signed in again. */
    private void earnTips(double amount) {
        // Alice is signed in at this point, so the post is hers.
        ServiceClientImpl.getInstance().publishPost("江边日落", "v.mp4", "", Metadata.newBuilder().setLatitude(31.23)
                .setLongitude(121.47).build(), "外滩", 0).blockingFirst();
        // The first event's title field is used as the post id, as in SocialScreensTest.
        String postId = ServiceClientImpl.getInstance().getMyPostList(Metadata.getDefaultInstance(),
                Metadata.getDefaultInstance(), 0, 0, 6).blockingFirst().getEvent(0).getTitle();
        AppUnderTest.signIn(server, "13800000002", "bob");
        // Bob buys exactly the amount he tips, and the order is marked paid so he has the coins.
        server.markPaid(SettingsServiceImpl.getInstance().rechargeCwCoinByWxPay(amount).blockingFirst().getPrepayId());
        // Bob sends his whole balance as one tip on alice's post, so alice's bounty equals amount.
        SettingsServiceImpl.getInstance().sendRedPack(0, postId, amount).blockingFirst();
        // Alice is logged back in and the returned value is stored as the token, then her User
        // goes back into the cache, so later screens run as alice.
        LocationCache.saveToken(ApiServiceImpl2.getInstance().login(PHONE, "secret1").blockingFirst().getPhoneNumber());
        LocationCache.saveUser(user);
    }

    /**
     * Adds a payout account straight on the server; the type is the platform code, with 1 and 2
     * used below.
     */
    private static void bind(int type, String account, String name, boolean isDefault) {
        SettingsServiceImpl.getInstance().addWithdrawAccount(0, type, account, name, isDefault).blockingFirst();
    }

    private static List<AccountItem> accounts() {
        return SettingsServiceImpl.getInstance().getAddWithdrawAccounts().blockingFirst().getAccountsList();
    }

    @Test
    public void walletGridOpensCoinsBillAndBounty() throws Exception {
        // The SDKs are set up before MainActivity is built.
        App.initSdks();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.tap(main.findViewById(R.id.tv_tab_account));
        AppUnderTest.tap(main.findViewById(com.aliyun.alivcsolution.R.id.rbWallet));
        // The wallet grid is added once the wallet tab loads, so the test waits for it before
        // using it.
        AppUnderTest.await(() -> main.findViewById(R.id.gridview) != null);
        assertEquals("客服邮箱\nvip@service.example", text(main, R.id.tv_email));

        GridView grid = main.findViewById(R.id.gridview);
        String[] screens = {CoinActivity.class.getName(), BillActivity.class.getName(), RedActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            // The grid's first three cells open coins, bill and bounty in that order; position and
            // id are both i.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            assertEquals(screens[i], next(main));
        }
    }

    @Test
    public void coinsArePricedWithTheDeviceDiscount() throws Exception {
        // The server reads this property and prices coins with a 15 percent discount.
        System.setProperty("centralserver.discount", "15");
        CoinActivity coin = Robolectric.buildActivity(CoinActivity.class).setup().get();
        RecyclerView amounts = coin.findViewById(R.id.rvy_money);
        // The amount list comes from the server and has six options.
        AppUnderTest.await(() -> amounts.getAdapter().getItemCount() == 6);
        assertEquals("0", text(coin, R.id.tv_balance));
        // 6 coins at 15 % off cost 5.10, shown rounded down
        assertEquals("5", text(coin, R.id.tv_count));
        // The first amount is selected on open, and selecting another clears it, so only one stays
        // checked.
        assertTrue(((CheckBox) AppUnderTest.row(amounts, 0).findViewById(R.id.cb_money)).isChecked());

        AppUnderTest.tap(AppUnderTest.row(amounts, 2).findViewById(R.id.cb_money));
        assertEquals("42", text(coin, R.id.tv_count));
        assertTrue(((CheckBox) AppUnderTest.row(amounts, 2).findViewById(R.id.cb_money)).isChecked());
        assertFalse(((CheckBox) AppUnderTest.row(amounts, 0).findViewById(R.id.cb_money)).isChecked());
    }

    @Test
    public void alipayRechargeStaysUnpaid() throws Exception {
        CoinActivity coin = Robolectric.buildActivity(CoinActivity.class).setup().get();
        RecyclerView amounts = coin.findViewById(R.id.rvy_money);
        AppUnderTest.await(() -> amounts.getAdapter().getItemCount() == 6);
        // The pay button is tapped with the default method, which the next line's comment says is
        // Alipay.
        AppUnderTest.tap(coin.findViewById(R.id.tv_pay));
        // WeChat chosen while the Alipay order is on its way: that order still goes to Alipay
        AppUnderTest.tap(coin.findViewById(R.id.rb_wechat));
        AppUnderTest.await(() -> "支付失败".equals(toast()));
        assertEquals("支付失败", toast());
        // The failed payment leaves the coin balance at 0.
        assertEquals(0.0, ApiServiceImpl2.getInstance().getCwBalance().blockingFirst().getValue(), 0);
    }

    @Test
    public void wechatPayShowsWhatWechatAnswers() throws Exception {
        ActivityController<CoinActivity> controller = Robolectric.buildActivity(CoinActivity.class).setup();
        CoinActivity coin = controller.get();
        RecyclerView amounts = coin.findViewById(R.id.rvy_money);
        AppUnderTest.await(() -> amounts.getAdapter().getItemCount() == 6);
        AppUnderTest.tap(coin.findViewById(R.id.rb_wechat));
        // WeChat is chosen before paying this time.
        AppUnderTest.tap(coin.findViewById(R.id.tv_pay));
        // no WeChat app here: nothing is paid
        AppUnderTest.await(() -> "请先安装微信".equals(toast()));
        assertEquals("请先安装微信", toast());

        // the test pays an order of its own and WeChat reports it to its pay screen
        server.markPaid(SettingsServiceImpl.getInstance().rechargeCwCoinByWxPay(50).blockingFirst().getPrepayId());
        // The pay result screen gets a PayResp directly; errCode 0 means success and -2 means
        // cancelled.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        entry.onResp(paid);
        Intent result = shadowOf(entry).getNextStartedActivity();
        assertEquals(CoinActivity.class.getName(), result.getComponent().getClassName());
        // The result Intent is handed to the coin screen already open, which then reloads the
        // balance: 50 from the order paid above.
        controller.newIntent(result);
        AppUnderTest.await(() -> "50".equals(text(coin, R.id.tv_balance)));
        assertEquals("支付成功", toast());
        assertEquals("50", text(coin, R.id.tv_balance));

        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        entry.onResp(cancelled);
        // A cancelled reply takes the same route back but only shows a toast.
        controller.newIntent(shadowOf(entry).getNextStartedActivity());
        AppUnderTest.await(() -> "取消支付".equals(toast()));
        assertEquals("取消支付", toast());
    }

    @Test
    public void billListsTheMonthsLines() throws Exception {
        // One paid recharge of 50 makes the month's single bill line, shown as +50.00.
        server.markPaid(SettingsServiceImpl.getInstance().rechargeCwCoinByWxPay(50).blockingFirst().getPrepayId());
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView lines = bill.findViewById(R.id.ryv_bill);
        AppUnderTest.await(() -> lines.getAdapter().getItemCount() == 1);
        assertEquals("星贝币充值", ((TextView) AppUnderTest.row(lines, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+50.00", ((TextView) AppUnderTest.row(lines, 0).findViewById(R.id.tv_amount)).getText().toString());

        // The current month label is saved so the wait can tell when the previous month has
        // loaded.
        String now = text(bill, R.id.tv_now);
        AppUnderTest.tap(bill.findViewById(R.id.iv_last));
        // The previous month has no lines, so the wait needs both a new label and an empty list.
        AppUnderTest.await(() -> !text(bill, R.id.tv_now).equals(now) && ((com.garvatia.app.widgets.adapter.BillAdapter) lines.getAdapter()).getData().isEmpty());
        assertTrue(((com.garvatia.app.widgets.adapter.BillAdapter) lines.getAdapter()).getData().isEmpty());
    }

    @Test
    public void bountyShowsBalanceAndTheBoundAccountOnReturn() throws Exception {
        // Alice now holds 30 from bob's tip, all of it withdrawable and none frozen.
        earnTips(30);
        ActivityController<RedActivity> controller = Robolectric.buildActivity(RedActivity.class).setup();
        RedActivity red = controller.get();
        AppUnderTest.await(() -> "30.00".equals(text(red, R.id.tv_withdraw)));
        assertEquals("30", text(red, R.id.tv_total));
        assertEquals("冻结0.00元", text(red, R.id.tv_freeze));
        assertEquals("绑定支付宝", text(red, R.id.tv_alipay));
        // With no account bound the payout label opens the account screen.
        AppUnderTest.tap(red.findViewById(R.id.tv_alipay));
        assertEquals(AddAccountActivity.class.getName(), next(red));

        bind(1, "13812341234", "张三", true);
        // The account was added behind the screen, so pause and resume make it reload and show the
        // masked number and name.
        controller.pause().resume();
        AppUnderTest.await(() -> text(red, R.id.tv_alipay).startsWith("提现到"));
        assertEquals("提现到支付宝：138***1234(张*)", text(red, R.id.tv_alipay));
        // Once an account is bound the payout label is disabled.
        assertFalse(red.findViewById(R.id.tv_alipay).isEnabled());
    }

    @Test
    public void withdrawalChecksTheAmountThenHoldsIt() throws Exception {
        earnTips(30);
        ActivityController<RedActivity> controller = Robolectric.buildActivity(RedActivity.class).setup();
        RedActivity red = controller.get();
        AppUnderTest.await(() -> "30.00".equals(text(red, R.id.tv_withdraw)));
        type(red, R.id.et_money, "20");
        AppUnderTest.tap(red.findViewById(R.id.btn_withdraw));
        // Without a bound account the amount is not checked at all; only this toast appears.
        assertEquals("请先绑定提现账号", toast());

        bind(1, "13812341234", "张三", true);
        controller.pause().resume();
        AppUnderTest.await(() -> text(red, R.id.tv_alipay).startsWith("提现到"));
        // Each pair is an amount and its refusal: empty, above the 30 available, and below the
        // minimum of 10.
        String[][] refused = {{"", "请输入提现金额"}, {"40", "提现金额不能大于可提现金额"}, {"5", "提现金额不能低于10元"}};
        for (String[] amount : refused) {
            type(red, R.id.et_money, amount[0]);
            AppUnderTest.tap(red.findViewById(R.id.btn_withdraw));
            assertEquals(amount[1], toast());
        }
        type(red, R.id.et_money, "20");
        AppUnderTest.tap(red.findViewById(R.id.btn_withdraw));
        // Withdrawing 20 of 30 leaves 10.00 available and 20.00 frozen, and clears the input.
        AppUnderTest.await(() -> "10.00".equals(text(red, R.id.tv_withdraw)));
        assertEquals("提现申请成功", toast());
        assertEquals("冻结20.00元", text(red, R.id.tv_freeze));
        assertEquals("", text(red, R.id.et_money));
        assertTrue(red.findViewById(R.id.btn_withdraw).isEnabled());
    }

    @Test
    public void accountListMarksTheDefaultAccount() throws Exception {
        ActivityController<AddAccountActivity> controller = Robolectric.buildActivity(AddAccountActivity.class).setup();
        AddAccountActivity add = controller.get();
        RecyclerView rows = add.findViewById(R.id.ryv_account);
        // Row 0 is the platform 1 account, shown as unbound at first.
        assertEquals("去绑定", ((TextView) AppUnderTest.row(rows, 0).findViewById(R.id.tv_account)).getText().toString());
        AppUnderTest.tap(AppUnderTest.row(rows, 0).findViewById(R.id.cb_default));
        assertEquals("请先绑定账号", toast());

        // a WeChat account is the default; the Alipay one bound after it is not
        bind(2, "wx_alice", "张三", true);
        bind(1, "13812341234", "张三", false);
        controller.pause().resume();
        // Row 0 now shows the masked platform 1 number and is not the default.
        AppUnderTest.await(() -> "138***1234".equals(((TextView) AppUnderTest.row(rows, 0).findViewById(R.id.tv_account)).getText().toString()));
        assertFalse(((CheckBox) AppUnderTest.row(rows, 0).findViewById(R.id.cb_default)).isChecked());
        AppUnderTest.tap(AppUnderTest.row(rows, 0).findViewById(R.id.cb_default));
        // The server list keeps bind order, so index 1 is the platform 1 account; making it the
        // default clears the flag on the type 2 one.
        AppUnderTest.await(() -> accounts().get(1).getIsDefault());
        assertFalse(accounts().get(0).getIsDefault());
        assertTrue(((CheckBox) AppUnderTest.row(rows, 0).findViewById(R.id.cb_default)).isChecked());
    }

    @Test
    public void bindingAsksForRealNameThenPayPassword() throws Exception {
        ActivityController<AddAccountActivity> controller = Robolectric.buildActivity(AddAccountActivity.class).setup();
        AddAccountActivity add = controller.get();
        RecyclerView rows = add.findViewById(R.id.ryv_account);
        AppUnderTest.row(rows, 0).performClick();
        // Binding first needs identity: with none, the row only opens a dialog pointing to
        // verification.
        assertEquals("请先进行实名认证", ((TextView) AppUnderTest.inDialog(R.id.tv_address)).getText().toString());
        AppUnderTest.tap(AppUnderTest.inDialog(R.id.tv_confirm));
        assertEquals(IdentifyActivity.class.getName(), next(add));

        // the check passes; the verification screen brings the news into the session
        server.reviewIdentity(user.getUserId(), 1);
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class).setup().get();
        // Opening the verification screen copies the new status into the cached session user.
        AppUnderTest.await(() -> LocationCache.getUser().getUserAuthStatus() == 1);
        identify.finish();
        controller.pause().resume();
        AppUnderTest.row(rows, 0).performClick();
        // Next comes the pay password: the row now points to the pay-safety screen.
        assertEquals("请先设置支付密码", ((TextView) AppUnderTest.inDialog(R.id.tv_address)).getText().toString());
        AppUnderTest.tap(AppUnderTest.inDialog(R.id.tv_confirm));
        assertEquals(PaySafeActivity.class.getName(), next(add));

        setPayPassword("123456");
        User session = LocationCache.getUser();
        // The flag is set in the cached session too, since the account screen reads it from there.
        session.setPayPwdSet(true);
        LocationCache.saveUser(session);
        controller.pause().resume();
        AppUnderTest.row(rows, 0).performClick();
        // A wrong password only toasts and keeps the dialog, so the right one can be typed on the
        // same dialog.
        typePassword("654321");
        AppUnderTest.await(() -> "支付密码错误".equals(toast()));
        assertEquals("支付密码错误", toast());
        typePassword("123456");
        AppUnderTest.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent binding = shadowOf(add).getNextStartedActivity();
        assertEquals(BindingAccountActivity.class.getName(), binding.getComponent().getClassName());
        // The binding screen gets the chosen platform as an AccountInfo Parcelable.
        assertEquals(1, binding.<AccountInfo>getParcelableExtra("accountInfo").getPlatformType());
    }

    @Test
    public void bindingSendsTheRealNameAndTheNumber() throws Exception {
        // An AccountInfo with only a platform type opens the screen in binding mode.
        AccountInfo alipay = new AccountInfo();
        alipay.setPlatformType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingAccountActivity.class).putExtra("accountInfo", alipay);
        BindingAccountActivity binding = Robolectric.buildActivity(BindingAccountActivity.class, intent).setup().get();
        assertEquals("绑定支付宝", text(binding, R.id.tv_title));
        AppUnderTest.tap(binding.findViewById(R.id.btn_binding));
        assertEquals("请填写真实姓名", toast());
        type(binding, R.id.et_real_name, "张三");
        type(binding, R.id.et_account, "13812341234");
        AppUnderTest.tap(binding.findViewById(R.id.btn_binding));
        assertEquals("请先同意授权协议", toast());
        // The agreement link opens the agreement screen; it is built here only to check its title.
        AppUnderTest.tap(binding.findViewById(R.id.tv_agreement));
        Intent agreement = shadowOf(binding).getNextStartedActivity();
        assertEquals("授权协议", text(Robolectric.buildActivity(AgreementActivity.class, agreement).setup().get(), R.id.tv_title));

        ((CheckBox) binding.findViewById(R.id.cb_agree)).setChecked(true);
        AppUnderTest.tap(binding.findViewById(R.id.btn_binding));
        AppUnderTest.await(binding::isFinishing);
        assertEquals("账号绑定成功", toast());
        // The single account on the server now holds the typed number and real name.
        assertEquals("13812341234", accounts().get(0).getAccount());
        assertEquals("张三", accounts().get(0).getRealName());
    }

    @Test
    public void boundAccountCanBeDeleted() throws Exception {
        bind(1, "13812341234", "张三", true);
        AccountInfo alipay = new AccountInfo();
        alipay.setPlatformType(1);
        // Passing the id of an existing account turns the screen's button into delete.
        alipay.setAccountId(accounts().get(0).getAccountId());
        alipay.setAccount("13812341234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingAccountActivity.class).putExtra("accountInfo", alipay);
        BindingAccountActivity binding = Robolectric.buildActivity(BindingAccountActivity.class, intent).setup().get();
        assertEquals("删除", text(binding, R.id.btn_binding));
        AppUnderTest.tap(binding.findViewById(R.id.btn_binding));
        assertEquals("确认删除该账号？", ((TextView) AppUnderTest.inDialog(R.id.tv_address)).getText().toString());
        AppUnderTest.tap(AppUnderTest.inDialog(R.id.tv_confirm));
        AppUnderTest.await(binding::isFinishing);
        assertEquals("账号删除成功", toast());
        assertTrue(accounts().isEmpty());
    }

    @Test
    public void paySafeLeadsToSettingOrChangingThePassword() throws Exception {
        ActivityController<PaySafeActivity> controller = Robolectric.buildActivity(PaySafeActivity.class).setup();
        PaySafeActivity safe = controller.get();
        // With no pay password set the status row offers to set one and the change row is refused.
        assertEquals("设置支付密码", text(safe, R.id.tv_pwd_status));
        AppUnderTest.tap(safe.findViewById(R.id.ll_edit_pwd));
        assertEquals("请先设置支付密码", toast());
        AppUnderTest.tap(safe.findViewById(R.id.ll_pwd));
        assertEquals(ResetPayPwdActivity.class.getName(), next(safe));
        android.widget.Switch sw = safe.findViewById(R.id.sw_fingerprint);
        // This device has no fingerprint support, so turning the switch on toasts and turns it off
        // again.
        sw.setChecked(true);
        AppUnderTest.await(() -> true);
        assertEquals("该手机不支持指纹支付", toast());
        assertFalse(sw.isChecked());

        User session = LocationCache.getUser();
        session.setPayPwdSet(true);
        LocationCache.saveUser(session);
        controller.pause().resume();
        // After the session flag is set and the screen resumes, the status row reads as a
        // forgotten-password link and the change row opens the modify screen.
        assertEquals("忘记密码", text(safe, R.id.tv_pwd_status));
        AppUnderTest.tap(safe.findViewById(R.id.ll_edit_pwd));
        assertEquals(ModifyPayPwdActivity.class.getName(), next(safe));
    }

    @Test
    public void resetSetsThePayPasswordAfterTheSmsCode() throws Exception {
        ResetPayPwdActivity reset = Robolectric.buildActivity(ResetPayPwdActivity.class).setup().get();
        // The phone field is filled from the session with alice's number.
        assertEquals(PHONE, text(reset, R.id.et_phone));
        AppUnderTest.tap(reset.findViewById(R.id.tv_commit));
        assertEquals("请先填写验证码", toast());
        AppUnderTest.tap(reset.findViewById(R.id.tv_get_code));
        AppUnderTest.await(() -> "验证码已发送".equals(toast()));
        type(reset, R.id.et_verify, server.sentCode(PHONE, SmsScene.ResetPayPassword));
        AppUnderTest.tap(reset.findViewById(R.id.tv_commit));
        // The first entry is the new password and the second its confirmation; after a mismatch
        // the next entry is checked against the first again.
        typePassword("123456");
        typePassword("123450");
        assertEquals("两次密码不一致", toast());
        typePassword("123456");
        AppUnderTest.await(reset::isFinishing);
        assertEquals("支付密码设置成功", toast());
        // Success also sets the pay-password flag in the cached session.
        assertTrue(LocationCache.getUser().isPayPwdSet());
        ApiServiceImpl2.getInstance().checkPayPwd("123456").blockingFirst();
    }

    @Test
    public void modifyChangesThePayPassword() throws Exception {
        setPayPassword("123456");
        ModifyPayPwdActivity modify = Robolectric.buildActivity(ModifyPayPwdActivity.class).setup().get();
        AppUnderTest.tap(modify.findViewById(R.id.tv_get_code));
        AppUnderTest.await(() -> server.sentCode(PHONE, SmsScene.ResetPayPassword) != null);
        // The code typed is always one that differs from the code sent, so the server must refuse
        // it.
        type(modify, R.id.et_verify, "000000".equals(server.sentCode(PHONE, SmsScene.ResetPayPassword)) ? "111111" : "000000");
        AppUnderTest.tap(modify.findViewById(R.id.tv_submit));
        AppUnderTest.await(() -> "验证码错误或已过期".equals(toast()));
        assertEquals("验证码错误或已过期", toast());

        type(modify, R.id.et_verify, server.sentCode(PHONE, SmsScene.ResetPayPassword));
        AppUnderTest.tap(modify.findViewById(R.id.tv_submit));
        // A right code opens the password dialog, asking for the old password first.
        AppUnderTest.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("原支付密码", ((TextView) AppUnderTest.inDialog(R.id.title)).getText().toString());
        // The old password, then the new one, then its confirmation, each on the same dialog.
        typePassword("123456");
        typePassword("654321");
        typePassword("654321");
        AppUnderTest.await(modify::isFinishing);
        assertEquals("支付密码修改成功", toast());
        ApiServiceImpl2.getInstance().checkPayPwd("654321").blockingFirst();
    }
}
