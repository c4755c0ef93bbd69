package app.remote2;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;

import app.messages.AccountListResponse;
import app.messages.ScoreResult;
import app.messages.AliPayRechargeResponse;
import app.messages.ItemListMessage;
import w8.f_2;

/**
 * SettingsServiceImpl maps each method to one CentralServerStub call and sends its arguments as a
 * single request message.
 */
public interface SettingsService {
    f_2<BoolValue> checkName(final String st);

    /**
     * In order, these are the id, type, account, name and default flag of the AccountItem sent.
     */
    f_2<Empty> updateSettings(final int i, final int st, final String st2, final String st3,
                              final boolean n);

    f_2<Empty> removeEntry(final int n);

    f_2<ScoreResult> getScore(final double n);

    f_2<AliPayRechargeResponse> getRate(final double n);

    f_2<ItemListMessage> queryRange(final int i, final int to);

    f_2<DoubleValue> getAndroidValue();

    f_2<AccountListResponse> getStatus();

    f_2<Empty> setScale(final double ob);

    f_2<Empty> setConfig(final int i, final String st, final double ob);

    f_2<BoolValue> isEnabled();

    f_2<Empty> clearSlot(final int n);
}
