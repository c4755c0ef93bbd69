// Plain stand-in for the list player's TextureView renderer (a renderer: not rebuilt).
// It is the bare view the layouts place; it plays and draws nothing.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureRenderView extends TextureView {

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
