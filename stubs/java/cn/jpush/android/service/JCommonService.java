// Stand-in for JPush (a push service): the service the SDK keeps its connection in; here it does
// nothing and cannot be bound. Not the real SDK.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
