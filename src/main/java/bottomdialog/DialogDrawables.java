/*
 * Creates button backgrounds filled with a given color and corners rounded by 2dp. On Lollipop and
 * later it returns a ripple whose touch color comes from the theme's colorControlHighlight, with a
 * fixed fallback color; earlier versions get a plain rounded rectangle.
 */
package bottomdialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.TypedValue;

import com.github.javiersantos.bottomdialogs.R;

public class DialogDrawables {

    static Drawable createButtonBackground(Context context, int color) {
        // A 2dp radius becomes pixels, for example 2 × 3.0 + 0.5 = 6.5, truncated to 6.
        int radius = dpToPx(context, 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue value = new TypedValue();
            final int clrControlHighlight;
            if (context.getTheme().resolveAttribute(R.attr.colorControlHighlight, value, true)) {
                clrControlHighlight = value.data;
            } else {
                // Used when the theme does not define colorControlHighlight.
                clrControlHighlight = Color.parseColor("#88CCCCCC");
            }
            return createRippleDrawable(
                    color,
                    clrControlHighlight,
                    radius
            );
        }
        return createSolidDrawable(color, radius);
    }

    private static Drawable createSolidDrawable(int color, int radius) {
        GradientDrawable solidDrawable = new GradientDrawable();
        solidDrawable.setShape(GradientDrawable.RECTANGLE);
        solidDrawable.setCornerRadius(radius);
        solidDrawable.setColor(color);
        return solidDrawable;
    }

    private static Drawable createRippleDrawable(int normalColor, int pressedColor, int radius) {
        Drawable rippleMaskDrawable = createSolidDrawable(normalColor, radius);
        // The solid shape is the content layer, so the button shows normalColor at rest, while
        // pressedColor drives the ripple; the mask argument is null.
        return new RippleDrawable(
                ColorStateList.valueOf(pressedColor),
                rippleMaskDrawable,
                null
        );
    }

    static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: with
        // density 1.5, 2dp gives 3.0 + 0.5 = 3.5, which becomes 3.
        return (int) (dp * density + 0.5f);
    }
}
