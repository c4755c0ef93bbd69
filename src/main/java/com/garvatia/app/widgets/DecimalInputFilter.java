/*
 * Filters edits to a decimal number field by checking each inserted text against the current
 * content. It allows digits and dots only, applies extra rules depending on whether a dot is
 * already present, and finally requires the combined text to parse and not exceed
 * Integer.MAX_VALUE.
 */
package com.garvatia.app.widgets;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    private int maxDecimals = 2;//最大小数位
    Pattern numberPattern;

    public DecimalInputFilter(int maxDecimals) {
        this.maxDecimals = maxDecimals;
        numberPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String text = source.toString();
        String destText = dest.toString();
        // 验证删除等按键
        if (TextUtils.isEmpty(text)) {
            // An empty source is a deletion, and returning "" lets it go through unchanged.
            return "";
        }
        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(".")) {//已经存在".",剩下的就只能输入数字了
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source.toString())) {
                    return "";
                }
                //验证小数位度
                int index = destText.indexOf(".");
                // Counts the characters between the dot and the edit end. With "1.23", maxDecimals
                // 2 and the cursor at the end, len is 4 - 1 = 3, so the key is rejected; typing
                // before the dot gives len 0 and is allowed.
                int len = dend - index;
                if (len > maxDecimals) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {//没有"."
            if (!matcher.matches()) {
                return "";
            } else {//还要限制不能0开头的多个0;
                if (".".equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                // After a lone "0", only "." is accepted, so the number cannot start with "00" or
                // "05".
                if (!".".equals(source.toString()) && "0".equals(destText)) {
                    return "";
                }
            }
        }

        double sumText;
        try {
            sumText = Double.parseDouble(destText + text);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > Integer.MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return text;
    }
}
