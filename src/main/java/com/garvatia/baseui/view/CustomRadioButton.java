/*
 * A radio button that repositions its left compound drawable just before the standard drawing, so
 * the offset chosen in onDraw is what gets painted.
 */
package com.garvatia.baseui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    private static final String TAG = CustomRadioButton.class.getSimpleName();

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index 0 of getCompoundDrawables is the left drawable; when there is none, the default
        // drawing runs unchanged.
        final Drawable drawable = getCompoundDrawables()[0];
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        // When centered, shift the left icon so that icon and text are centered together
        int offset = 0;
        // The OR equals Gravity.CENTER, and the test is exact equality, so a gravity carrying any
        // other flag skips centering and the icon stays at x 0.
        if (getGravity() == (Gravity.CENTER_HORIZONTAL | Gravity.CENTER)){
            // Example: a width of 300, an icon of 40 and text of 120.5 give 139.5, which is cast
            // to 139 and halved to 69.
            offset = ((int)(getWidth() - drawable.getIntrinsicWidth() - getPaint().measureText(getText().toString())))/2;
        }
        drawable.setBounds(offset, 0, offset + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        super.onDraw(canvas);

    }
}
