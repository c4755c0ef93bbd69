/*
 * A FrameLayout whose only child is a code-built SeekBar. setItemProgress binds an item and moves
 * the thumb, and later user drags are reported to the listener together with that item. Progress
 * set in code is never reported back.
 */
package com.melranix.queen.menu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.melranix.queen.menu.model.bean.TabItemInfo;

/**
 * A 0..100 seek bar for the intensity of the item shown; only the user's changes are reported.
 */
public class GalbeFenSeekPanel extends FrameLayout {

    private final SeekBar seekBar;
    private TabItemInfo itemInfo;
    private OnProgressChangeListener listener;

    public GalbeFenSeekPanel(Context context) {
        this(context, null);
    }

    public GalbeFenSeekPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar is built here rather than inflated, so the panel needs no layout resource.
        seekBar = new SeekBar(context);
        // Fixes the range at 0..100. Values passed to setProgress outside it are clamped by
        // ProgressBar, so 150 shows as 100.
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser filters out the change that setItemProgress itself causes, so setting
                // an item's value does not echo back as an edit. Before any item is bound, drags
                // are dropped.
                if (fromUser && listener != null && itemInfo != null) {
                    listener.onProgressChanged(itemInfo, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The item must be stored first so later drags are attributed to it. The setProgress call that
     * follows is not from the user and reports nothing.
     */
    public void setItemProgress(TabItemInfo itemInfo, int progress) {
        this.itemInfo = itemInfo;
        seekBar.setProgress(progress);
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(TabItemInfo itemInfo, int progress);
    }
}
