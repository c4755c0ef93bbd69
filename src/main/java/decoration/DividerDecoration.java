/*
 * Leaves a gap of size pixels under each item except the last, and fills it with a rectangle in
 * the paint's colour. getItemOffsets reserves the space and onDraw paints into it. Both use
 * isLast, so the item that gets no gap also gets no line.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal line of one colour under every item of a vertical list but the last. Built by
 * DividerBuilder from a colour and a dimension resource.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    /**
     * The line's thickness in pixels, used both as the bottom offset and as the drawn height.
     */
    private final int size;

    private DividerDecoration(int color, int size) {
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 3 items, positions 0 and 1 get a size-pixel bottom offset and position 2 gets none.
        if (!isLast(view, parent)) {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the line attached to an item that is moving during an item
            // animation.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
        }
    }

    /**
     * With no adapter set, every view counts as last, so nothing is offset or drawn.
     */
    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter == null || position == adapter.getItemCount() - 1;
    }

    public static class DividerBuilder {
        private final Context context;
        /**
         * Stays 0 unless colorResId is called, and a colour value of 0 is fully transparent.
         */
        private int color;
        /**
         * Defaults to 1 pixel when sizeResId is not called.
         */
        private int size = 1;

        public DividerBuilder(Context context) {
            this.context = context;
        }

        public DividerBuilder colorResId(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public DividerBuilder sizeResId(int dimenRes) {
            // getDimensionPixelSize rounds the dimension to whole pixels.
            size = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(color, size);
        }
    }
}
