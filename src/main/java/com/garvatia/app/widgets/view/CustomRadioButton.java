/*
 * Moves the left compound drawable so that, when gravity is exactly centered, the drawable and the
 * text sit together as one centered group instead of the drawable staying at the left edge.
 */
package com.garvatia.app.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomRadioButton extends AppCompatRadioButton {
    private static final String TAG = CustomRadioButton.class.getSimpleName();

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable == null) return;
        int left = 0;
        // Only an exact Gravity.CENTER match shifts the drawable, and other gravities keep it at x
        // = 0. For example, a width of 200, a drawable of 24 and text of 76 give left = (200 - 24
        // - 76) / 2 = 50.
        if (getGravity() == Gravity.CENTER) {
            float txtWidth = getPaint().measureText(getText().toString());
            left = ((int) (getWidth() - drawable.getIntrinsicWidth() - txtWidth)) / 2;
        }
        drawable.setBounds(left, 0, left + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
