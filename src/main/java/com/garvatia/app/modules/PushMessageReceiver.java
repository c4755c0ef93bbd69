/*
 * Receives push-SDK callbacks and, for the result of an alias operation, runs the base handling
 * and then logs the error code, action, sequence and alias under this class's name.
 */
package com.garvatia.app.modules;

import android.content.Context;

import app.util.AppLog;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {
    /**
     * Taken from the runtime class, so a subclass would log under its own simple name.
     */
    private final String tag=this.getClass().getSimpleName();

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        AppLog.logErrorTagged(tag,"onAliasOperatorResult  ErrorCode="+jPushMessage.getErrorCode()+" Action="+jPushMessage.getAction()+" Sequence="+jPushMessage.getSequence()+" Alias="+jPushMessage.getAlias());

    }


}
