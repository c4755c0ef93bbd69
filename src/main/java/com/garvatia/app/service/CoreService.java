/*
 * Runs in-process as a bound service that sets up the app's notification channels when created and
 * can refresh the cached user from the server. Clients bind and call getService on the returned
 * LocalBinder to get the instance, then call syncUserInfo directly. Requests started by
 * syncUserInfo are held in a CompositeDisposable created in onCreate and disposed in onDestroy,
 * which cancels any sync still running.
 */
package com.garvatia.app.service;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import cache.LocationCache;
import app.messages.FollowStatus;
import app.messages.Range;
import app.messages.UserInfo;
import app.remote2.ApiServiceImpl2;
import app.remote2.SettingsServiceImpl;
import app.util.AppLog;
import app.util.JsonUtils;

import com.garvatia.app.model.entity.User;
import com.google.protobuf.BoolValue;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 核心服务
 */
public class CoreService extends Service {
    private final String TAG = "alex--" + CoreService.class.getSimpleName();

    private CompositeDisposable disposables;

    /**
     * Hands out the service object itself, which only works for clients in the same process.
     */
    public class LocalBinder extends Binder {
        public CoreService getService() {
            return CoreService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        // Created first, so it exists before any bound client can call syncUserInfo, which adds to
        // it.
        disposables = new CompositeDisposable();

        createNotificationChannels();

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending sync, so its onNext does not write a user after the service is
        // gone.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 创建消息通道
     */
    private void createNotificationChannels() {
        // Notification channels and groups exist only from Android 8.0 (API 26), so older versions
        // skip this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        AppLog.logError("initChannel");
        NotificationChannel channel;
        NotificationChannelGroup group;
        // 通知管理
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Recreating a group or channel with an existing id does not reset user-changed settings
        // such as importance, so running this on each onCreate is harmless.
        if (notificationManager != null) {
            // 创建一个动态组
            group = new NotificationChannelGroup("dynamic", "动态");
            notificationManager.createNotificationChannelGroup(group);

            // 私信
            channel = new NotificationChannel("im", "私信", NotificationManager.IMPORTANCE_HIGH);
            channel.setGroup("dynamic");
            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);

            // 互动
            channel = new NotificationChannel("comment", "互动", NotificationManager.IMPORTANCE_HIGH);
            channel.setGroup("dynamic");
            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 同步用户信息
     */
    public void syncUserInfo() {
        User user = LocationCache.getUser();
        // With no cached user nothing is requested.
        if (user != null) {
            // Three requests run one after another, each started by the previous flatMap: general
            // info, then the pay password flag, then auth status.
            disposables.add(ApiServiceImpl2.getInstance().getMyGeneralInfo(user.getUserId())
                    .flatMap(new Function<FollowStatus, ObservableSource<BoolValue>>() {
                        @Override
                        public ObservableSource<BoolValue> apply(FollowStatus followStatus) throws Exception {
                            AppLog.logErrorTagged(TAG, "总览信息-->" + JsonUtils.toJson(followStatus));
                            UserInfo userInfo = followStatus.getUser();
                            // Profile fields are copied only when the reply has a user; the four
                            // counts below are copied either way.
                            if (userInfo != null) {
                                user.setUserId(userInfo.getUserId());
                                user.setUserName(userInfo.getUserName());
                                user.setAvatar(userInfo.getAvatar());
                                user.setAddress(userInfo.getAddress());
                                user.setPhone(userInfo.getPhone());
                                user.setUserType(userInfo.getUserType().getNumber());
                                user.setGender(userInfo.getGender());
                                // Stored as {year, month, day} taken from the reply's date.
                                int[] birthday = new int[]{userInfo.getBirthday().getYear(), userInfo.getBirthday().getMonth(), userInfo.getBirthday().getDay()};
                                user.setBirthday(birthday);
                                user.setResume(userInfo.getResume());
                            }
                            user.setFriendCount(followStatus.getFriendCount());
                            user.setFollowCount(followStatus.getFollowCount());
                            user.setFansCount(followStatus.getFansCount());
                            user.setFootprintCount(followStatus.getFootprintCount());

                            return SettingsServiceImpl.getInstance().isPayPwdSet();
                        }
                    })
                    .flatMap(new Function<BoolValue, ObservableSource<Range>>() {
                        @Override
                        public ObservableSource<Range> apply(BoolValue boolValue) throws Exception {
                            AppLog.logErrorTagged(TAG, "是否已设置支付密码--->" + boolValue.getValue());
                            user.setPayPwdSet(boolValue.getValue());

                            return ApiServiceImpl2.getInstance().getAuthStatus();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Range>() {
                        @Override
                        public void onNext(Range range) {
                            AppLog.logErrorTagged(TAG, "service认证信息-->" + JsonUtils.toJson(range));

                            user.setUserAuthStatus(range.getUserAuthStatus());
                            user.setSchoolAuthStatus(range.getSchoolAuthStatus());
                            user.setOrganizationAuthStatus(range.getOrganizationAuthStatus());

                            // The user, changed across all three steps, is saved only here, after
                            // the last reply arrives.
                            LocationCache.saveUser(user);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure at any step ends here: the trace is printed and saveUser
                            // is not called.
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }
}
