package com.aliyun.player.alivcplayerexpand.view.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The cover shown while a video plays as audio only. Only its place in the layouts is written.
 */
public class AudioModeView extends FrameLayout {

    public AudioModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
