/*
 * One Robolectric test for BeautyBasicPanel. The panel is attached to an activity's content view,
 * and the looper is idled so its tab and item RecyclerViews lay out real child views. The test
 * then drives the seek bar and the tab and item rows. It checks the stored whiten intensity in
 * BeautyParamHolder.getInstance, the number of change callbacks, the toast for the
 * advanced-version item and the seek bar panel's visibility.
 */
package com.melranix.queen.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import params.BeautyParamHolder;

@RunWith(RobolectricTestRunner.class)
public class BeautyBasicPanelTest {

    @Test
    public void seekBarSetsTheWhitenIntensityAndReshapeIsForTheAdvancedVersion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        BeautyBasicPanel panel = new BeautyBasicPanel(activity);
        root.addView(panel);
        activity.setContentView(root);
        AtomicInteger changes = new AtomicInteger();
        // Each call from the panel adds one to the counter, so the count shows how many changes it
        // reported.
        panel.setParamChangeListener(changes::incrementAndGet);
        // Layout is posted, so until the looper runs, getChildAt on the RecyclerViews would return
        // null.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView tabs = panel.findViewById(R.id.beauty_panel_tabs);
        RecyclerView items = panel.findViewById(R.id.beauty_panel_tab_items);
        assertEquals("美颜", ((TextView) tabs.getChildAt(0).findViewById(R.id.tab_item_title)).getText().toString());
        // The first tab holds five items, and its default item shows the seek bar panel.
        assertEquals(5, items.getAdapter().getItemCount());
        View seekPanel = panel.findViewById(R.id.beauty_rl_seek_bar);
        assertEquals(View.VISIBLE, seekPanel.getVisibility());

        // the default item is whiten; a drag to 55 stores 0.55
        SeekBar seekBar = (SeekBar) ((FrameLayout) seekPanel).getChildAt(0);
        // The hidden setProgressInternal is called with fromUser true, so onProgressChanged sees a
        // user drag as a touch would; the last flag turns animation off.
        ReflectionHelpers.callInstanceMethod(seekBar, "setProgressInternal", ClassParameter.from(int.class, 55),
                ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
        // A progress of 55 is stored as 55 / 100 = 0.55.
        assertEquals(0.55f, BeautyParamHolder.getInstance().values.whitenIntensity, 1e-6f);
        // One drag gives exactly one change notification.
        assertEquals(1, changes.get());

        // The tab click posts an adapter update, so the looper is idled before the item count is
        // read.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, items.getAdapter().getItemCount());
        items.getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.tips_feature_for_advanced_version), ShadowToast.getTextOfLatestToast());
        // Tapping the only item of the second tab shows the advanced-version toast and hides the
        // seek bar panel.
        assertEquals(View.GONE, seekPanel.getVisibility());
    }
}
