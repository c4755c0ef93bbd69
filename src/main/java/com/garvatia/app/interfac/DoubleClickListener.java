/*
 * Counts touch-downs and decides, 400 ms after each one, whether a single or double click
 * happened. The Handler posts to the looper of the thread that built the listener.
 */
package com.garvatia.app.interfac;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/*
 *
 * Touch listener that tells single clicks from double clicks on a view.
 *
 * */

public class DoubleClickListener implements View.OnTouchListener {

    private Handler handler;
    private ClickCallback listener;
    private int clickCount = 0;
    private static int clickInterval = 400;

    public DoubleClickListener(ClickCallback listener) {
        this.listener = listener;
        this.handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            // Each down posts its own delayed check. The first check to run reads the count so
            // far, clears every pending check and resets the count, so two taps within 400 ms give
            // one onDoubleClick.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (clickCount == 1) {
                        listener.onSingleClick();
                    } else if (clickCount == 2) {
                        listener.onDoubleClick();
                    }
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;
                }
            }, clickInterval);
        }
        // Returning true consumes every touch event, so the view's own touch handling does not
        // receive it.
        return true;
    }

    public interface ClickCallback {
        void onSingleClick();

        void onDoubleClick();
    }

}
