/*
 * Builds an Android dialog pinned to the bottom of the screen from options collected in a Builder.
 * build() passes the Builder to the BottomDialog constructor, which inflates the layout, hides
 * each optional view, then shows and fills only those whose builder value is set. The finished
 * Dialog is stored back on the Builder, and show() and dismiss() act through that field, so the
 * Builder is state shared by both classes. The positive button also needs an accent color, which
 * is resolved from the theme when none was given.
 */
package bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.javiersantos.bottomdialogs.R;

public class BottomDialog {

    /**
     * Holds every option plus the created Dialog, which show() and dismiss() read.
     */
    protected final Builder builder;
    protected ImageView iconView;
    protected TextView titleView;
    protected TextView contentView;
    protected Button positiveButton;
    protected Button negativeButton;
    protected FrameLayout customViewContainer;

    protected BottomDialog(Builder builder) {
        this.builder = builder;
        // createDialog also fills the view fields as a side effect, so they are ready once the
        // constructor returns.
        this.builder.dialog = createDialog(builder);
    }

    private Dialog createDialog(final Builder builder) {
        final Dialog dialog = new Dialog(builder.context, R.style.BottomDialogs);
        // Inflated with a null parent, so the root's size is set on the window further down rather
        // than by layout params.
        View view = LayoutInflater.from(builder.context).inflate(R.layout.library_bottom_dialog, null);

        iconView = (ImageView) view.findViewById(R.id.bottomDialog_icon);
        titleView = (TextView) view.findViewById(R.id.bottomDialog_title);
        contentView = (TextView) view.findViewById(R.id.bottomDialog_content);
        customViewContainer = (FrameLayout) view.findViewById(R.id.bottomDialog_custom_view);
        negativeButton = (Button) view.findViewById(R.id.bottomDialog_cancel);
        positiveButton = (Button) view.findViewById(R.id.bottomDialog_ok);

        // Optional views start hidden so that an unset value leaves no empty gap; the checks below
        // only ever make views visible.
        iconView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);

        if(builder.icon != null){
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(builder.icon);
        }
        if(builder.title != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(builder.title);
        }
        if(builder.message != null) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(builder.message);
        }
        if(builder.customView != null){
            // A View can have only one parent, and adding a view that is still attached elsewhere
            // throws IllegalStateException, so it is detached first.
            if(builder.customView.getParent()!=null){
                ((ViewGroup)builder.customView.getParent()).removeView(builder.customView);
            }
            customViewContainer.addView(builder.customView);
            // The padding comes from the Builder's four fields, which setCustomView resets to
            // zero.
            customViewContainer.setPadding(builder.customPaddingLeft, builder.customPaddingTop, builder.customPaddingRight, builder.customPaddingBottom);
        }
        if(builder.positiveText != null) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(builder.positiveText);
            // The callback runs before the dismiss, so a listener still sees a showing dialog;
            // closing happens only when dismissOnClick is true, which is the default.
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(builder.positiveListener != null) {
                        builder.positiveListener.onClick(BottomDialog.this);
                    }
                    if(builder.dismissOnClick) {
                        dialog.dismiss();
                    }
                }
            });
            // Zero means no color was chosen, so a fully transparent color cannot be requested
            // here.
            if(builder.positiveTextColor != 0) {
                positiveButton.setTextColor(builder.positiveTextColor);
            }
            // An accent of zero counts as unset: it is taken from the theme's colorPrimary, else
            // from the colorPrimary resource, and written back to the Builder so a later build
            // reuses it.
            if (builder.accentColor == 0) {
                TypedValue value = new TypedValue();
                if (builder.context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true)) {
                    builder.accentColor = value.data;
                } else {
                    builder.accentColor = ContextCompat.getColor(builder.context, R.color.colorPrimary);
                }
            }
            Drawable selectableButtonBackground = DialogDrawables.createButtonBackground(builder.context, builder.accentColor);
            // setBackground exists only from API 16; older versions fall back to
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                positiveButton.setBackground(selectableButtonBackground);
            } else {
                positiveButton.setBackgroundDrawable(selectableButtonBackground);
            }
        }
        // The negative button gets text, click handling and an optional text color, but no accent
        // background.
        if(builder.negativeText != null) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(builder.negativeText);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(builder.negativeListener != null) {
                        builder.negativeListener.onClick(BottomDialog.this);
                    }
                    if(builder.dismissOnClick) {
                        dialog.dismiss();
                    }
                }
            });
            if(builder.negativeTextColor != 0) {
                negativeButton.setTextColor(builder.negativeTextColor);
            }
        }

        dialog.setContentView(view);
        // Decides whether the user can cancel the dialog, for example with the back key; the
        // default is true.
        dialog.setCancelable(builder.cancelable);
        // Set after setContentView; full width and content height together with bottom gravity
        // make the window sit as a strip along the bottom edge.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        return dialog;
    }

    public void dismiss() {
        // The null checks turn this into a no-op when no dialog exists.
        if(builder != null && builder.dialog != null) {
            builder.dialog.dismiss();
        }
    }

    public void show() {
        if(builder != null && builder.dialog != null) {
            builder.dialog.show();
        }
    }

    /**
     * Callbacks receive the BottomDialog wrapper, not the platform Dialog.
     */
    public interface DialogButtonListener {
        void onClick(BottomDialog dialog);
    }

    /**
     * Defaults make the dialog cancelable and dismissed on a button click; null or zero fields
     * mean unset.
     */
    public static class Builder {
        protected Context context;
        protected Drawable icon;
        protected CharSequence title;
        protected CharSequence message;
        protected int accentColor;
        protected boolean cancelable;
        protected boolean dismissOnClick;
        protected View customView;
        protected int customPaddingLeft;
        protected int customPaddingRight;
        protected int customPaddingBottom;
        protected int customPaddingTop;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected int positiveTextColor;
        protected int negativeTextColor;
        protected DialogButtonListener positiveListener;
        protected DialogButtonListener negativeListener;
        /**
         * Written by each build, so an earlier BottomDialog from the same Builder then shows or
         * dismisses the newest dialog.
         */
        protected Dialog dialog;

        public Builder(Context context) {
            this.context = context;
            this.cancelable = true;
            this.dismissOnClick = true;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call resets the custom view's padding to zero.
         */
        public Builder setCustomView(View customView) {
            this.customView = customView;
            this.customPaddingLeft = 0;
            this.customPaddingRight = 0;
            this.customPaddingBottom = 0;
            this.customPaddingTop = 0;
            return this;
        }

        public BottomDialog build() {
            return new BottomDialog(this);
        }

        /**
         * Shortcut that builds, shows and returns the dialog so the caller can dismiss it later.
         */
        public BottomDialog show() {
            BottomDialog bottomDialog = build();
            bottomDialog.show();
            return bottomDialog;
        }
    }
}
