/*
 * Implements the server API by turning each method's arguments into one protobuf request and
 * handing the inherited call helper a lambda that invokes the same-named stub method. Requests are
 * built eagerly, when the method is called, but nothing reaches the network until the returned
 * Observable is subscribed; call then opens a channel carrying the stored token, runs the stub
 * method and shuts the channel down. Methods that copy a string or message argument straight into
 * a builder throw NullPointerException at call time when it is null, before any Observable exists;
 * only the places below that replace or skip a null avoid this.
 */
package app.remote2;

import android.text.TextUtils;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;



import app.messages.AccountDetails;
import app.messages.AddressAuthRequest;
import app.messages.Article;
import app.messages.BalanceInfo;
import app.messages.CertificationCostRequest;
import app.messages.ChangePhoneRequest;
import app.messages.CredentialRequest;
import app.messages.DeviceInfo;
import app.messages.ExtraInfoResponse;
import app.messages.FlagSet;
import app.messages.FlagsMessage;
import app.messages.FollowStatus;
import app.messages.GetContentDynamicRequest;
import app.messages.IntResponse;
import app.messages.ItemList4;
import app.messages.ItemListing;
import app.messages.ItemResponse;
import app.messages.LimitRequest;
import app.messages.Metadata;
import app.messages.ModeSetting;
import app.messages.Pagination;
import app.messages.PhoneBindingRequest;
import app.messages.Range;
import app.messages.RecordList;
import app.messages.RecordRequest;
import app.messages.ResetPasswordRequest;
import app.messages.Setting;
import app.messages.SmsScene;
import app.messages.UserInfo;
import app.messages.ValueTriple;

import io.reactivex.Observable;

public class ApiServiceImpl2 extends BaseApiClient implements ApiService2 {
    /**
     * One instance serves every caller; neither this class nor BaseApiClient keeps fields, so
     * calls share nothing but this object and each opens its own channel.
     */
    private static ApiService2 inst = new ApiServiceImpl2();

    public static ApiService2 getInstance() {
        return inst;
    }

    @Override
    public Observable<Empty> resetPwd(String n, String e, String p) {
        // resetPayPwd below builds the same three-field message; only the stub method differs.
        ResetPasswordRequest in = ResetPasswordRequest.newBuilder()
                .setName(n).setEmail(e).setPhone(p).build();

        // The lambda captures the finished request, so every subscription to the returned
        // Observable sends this same message again on a new channel.
        return call(stub -> stub.resetPwd(in));
    }

    @Override
    public Observable<IntResponse> getFriendList(int i) {
        // The integer goes in a plain Int32Value wrapper; followUser, cancelFollowUser,
        // getMyGeneralInfo, getFansList and getFollowList send the same shape.
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return call(stub -> stub.getFriendList(in));
    }

    @Override
    public Observable<Empty> resetPayPwd(String n, String e, String p) {
        ResetPasswordRequest in = ResetPasswordRequest.newBuilder()
                .setName(n).setEmail(e).setPhone(p).build();

        return call(stub -> stub.resetPayPwd(in));
    }

    @Override
    public Observable<ItemListing> getIndustry(String s) {
        StringValue.Builder sb = StringValue.newBuilder();

        StringValue in;
        // TextUtils.isEmpty is true for both null and "", so either leaves the value unset and
        // setValue is never handed a null.
        if (!TextUtils.isEmpty(s)) {
            in = sb.setValue(s).build();
        } else {
            in = sb.build();
        }

        // in is assigned in two branches and so is not effectively final, which the lambda
        // requires; the copy gives it one.
        StringValue finalIn = in;
        return call(stub -> stub.getIndustry(finalIn));
    }

    @Override
    public Observable<Empty> changeUserName(String s) {
        // Requires a non-null name, since setValue throws NullPointerException on null before any
        // Observable is returned.
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return call(stub -> stub.changeUserName(in));
    }

    @Override
    public Observable<Empty> followUser(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return call(stub -> stub.followUser(in));
    }

    @Override
    public Observable<PhoneBindingRequest> signUp(String c, String n, String t, String s, String r) {
        // The five arguments fill code, name, type, status and remark in that order; the reply has
        // the same message type that login returns.
        RecordRequest in = RecordRequest.newBuilder()
                .setCode(c).setName(n).setType(t).setStatus(s).setRemark(r)
                .build();

        return call(stub -> stub.signUp(in));
    }

