/*
 * Shows a cancelable two-option picker dialog built from dialog_pick_mode and reports the choice
 * through the listener given by the chained setListener. Each call to show inflates and displays a
 * new dialog. Each option handler dismisses that dialog first and then passes a fixed position,
 * while the cancel view only dismisses. The listener field is read at click time, so it may be set
 * or replaced after show.
 */
package com.garvatia.app.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aliyun.video.R;

public class ActionSheetDialog {
    public interface ActionSheetListener {
        void onItemSelected(int position);
    }

    private Context context;
    private ActionSheetListener listener;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog setListener(ActionSheetListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_pick_mode, null);
        // The builder's show both creates and displays the dialog, and the handlers below capture
        // this instance so each click closes the dialog it belongs to.
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(v).setCancelable(true).show();

        TextView option1TextView = v.findViewById(R.id.tv_agree);
        TextView option2TextView = v.findViewById(R.id.tv_agree_always);
        TextView cancelTextView = v.findViewById(R.id.tv_cancel);

        option1TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialog != null) {
                    dialog.dismiss();
                }

                if (listener != null) {
                    // Positions are 1-based: the first option reports 1 and the second reports 2;
                    // cancel, back presses and outside taps report nothing.
                    listener.onItemSelected(1);
                }
            }
        });

        option2TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialog != null) {
                    dialog.dismiss();
                }

                if (listener != null) {
                    listener.onItemSelected(2);
                }
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }
}
