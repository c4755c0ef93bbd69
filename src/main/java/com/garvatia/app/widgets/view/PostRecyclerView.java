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
     * Every path returns true, so this list takes all gestures from DOWN onward and its children
     * never receive touch events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction() is not masked, so pointer down and up events with an index do not match any
        // case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLog.logError(getClass().getName() + "--onInterceptTouchEvent--->ACTION_DOWN");
                return true;
            case MotionEvent.ACTION_CANCEL:
                AppLog.logError(getClass().getName() + "--onInterceptTouchEvent--->ACTION_CANCEL");
                break;
            case MotionEvent.ACTION_MOVE:
                AppLog.logError(getClass().getName() + "--onInterceptTouchEvent--->ACTION_MOVE");
                return true;
            case MotionEvent.ACTION_UP:
                AppLog.logError(getClass().getName() + "--onInterceptTouchEvent--->ACTION_UP");
                break;
        }
        // CANCEL and UP break out of the switch and still intercept here.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This only logs each action and passes the event on unchanged.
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
