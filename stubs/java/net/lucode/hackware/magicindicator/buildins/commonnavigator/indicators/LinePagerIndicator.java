// Stand-in for MagicIndicator (a tab-strip library, not served here): a line along the bottom
// under the selected tab (its full width, or its text's width), sliding between tabs as the pager
// moves. Written from the app's calls; not the real library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private final float lineHeight;
    private List<Rect> tabs = new ArrayList<>();
    private List<Rect> contents = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only the first colour counts here; MagicIndicator blends between all of them as the pager
     * moves.
     */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
        invalidate();
    }

    /**
     * Any mode is stored here; MagicIndicator throws IllegalArgumentException for an unsupported
     * one.
     */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> tabBounds, List<Rect> contentBounds) {
        this.tabs = tabBounds;
        this.contents = contentBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        List<Rect> bounds = mode == MODE_WRAP_CONTENT ? contents : tabs;
        if (bounds.isEmpty()) {
            return;
        }
        Rect from = bounds.get(Math.min(Math.max(position, 0), bounds.size() - 1));
        Rect to = bounds.get(Math.min(Math.max(position + 1, 0), bounds.size() - 1));
        float left = from.left + (to.left - from.left) * positionOffset;
        float right = from.right + (to.right - from.right) * positionOffset;
        line.set(left, getHeight() - lineHeight, right, getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(line, paint);
    }
}
