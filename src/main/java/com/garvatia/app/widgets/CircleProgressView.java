/*
 * Draws a circular progress indicator: a filled disc, a ring border, an arc from the top sweeping
 * clockwise by progress over max, and optional centered text. Attributes are read once in the
 * constructor, the size comes from the measured width, and onDraw reuses one Paint, resetting its
 * style for each part. setProgress rewrites the text and schedules a redraw, while setMax and
 * setText only store their values.
 */
package com.garvatia.app.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garvatia.app.R;

/**
 * 自定义圆形进度条View
 */
public class CircleProgressView extends View {
    private int fillColor = 0;// 圆形填充颜色
    private int strokeColor = 0;// 圆形边框颜色
    private int progressColor = 0xFFFFFFFF;// 进度条颜色
    private int textColor = Color.BLUE; // 默认文字颜色为蓝色
    private float strokeWidth;// 边框宽度
    private float viewSize; // View大小
    private float progress = 0;// 进度
    private float max = 100;// 最大进度
    private int textSize;//字体大小

    private int defaultStrokeWidthDp = 10; // 默认边框宽度（dp）
    private int defaultTextSizeDp = 16; // 默认字体大小（dp）

    /*进度条的四个边*/
    private RectF arcBounds = new RectF();
    private Paint paint = new Paint();//画笔
    private Context context;
    private Rect textBounds;
    private String text;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel: 10 dp at density 2.75 gives 27.5
     * + 0.5 = 28 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);

        textBounds = new Rect();

        // Must be assigned before the dimension reads below, because dpToPx resolves density
        // through this field.
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);

        // The indices are positions in the CircleProgressView styleable array, so they depend on
        // the order in which its attributes are declared.
        fillColor = ta.getColor(0, fillColor);
        strokeColor = ta.getColor(1, strokeColor);
        progressColor = ta.getColor(2, progressColor);

        strokeWidth = (int) ta.getDimension(3, dpToPx(defaultStrokeWidthDp));
        progress = ta.getFloat(8, progress);
        max = ta.getFloat(7, max);
        textSize = (int) ta.getDimension(6, dpToPx(defaultTextSizeDp));
        text = ta.getString(4);
        textColor = ta.getColor(5, textColor);

        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //背景圆形坐标
        float x = viewSize / 2;
        float y = viewSize / 2;
        // Subtracting half the stroke keeps the ring inside the view: with viewSize 200 and stroke
        // 10, the radius is 95, so the stroke spans 90 to 100 from the center.
        float radius = viewSize / 2 - strokeWidth / 2;
        //绘制背景圆形
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(x, y, radius, paint);
        //绘制边框
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(strokeColor);
        canvas.drawCircle(x, y, radius, paint);
        //绘制进度
        arcBounds.left = strokeWidth / 2;
        arcBounds.top = strokeWidth / 2;
        arcBounds.right = viewSize - strokeWidth / 2;
        arcBounds.bottom = viewSize - strokeWidth / 2;
        paint.setColor(progressColor);
        // 270 degrees is the top of the circle, so with progress 25 and max 100 the sweep is 90
        // degrees, a quarter ring; the bounds use the same half-stroke inset, so the arc lies over
        // the border.
        canvas.drawArc(arcBounds, 270, 360 * progress / max, false, paint);

        if (!TextUtils.isEmpty(text)) {
            // Switches the shared paint back to fill with no stroke so the glyphs are not
            // outlined; the next draw sets the style again before the disc.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setStrokeWidth(0);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Centers the measured text bounds: x is the center minus half the text width, and the
            // baseline is the center plus half the text height.
            canvas.drawText(text, viewSize / 2 - textBounds.width() / 2f, viewSize / 2 + textBounds.height() / 2f, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is kept, so all drawing assumes a square view as wide as the measured
        // width.
        viewSize = (float) getMeasuredWidth();
    }

    public int getMax() {
        return (int) max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * 设置当前进度
     *
     * @param progress 进度
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // Built from the raw progress rather than progress divided by max, and truncated, so 42.7
        // shows as "42%".
        this.text = ((int) progress) + "%";
        postInvalidate();
    }

    /**
     * 获取当前进度
     *
     * @return 当前进度
     */
    public float getProgress() {
        return this.progress;
    }

    public void setText(String text) {
        this.text = text;
    }
}
