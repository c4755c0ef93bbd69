/*
 * A mention-aware edit field that keeps a scrolling parent from taking its touch gestures while
 * its text overflows. On lift or click, it scrolls its content toward the end after a 300 ms
 * delay. canScroll measures overflow from the text layout, onTouchEvent toggles parent
 * interception, and performClick schedules the scroll.
 */
package com.garvatia.app.widgets.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import io.github.luckyandyzhang.mentionedittext.MentionEditText;

public class ScrollEditText extends MentionEditText {

    public ScrollEditText(Context context) {
        this(context, null);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // The range is the layout height minus the content area. For example, a layout of 600, a
        // height of 300 and padding of 20 + 20 give 600 - 260 = 340, and a scrollY of 0 is then
        // below 339, so scrolling is allowed.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) return false;
        return (scrollY > 0 || scrollY < scrollRange - 1);
    }

    /**
     * 延迟300毫秒后滚动到底部
     */
    private void scrollToEndDelayed() {
        // new Handler() binds to the calling thread's looper, here the UI thread that delivers
        // touch and click events, so scrollTo runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, getHeight());
            }
        }, 300);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScroll(this)) {// 多重滚动判断
            getParent().requestDisallowInterceptTouchEvent(true);// 当EditText中出现滑动条时，禁止ScrollView 滚动
            if (event.getAction() == MotionEvent.ACTION_UP) {// 当EditText停止触摸时，解除对ScrollView的限制。
                getParent().requestDisallowInterceptTouchEvent(false);
                performClick();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        scrollToEndDelayed();
        return super.performClick();
    }
}
