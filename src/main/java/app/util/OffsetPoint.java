package app.util;

/**
 * An (x, y) offset in pixels.
 */
public class OffsetPoint {

    public float x;
    public float y;
}
