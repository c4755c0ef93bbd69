/*
 * Declares what a beauty menu panel placed at the bottom of a FrameLayout must provide, and leaves
 * every behaviour to subclasses. The three constructors only pass through to FrameLayout.
 */
package com.melranix.queen.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import callback.ParamChangeListener;

/**
 * A beauty menu panel, placed at the bottom of a FrameLayout.
 */
public abstract class QueenMenuPanel extends FrameLayout {

    public QueenMenuPanel(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor when the panel is declared in XML.
     */
    public QueenMenuPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QueenMenuPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void release();

    public abstract void hideCopyright();

    public abstract void setPanelBackgroundColor(int rgb);

    public abstract void refreshItems();

    public abstract void setParamChangeListener(ParamChangeListener paramChangeListener);
}
