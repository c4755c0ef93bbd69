/*
 * Event holding one int action. The constants define 1 to 4 for next series, previous series,
 * pause and resume, but the constructor accepts any int.
 */
package com.aliyun.player.alivcplayerexpand.background;

import androidx.annotation.Keep;

@Keep
public class BackGroundPlayChangeEvent {
    public static final int ACTION_NEXT_SERIES = 1;
    public static final int ACTION_PRE_SERIES = 2;
    public static final int ACTION_PAUSE = 3;
    public static final int ACTION_RESUME = 4;

    public BackGroundPlayChangeEvent(int action) {
        this.action = action;
    }

    public int action;
}
