/*
 * Checks an axis's bound computation and label formatting through anonymous subclasses of
 * AxisBase, reading its public fields after each call.
 */
package app.chart;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AxisBaseTest {

    @Test
    public void computeAxisPadsTheDataAndAvoidsAZeroRange() {
        // With both custom bounds set to 1 and data from 2 to 8, the expected result is minimum 1,
        // maximum 9 and range 8, which is maximum minus minimum.
        AxisBase axis = new AxisBase() {
        };
        axis.setCustomAxisMinimum(1f);
        axis.setCustomAxisMaximum(1f);
        axis.computeAxis(2f, 8f);
        assertEquals(1f, axis.axisMinimum, 0f);
        assertEquals(9f, axis.axisMaximum, 0f);
        assertEquals(8f, axis.axisRange, 0f);

        AxisBase flat = new AxisBase() {
        };
        // Equal data bounds of 5 must not give a zero range: the minimum drops to 4 and the range
        // is 2, one unit on each side.
        flat.computeAxis(5f, 5f);
        assertEquals(4f, flat.axisMinimum, 0f);
        assertEquals(2f, flat.axisRange, 0f);
    }

    @Test
    public void labelsFollowTheDecimals() {
        AxisBase axis = new AxisBase() {
        };
        axis.entries = new float[]{1f, 1234.5f};
        axis.decimals = 1;
        assertEquals("1,234.5", axis.getFormattedLabel(1));
        // Index 2 is past both entries and yields an empty label.
        assertEquals("", axis.getFormattedLabel(2));
        assertEquals("1,234.5", axis.getLongestLabel());
        axis.decimals = 0;
        assertEquals("1", axis.getFormattedLabel(0));
    }
}
