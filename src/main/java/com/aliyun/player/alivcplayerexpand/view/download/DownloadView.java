package com.aliyun.player.alivcplayerexpand.view.download;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The download list of the download dialog. Only its place in the layouts is written.
 */
public class DownloadView extends FrameLayout {

    public DownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
