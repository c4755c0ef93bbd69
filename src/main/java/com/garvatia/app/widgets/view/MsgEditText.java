package com.garvatia.app.widgets.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.Arrays;

/**
 * An edit text whose @mentions show as "@name" and are sent as their tag: getRealContent() gives
 * the text with each intact mention replaced by the tag it was inserted with.
 */
public class MsgEditText extends NoEmojiEditText {

    public MsgEditText(Context context) {
        super(context);
    }

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inserts prefix + displayName at the cursor, remembered as standing for tag. */
    public void insertTag(String prefix, String displayName, String tag) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        String shown = prefix + displayName;
        int start = Math.max(getSelectionStart(), 0);
        text.insert(start, shown);
        // An input filter may have shortened the insert: only a whole mention becomes a tag.
        if (start + shown.length() <= text.length() && text.subSequence(start, start + shown.length()).toString().equals(shown)) {
            text.setSpan(new TagSpan(shown, tag), start, start + shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public String getRealContent() {
        Editable text = getText();
        if (text == null) {
            return "";
        }
        StringBuilder content = new StringBuilder(text.toString());
        TagSpan[] spans = text.getSpans(0, text.length(), TagSpan.class);
        // From the last mention back, so the earlier positions stay valid.
        Arrays.sort(spans, (a, b) -> text.getSpanStart(b) - text.getSpanStart(a));
        for (TagSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (text.subSequence(start, end).toString().equals(span.shown)) {
                content.replace(start, end, span.tag);
            }
        }
        return content.toString();
    }

    private static class TagSpan {
        final String shown;
        final String tag;

        TagSpan(String shown, String tag) {
            this.shown = shown;
            this.tag = tag;
        }
    }
}
