/*
 * An edit field that, while empty, draws a search icon and a fixed hint string centered together
 * over its content. Attributes read at construction set the icon size, hint color and hint size,
 * and the paint is built from them. The icon is loaded when the view is attached and released on
 * detach, and onDraw paints the icon and hint after the normal text drawing.
 */
package com.garvatia.app.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvatia.app.R;

public class SearchView extends AppCompatEditText {

    private Drawable iconDrawable;//drawable
    private float iconSize = 0f;
    private float textSize = 0f;//text size
    private int textColor = 0xff000000;//text color
    private Paint textPaint;//画笔


    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This must run before initPaint, which builds the paint from the textColor and textSize
        // set here.
        readAttributes(context, attrs);//读取自定义属性
        initPaint();//初始画笔
    }


    @Override
    protected void onAttachedToWindow() {//绑定到window触发
        super.onAttachedToWindow();

        //载入图片
        if (iconDrawable == null) {
            // Any failure while loading is swallowed and leaves iconDrawable null, so drawHint
            // then draws only the hint text.
            try {
                iconDrawable = getContext().getResources().getDrawable(R.drawable.ic_search);
                iconDrawable.setBounds(0, 0, (int) iconSize, (int) iconSize);
            } catch (Exception e) {

            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {

        if (iconDrawable != null) {//避免内存泄漏
            iconDrawable.setCallback(null);
            // Clearing the field means a later re-attach loads the drawable again.
            iconDrawable = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHint(canvas);//画提示
    }

    private void drawHint(Canvas canvas) {
        if (getText().toString().length() == 0) {
            String hint = "搜索";
            float textWidth = textPaint.measureText(hint);
            float textheight = getTextHeight(textPaint);
            // Centers the icon, an 8 px gap and the hint as one group. For example, a width of
            // 300, an icon of 36 and a hint of 56 give (300 - 36 - 56 - 8) / 2 = 100.
            float paddingLeft = (getWidth() - iconSize - textWidth - 8) / 2;
            float paddingTop = (getHeight() - iconSize) / 2;

            canvas.save();
            canvas.translate(paddingLeft + getScrollX(), paddingTop + getScrollY());//画布要移动的x,y。加上水平滚动条滚动距离
            if (iconDrawable != null) {
                iconDrawable.draw(canvas);
            }
            // The baseline term cancels the paddingTop from the translation. It centers a text box
            // of height bottom - top in the view, then raises the text by the font's bottom
            // extent.
            canvas.drawText("搜索", iconSize + 8 + +getScrollX(),
                    getScrollY() + getHeight() - (getHeight() - textheight) / 2 - textPaint.getFontMetrics().bottom - paddingTop,
                    textPaint);//画出提示的位置
            canvas.restore();
        }
    }

    private void initPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }


    public float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom - fm.top;
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.searchedit);
        final float scale = context.getResources().getDisplayMetrics().density;
        // Attributes are read by indexes 0 to 2 of the styleable. The defaults convert dp to px
        // and add 0.5, so at density 2 the icon is 36.5 px.
        iconSize = ta.getDimension(0, 18 * scale + 0.5f);
        textColor = ta.getColor(1, 0xff848484);
        textSize = ta.getDimension(2, 14 * scale + 0.5f);

        ta.recycle();
    }

}
