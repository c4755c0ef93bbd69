package divider;

/**
 * The four side lines drawn around one item; a side without a line is null.
 */
public class Divider {

    SideLine top;
    SideLine left;
    SideLine right;
    SideLine bottom;

    /**
     * color is a colour value; width and the paddings at the line's start and end are in dp.
     */
    static class SideLine {
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
