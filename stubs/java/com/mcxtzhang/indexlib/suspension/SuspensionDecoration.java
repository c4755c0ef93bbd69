// Stand-in for SuspensionIndexBar (an index-bar library, not served here): draws a title bar above
// the first row of each group (rows with the same suspension tag) and keeps the current group's
// title pinned at the top of the list. Written from the app's calls; not the real library.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textPadding;
    private List<? extends ISuspensionInterface> datas;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        textPadding = (int) (10 * density);
        backgroundPaint.setColor(0xFFFFFFFF);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        backgroundPaint.setColor(color);
        return this;
    }

    /** The row's data, or null for header and footer rows. */
    private ISuspensionInterface dataAt(int adapterPosition) {
        int index = adapterPosition - headerViewCount;
        return datas == null || index < 0 || index >= datas.size() ? null : datas.get(index);
    }

    private boolean startsGroup(int adapterPosition) {
        ISuspensionInterface data = dataAt(adapterPosition);
        if (data == null || !data.isShowSuspension() || data.getSuspensionTag() == null) {
            return false;
        }
        ISuspensionInterface previous = dataAt(adapterPosition - 1);
        return previous == null || !data.getSuspensionTag().equals(previous.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position != RecyclerView.NO_POSITION && startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
                drawTitle(c, parent, child.getTop() - titleHeight, dataAt(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        ISuspensionInterface data = dataAt(position);
        if (data == null || !data.isShowSuspension() || data.getSuspensionTag() == null) {
            return;
        }
        int top = 0;
        if (startsGroup(position + 1) && first.getBottom() < titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(c, parent, top, data.getSuspensionTag());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        c.drawText(tag, parent.getPaddingLeft() + textPadding, top + titleHeight / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
