package app.remote2;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;

import app.messages.AccountListResponse;
import app.messages.ScoreResult;
import app.messages.AliPayRechargeResponse;
import app.messages.ItemListMessage;
import io.reactivex.Observable;

/**
 * SettingsServiceImpl maps each method to one CentralServerStub call and sends its arguments as a
 * single request message.
 */
public interface SettingsService {
    Observable<BoolValue> checkName(final String st);

    /**
     * In order, these are the id, type, account, name and default flag of the AccountItem sent.
     */
    Observable<Empty> updateSettings(final int i, final int st, final String st2, final String st3,
                              final boolean n);

    Observable<Empty> removeEntry(final int n);

    Observable<ScoreResult> getScore(final double n);

    Observable<AliPayRechargeResponse> getRate(final double n);

    Observable<ItemListMessage> queryRange(final int i, final int to);

    Observable<DoubleValue> getAndroidValue();

    Observable<AccountListResponse> getStatus();

    Observable<Empty> setScale(final double ob);

    Observable<Empty> setConfig(final int i, final String st, final double ob);

    Observable<BoolValue> isEnabled();

    Observable<Empty> clearSlot(final int n);
}
