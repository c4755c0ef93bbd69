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
    public Observable<Empty> saveProfile(String n, String e, String p) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        ResetPasswordRequest in = ResetPasswordRequest.newBuilder()
                .setName(n).setEmail(e).setPhone(p).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.resetPwd(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<IntResponse> fetchBalance(int i) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<IntResponse>>() {
            @Override
            public Observable<IntResponse> call() throws Exception {
                IntResponse resp = stub.getFriendList(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> removeProfile(String n, String e, String p) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        ResetPasswordRequest in = ResetPasswordRequest.newBuilder()
                .setName(n).setEmail(e).setPhone(p).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.resetPayPwd(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<ItemListing> queryName(String s) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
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
                ItemListing resp = stub.getIndustry(finalIn);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> deleteTag(String s) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.changeUserName(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> removeItem(int i) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.followUser(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<PhoneBindingRequest> queryRecord(String c, String n, String t, String s, String r) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        RecordRequest in = RecordRequest.newBuilder()
                .setCode(c).setName(n).setType(t).setStatus(s).setRemark(r)
                .build();

        return Observable.defer(new Callable<ObservableSource<PhoneBindingRequest>>() {
            @Override
            public Observable<PhoneBindingRequest> call() throws Exception {
                PhoneBindingRequest resp = stub.signUp(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Int32Value> searchOrders(String no, String uid, Metadata meta, String city, String ds, String st, String zone, String reg, String rem) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        AddressAuthRequest in = AddressAuthRequest.newBuilder()
                .setOrderNo(no).setUserId(uid).setMetadata(meta)
                .setCity(city).setDistrict(ds).setStreet(st).setZone(zone)
                .setRegion(reg).setRemark(rem)
                .build();

        return Observable.defer(new Callable<ObservableSource<Int32Value>>() {
            @Override
            public Observable<Int32Value> call() throws Exception {
                Int32Value resp = stub.addressAuth(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> removeLabel(String s) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.checkPayPwd(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> updateSettings(boolean a, boolean b, boolean c, boolean d, boolean e) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        FlagSet in = FlagSet.newBuilder()
                .setFlagOne(a).setFlagTwo(b).setFlagThree(c).setFlagFour(d)
                .setFlagFive(e)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.setPrivacySettings(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> updateFlags(boolean a, boolean b, boolean c, boolean d) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        FlagsMessage in = FlagsMessage.newBuilder()
                .setFirstFlag(a).setSecondFlag(b).setThirdFlag(c).setFourthFlag(d)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.setPushSetting(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> addMember(String c, String n, int i, String l) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        DeviceInfo in = DeviceInfo.newBuilder()
                .setCode(c).setName(n).setCount(i).setLabel(l)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.studentAuth(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<ExtraInfoResponse> getStatus() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<ExtraInfoResponse>>() {
            @Override
            public Observable<ExtraInfoResponse> call() throws Exception {
                ExtraInfoResponse resp = stub.getMyExtraInfo(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> registerDevice(String oldPhone, String oldCode, String newPhone, String newCode) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        // The old phone's code travels as the token, the new phone's as the code.
        ChangePhoneRequest in = ChangePhoneRequest.newBuilder()
                .setOldPhone(oldPhone).setToken(oldCode).setNewPhone(newPhone).setCode(newCode)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.changePhone(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<FollowStatus> getRoomInfo(int i) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<FollowStatus>>() {
            @Override
            public Observable<FollowStatus> call() throws Exception {
                FollowStatus resp = stub.getMyGeneralInfo(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<FlagSet> listConfig() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<FlagSet>>() {
            @Override
            public Observable<FlagSet> call() throws Exception {
                FlagSet resp = stub.getPrivacySettings(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Range> getVersion() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<Range>>() {
            @Override
            public Observable<Range> call() throws Exception {
                Range resp = stub.getAuthStatus(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<RecordList> getPage(int p, int ps) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        GetContentDynamicRequest in = GetContentDynamicRequest.newBuilder()
                .setPage(p).setPageSize(ps)
                .build();

        return Observable.defer(new Callable<ObservableSource<RecordList>>() {
            @Override
            public Observable<RecordList> call() throws Exception {
                RecordList resp = stub.getContentDynamic(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<PhoneBindingRequest> queryByKey(String k, String v) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        CredentialRequest in = CredentialRequest.newBuilder()
                .setKey(k).setValue(v)
                .build();

        return Observable.defer(new Callable<ObservableSource<PhoneBindingRequest>>() {
            @Override
            public Observable<PhoneBindingRequest> call() throws Exception {
                PhoneBindingRequest resp = stub.login(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> updateEntry(String a, String b, String c, String d, String e) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        AccountDetails in = AccountDetails.newBuilder()
                .setFirstName(a).setEmail(b).setPhone(c).setAddress(d)
                .setLastName(e != null ? e : "") // the hand-held photo is optional
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.personalAuth(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> deleteEntry(String s) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.modifyAvatar(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<ItemResponse> findItem(String s) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return Observable.defer(new Callable<ObservableSource<ItemResponse>>() {
            @Override
            public Observable<ItemResponse> call() throws Exception {
                ItemResponse resp = stub.getSystemTextMessage(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> setLimit(Integer l, String unit) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        LimitRequest.Builder b = LimitRequest.newBuilder();

        if (l != null) b = b.setLimit(l);
        b.setUnit(unit);

        LimitRequest finalIn = b.build();
        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.sendMessage(finalIn);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<DoubleValue> getBalanceDefaults() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<DoubleValue>>() {
            @Override
            public Observable<DoubleValue> call() throws Exception {
                DoubleValue resp = stub.getCwBalance(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<FlagsMessage> getMetrics() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<FlagsMessage>>() {
            @Override
            public Observable<FlagsMessage> call() throws Exception {
                FlagsMessage resp = stub.getPushSetting(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<UserInfo> getSummary() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);

        return Observable.defer(new Callable<ObservableSource<UserInfo>>() {
            @Override
            public Observable<UserInfo> call() throws Exception {
                Empty in = Empty.newBuilder().build();
                UserInfo resp = stub.getMyBasicInfo(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> submitOrder(String t, int p, int[] ind, String s, String a, String u) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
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
                Empty resp = stub.modifyUserInfo(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<IntResponse> fetchItem(int i) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<IntResponse>>() {
            @Override
            public Observable<IntResponse> call() throws Exception {
                IntResponse resp = stub.getFansList(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> bindSubject(SmsScene mode, String label, String desc) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Setting in = Setting.newBuilder().setMode(mode).setLabel(label)
                .setDescription(desc)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.validCode(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<ItemList4> queryRange(Integer p, Integer ps) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Pagination.Builder b = Pagination.newBuilder();

        if (p != null) b.setPage(p);
        if (ps != null) b.setPageSize(ps);

        Pagination finalIn = b.build();
        return Observable.defer(new Callable<ObservableSource<ItemList4>>() {
            @Override
            public Observable<ItemList4> call() throws Exception {
                ItemList4 resp = stub.getMessage(finalIn);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> purgeEntry(String s) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(s).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.checkUsernameAvailable(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> attachFile(String k, String v) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        CredentialRequest in = CredentialRequest.newBuilder()
                .setKey(k).setValue(v)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.changePayPwd(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<IntResponse> loadSlot(int i) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<IntResponse>>() {
            @Override
            public Observable<IntResponse> call() throws Exception {
                IntResponse resp = stub.getFollowList(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> unbindSubject(SmsScene mode, String label) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        ModeSetting in = ModeSetting.newBuilder().setMode(mode).setLabel(label)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.sendSms(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> dropItem(int i) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Int32Value in = Int32Value.newBuilder().setValue(i).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.cancelFollowUser(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> detachRecord(String k, String v) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        CredentialRequest in = CredentialRequest.newBuilder()
                .setKey(k).setValue(v)
                .build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.changePwd(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<BalanceInfo> getProfile() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<BalanceInfo>>() {
            @Override
            public Observable<BalanceInfo> call() throws Exception {
                BalanceInfo resp = stub.getRedeemBalanceAndIntegral(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }

    @Override
    public Observable<Empty> sendMessage(int code, String msg) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        CertificationCostRequest in = CertificationCostRequest.newBuilder().setCode(code)
                .setMessage(msg).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                Empty resp = stub.certificationCost(in);
                releaseChannel(ch);
                return Observable.just(resp);
            }
        });
    }
}