    @Override
    public Observable<Int32Value> addressAuth(String no, String uid, Metadata meta, String city, String ds, String st, String zone, String reg, String rem) {
        // Every argument, meta included, is set unconditionally and so must be non-null.
        AddressAuthRequest in = AddressAuthRequest.newBuilder()
                .setOrderNo(no).setUserId(uid).setMetadata(meta)
                .setCity(city).setDistrict(ds).setStreet(st).setZone(zone)
                .setRegion(reg).setRemark(rem)
                .build();

        return call(stub -> stub.addressAuth(in));
    }

    @Override
    public Observable<Empty> checkPayPwd(String s) {
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return call(stub -> stub.checkPayPwd(in));
    }

    @Override
    public Observable<Empty> setPrivacySettings(boolean a, boolean b, boolean c, boolean d, boolean e) {
        // Arguments map by position to flags one through five; getPrivacySettings returns this
        // same message type, so settings read back arrive in the same positions.
        FlagSet in = FlagSet.newBuilder()
                .setFlagOne(a).setFlagTwo(b).setFlagThree(c).setFlagFour(d)
                .setFlagFive(e)
                .build();

        return call(stub -> stub.setPrivacySettings(in));
    }

    @Override
    public Observable<Empty> setPushSetting(boolean a, boolean b, boolean c, boolean d) {
        // The four flags map by position, and getPushSetting returns this same message type.
        FlagsMessage in = FlagsMessage.newBuilder()
                .setFirstFlag(a).setSecondFlag(b).setThirdFlag(c).setFourthFlag(d)
                .build();

        return call(stub -> stub.setPushSetting(in));
    }

    @Override
    public Observable<Empty> studentAuth(String c, String n, int i, String l) {
        DeviceInfo in = DeviceInfo.newBuilder()
                .setCode(c).setName(n).setCount(i).setLabel(l)
                .build();

        return call(stub -> stub.studentAuth(in));
    }

    @Override
    public Observable<ExtraInfoResponse> getMyExtraInfo() {
        // Calls without arguments still need a request message, so they send an empty one;
        // getPrivacySettings, getAuthStatus, getCwBalance, getPushSetting, getMyBasicInfo and
        // getRedeemBalanceAndIntegral do the same.
        Empty in = Empty.newBuilder().build();

        return call(stub -> stub.getMyExtraInfo(in));
    }

    @Override
    public Observable<Empty> changePhone(String oldPhone, String oldCode, String newPhone, String newCode) {
        // The old phone's code travels as the token, the new phone's as the code.
        ChangePhoneRequest in = ChangePhoneRequest.newBuilder()
                .setOldPhone(oldPhone).setToken(oldCode).setNewPhone(newPhone).setCode(newCode)
                .build();

        return call(stub -> stub.changePhone(in));
    }

    @Override
    public Observable<FollowStatus> getMyGeneralInfo(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return call(stub -> stub.getMyGeneralInfo(in));
    }

    @Override
    public Observable<FlagSet> getPrivacySettings() {
        Empty in = Empty.newBuilder().build();

        return call(stub -> stub.getPrivacySettings(in));
    }

    @Override
    public Observable<Range> getAuthStatus() {
        Empty in = Empty.newBuilder().build();

        return call(stub -> stub.getAuthStatus(in));
    }

    @Override
    public Observable<RecordList> getContentDynamic(int p, int ps) {
        // Both values are set as given; unlike getMessage there is no way to leave one out.
        GetContentDynamicRequest in = GetContentDynamicRequest.newBuilder()
                .setPage(p).setPageSize(ps)
                .build();

        return call(stub -> stub.getContentDynamic(in));
    }

    @Override
    public Observable<PhoneBindingRequest> login(String k, String v) {
        // The first argument fills key and the second value; changePayPwd and changePwd build the
        // same message.
        CredentialRequest in = CredentialRequest.newBuilder()
                .setKey(k).setValue(v)
                .build();

        return call(stub -> stub.login(in));
    }

    @Override
    public Observable<Empty> personalAuth(String a, String b, String c, String d, String e) {
        // Only the fifth argument tolerates null, which becomes an empty string; the other four
        // must be non-null.
        AccountDetails in = AccountDetails.newBuilder()
                .setFirstName(a).setEmail(b).setPhone(c).setAddress(d)
                .setLastName(e != null ? e : "") // the hand-held photo is optional
                .build();

        return call(stub -> stub.personalAuth(in));
    }

    @Override
    public Observable<Empty> modifyAvatar(String s) {
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return call(stub -> stub.modifyAvatar(in));
    }

    @Override
    public Observable<ItemResponse> getSystemTextMessage(String s) {
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return call(stub -> stub.getSystemTextMessage(in));
    }

