package app.util;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garvatia.app.R;
import com.garvatia.app.widgets.NoUnderlineClickableSpan;

/**
 * Offsets are character indexes with end exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
 * at either edge outside the span.
 */
public class SpannableBuilder {

    private SpannableStringBuilder builder;
    private Context context;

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
     * thread's Looper, so call this from a thread that has one, such as the main thread.
     */
    public SpannableBuilder setHighlight(int start, int end, int color){

        builder.setSpan(new BackgroundColorSpan(context.getResources().getColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // restore the normal background after 200 ms
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This adds a second span over the same range rather than removing the first one.
                builder.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.backgroundColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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
        view.setText(builder);
        if (enableClick){
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

}
