package com.aliyun.player.alivcplayerexpand.view.function;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The control bar's seek bar that also marks the dots. Only its place in the layouts is written.
 */
public class MutiSeekBarView extends SeekBar {

    public MutiSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
