/*
 * Rejects emoji and symbol input in an edit field. A text watcher snapshots the text and caret
 * before each change. When the inserted characters contain a surrogate or an other-symbol
 * character, it restores the snapshot and shows a toast. The ignoreChange flag makes the watcher
 * skip its own restore, and after every change, restores included, the optional listener receives
 * the current length.
 */
package com.garvatia.app.widgets.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.ToastUtil;

public class NoEmojiEditText extends AppCompatEditText {
    /**
     * This is set after init(). The watcher reads it only when text changes later, after the
     * constructor has returned.
     */
    private Context context;
    private boolean ignoreChange;
    private int lastSelectionEnd;
    private String lastText;
    private OnTextCountListener textCountListener;

    public NoEmojiEditText(Context context) {
        super(context);
        init();
        this.context = context;

    }

    private void init() {
        addTextWatcher();
    }

    private void addTextWatcher() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!ignoreChange) {
                    lastSelectionEnd = NoEmojiEditText.this.getSelectionEnd();
                    lastText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ignoreChange) {
                    if (count >= 1 && start < s.length()) {
                        CharSequence input = s.subSequence(start, start + count);
                        // An emoji (a surrogate pair or a symbol) puts the text and caret back.
                        if (containsEmoji(input)) {
                            // The flag is set before setText because setText runs this watcher
                            // again synchronously. The nested beforeTextChanged then keeps the old
                            // snapshot, and the nested onTextChanged clears the flag.
                            ignoreChange = true;
                            setText(lastText);
                            // The caret is clamped to the restored text's length so that
                            // setSelection stays within range.
                            setSelection(Math.min(lastSelectionEnd, lastText.length()));
                            ToastUtil.showToastMessage(context, "不支持输入表情");
                        }
                    }
                } else {
                    ignoreChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (NoEmojiEditText.this.textCountListener != null) {
                    NoEmojiEditText.this.textCountListener.onTextCount(NoEmojiEditText.this.length());
                }
            }
        });
    }

    public void setOnTextCountListener(OnTextCountListener listener) {
        this.textCountListener = listener;
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        this.context = context;

    }

    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        this.context = context;
    }

    private static boolean containsEmoji(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            // Character.getType looks at single UTF-16 units, so any character outside the Basic
            // Multilingual Plane is seen as a SURROGATE half and rejected, whether or not it is an
            // emoji. OTHER_SYMBOL covers BMP symbols such as ©.
            int type = Character.getType(text.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }

    public interface OnTextCountListener {
        void onTextCount(int count);
    }
}
