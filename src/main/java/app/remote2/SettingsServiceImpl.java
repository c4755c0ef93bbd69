/*
 * Implements SettingsService by packing each method's arguments into a protobuf request. It then
 * passes a lambda that calls the matching stub method to the inherited call helper, whose
 * Observable is returned unchanged. Single scalars travel in StringValue, Int32Value or
 * DoubleValue wrappers, and grouped arguments in AccountItem, PageRequest or Measurement3.
 * Argument-less calls send Empty. One instance, created when the class initializes, is shared
 * through getInstance.
 */
package app.remote2;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;


import java.util.concurrent.Callable;

import app.messages.AccountItem;
import app.messages.AccountListResponse;
import app.messages.ScoreResult;
import app.messages.Measurement3;
import app.messages.PageRequest;
import app.messages.AliPayRechargeResponse;
import app.messages.ItemListMessage;
import io.reactivex.Observable;

/**
 * Each call builds its request at once and defers the blocking stub call;
 * the channel is released after the call has returned.
 */
public class SettingsServiceImpl extends BaseApiClient implements SettingsService {
    /**
     * Created during static initialization, which the JVM runs once per class, so getInstance
     * needs no locking and never returns null.
     */
    private static SettingsService instance = new SettingsServiceImpl();

    public static SettingsService getInstance() {
        return instance;
    }

    @Override
    public Observable<BoolValue> getStatusByTransactionNo(final String str) {
        // The message is built here, not inside the lambda. Protobuf messages are immutable, so
        // the request is fixed when the method is called, however late the Observable is
        // subscribed. A null string makes the protobuf setter throw at once, before any Observable
        // exists.
        final StringValue build = StringValue.newBuilder().setValue(str).build();
        return call(stub -> stub.getStatusByTransactionNo(build));
    }

    @Override
    public Observable<Empty> addWithdrawAccount(final int i, final int ob, final String obj, final String a, final boolean b) {
        final AccountItem accountItem = AccountItem.newBuilder().setAccountId(i).setType(ob).setAccount(obj).setRealName(a).setIsDefault(b).build();
        return call(stub -> stub.addWithdrawAccount(accountItem));
    }

    @Override
    public Observable<Empty> deleteWithdrawAccount(final int i) {
        final Int32Value build = Int32Value.newBuilder().setValue(i).build();
        return call(stub -> stub.deleteWithdrawAccount(build));
    }

    @Override
    public Observable<ScoreResult> rechargeCwCoinByWxPay(final double d) {
        final DoubleValue build = DoubleValue.newBuilder().setValue(d).build();
        return call(stub -> stub.rechargeCwCoinByWxPay(build));
    }

    @Override
    public Observable<AliPayRechargeResponse> rechargeCwCoinByAliPay(final double d) {
        final DoubleValue build = DoubleValue.newBuilder().setValue(d).build();
        return call(stub -> stub.rechargeCwCoinByAliPay(build));
    }

    @Override
    public Observable<ItemListMessage> getBillList(final int i, final int i2) {
        // Both ints are forwarded without range checks, so paging limits are left to the server.
        final PageRequest build = PageRequest.newBuilder().setPage(i).setPageSize(i2).build();
        return call(stub -> stub.getBillList(build));
    }

    @Override
    public Observable<DoubleValue> getRateByDeviceType() {
        // The device type is a constant, so the rate is always requested for "android".
        final StringValue build = StringValue.newBuilder().setValue("android").build();

        return call(stub -> stub.getRateByDeviceType(build));
    }

    @Override
    public Observable<AccountListResponse> getAddWithdrawAccounts() {
        final Empty build = Empty.newBuilder().build();

        return call(stub -> stub.getAddWithdrawAccounts(build));
    }

    @Override
    public Observable<Empty> withdrawRedPack(final double value) {
        final DoubleValue build = DoubleValue.newBuilder().setValue(value).build();

        return call(stub -> stub.withdrawRedPack(build));
    }

    @Override
    public Observable<Empty> sendRedPack(final int slot, final String type, final double value) {
        // The arguments are mapped by position: slot becomes count, type becomes unit, and value
        // becomes value.
        final Measurement3 build = Measurement3.newBuilder().setCount(slot).setUnit(type).setValue(value).build();

        return call(stub -> stub.sendRedPack(build));
    }

    @Override
    public Observable<BoolValue> isPayPwdSet() {
        final Empty build = Empty.newBuilder().build();

        return call(stub -> stub.isPayPwdSet(build));
    }

    @Override
    public Observable<Empty> setDefaultWithdrawAccount(int slot) {
        // The int is sent unchanged in an Int32Value, the same wrapping deleteWithdrawAccount
        // uses.
        final Int32Value build = Int32Value.newBuilder().setValue(slot).build();

        return call(stub -> stub.setDefaultWithdrawAccount(build));
    }
}
