/*
 * Lets a multi-line edit field inside a scrolling parent keep a gesture while its text can still
 * scroll, and hand the gesture to the parent once the text reaches its top or bottom. onMeasure
 * records the scroll range and onScrollChanged flags the edge. onTouchEvent blocks parent
 * interception until the edge is reached, and dispatchTouchEvent cancels the rest of the gesture
 * after that.
 */
package com.garvatia.app.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {


    private boolean scrollAtEdge = false;// 范围边缘
    private int scrollRange;// 范围距离

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditText(Context context) {
        super(context);
        init();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Clearing the flag at each ACTION_DOWN makes every new gesture start out owned by this
        // view, even if the previous one ended at an edge.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollAtEdge = false;// 刚一触摸时，不在边缘，要自已动一下
        }

        if (scrollAtEdge) {// 如果在边缘上，直接放给父控件去决定好了
            // Rewriting the action to ACTION_CANCEL ends this view's own handling of the gesture.
            // Interception was already re-allowed when the edge was reached.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a text layout 500 px tall, 20 px of total padding and a measured height of
        // 300 give a range of 220, which is the scroll offset at the bottom edge.
        scrollRange = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getMeasuredHeight();// 可滚动的距离
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {// 监听当前滚动的距离
        super.onScrollChanged(l, t, oldl, oldt);
        if (t == scrollRange || t == 0) {// 下方和上方
            getParent().requestDisallowInterceptTouchEvent(false);
            scrollAtEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean onTouchEvent = super.onTouchEvent(event);
        if (!scrollAtEdge) {// 当前不在边缘，就是不要让父控件动就行了，需请求由本View决定
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return onTouchEvent;
    }
}
