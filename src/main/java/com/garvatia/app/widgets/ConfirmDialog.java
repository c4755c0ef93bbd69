/*
 * Builds and shows a tip dialog with one confirm button, configured through chained setters.
 * Callers set the content, whether it can be cancelled and a confirm listener, then call show,
 * which inflates the layout, fills the text views and wires the button. The fields are read only
 * when show runs, so every setter call must come before it.
 */
package com.garvatia.app.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aliyun.auiplayerapp.R;

public class ConfirmDialog {

    private Context context;
    private String  title;
    private String  content;
    private boolean cancelable;
    private android.view.View.OnClickListener confirmListener;

    public ConfirmDialog(Context c) {
        this.context = c;
    }

    public ConfirmDialog setCancelable(boolean v) { this.cancelable = v; return this; }
    public ConfirmDialog setConfirmListener(android.view.View.OnClickListener l) { this.confirmListener = l; return this; }
    public ConfirmDialog setContent(String c) { this.content = c; return this; }

    /**
     * The dialog is shown before its texts are filled in; the views belong to the inflated layout,
     * so setting them after show still changes what the user sees.
     */
    public void show() {
        android.view.View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(cancelable)
                .show();

        // A null or empty title leaves whatever title text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = dialogView.findViewById(R.id.tv_title);
            if (tvTitle != null) tvTitle.setText(title);
        }
        TextView tvContent = dialogView.findViewById(R.id.tv_address);
        if (tvContent != null) tvContent.setText(content);

        dialogView.findViewById(com.aliyun.video.R.id.tv_confirm).setOnClickListener(new android.view.View.OnClickListener() {
            @Override public void onClick(android.view.View v) {
                // Dismissing comes before the callback, so the dialog closes even if the listener
                // throws or opens another screen.
                if (dialog != null) dialog.dismiss();
                if (confirmListener != null) confirmListener.onClick(v);
            }
        });
    }
}
