/*
 * Detects the soft keyboard showing and hiding from changes in the visible height of the
 * activity's window. The constructor registers a global layout listener on the decor view. That
 * listener compares each new visible frame height with the last accepted one. attachListener
 * builds a watcher and then sets the callback, the only route for outside code to set it.
 */
package com.garvatia.app.interfac;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/*
 *A tool class for listening to the soft keyboard being shown or hidden.
 */

public class SoftKeyboardWatcher {
    private View rootView;
    private KeyboardListener listener;
    /**
     * Last accepted visible height; 0 means no baseline has been taken yet.
     */
    int lastVisibleHeight;

    public SoftKeyboardWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                System.out.println("" + visibleHeight);
                // The first layout only records a baseline and reports nothing.
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                if (lastVisibleHeight == visibleHeight) {
                    return;
                }
                // Only changes over 200 pixels are reported, and they move the baseline. For
                // example, 1920 dropping to 1100 reports onKeyboardShown(820), and going back to
                // 1920 reports onKeyboardHidden(820). Smaller changes leave the baseline where it
                // was.
                if (lastVisibleHeight - visibleHeight > 200) {
                    // Without a listener the event is dropped, but the baseline still moves.
                    if (listener != null)
                        listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - lastVisibleHeight > 200) {
                    if (listener != null)
                        listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public static void attachListener(Activity activity, KeyboardListener listener) {
        new SoftKeyboardWatcher(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
