package app.chart;

/**
 * A line marking a limit on an axis.
 */
public class LimitLine extends ComponentBase {
}
