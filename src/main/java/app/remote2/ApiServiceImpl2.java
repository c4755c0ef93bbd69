package app.remote2;

import android.text.TextUtils;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;

import io.grpc.ManagedChannel;

import java.util.concurrent.Callable;

import app.messages.AccountDetails;
import app.messages.AddressAuthRequest;
import app.messages.Article;
import app.messages.BalanceInfo;
import app.messages.CentralServerGrpc;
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
import io.reactivex.ObservableSource;

public class ApiServiceImpl2 extends BaseApiClient implements ApiService2 {
    private static ApiService2 inst = new ApiServiceImpl2();

    public static ApiService2 getInstance() {
        return inst;
    }

    @Override
    public Observable<Empty> resetPwd(String n, String e, String p) {
        ResetPasswordRequest in = ResetPasswordRequest.newBuilder()
                .setName(n).setEmail(e).setPhone(p).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.resetPwd(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<IntResponse> getFriendList(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<IntResponse>>() {
            @Override
            public Observable<IntResponse> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    IntResponse resp = stub.getFriendList(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> resetPayPwd(String n, String e, String p) {
        ResetPasswordRequest in = ResetPasswordRequest.newBuilder()
                .setName(n).setEmail(e).setPhone(p).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.resetPayPwd(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<ItemListing> getIndustry(String s) {
        StringValue.Builder sb = StringValue.newBuilder();

        StringValue in;
        if (!TextUtils.isEmpty(s)) {
            in = sb.setValue(s).build();
        } else {
            in = sb.build();
        }

        StringValue finalIn = in;
        return Observable.defer(new Callable<ObservableSource<ItemListing>>() {
            @Override
            public Observable<ItemListing> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    ItemListing resp = stub.getIndustry(finalIn);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> changeUserName(String s) {
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.changeUserName(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> followUser(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.followUser(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<PhoneBindingRequest> signUp(String c, String n, String t, String s, String r) {
        RecordRequest in = RecordRequest.newBuilder()
                .setCode(c).setName(n).setType(t).setStatus(s).setRemark(r)
                .build();

        return Observable.defer(new Callable<ObservableSource<PhoneBindingRequest>>() {
            @Override
            public Observable<PhoneBindingRequest> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    PhoneBindingRequest resp = stub.signUp(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Int32Value> addressAuth(String no, String uid, Metadata meta, String city, String ds, String st, String zone, String reg, String rem) {
        AddressAuthRequest in = AddressAuthRequest.newBuilder()
                .setOrderNo(no).setUserId(uid).setMetadata(meta)
                .setCity(city).setDistrict(ds).setStreet(st).setZone(zone)
                .setRegion(reg).setRemark(rem)
                .build();

        return Observable.defer(new Callable<ObservableSource<Int32Value>>() {
            @Override
            public Observable<Int32Value> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Int32Value resp = stub.addressAuth(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> checkPayPwd(String s) {
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.checkPayPwd(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> setPrivacySettings(boolean a, boolean b, boolean c, boolean d, boolean e) {
        FlagSet in = FlagSet.newBuilder()
                .setFlagOne(a).setFlagTwo(b).setFlagThree(c).setFlagFour(d)
                .setFlagFive(e)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.setPrivacySettings(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> setPushSetting(boolean a, boolean b, boolean c, boolean d) {
        FlagsMessage in = FlagsMessage.newBuilder()
                .setFirstFlag(a).setSecondFlag(b).setThirdFlag(c).setFourthFlag(d)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.setPushSetting(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> studentAuth(String c, String n, int i, String l) {
        DeviceInfo in = DeviceInfo.newBuilder()
                .setCode(c).setName(n).setCount(i).setLabel(l)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.studentAuth(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<ExtraInfoResponse> getMyExtraInfo() {
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<ExtraInfoResponse>>() {
            @Override
            public Observable<ExtraInfoResponse> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    ExtraInfoResponse resp = stub.getMyExtraInfo(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> changePhone(String oldPhone, String oldCode, String newPhone, String newCode) {
        // The old phone's code travels as the token, the new phone's as the code.
        ChangePhoneRequest in = ChangePhoneRequest.newBuilder()
                .setOldPhone(oldPhone).setToken(oldCode).setNewPhone(newPhone).setCode(newCode)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.changePhone(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<FollowStatus> getMyGeneralInfo(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<FollowStatus>>() {
            @Override
            public Observable<FollowStatus> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    FollowStatus resp = stub.getMyGeneralInfo(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<FlagSet> getPrivacySettings() {
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<FlagSet>>() {
            @Override
            public Observable<FlagSet> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    FlagSet resp = stub.getPrivacySettings(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Range> getAuthStatus() {
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<Range>>() {
            @Override
            public Observable<Range> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Range resp = stub.getAuthStatus(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<RecordList> getContentDynamic(int p, int ps) {
        GetContentDynamicRequest in = GetContentDynamicRequest.newBuilder()
                .setPage(p).setPageSize(ps)
                .build();

        return Observable.defer(new Callable<ObservableSource<RecordList>>() {
            @Override
            public Observable<RecordList> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    RecordList resp = stub.getContentDynamic(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<PhoneBindingRequest> login(String k, String v) {
        CredentialRequest in = CredentialRequest.newBuilder()
                .setKey(k).setValue(v)
                .build();

        return Observable.defer(new Callable<ObservableSource<PhoneBindingRequest>>() {
            @Override
            public Observable<PhoneBindingRequest> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    PhoneBindingRequest resp = stub.login(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> personalAuth(String a, String b, String c, String d, String e) {
        AccountDetails in = AccountDetails.newBuilder()
                .setFirstName(a).setEmail(b).setPhone(c).setAddress(d)
                .setLastName(e != null ? e : "") // the hand-held photo is optional
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.personalAuth(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> modifyAvatar(String s) {
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.modifyAvatar(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<ItemResponse> getSystemTextMessage(String s) {
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return Observable.defer(new Callable<ObservableSource<ItemResponse>>() {
            @Override
            public Observable<ItemResponse> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    ItemResponse resp = stub.getSystemTextMessage(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> sendMessage(Integer l, String unit) {
        LimitRequest.Builder b = LimitRequest.newBuilder();

        if (l != null) b = b.setLimit(l);
        b.setUnit(unit);

        LimitRequest finalIn = b.build();
        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.sendMessage(finalIn);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<DoubleValue> getCwBalance() {
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<DoubleValue>>() {
            @Override
            public Observable<DoubleValue> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    DoubleValue resp = stub.getCwBalance(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<FlagsMessage> getPushSetting() {
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<FlagsMessage>>() {
            @Override
            public Observable<FlagsMessage> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    FlagsMessage resp = stub.getPushSetting(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<UserInfo> getMyBasicInfo() {

        return Observable.defer(new Callable<ObservableSource<UserInfo>>() {
            @Override
            public Observable<UserInfo> call() throws Exception {
                Empty in = Empty.newBuilder().build();
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    UserInfo resp = stub.getMyBasicInfo(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> modifyUserInfo(String t, int p, int[] ind, String s, String a, String u) {
        // Birthday and resume stay null until GetMyGeneralInfo has filled the cached user.
        if (ind == null) ind = new int[3];
        if (u == null) u = "";
        ValueTriple vt = ValueTriple.newBuilder()
                .setThirdValue(ind[0]).setSecondValue(ind[1]).setFirstValue(ind[2])
                .build();
        Article in = Article.newBuilder()
                .setTitle(t).setCount(p).setMetadata(vt)
                .setSummary(s).setAuthor(a).setUrl(u)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.modifyUserInfo(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<IntResponse> getFansList(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<IntResponse>>() {
            @Override
            public Observable<IntResponse> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    IntResponse resp = stub.getFansList(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> validCode(SmsScene mode, String label, String desc) {
        Setting in = Setting.newBuilder().setMode(mode).setLabel(label)
                .setDescription(desc)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.validCode(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<ItemList4> getMessage(Integer p, Integer ps) {
        Pagination.Builder b = Pagination.newBuilder();

        if (p != null) b.setPage(p);
        if (ps != null) b.setPageSize(ps);

        Pagination finalIn = b.build();
        return Observable.defer(new Callable<ObservableSource<ItemList4>>() {
            @Override
            public Observable<ItemList4> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    ItemList4 resp = stub.getMessage(finalIn);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> checkUsernameAvailable(String s) {
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.checkUsernameAvailable(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> changePayPwd(String k, String v) {
        CredentialRequest in = CredentialRequest.newBuilder()
                .setKey(k).setValue(v)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.changePayPwd(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<IntResponse> getFollowList(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<IntResponse>>() {
            @Override
            public Observable<IntResponse> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    IntResponse resp = stub.getFollowList(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> sendSms(SmsScene mode, String label) {
        ModeSetting in = ModeSetting.newBuilder().setMode(mode).setLabel(label)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.sendSms(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> cancelFollowUser(int i) {
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.cancelFollowUser(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> changePwd(String k, String v) {
        CredentialRequest in = CredentialRequest.newBuilder()
                .setKey(k).setValue(v)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.changePwd(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<BalanceInfo> getRedeemBalanceAndIntegral() {
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<BalanceInfo>>() {
            @Override
            public Observable<BalanceInfo> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    BalanceInfo resp = stub.getRedeemBalanceAndIntegral(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    @Override
    public Observable<Empty> certificationCost(int code, String msg) {
        CertificationCostRequest in = CertificationCostRequest.newBuilder().setCode(code)
                .setMessage(msg).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub = createStub(ch);
                    Empty resp = stub.certificationCost(in);
                    return Observable.just(resp);
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }
}
