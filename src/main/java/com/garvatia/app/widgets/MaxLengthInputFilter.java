/*
 * Caps the text length at maxLength, keeping only the part of an insertion that fits and showing a
 * toast when input is cut.
 */
package com.garvatia.app.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import app.util.ToastUtil;

public class MaxLengthInputFilter implements InputFilter {

    private int maxLength;

    public MaxLengthInputFilter(Context context, int maxLength) {
        this.maxLength = maxLength;
        this.context = context;
    }

    private int extraOffset = 0;

    private Context context;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Computes the room left after the replaced range is removed. With maxLength 10, 8
        // characters of content and a 5-character paste at the cursor, the room is 2, so the toast
        // shows and only the first 2 characters are kept.
        int newLength = maxLength - (dest.length() - (dend - dstart));
        int sourceLength = end - start;
        if (newLength < sourceLength) {
            ToastUtil.showToastMessage(context, "长度不能超过" + maxLength);
        }
        if (newLength <= 0) {
            return "";
        } else if (newLength >= sourceLength) {
            // Returning null accepts the source unchanged.
            return null;
        } else {

            return source.subSequence(start, start + newLength);
        }
    }
}
