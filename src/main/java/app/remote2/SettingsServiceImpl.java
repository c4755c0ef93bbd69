package app.remote2;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;

import io.grpc.ManagedChannel;

import java.util.concurrent.Callable;

import app.messages.AccountItem;
import app.messages.AccountListResponse;
import app.messages.ScoreResult;
import app.messages.CentralServerGrpc;
import app.messages.Measurement3;
import app.messages.PageRequest;
import app.messages.AliPayRechargeResponse;
import app.messages.ItemListMessage;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Each call builds its request at once and defers the blocking stub call;
 * the channel is released after the call has returned.
 */
public class SettingsServiceImpl extends BaseApiClient implements SettingsService {
    /**
     * Built once during class initialization, which the JVM runs a single time, so every caller of
     * getInstance shares this one client.
     */
    private static SettingsService instance = new SettingsServiceImpl();

    public static SettingsService getInstance() {
        return instance;
    }

    @Override
    public Observable<BoolValue> getStatusByTransactionNo(final String str) {
        // The channel is opened inside call(), when the Observable is subscribed, and is released
        // there as well.
        // Protobuf messages are immutable once built, so the argument is fixed now. A null str
        // makes the builder throw NullPointerException here, before any Callable exists.
        final StringValue build = StringValue.newBuilder().setValue(str).build();
        return Observable.defer(new Callable<ObservableSource<BoolValue>>() {
            @Override
            public Observable<BoolValue> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    // The stub returns the response directly. Releasing only after it returns keeps
                    // the channel held for the whole exchange; releasing earlier would free it while
                    // the call still uses it.
                    BoolValue rs = createStub.getStatusByTransactionNo(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<Empty> addWithdrawAccount(final int i, final int ob, final String obj, final String a, final boolean b) {
        // Argument order maps to fields as i to id, ob to type, obj to account, a to name and b to
        // the default flag. A null obj or a throws NullPointerException here.
        final AccountItem accountItem = AccountItem.newBuilder().setAccountId(i).setType(ob).setAccount(obj).setRealName(a).setIsDefault(b).build();
        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    Empty rs = createStub.addWithdrawAccount(accountItem);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<Empty> deleteWithdrawAccount(final int i) {
        // The id goes out unchanged, and zero or negative values are not rejected here.
        final Int32Value build = Int32Value.newBuilder().setValue(i).build();
        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    Empty rs = createStub.deleteWithdrawAccount(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<ScoreResult> rechargeCwCoinByWxPay(final double d) {
        // d is sent as given, and NaN or infinite values are not filtered here.
        final DoubleValue build = DoubleValue.newBuilder().setValue(d).build();
        return Observable.defer(new Callable<ObservableSource<ScoreResult>>() {
            @Override
            public Observable<ScoreResult> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    ScoreResult rs = createStub.rechargeCwCoinByWxPay(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<AliPayRechargeResponse> rechargeCwCoinByAliPay(final double d) {
        final DoubleValue build = DoubleValue.newBuilder().setValue(d).build();
        return Observable.defer(new Callable<ObservableSource<AliPayRechargeResponse>>() {
            @Override
            public Observable<AliPayRechargeResponse> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    AliPayRechargeResponse rs = createStub.rechargeCwCoinByAliPay(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<ItemListMessage> getBillList(final int i, final int i2) {
        // i is the page and i2 the page size. Neither is range-checked, so zero or negative values
        // reach the server as passed.
        final PageRequest build = PageRequest.newBuilder().setPage(i).setPageSize(i2).build();
        return Observable.defer(new Callable<ObservableSource<ItemListMessage>>() {
            @Override
            public Observable<ItemListMessage> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    ItemListMessage rs = createStub.getBillList(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<DoubleValue> getRateByDeviceType() {
        // The device type is fixed to "android", so this method takes no input.
        final StringValue build = StringValue.newBuilder().setValue("android").build();

        return Observable.defer(new Callable<ObservableSource<DoubleValue>>() {
            @Override
            public Observable<DoubleValue> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    DoubleValue rs = createStub.getRateByDeviceType(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<AccountListResponse> getAddWithdrawAccounts() {
        // The remote call carries no data, but a request message is still required, so an Empty is
        // sent.
        final Empty build = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<AccountListResponse>>() {
            @Override
            public Observable<AccountListResponse> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    AccountListResponse rs = createStub.getAddWithdrawAccounts(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<Empty> withdrawRedPack(final double value) {
        final DoubleValue build = DoubleValue.newBuilder().setValue(value).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    Empty rs = createStub.withdrawRedPack(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<Empty> sendRedPack(final int slot, final String type, final double value) {
        // A null type throws NullPointerException from the builder here. slot and value are passed
        // through unchecked.
        final Measurement3 build = Measurement3.newBuilder().setCount(slot).setUnit(type).setValue(value).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    Empty rs = createStub.sendRedPack(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<BoolValue> isPayPwdSet() {
        final Empty build = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<BoolValue>>() {
            @Override
            public Observable<BoolValue> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    BoolValue rs = createStub.isPayPwdSet(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }

    @Override
    public Observable<Empty> setDefaultWithdrawAccount(int slot) {
        // slot is sent as the Int32Value for setDefaultWithdrawAccount, with no range check.
        final Int32Value build = Int32Value.newBuilder().setValue(slot).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() {
                final ManagedChannel createChannel = createChannel();
                final CentralServerGrpc.CentralServerStub createStub = createStub(createChannel);
                try {
                    Empty rs = createStub.setDefaultWithdrawAccount(build);
                    return Observable.just(rs);
                } finally {
                    SettingsServiceImpl.this.releaseChannel(createChannel);
                }
            }
        });
    }
}
