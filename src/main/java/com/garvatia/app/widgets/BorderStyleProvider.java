/*
 * Supplies per-item borders for a list through the divider library's DividerDecoration. Index 0
 * gets top, left, right and bottom lines, and every other index gets the same lines without the
 * top, so only the first item draws a top line. Both fields are passed unchanged to every line.
 */
package com.garvatia.app.widgets;

import android.content.Context;

import divider.Divider;
import divider.DividerBuilder;
import divider.DividerDecoration;

public class BorderStyleProvider extends DividerDecoration {
    /**
     * Starts at 0 and no code here changes it; only cornerRadius can be chosen, through the second
     * constructor.
     */
    private int strokeWidth = 0;
    private int cornerRadius = 10;

    public BorderStyleProvider(Context context) {
        super(context);
    }

    public BorderStyleProvider(Context context, int cornerRadius) {
        super(context);
        this.cornerRadius = cornerRadius;
    }

    @Override
    public Divider getDivider(int i) {
        if (i == 0) {
            return new DividerBuilder()
                    .setTopLine(true, strokeWidth, cornerRadius, 0, 0)
                    .setLeftLine(true, strokeWidth, cornerRadius, 0, 0)
                    .setRightLine(true, strokeWidth, cornerRadius, 0, 0)
                    .setBottomLine(true, strokeWidth, cornerRadius, 0, 0)
                    .create();
        } else {
            return new DividerBuilder()
                    .setLeftLine(true, strokeWidth, cornerRadius, 0, 0)
                    .setRightLine(true, strokeWidth, cornerRadius, 0, 0)
                    .setBottomLine(true, strokeWidth, cornerRadius, 0, 0)
                    .create();
        }
    }
}
