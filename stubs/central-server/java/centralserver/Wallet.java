/*
 * Serves the wallet calls of the imitated server from in-memory Store state: coin balances, tips
 * moving coins from giver to a post author's withdrawable balance, withdrawals moving withdrawable
 * to frozen, payout accounts with one default per user, the bill and tip rankings. A recharge only
 * creates an unpaid order, and coins arrive only when markPaid is called with its trade number,
 * unlike a live payment flow where the payment provider confirms the order.
 */
package centralserver;

import app.messages.AccountItem;
import app.messages.AccountListResponse;
import app.messages.AchievementListResponse;
import app.messages.AliPayRechargeResponse;
import app.messages.BalanceInfo;
import app.messages.CentralServerGrpc;
import app.messages.EventItem;
import app.messages.EventItemList;
import app.messages.Item2;
import app.messages.ItemListMessage;
import app.messages.Measurement3;
import app.messages.RankEntry;
import app.messages.RedEnvAmountListResponse;
import app.messages.ScoreResult;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;

import io.grpc.Status;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the CentralServer stand-in: coins, tips (red packs), the redeemable balance, payout
 * accounts, withdrawals, the bill and the tip rankings. Recharge is a payment service and is not
 * rebuilt: an order is made and stays unpaid until CentralServer.markPaid (a test's own call)
 * confirms it. Balances exist only here and never go below zero.
 */
final class Wallet {
    private static final Empty EMPTY = Empty.getDefaultInstance();
    /** The coin packs on sale (product id, coins) and the preset tip amounts. */
    private static final Object[][] PRODUCTS = {{"coin_6", 6.0}, {"coin_30", 30.0}, {"coin_50", 50.0},
            {"coin_98", 98.0}, {"coin_298", 298.0}, {"coin_648", 648.0}};
    private static final int[] TIPS = {1, 5, 10, 20, 50, 100};
    private final Store store;
    /**
     * The signing key is drawn at random when the object is built, so a sign from this stub can
     * only be checked by code holding this same instance's key.
     */
    private final String signKey = Long.toHexString(Store.RANDOM.nextLong());

    Wallet(Store store) {
        this.store = store;
    }

    void register(CentralServer.Registry r) {
        r.signedIn(CentralServerGrpc.getCwBalanceMethod, (q, caller) -> DoubleValue.newBuilder().setValue(caller.coins).build());
        // The discount in percent off the price of coins, for every device type alike.
        r.signedIn(CentralServerGrpc.getRateByDeviceTypeMethod, (q, caller) ->
                DoubleValue.newBuilder().setValue(discount()).build());
        r.signedIn(CentralServerGrpc.getRechargeAmountListMethod, (q, caller) -> {
            EventItemList.Builder list = EventItemList.newBuilder();
            for (Object[] product : PRODUCTS) {
                list.addItems(EventItem.newBuilder().setProductId((String) product[0]).setFaceValue((Double) product[1]).build());
            }
            return list.build();
        });
        r.signedIn(CentralServerGrpc.rechargeCwCoinByAliPayMethod, (q, caller) -> {
            Store.Order order = order(q.getValue(), caller);
            return AliPayRechargeResponse.newBuilder().setOrderInfo("out_trade_no=" + order.tradeNo + "&total_amount="
                    + String.format("%.2f", price(order.coins)) + "&subject=" + (int) order.coins + "星贝币").build();
        });
        r.signedIn(CentralServerGrpc.rechargeCwCoinByWxPayMethod, (q, caller) -> {
            Store.Order order = order(q.getValue(), caller);
            String nonce = Long.toHexString(Store.RANDOM.nextLong());
            String timestamp = String.valueOf(Store.now());
            // The app and partner ids here are fixed placeholder strings rather than values issued
            // by WeChat Pay, and prepayid is the stub's own trade number, not one returned by the
            // provider.
            String fields = "appid=YOUR_WX_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=YOUR_WX_PARTNER_ID"
                    + "&prepayid=" + order.tradeNo + "&timestamp=" + timestamp;
            return ScoreResult.newBuilder().setAppId("YOUR_WX_APP_ID").setPartnerId("YOUR_WX_PARTNER_ID")
                    .setPrepayId(order.tradeNo).setPackageValue("Sign=WXPay").setNonceStr(nonce).setTimestamp(timestamp)
                    .setSign(sign(fields)).build();
        });
        r.signedIn(CentralServerGrpc.getStatusByTransactionNoMethod, (q, caller) -> {
            Store.Order order = store.orders.get(q.getValue());
            if (order == null || order.user != caller.id) {
                throw Store.fail(Status.Code.NOT_FOUND, "订单不存在");
            }
            return BoolValue.newBuilder().setValue(order.paid).build();
        });
        r.signedIn(CentralServerGrpc.getRedEnvAmountListMethod, (q, caller) -> {
            RedEnvAmountListResponse.Builder list = RedEnvAmountListResponse.newBuilder();
            for (int amount : TIPS) {
                list.addAmounts(amount);
            }
            return list.build();
        });
        r.signedIn(CentralServerGrpc.sendRedPackMethod, (q, caller) -> tip(q, caller));
        r.signedIn(CentralServerGrpc.getRedeemBalanceAndIntegralMethod, (q, caller) -> BalanceInfo.newBuilder()
                .setTotal(Store.cents(caller.withdrawable + caller.frozen)).setWithdrawable(caller.withdrawable)
                .setFrozen(caller.frozen).build());
        // WithdrawRedPack: the amount is held (frozen) for the payout to the default account.
        r.signedIn(CentralServerGrpc.withdrawRedPackMethod, (q, caller) -> {
            double amount = Store.cents(q.getValue());
            if (amount <= 0) {
                throw Store.fail(Status.Code.INVALID_ARGUMENT, "请输入提现金额");
            }
            if (amount > caller.withdrawable) {
                throw Store.fail(Status.Code.FAILED_PRECONDITION, "可提现余额不足");
            }
            if (defaultAccount(caller) == null) {
                throw Store.fail(Status.Code.FAILED_PRECONDITION, "请先绑定提现账户");
            }
            caller.withdrawable = Store.cents(caller.withdrawable - amount);
            caller.frozen = Store.cents(caller.frozen + amount);
            store.bill(caller.id, 2, amount, "提现", 3);
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.getAddWithdrawAccountsMethod, (q, caller) -> {
            AccountListResponse.Builder list = AccountListResponse.newBuilder();
            for (Store.Account account : store.accounts.values()) {
                if (account.user == caller.id) {
                    list.addAccounts(AccountItem.newBuilder().setAccountId(account.id).setType(account.type)
                            .setAccount(account.account).setRealName(account.name).setIsDefault(account.isDefault).build());
                }
            }
            return list.build();
        });
        r.signedIn(CentralServerGrpc.addWithdrawAccountMethod, (q, caller) -> bind(q, caller));
        r.signedIn(CentralServerGrpc.deleteWithdrawAccountMethod, (q, caller) -> {
            Store.Account account = account(q.getValue(), caller);
            store.accounts.remove(account.id);
            Store.Account next = null;
            for (Store.Account other : store.accounts.values()) {
                next = next == null && other.user == caller.id ? other : next;
            }
            if (account.isDefault && next != null) {
                next.isDefault = true;
            }
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.setDefaultWithdrawAccountMethod, (q, caller) -> {
            makeDefault(account(q.getValue(), caller));
            return EMPTY;
        });
        // GetBillList: page = year, pageSize = month; newest first.
        r.signedIn(CentralServerGrpc.getBillListMethod, (q, caller) -> {
            ItemListMessage.ItemListBuilder list = ItemListMessage.getDefaultInstance().toBuilder();
            for (int i = store.bills.size() - 1; i >= 0; i--) {
                Store.Bill bill = store.bills.get(i);
                ZonedDateTime time = ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(bill.time), ZoneId.systemDefault());
                if (bill.user == caller.id && time.getYear() == q.getPage() && time.getMonthValue() == q.getPageSize()) {
                    list.addItems(Item2.newBuilder().setFlowType(bill.flow).setAmount(bill.amount).setTitle(bill.title)
                            .setCreateTime(Store.time(bill.time)).setBillType(bill.type).build());
                }
            }
            return list.build();
        });
        r.signedIn(CentralServerGrpc.getAchievementListByDayMethod, (q, caller) -> ranks(q.getValue(), caller, LocalDate.now()));
        r.signedIn(CentralServerGrpc.getAchievementListByMonthMethod, (q, caller) ->
                ranks(q.getValue(), caller, LocalDate.now().withDayOfMonth(1)));
    }

    /** Stands in for the payment provider's notice that an order is paid: the coins arrive, once. */
    void markPaid(String tradeNo) {
        Store.Order order = store.orders.get(tradeNo);
        if (order != null && !order.paid) {
            order.paid = true;
            Store.User user = store.users.get(order.user);
            user.coins = Store.cents(user.coins + order.coins);
            store.bill(user.id, 1, order.coins, "星贝币充值", 1);
        }
    }

    private static double discount() {
        return Double.parseDouble(System.getProperty("centralserver.discount", "0"));
    }

    private static double price(double coins) {
        return Store.cents(coins - coins * discount() / 100);
    }

    private Store.Order order(double coins, Store.User caller) {
        if (coins <= 0) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "请选择充值金额");
        }
        Store.Order order = new Store.Order();
        order.tradeNo = System.currentTimeMillis() + "" + store.next();
        order.user = caller.id;
        order.coins = Store.cents(coins);
        store.orders.put(order.tradeNo, order);
        return order;
    }

    private String sign(String fields) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((fields + "&key=" + signKey).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SendRedPack: unit = the post, value = the amount, paid in coins; the post's author (count) receives it. */
    private Empty tip(Measurement3 q, Store.User caller) {
        Store.Post post = store.posts.get(q.getUnit());
        if (post == null || !Posts.visible(post, caller)) {
            throw Store.fail(Status.Code.NOT_FOUND, "帖子不存在或已删除");
        }
        double amount = Store.cents(q.getValue());
        if (amount <= 0) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "请输入打赏金额");
        }
        if (post.author == caller.id) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "不能打赏自己");
        }
        store.spendCoins(caller, amount, "打赏");
        Store.User receiver = store.users.get(post.author);
        receiver.withdrawable = Store.cents(receiver.withdrawable + amount);
        store.bill(receiver.id, 1, amount, "收到打赏", 2);
        Store.Tip tip = new Store.Tip();
        tip.giver = caller.id;
        tip.receiver = receiver.id;
        tip.postId = post.id;
        tip.amount = amount;
        tip.time = Store.now();
        store.tips.add(tip);
        Store.Dynamic dynamic = store.notify(receiver.id, caller.id, 4, "打赏了你的帖子");
        dynamic.amount = amount;
        dynamic.postId = post.id;
        dynamic.taskId = post.taskId;
        dynamic.image = post.cover;
        return EMPTY;
    }

    /** AddWithdrawAccount: one account per payout platform (type); a new or default one becomes the default. */
    private Empty bind(AccountItem q, Store.User caller) {
        if (q.getAccount().trim().isEmpty() || q.getRealName().trim().isEmpty()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "请填写账号和姓名");
        }
        Store.Account account = null;
        boolean first = true;
        for (Store.Account other : store.accounts.values()) {
            if (other.user == caller.id) {
                first = false;
                account = other.type == q.getType() ? other : account;
            }
        }
        if (account == null) {
            account = new Store.Account();
            account.id = store.next();
            account.user = caller.id;
            account.type = q.getType();
            store.accounts.put(account.id, account);
        }
        account.account = q.getAccount().trim();
        account.name = q.getRealName().trim();
        if (first || q.getIsDefault()) {
            makeDefault(account);
        }
        return EMPTY;
    }

    private Store.Account account(int id, Store.User caller) {
        Store.Account account = store.accounts.get(id);
        if (account == null || account.user != caller.id) {
            throw Store.fail(Status.Code.NOT_FOUND, "提现账户不存在");
        }
        return account;
    }

    private void makeDefault(Store.Account account) {
        for (Store.Account other : store.accounts.values()) {
            if (other.user == account.user) {
                other.isDefault = other == account;
            }
        }
    }

    private Store.Account defaultAccount(Store.User caller) {
        for (Store.Account account : store.accounts.values()) {
            if (account.user == caller.id && account.isDefault) {
                return account;
            }
        }
        return null;
    }

    /** Who tipped userId (0: the caller) the most since the day from: rank 1 first. */
    private AchievementListResponse ranks(int userId, Store.User caller, LocalDate from) {
        int receiver = userId == 0 ? caller.id : store.user(userId).id;
        long since = from.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        Map<Integer, Double> given = new LinkedHashMap<>();
        for (Store.Tip tip : store.tips) {
            if (tip.receiver == receiver && tip.time >= since) {
                given.merge(tip.giver, tip.amount, Double::sum);
            }
        }
        List<Map.Entry<Integer, Double>> order = new ArrayList<>(given.entrySet());
        order.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        AchievementListResponse.Builder ranks = AchievementListResponse.newBuilder();
        for (int i = 0; i < order.size(); i++) {
            Store.User giver = store.users.get(order.get(i).getKey());
            ranks.putRanks(i + 1, RankEntry.newBuilder().setUserId(giver.id).setUserName(giver.userName)
                    .setAvatar(giver.avatar).setTipAmount(Store.cents(order.get(i).getValue())).build());
        }
        return ranks.build();
    }
}
