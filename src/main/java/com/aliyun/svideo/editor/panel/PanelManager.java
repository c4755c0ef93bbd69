package com.aliyun.svideo.editor.panel;

import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
 * Shows the editor's panels over the screen, the last one shown on top.
 */
public class PanelManager {
    private final ViewGroup mContainer;

    private final ArrayDeque<BasePanel> mGlobalPanels = new ArrayDeque<>();

    public PanelManager(ViewGroup container) {
        mContainer = container;
    }

    public void pushGlobalPanel(BasePanel panel) {
        panel.mPanelManager = this;
        mContainer.addView(panel);
        mGlobalPanels.push(panel);
        panel.onInitView();
    }

    /**
     * Takes away the panel shown last, if any.
     */
    public void popGlobalPanel() {
        BasePanel panel = mGlobalPanels.poll();
        if (panel != null) {
            mContainer.removeView(panel);
            panel.onRemove();
        }
    }
}
