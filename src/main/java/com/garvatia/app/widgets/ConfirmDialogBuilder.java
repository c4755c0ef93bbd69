/*
 * Holds dialog options set through chained setters and applies them when show builds the dialog
 * from layoutRes. The title and button texts are applied only when non-empty, so the layout's own
 * text stays otherwise, and the message falls back to textStateCallback when it is empty. Both
 * buttons dismiss the dialog before forwarding the click. The cancel button and its divider line
 * take their visibility from cancelEnabled, which no setter here assigns, so it keeps its default
 * of false.
 */
package com.garvatia.app.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.SpannableBuilder;
import app.util.ViewVisibility;

import com.aliyun.auiplayerapp.R;

/**
 * Collects the options through chained setters, and each call to show inflates and shows a new
 * dialog.
 */
public class ConfirmDialogBuilder {
    public ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    private Context context;

    private String title;

    private String message;

    private String confirmText;

    private String cancelText;

    /**
     * Defaults to false, so the built dialog ignores back presses and outside taps unless
     * setCancelable(true) is called.
     */
    private boolean cancelable;

    private android.view.View.OnClickListener confirmListener;

    private android.view.View.OnClickListener cancelListener;

    private boolean cancelEnabled;

    /**
     * Consulted only when message is empty, and it then fills the message view through applyTo.
     */
    private SpannableBuilder textStateCallback;

    /**
     * No setter changes this, so every dialog uses dialog_confirm.
     */
    private int layoutRes = R.layout.dialog_confirm;

    public ConfirmDialogBuilder setCancelButton(String cancelText, android.view.View.OnClickListener cancelListener) {
        this.cancelText = cancelText;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ConfirmDialogBuilder setDefaultConfirm(android.view.View.OnClickListener onClickListener) {
        // Uses a fixed label, and the listener is handled exactly as in setConfirm.
        return setConfirm("确定", onClickListener);
    }

    public ConfirmDialogBuilder setConfirm(String confirmText, android.view.View.OnClickListener confirmListener) {
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialogBuilder setTextStateCallback(SpannableBuilder textStateCallback) {
        this.textStateCallback = textStateCallback;
        return this;
    }

    public ConfirmDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public void show() {

        Context ctx = this.context;
        View v = LayoutInflater.from(ctx).inflate(layoutRes, null);
        final AlertDialog dialog = new AlertDialog.Builder(ctx).setView(v).setCancelable(cancelable).show();

        // The title view is null-checked, so a layout without tv_title is still accepted.
        if (!TextUtils.isEmpty(title)) {
            TextView titleTxt = v.findViewById(R.id.tv_title);
            if (titleTxt != null) {
                titleTxt.setText(title);
            }
        }

        // The message goes into the view with id tv_address; a non-empty message wins over the
        // callback, and if both are absent the layout text stays.
        TextView messageTxt = v.findViewById(R.id.tv_address);
        if (messageTxt != null) {
            if (!TextUtils.isEmpty(message)) {
                messageTxt.setText(message);
            } else if (textStateCallback != null) {
                textStateCallback.applyTo(messageTxt, true);
            }
        }

        // These ids come from com.aliyun.video.R while the layout and the other ids come from this
        // module's R. The cancel and confirm views are not null-checked, so the inflated layout
        // must contain them or setOnClickListener throws a NullPointerException.
        TextView cancelTxt = v.findViewById(com.aliyun.video.R.id.tv_cancel);
        View cancel_view = v.findViewById(R.id.line);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelTxt.setText(cancelText);
        }
        ViewVisibility.setGoneOrVisible(cancelTxt, cancelEnabled);
        ViewVisibility.setGoneOrVisible(cancel_view, cancelEnabled);
        cancelTxt.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The dialog is dismissed first, then the listener is called with the clicked
                // view. Listeners are read from the builder fields at click time, so calling a
                // setter after show changes what an open dialog does.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });

        final TextView confirmTxt = v.findViewById(com.aliyun.video.R.id.tv_confirm);
        if (!TextUtils.isEmpty(confirmText)) {
            confirmTxt.setText(confirmText);
        }
        // Same dismiss-then-forward order as cancel, and confirmListener is also read at click
        // time.
        confirmTxt.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });


    }
}
