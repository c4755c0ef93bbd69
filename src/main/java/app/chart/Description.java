package app.chart;

import android.graphics.Paint;

import app.util.DensityUtils;
import app.util.OffsetPoint;

/**
 * Class representing the description text of the chart.
 */
public class Description extends ComponentBase {

    /**
     * the text used in the description
     */
    private String text = "Description Label";

    /**
     * the custom position for the description text
     */
    private OffsetPoint position;

    /**
     * the alignment of the description text
     */
    private Paint.Align textAlign = Paint.Align.RIGHT;

    /**
     * After super() runs, the inherited 10dp text size is replaced by 8dp.
     */
    public Description() {
        super();

        // default size
        textSize = DensityUtils.dpToPx(8f);
    }

    /**
     * Stays null unless a position has been assigned, so callers need a fallback.
     */
    public OffsetPoint getPosition() {
        return position;
    }

    /**
     * Returns the text used for the description.
     */
    public String getText() {
        return text;
    }

    /**
     * Defaults to right alignment.
     */
    public Paint.Align getTextAlign() {
        return textAlign;
    }
}
