// Stand-in for SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel): every served 2.x AAR
// is built on the old support library, which is not served, and no Jetifier runs here. Nothing
// calls it; the feed layout places it around its list, which it holds as a plain container.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
