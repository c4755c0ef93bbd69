/*
 * Defines the asynchronous calls the app makes to its central server for accounts, passwords,
 * phone and SMS codes, following, verification, settings and balances. Every method returns an
 * RxJava Observable carrying the decoded reply, with Empty or a protobuf wrapper type where the
 * reply has no richer shape. ApiServiceImpl2 packs each call's arguments into one request message
 * and runs the matching server method only when the Observable is subscribed, so callers choose
 * the thread and each new subscription sends the request again.
 */
package app.remote2;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;

import io.reactivex.Observable;

import app.messages.BalanceInfo;
import app.messages.ExtraInfoResponse;
import app.messages.FlagSet;
import app.messages.FlagsMessage;
import app.messages.FollowStatus;
import app.messages.IntResponse;
import app.messages.ItemList4;
import app.messages.ItemListing;
import app.messages.ItemResponse;
import app.messages.Metadata;
import app.messages.PhoneBindingRequest;
import app.messages.Range;
import app.messages.RecordList;
import app.messages.SmsScene;
import app.messages.UserInfo;

public interface ApiService2 {
    Observable<Empty> resetPwd(String n, String e, String p);

    Observable<IntResponse> getFriendList(int i);

    Observable<Empty> resetPayPwd(String n, String e, String p);

    /**
     * In the implementation a null or empty string sends the same request, a StringValue with no
     * value set.
     */
    Observable<ItemListing> getIndustry(String s);

    Observable<Empty> changeUserName(String s);

    Observable<Empty> followUser(int i);

    Observable<PhoneBindingRequest> signUp(String c, String n, String t, String s, String r);

    Observable<Int32Value> addressAuth(String no, String uid, Metadata meta, String city, String ds, String st, String zone, String reg, String rem);

    Observable<Empty> checkPayPwd(String s);

    Observable<Empty> setPrivacySettings(boolean a, boolean b, boolean c, boolean d, boolean e);

    Observable<Empty> setPushSetting(boolean a, boolean b, boolean c, boolean d);

    Observable<Empty> studentAuth(String c, String n, int i, String l);

    Observable<ExtraInfoResponse> getMyExtraInfo();

    /**
     * Each phone travels with its own verification code, the old pair first and the new pair
     * second.
     */
    Observable<Empty> changePhone(String oldPhone, String oldCode, String newPhone, String newCode);

    Observable<FollowStatus> getMyGeneralInfo(int i);

    Observable<FlagSet> getPrivacySettings();

    Observable<Range> getAuthStatus();

    Observable<RecordList> getContentDynamic(int p, int ps);

    Observable<PhoneBindingRequest> login(String k, String v);

    Observable<Empty> personalAuth(String a, String b, String c, String d, String e);

    Observable<Empty> modifyAvatar(String s);

    Observable<ItemResponse> getSystemTextMessage(String s);

    /**
     * A null first argument leaves the limit field unset in the request instead of failing.
     */
    Observable<Empty> sendMessage(Integer l, String unit);

    Observable<DoubleValue> getCwBalance();

    Observable<FlagsMessage> getPushSetting();

    Observable<UserInfo> getMyBasicInfo();

    /**
     * ind may be null, which sends three zeros, and otherwise needs at least three entries; a null
     * last string is sent as empty.
     */
    Observable<Empty> modifyUserInfo(String t, int p, int[] ind, String s, String a, String u);

    Observable<IntResponse> getFansList(int i);

    Observable<Empty> validCode(SmsScene mode, String label, String desc);

    /**
     * Either argument may be null to leave that paging field unset, which is why both are boxed.
     */
    Observable<ItemList4> getMessage(Integer p, Integer ps);

    Observable<Empty> checkUsernameAvailable(String s);

    Observable<Empty> changePayPwd(String k, String v);

    Observable<IntResponse> getFollowList(int i);

    Observable<Empty> sendSms(SmsScene mode, String label);

    Observable<Empty> cancelFollowUser(int i);

    Observable<Empty> changePwd(String k, String v);

    Observable<BalanceInfo> getRedeemBalanceAndIntegral();

    Observable<Empty> certificationCost(int code, String msg);
}
