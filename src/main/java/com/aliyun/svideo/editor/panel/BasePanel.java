package com.aliyun.svideo.editor.panel;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A panel of the editor screen: built when its PanelManager shows it (onInitView), told when it
 * is taken away (onRemove).
 */
public abstract class BasePanel extends FrameLayout {
    PanelManager mPanelManager;

    public BasePanel(Context context) {
        super(context);
    }

    protected abstract void onInitView();

    protected void onRemove() {
    }

    public PanelManager getPanelManger() {
        return mPanelManager;
    }
}
