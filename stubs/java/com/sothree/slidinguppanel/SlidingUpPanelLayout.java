// Stand-in for AndroidSlidingUpPanel (a layout library; its served build needs the old support
// library): the first child fills the layout above a panel, the second child is the panel, of which
// only panelHeight shows when collapsed (the attribute umanoPanelHeight, else 68dp). setPanelState
// moves it at once; a vertical drag on the panel moves it and it settles at the nearer end; a tap
// above an expanded panel goes to the fade click listener. Listeners hear the slide offset (0
// collapsed, 1 expanded) and each state change. Written from the app's calls; not the real library.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED, COLLAPSED, DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new CopyOnWriteArrayList<>();
    private final int touchSlop;
    private int panelHeight;
    private float anchorPoint = 1f;
    private int shadowHeight;
    private boolean touchEnabled = true;
    private OnClickListener fadeOnClickListener;
    private PanelState state = PanelState.COLLAPSED;
    private float slideOffset;
    private float downX;
    private float downY;
    private int downPanelTop;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        panelHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68, getResources().getDisplayMetrics());
        if (attrs != null) {
            // The umanoPanelHeight attribute is read here only as a resource reference or a plain
            // number ending in dip, dp, px or sp, so any other form, such as a theme attribute or
            // another unit, leaves the 68dp default, whereas the library reads it through its
            // styled attributes.
            int res = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "umanoPanelHeight", 0);
            String value = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "umanoPanelHeight");
            if (res != 0) {
                panelHeight = getResources().getDimensionPixelSize(res);
            } else if (value != null && value.matches("-?[0-9.]+(dip|dp|px|sp)")) {
                float number = Float.parseFloat(value.replaceAll("[a-z]+$", ""));
                int unit = value.endsWith("px") ? TypedValue.COMPLEX_UNIT_PX
                        : value.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
                panelHeight = (int) TypedValue.applyDimension(unit, number, getResources().getDisplayMetrics());
            }
        }
    }

    public void setAnchorPoint(float anchorPoint) {
        if (anchorPoint > 0 && anchorPoint <= 1) {
            this.anchorPoint = anchorPoint;
        }
    }

    /**
     * The library draws a shadow of this height above the panel; this stub only stores the value
     * and draws nothing.
     */
    public void setShadowHeight(int shadowHeight) {
        this.shadowHeight = shadowHeight;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        this.fadeOnClickListener = listener;
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        if (newState == null || newState == PanelState.DRAGGING || newState == state) {
            return;
        }
        // The panel jumps here at once, while the library slides it there with an animation;
        // EXPANDED also stops at anchorPoint in this stub, whereas in the library an anchor point
        // below 1 is its own anchored stop and EXPANDED still opens the panel fully.
        setOffset(newState == PanelState.EXPANDED ? anchorPoint : 0f);
        changeState(newState);
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int slideRange() {
        View panel = panel();
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    private int panelTop() {
        return getMeasuredHeight() - getPaddingBottom() - panelHeight - (int) (slideRange() * slideOffset);
    }

    private void setOffset(float offset) {
        slideOffset = Math.max(0f, Math.min(1f, offset));
        requestLayout();
        View panel = panel();
        for (PanelSlideListener listener : listeners) {
            listener.onPanelSlide(panel, slideOffset);
        }
    }

    private void changeState(PanelState newState) {
        PanelState previous = state;
        state = newState;
        for (PanelSlideListener listener : listeners) {
            listener.onPanelStateChanged(panel(), previous, newState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childHeight = i == 0 ? innerHeight - panelHeight : innerHeight;
            int heightSpec = lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST)
                    : lp.height > 0 && i > 0 ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, childHeight), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int top = i == 0 ? getPaddingTop() : panelTop();
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnabled || panel() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPanelTop = panelTop();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                boolean onPanel = downY >= downPanelTop;
                boolean vertical = Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX);
                boolean contentAtTop = !canScrollUp(panel(), downX, downY - downPanelTop);
                if (onPanel && vertical && (state != PanelState.EXPANDED || (dy > 0 && contentAtTop))) {
                    startDrag();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /** Whether the view under (x, y) inside the given view, or one of its parents there, can scroll up. */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                    return canScrollUp(child, x - child.getLeft(), y - child.getTop());
                }
            }
        }
        return false;
    }

    private void startDrag() {
        dragging = true;
        if (state != PanelState.DRAGGING) {
            changeState(PanelState.DRAGGING);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || panel() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPanelTop = panelTop();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && downY >= downPanelTop && Math.abs(ev.getY() - downY) > touchSlop) {
                    startDrag();
                }
                if (dragging && slideRange() > 0) {
                    int newTop = downPanelTop + (int) (ev.getY() - downY);
                    int collapsedTop = getMeasuredHeight() - getPaddingBottom() - panelHeight;
                    setOffset((collapsedTop - newTop) / (float) slideRange());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The panel settles by its position alone, at or past half the anchor point,
                    // while the library also weighs the speed of the fling when the finger lifts.
                    boolean expand = slideOffset >= anchorPoint / 2;
                    setOffset(expand ? anchorPoint : 0f);
                    changeState(expand ? PanelState.EXPANDED : PanelState.COLLAPSED);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downY < downPanelTop
                        && state == PanelState.EXPANDED && fadeOnClickListener != null) {
                    // This stub draws no dimming over the main content, unlike the library, which
                    // darkens it with its fade colour as the panel opens.
                    fadeOnClickListener.onClick(this);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
