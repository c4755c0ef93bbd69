/*
 * A RecyclerView that lays out its adapter's items in one horizontal row.
 */
package com.melranix.queen.menu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal strip of adapter items.
 */
public class SimpleHorizontalScrollView extends RecyclerView {

    public SimpleHorizontalScrollView(Context context) {
        this(context, null);
    }

    public SimpleHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing false for reverse layout keeps adapter order, so item 0 sits at the start edge.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
