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
    Observable<Empty> saveProfile(String n, String e, String p);

    Observable<IntResponse> fetchBalance(int i);

    Observable<Empty> removeProfile(String n, String e, String p);

    Observable<ItemListing> queryName(String s);

    Observable<Empty> deleteTag(String s);

    Observable<Empty> removeItem(int i);

    Observable<PhoneBindingRequest> queryRecord(String c, String n, String t, String s, String r);

    Observable<Int32Value> searchOrders(String no, String uid, Metadata meta, String city, String ds, String st, String zone, String reg, String rem);

    Observable<Empty> removeLabel(String s);

    Observable<Empty> updateSettings(boolean a, boolean b, boolean c, boolean d, boolean e);

    Observable<Empty> updateFlags(boolean a, boolean b, boolean c, boolean d);

    Observable<Empty> addMember(String c, String n, int i, String l);

    Observable<ExtraInfoResponse> getStatus();

    Observable<Empty> registerDevice(String oldPhone, String oldCode, String newPhone, String newCode);

    Observable<FollowStatus> getRoomInfo(int i);

    Observable<FlagSet> listConfig();

    Observable<Range> getVersion();

    Observable<RecordList> getPage(int p, int ps);

    Observable<PhoneBindingRequest> queryByKey(String k, String v);

    Observable<Empty> updateEntry(String a, String b, String c, String d, String e);

    Observable<Empty> deleteEntry(String s);

    Observable<ItemResponse> findItem(String s);

    Observable<Empty> setLimit(Integer l, String unit);

    Observable<DoubleValue> getBalanceDefaults();

    Observable<FlagsMessage> getMetrics();

    Observable<UserInfo> getSummary();

    Observable<Empty> submitOrder(String t, int p, int[] ind, String s, String a, String u);

    Observable<IntResponse> fetchItem(int i);

    Observable<Empty> bindSubject(SmsScene mode, String label, String desc);

    Observable<ItemList4> queryRange(Integer p, Integer ps);

    Observable<Empty> purgeEntry(String s);

    Observable<Empty> attachFile(String k, String v);

    Observable<IntResponse> loadSlot(int i);

    Observable<Empty> unbindSubject(SmsScene mode, String label);

    Observable<Empty> dropItem(int i);

    Observable<Empty> detachRecord(String k, String v);

    Observable<BalanceInfo> getProfile();

    Observable<Empty> sendMessage(int code, String msg);
}
