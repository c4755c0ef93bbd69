package com.aliyun.video.common.widget;

import android.view.View;

/**
 * A view that tells a listener when its size changes.
 */
public interface SizeChangedNotifier {

    void setOnSizeChangedListener(Listener listener);

    interface Listener {
        void onSizeChanged(View v, int w, int h, int oldw, int oldh);
    }
}
