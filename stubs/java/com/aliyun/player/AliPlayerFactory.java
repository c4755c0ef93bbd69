// Stand-in for the Aliyun Player SDK (a media player): makes players. Not the real SDK.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
