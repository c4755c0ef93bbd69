package divider;

/**
 * Builds a Divider side by side. Each setter takes: whether the side has a line, its colour, its
 * width in dp and the paddings at its start and end in dp.
 */
public class DividerBuilder {

    private final Divider divider = new Divider();

    public DividerBuilder setTopLine(boolean have, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.top = have ? new Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public DividerBuilder setLeftLine(boolean have, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.left = have ? new Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public DividerBuilder setRightLine(boolean have, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.right = have ? new Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public DividerBuilder setBottomLine(boolean have, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.bottom = have ? new Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public Divider create() {
        return divider;
    }
}
