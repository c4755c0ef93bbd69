// Plain stand-in for the player-expand module's player view (it wraps the Aliyun player SDK, a player: not rebuilt).
// It is the bare view the layouts place; it plays and draws nothing.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AliyunVodPlayerView extends RelativeLayout {

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
