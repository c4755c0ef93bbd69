/*
 * Subclasses supply a Divider for each adapter position. getItemOffsets turns each side's dp width
 * into a pixel inset, and onDraw paints each present side into that inset. Side lines are
 * null-tolerant: a missing side gives a zero inset and no drawing.
 */
package divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws, around each item, the side lines that getDivider gives for its position, and leaves
 * room for them.
 */
public abstract class DividerDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint();

    public DividerDecoration(Context context) {
        // Captured once. A later density change is not picked up by this instance.
        density = context.getResources().getDisplayMetrics().density;
    }

    public abstract Divider getDivider(int itemPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getDivider is also asked about views that have no adapter position (-1), so it must
        // return a non-null Divider for any int.
        Divider divider = getDivider(parent.getChildAdapterPosition(view));
        outRect.set(px(divider.left), px(divider.top), px(divider.right), px(divider.bottom));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Divider divider = getDivider(parent.getChildAdapterPosition(child));
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            // Horizontal lines stretch across the left and right insets so the corners are
            // covered. For example, with l=100, r=300, density 2 and 1dp side lines, the top line
            // spans 98 to 302 before paddings.
            draw(canvas, divider.top, l - px(divider.left), t - px(divider.top), r + px(divider.right), t, true);
            draw(canvas, divider.bottom, l - px(divider.left), b, r + px(divider.right), b + px(divider.bottom), true);
            // Vertical lines span only the item's own height, t to b, so they do not overlap the
            // corner squares the top and bottom lines already fill.
            draw(canvas, divider.left, l - px(divider.left), t, l, b, false);
            draw(canvas, divider.right, r, t, r + px(divider.right), b, false);
        }
    }

    /**
     * The paddings shorten a horizontal line at its left and right, a vertical one at its top and
     * bottom.
     */
    private void draw(Canvas canvas, Divider.SideLine line, int left, int top, int right, int bottom, boolean horizontal) {
        if (line == null) {
            return;
        }
        int start = Math.round(line.startPaddingDp * density);
        int end = Math.round(line.endPaddingDp * density);
        paint.setColor(line.color);
        if (horizontal) {
            canvas.drawRect(left + start, top, right - end, bottom, paint);
        } else {
            canvas.drawRect(left, top + start, right, bottom - end, paint);
        }
    }

    private int px(Divider.SideLine line) {
        // Widths are rounded to whole pixels. A 0.5dp line at density 3 becomes round(1.5) = 2 px.
        return line == null ? 0 : Math.round(line.widthDp * density);
    }
}
