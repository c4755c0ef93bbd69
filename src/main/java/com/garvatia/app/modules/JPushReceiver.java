package com.garvatia.app.modules;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.AppLog;
import app.util.JsonUtils;
import app.util.NotificationHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.video.R;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.PushExtra;
import com.garvatia.app.modules.personal.MessageActivity;

import cache.LocationCache;

/**
 * 自定义接收器
 */

public class JPushReceiver extends BroadcastReceiver {
    private String logTag = "appdev----jpush";

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            AppLog.logErrorTagged(logTag, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                AppLog.logErrorTagged(logTag, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                AppLog.logErrorTagged(logTag, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

                //读取下推送的消息
                readPushStrings(context, bundle);


            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                AppLog.logErrorTagged(logTag, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                AppLog.logErrorTagged(logTag, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                App.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {

                        int unReadMessageCount = LocationCache.getUnreadCount() + 1;
                        LocationCache.setUnreadCount(unReadMessageCount);
                        NotificationHelper.setBadgeCount(context, unReadMessageCount, R.mipmap.ic_launcher);

                    }
                });


            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                AppLog.logErrorTagged(logTag, "[MyReceiver] 用户点击打开了通知");
                //当用户在通知栏点击通知时，跳转到主页面

                //解析extra
                String extra = bundle.getString("cn.jpush.android.EXTRA");

                Intent i = new Intent(context, MainActivity.class);
                // 从广播接收器启动 Activity 需要新任务标志
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!TextUtils.isEmpty(extra)) {
                    AppLog.logInfo("点击通知栏获取extra---->" + extra);
                    PushExtra pushExtra = JsonUtils.fromJson(extra, PushExtra.class);
                    if (pushExtra != null) {

                        i.putExtra("toFragment", 2);
                        i.putExtra("toActivity", MessageActivity.class);
                        i.putExtra("type", pushExtra.getType());
                        i.putExtras(bundle);
                    }

                } else {
                    AppLog.logInfo("没有extra，打开首页");
                }
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                AppLog.logErrorTagged(logTag, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                AppLog.logErrorTagged(logTag, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                AppLog.logErrorTagged(logTag, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
        }

    }


    // 把所有的 intent extra 数据拼成字符串
    private String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {

            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\n1key:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\n2key:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    AppLog.logErrorTagged(logTag, "This message has no Extra data");
                    continue;
                } else {
                    JSONObject json = JSON.parseObject(bundle.getString("cn.jpush.android.EXTRA"));

                    sb.append("\n3key:" + key + ", value:" + JsonUtils.toJson(json));

                }
            } else {
                sb.append("\n4key:" + key + ", value:" + bundle.get(key));

            }
        }
        return sb.toString();
    }


    private void readPushStrings(Context context, Bundle bundle) {
        String msg = bundle.getString("cn.jpush.android.MESSAGE");
        String extraStr = bundle.getString("cn.jpush.android.EXTRA");


    }

}