    @Override
    public Observable<Empty> sendMessage(Integer l, String unit) {
        LimitRequest.Builder b = LimitRequest.newBuilder();

        // A null limit is skipped so the field keeps its default, whereas unit is set
        // unconditionally and must not be null.
        if (l != null) b = b.setLimit(l);
        b.setUnit(unit);

        LimitRequest finalIn = b.build();
        return call(stub -> stub.sendMessage(finalIn));
    }

    @Override
    public Observable<DoubleValue> getCwBalance() {
        Empty in = Empty.newBuilder().build();

        return call(stub -> stub.getCwBalance(in));
    }

    @Override
    public Observable<FlagsMessage> getPushSetting() {
        Empty in = Empty.newBuilder().build();

        return call(stub -> stub.getPushSetting(in));
    }

    @Override
    public Observable<UserInfo> getMyBasicInfo() {
        Empty in = Empty.newBuilder().build();

        return call(stub -> stub.getMyBasicInfo(in));
    }

    @Override
    public Observable<Empty> modifyUserInfo(String t, int p, int[] ind, String s, String a, String u) {
        // Birthday and resume stay null until GetMyGeneralInfo has filled the cached user.
        if (ind == null) ind = new int[3];
        // u alone is defaulted to empty; t, s and a must be non-null.
        if (u == null) u = "";
        // The array is copied in reverse: ind[0] becomes the third value and ind[2] the first, so
        // {5, 7, 9} is sent as first 9, second 7, third 5; a non-null array shorter than three
        // throws ArrayIndexOutOfBoundsException, and a null one sends three zeros.
        ValueTriple vt = ValueTriple.newBuilder()
                .setThirdValue(ind[0]).setSecondValue(ind[1]).setFirstValue(ind[2])
                .build();
        // p fills the count field and the reversed triple goes in as the metadata.
        Article in = Article.newBuilder()
                .setTitle(t).setCount(p).setMetadata(vt)
                .setSummary(s).setAuthor(a).setUrl(u)
                .build();

        return call(stub -> stub.modifyUserInfo(in));
    }

    @Override
    public Observable<IntResponse> getFansList(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return call(stub -> stub.getFansList(in));
    }

    @Override
    public Observable<Empty> validCode(SmsScene mode, String label, String desc) {
        // Same mode and label as the request sendSms builds, plus the description field.
        Setting in = Setting.newBuilder().setMode(mode).setLabel(label)
                .setDescription(desc)
                .build();

        return call(stub -> stub.validCode(in));
    }

    @Override
    public Observable<ItemList4> getMessage(Integer p, Integer ps) {
        // Each boxed argument is set only when non-null, so getMessage(null, null) sends a
        // Pagination with both fields at their defaults.
        Pagination.Builder b = Pagination.newBuilder();

        if (p != null) b.setPage(p);
        if (ps != null) b.setPageSize(ps);

        Pagination finalIn = b.build();
        return call(stub -> stub.getMessage(finalIn));
    }

    @Override
    public Observable<Empty> checkUsernameAvailable(String s) {
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return call(stub -> stub.checkUsernameAvailable(in));
    }

    @Override
    public Observable<Empty> changePayPwd(String k, String v) {
        CredentialRequest in = CredentialRequest.newBuilder()
                .setKey(k).setValue(v)
                .build();

        return call(stub -> stub.changePayPwd(in));
    }

    @Override
    public Observable<IntResponse> getFollowList(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return call(stub -> stub.getFollowList(in));
    }

    @Override
    public Observable<Empty> sendSms(SmsScene mode, String label) {
        ModeSetting in = ModeSetting.newBuilder().setMode(mode).setLabel(label)
                .build();

        return call(stub -> stub.sendSms(in));
    }

    @Override
    public Observable<Empty> cancelFollowUser(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return call(stub -> stub.cancelFollowUser(in));
    }

    @Override
    public Observable<Empty> changePwd(String k, String v) {
        CredentialRequest in = CredentialRequest.newBuilder()
                .setKey(k).setValue(v)
                .build();

        return call(stub -> stub.changePwd(in));
    }

    @Override
    public Observable<BalanceInfo> getRedeemBalanceAndIntegral() {
        Empty in = Empty.newBuilder().build();

        return call(stub -> stub.getRedeemBalanceAndIntegral(in));
    }

    @Override
    public Observable<Empty> certificationCost(int code, String msg) {
        CertificationCostRequest in = CertificationCostRequest.newBuilder().setCode(code)
                .setMessage(msg).build();

        return call(stub -> stub.certificationCost(in));
    }
}
