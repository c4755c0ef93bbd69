/*
 * Draws a vertical strip of the letters A to Z and "#" and turns a finger's vertical position on
 * it into one letter. The strip is split into equal slots; when the touched slot changes, the
 * listener and an optional hint TextView get the letter and the strip redraws with it highlighted.
 * Lifting the finger clears the selection and hides the hint.
 */
package com.garvatia.app.modules.personal.citylist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.garvatia.app.R;

public class SideBar extends View {
    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener listener;
    /**
     * Index into LETTERS of the highlighted letter, or -1 when nothing is touched.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();
    private TextView hintView;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetter(String s);
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = SideBar.this.listener;
        // Maps y to a slot: with a height of 540 and y of 100, 100 / 540 * 27 is 5.0, so index 5
        // ("F"). A y at or past the bottom edge yields 27 or more and fails the range check below.
        final int selectedIndex = (int) (y / getHeight() * LETTERS.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                this.selectedIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(INVISIBLE);
                }
                break;
            default:
                setBackgroundResource(R.drawable.sidebar_background);
                // A letter is reported only when the slot changes, so moving within one slot calls
                // the listener once.
                if (oldSelectedIndex != selectedIndex
                        && selectedIndex >= 0 && selectedIndex < LETTERS.length) {
                    if (listener != null) {
                        listener.onTouchingLetter(LETTERS[selectedIndex]);
                    }
                    if (hintView != null) {
                        hintView.setText(LETTERS[selectedIndex]);
                        hintView.setVisibility(VISIBLE);
                    }
                    SideBar.this.selectedIndex = selectedIndex;
                    invalidate();
                }

                break;
        }
        // Returning true consumes every event, so the strip keeps receiving the move and up events
        // of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: a 540-pixel height gives 20-pixel slots, and letter i's baseline sits
        // at the bottom of its slot, 20 * i + 20.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.rgb(33, 65, 98));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(20);
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#000000"));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // Resetting after each letter stops the selected letter's colour and fake bold from
            // carrying over, which is why every paint setting is reapplied on each pass.
            paint.reset();
        }

    }

    public void setTextView(TextView textView) {
        hintView = textView;
    }

}
