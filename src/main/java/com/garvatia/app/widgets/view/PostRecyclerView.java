/*
 * A RecyclerView that writes a log line for each down, move, up and cancel event. It logs both
 * when the event is dispatched to the view and when the view is asked whether to intercept it.
 * Every event is then passed unchanged to RecyclerView's own handling. Scrolling, interception and
 * click behavior are the same as the base class, and performClick simply delegates. The two log
 * streams can be compared to follow a gesture through the list.
 */
package com.garvatia.app.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLog;

public class PostRecyclerView extends RecyclerView {

    public PostRecyclerView(Context context) {
        super(context);
    }


    public PostRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PostRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Logs each action and leaves the intercept decision to RecyclerView, so children still receive
     * touch events until a scroll starts.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction() is compared without masking. Multi-touch actions such as ACTION_POINTER_DOWN
        // carry a pointer index in their upper bits, so they match no case and are not logged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLog.logError(getClass().getName() + "--onInterceptTouchEvent--->ACTION_DOWN");
                break;
            case MotionEvent.ACTION_CANCEL:
                AppLog.logError(getClass().getName() + "--onInterceptTouchEvent--->ACTION_CANCEL");
                break;
            case MotionEvent.ACTION_MOVE:
                AppLog.logError(getClass().getName() + "--onInterceptTouchEvent--->ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                AppLog.logError(getClass().getName() + "--onInterceptTouchEvent--->ACTION_UP");
                break;
        }
        // Every action breaks out of the switch and RecyclerView decides whether to intercept.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Dispatch sees every event of a gesture, including those a child consumes. Its log can
        // therefore hold more lines than onInterceptTouchEvent's, which is not called again once
        // RecyclerView has intercepted.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLog.logError(getClass().getName() + "--dispatchTouchEvent--->ACTION_DOWN");
                break;
            case MotionEvent.ACTION_CANCEL:
                AppLog.logError(getClass().getName() + "--dispatchTouchEvent--->ACTION_CANCEL");
                break;
            case MotionEvent.ACTION_MOVE:
                AppLog.logError(getClass().getName() + "--dispatchTouchEvent--->ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                AppLog.logError(getClass().getName() + "--dispatchTouchEvent--->ACTION_UP");
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

}
