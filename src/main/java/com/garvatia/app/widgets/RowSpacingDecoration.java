/*
 * Adds right and bottom gaps that depend on the item count. With under four items, all but the
 * last get a right gap. With exactly four, all get a bottom gap and items 0 and 2 get a right gap,
 * matching two per row. With more than four, every item gets both gaps.
 */
package com.garvatia.app.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

public class RowSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeEdge;

    public RowSpacingDecoration(Context context, int spacingDp, boolean includeEdge) {
        spacing = DensityUtils.dp2px(context, spacingDp);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires an adapter to be attached, since its count is read on every call.
        int count = parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);

        if (count < 4) {
            if (pos < count - 1) {
                outRect.right = spacing;
            }
        } else if (count == 4) {
            outRect.bottom = spacing;

            if (pos == 0 || pos == 2) {
                outRect.right = spacing;
            }
        } else {
            if (pos < count) {
                outRect.right = spacing;
                outRect.bottom = spacing;
            }
        }
    }
}
