/*
 * Declares the reactive contract for withdrawal-account management, coin recharge, bill paging,
 * red-pack transfers and payment-password checks. Every method returns an RxJava Observable of a
 * protobuf message. Empty comes back where no data is returned, and BoolValue or DoubleValue where
 * a single flag or number is.
 */
package app.remote2;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;

import app.messages.AccountListResponse;
import app.messages.ScoreResult;
import app.messages.AliPayRechargeResponse;
import app.messages.ItemListMessage;
import io.reactivex.Observable;

public interface SettingsService {
    Observable<BoolValue> getStatusByTransactionNo(final String st);

    /**
     * In SettingsServiceImpl the five arguments fill account id, type, account, real name and
     * default flag, in that order.
     */
    Observable<Empty> addWithdrawAccount(final int i, final int st, final String st2, final String st3,
                              final boolean n);

    Observable<Empty> deleteWithdrawAccount(final int n);

    Observable<ScoreResult> rechargeCwCoinByWxPay(final double n);

    Observable<AliPayRechargeResponse> rechargeCwCoinByAliPay(final double n);

    /**
     * The implementation treats the two ints as page number and page size.
     */
    Observable<ItemListMessage> getBillList(final int i, final int to);

    Observable<DoubleValue> getRateByDeviceType();

    Observable<AccountListResponse> getAddWithdrawAccounts();

    Observable<Empty> withdrawRedPack(final double ob);

    Observable<Empty> sendRedPack(final int i, final String st, final double ob);

    Observable<BoolValue> isPayPwdSet();

    Observable<Empty> setDefaultWithdrawAccount(final int n);
}
