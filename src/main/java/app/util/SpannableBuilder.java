package app.util;

import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garvatia.app.widgets.NoUnderlineClickableSpan;

/**
 * Offsets are character indexes with end exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
 * at either edge outside the span.
 */
public class SpannableBuilder {

    private SpannableStringBuilder builder;
    private Context context;
    private TextView textView;

    public SpannableBuilder(Context context, String text) {
        this.context = context;
        builder = new SpannableStringBuilder(text);
    }

    public SpannableBuilder setClickSpan(int start,int end,NoUnderlineClickableSpan clickSpan){
        builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * The color argument is a resource id, not a color value. new Handler() binds to the calling
     * thread's Looper, so call this from a thread that has one, such as the main thread. Once
     * applied, the TextView holds its own copy of the text, so the highlight goes on that copy.
     */
    public SpannableBuilder setHighlight(int start, int end, int color){
        final Spannable target = textView != null && textView.getText() instanceof Spannable ? (Spannable) textView.getText() : builder;
        final BackgroundColorSpan highlight = new BackgroundColorSpan(context.getResources().getColor(color));
        target.setSpan(highlight, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // restore the normal background after 200 ms
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                target.removeSpan(highlight);
            }
        }, 200);
        return  this;
    }

    public SpannableBuilder setForegroundColor(int start, int end, int color){
        builder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(), color, context.getTheme())), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder into(View textView){
        applyTo(textView,false);
        return this;
    }

    /**
     * The view must be a TextView or the cast throws. Click spans only react when enableClick sets
     * LinkMovementMethod.
     */
    public SpannableBuilder applyTo(View textView,boolean enableClick){
        TextView view = (TextView) textView;
        this.textView = view;
        view.setText(builder, TextView.BufferType.SPANNABLE);
        if (enableClick){
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

}
