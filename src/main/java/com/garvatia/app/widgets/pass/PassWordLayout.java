/*
 * Collects a six-digit code in a row of boxes that are drawn from one StringBuilder. Digits come
 * from the soft keyboard through the InputConnection created here, or as key events in onKeyDown.
 * Both routes go through input() and delete(). These change the buffer, redraw every box through
 * refresh(), then notify the listener. A tap on the row focuses it and asks for the keyboard.
 */
package com.garvatia.app.widgets.pass;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes for a digit password typed on the soft keyboard; each typed digit shows as a dot.
 * The listener hears every change, the clearing of the last digit and the sixth digit.
 */
public class PassWordLayout extends LinearLayout {

    public interface PwdChangeListener {
        void onPwdChanged(String password);

        void onPwdCleared();

        void onPwdFinished(String password);
    }

    /**
     * Number of boxes and the cap on the buffer; input() ignores digits past it.
     */
    private static final int LENGTH = 6;

    /**
     * Holds only the typed digits; the boxes show dots, never the digits.
     */
    private final StringBuilder password = new StringBuilder();
    private PwdChangeListener listener;

    public PassWordLayout(Context context) {
        this(context, null);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Width 0 with weight 1 splits the row into six equal boxes; each box gets its own grey
        // border drawable, one pixel wide.
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.GRAY);
            box.setBackground(border);
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Being focusable in touch mode lets requestFocus succeed on a tap, which the keyboard
        // needs before showSoftInput.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(PassWordLayout.this, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public void setPwdChangeListener(PwdChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // A number-password input type asks for a digit keyboard; the no-extract flag keeps a
        // fullscreen editor from covering the boxes in landscape.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        // The digits live in password, not in the connection; the two overrides pass keyboard
        // input straight to input() and delete().
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // A commit of several characters, such as pasted text, is fed one character at a
                // time, so letters are dropped and digits past the sixth are ignored.
                for (int i = 0; i < text.length(); i++) {
                    input(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Every delete request removes exactly one digit, whatever lengths the keyboard
                // asks for.
                delete();
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            delete();
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Key codes 0 to 9 are consecutive, so KEYCODE_7 maps to '0' + 7, which is '7'.
            input((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void input(char c) {
        // Non-digits and a seventh digit are dropped with no redraw and no callback.
        if (!Character.isDigit(c) || password.length() >= LENGTH) {
            return;
        }
        password.append(c);
        refresh();
        // With no listener the boxes still update. Typing 1 through 6 gives six onPwdChanged
        // calls, the last with "123456", then one onPwdFinished.
        if (listener != null) {
            listener.onPwdChanged(password.toString());
            if (password.length() == LENGTH) {
                listener.onPwdFinished(password.toString());
            }
        }
    }

    private void delete() {
        // Deleting from an empty buffer does nothing and sends no callback.
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        refresh();
        if (listener != null) {
            // Removing the only digit sends onPwdCleared instead of onPwdChanged with an empty
            // string.
            if (password.length() == 0) {
                listener.onPwdCleared();
            } else {
                listener.onPwdChanged(password.toString());
            }
        }
    }

    /**
     * Redraws all six boxes: with three digits, boxes 0 to 2 get a dot and boxes 3 to 5 are
     * cleared.
     */
    private void refresh() {
        for (int i = 0; i < LENGTH; i++) {
            ((TextView) getChildAt(i)).setText(i < password.length() ? "●" : "");
        }
    }
}
