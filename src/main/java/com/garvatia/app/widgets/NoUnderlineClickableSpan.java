/*
 * Clickable span drawn in the paint's link color without an underline; taps do nothing unless a
 * subclass overrides onClick.
 */
package com.garvatia.app.widgets;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        // 设置文本的颜色
        ds.setColor(ds.linkColor);
        // 去除下划线
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
    }
}
