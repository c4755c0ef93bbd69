package com.aliyun.svideo.editor.caption.model;

/**
 * A caption style offered in the caption panel, and whether it is the chosen one.
 */
public class CaptionResource {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
