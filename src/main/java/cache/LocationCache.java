package cache;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import app.util.JsonUtils;
import app.util.SharedPrefs;

import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.model.entity.UserExtra;

/**
 * The session store: login token, logged-in user and their extra profile, the last location fix
 * and the device's choices (privacy consent per version code, push, pick mode, map notice). All of
 * it lives in SharedPrefs, one key per value.
 */
public class LocationCache {

    private static final String TOKEN = "token";
    private static final String USER = "user";
    private static final String USER_EXTRA = "user_extra";
    private static final String LOCATION = "location";
    private static final String PRIVACY_VERSION = "privacy_agreed_version";
    private static final String UNREAD_COUNT = "unread_count";
    private static final String PUSH_STATUS = "push_status";
    private static final String ALIAS = "push_alias";
    private static final String MAP_NOTICE = "map_notice_shown";
    private static final String PICK_MODE = "pick_mode";

    public static String getToken() {
        return SharedPrefs.getString(TOKEN);
    }

    public static void saveToken(String token) {
        SharedPrefs.putString(TOKEN, token);
    }

    /**
     * The user is kept as its Parcel bytes. Returns null when nobody is logged in.
     */
    public static User getUser() {
        String data = SharedPrefs.getString(USER);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return User.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static void saveUser(User user) {
        if (user == null) {
            SharedPrefs.remove(USER);
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            user.writeToParcel(parcel, 0);
            SharedPrefs.putString(USER, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Logged in only with both a token and a user.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken()) && getUser() != null;
    }

    /**
     * Logout: the session (token, user, extra profile, push alias, unread count) goes; the device's
     * choices and the last location stay.
     */
    public static void clear() {
        SharedPrefs.remove(TOKEN, USER, USER_EXTRA, ALIAS, UNREAD_COUNT);
    }

    /**
     * Never null: without a saved one an empty UserExtra is returned.
     */
    public static UserExtra getUserExtra() {
        UserExtra extra = JsonUtils.fromJson(SharedPrefs.getString(USER_EXTRA), UserExtra.class);
        return extra != null ? extra : new UserExtra();
    }

    public static void saveUserExtra(UserExtra extra) {
        SharedPrefs.putString(USER_EXTRA, JsonUtils.toJson(extra));
    }

    /**
     * The last fix with the time it was taken (lastTime), or null when there is none.
     */
    public static LocationInfo getLocation() {
        return JsonUtils.fromJson(SharedPrefs.getString(LOCATION), LocationInfo.class);
    }

    public static void saveLocation(LocationInfo info) {
        SharedPrefs.putString(LOCATION, JsonUtils.toJson(info));
    }

    /**
     * The consent counts only for the version code it was given for.
     */
    public static boolean hasAgreedPrivacy(int versionCode) {
        return SharedPrefs.getInt(PRIVACY_VERSION, -1) == versionCode;
    }

    public static void setAgreedPrivacy(boolean agreed, int versionCode) {
        if (agreed) {
            SharedPrefs.putInt(PRIVACY_VERSION, versionCode);
        } else {
            SharedPrefs.remove(PRIVACY_VERSION);
        }
    }

    public static int getUnreadCount() {
        return SharedPrefs.getInt(UNREAD_COUNT, 0);
    }

    public static void setUnreadCount(int count) {
        SharedPrefs.putInt(UNREAD_COUNT, count);
    }

    /**
     * 0: never asked, 1: on, -1: off.
     */
    public static int getPushStatus() {
        return SharedPrefs.getInt(PUSH_STATUS, 0);
    }

    public static void setPushStatus(int status) {
        SharedPrefs.putInt(PUSH_STATUS, status);
    }

    public static void saveAlias(String alias) {
        SharedPrefs.putString(ALIAS, alias);
    }

    public static boolean isMapNoticeShown() {
        return SharedPrefs.getBoolean(MAP_NOTICE, false);
    }

    public static void setMapNoticeShown(boolean shown) {
        SharedPrefs.putBoolean(MAP_NOTICE, shown);
    }

    /**
     * 0: not chosen, 1: agreed once, 2: always.
     */
    public static int getPickMode() {
        return SharedPrefs.getInt(PICK_MODE, 0);
    }

    public static void setPickMode(int mode) {
        SharedPrefs.putInt(PICK_MODE, mode);
    }
}
