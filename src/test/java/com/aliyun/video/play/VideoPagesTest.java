/*
 * Checks three pieces of the play screens under Robolectric. The detail page fragment is added to
 * a plain activity with arguments from args. It must show the title, continue flag and full-screen
 * mode it was given, and show new arguments after applyArguments. A settings list built from
 * MultiSelectedAdapter and PageSettingItemDelegate must mark the selected row, report taps through
 * the delegate's callback, and lay out square rows. ReporterProvider must create a reporter only
 * for a non-null context while SDK logging is not closed.
 */
package com.aliyun.video.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.auiplayerserver.bean.VideoInfo;
import com.aliyun.common.report.ReporterProvider;
import com.aliyun.player.alivcplayerexpand.view.more.PageSettingItemDelegate;
import com.aliyun.player.alivcplayerexpand.view.more.VideoSettingItemInfo;
import com.aliyun.svideosdk.AlivcSdkCore;
import com.aliyun.video.R;
import com.aliyun.video.common.ui.adapter.MultiSelectedAdapter;
import com.aliyun.video.common.widget.SquareFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPagesTest {

    /**
     * These are the keys the fragment reads; continue_play true and full_screen 1 are read back
     * through its getters below.
     */
    private static Bundle args(String title) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_info", new VideoInfo(title));
        bundle.putBoolean("continue_play", true);
        bundle.putInt("full_screen", 1);
        return bundle;
    }

    @Test
    public void detailPageShowsTheVideoItsArgumentsName() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The fragment transaction adds into the container by id, so it needs one; generateViewId
        // supplies a fresh value.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        AliyunPlayerSkinFragment page = new AliyunPlayerSkinFragment();
        page.setArguments(args("first"));
        // commitNow runs the transaction synchronously, so requireView already works on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), page).commitNow();
        TextView title = page.requireView().findViewById(R.id.mVideoTitle);
        assertEquals("first", title.getText().toString());
        assertTrue(page.getContinuePlay());
        assertEquals(1, page.getFullScreen());
        // New arguments for a page already shown (the floating player's return) are shown too.
        page.setArguments(args("second"));
        // applyArguments makes the page re-read its arguments, so the same TextView changes from
        // first to second.
        page.applyArguments();
        assertEquals("second", title.getText().toString());
    }

    @Test
    public void settingPageMarksTheSelectedRowAndReportsTaps() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<VideoSettingItemInfo> tapped = new ArrayList<>();
        PageSettingItemDelegate delegate = new PageSettingItemDelegate((item, position) -> tapped.add(item));
        VideoSettingItemInfo slow = new VideoSettingItemInfo("0.5X");
        VideoSettingItemInfo normal = new VideoSettingItemInfo("1.0X");
        MultiSelectedAdapter adapter = new MultiSelectedAdapter(Arrays.asList(slow, normal), delegate);
        // Selecting position 1 before the list is attached means the first bind already marks the
        // 1.0X row.
        adapter.setSelectedPosition(1);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Explicit measure and layout at 1080 by 1920 plus a looper idle let the RecyclerView bind
        // both rows, so their holders exist for lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(
                com.aliyun.player.alivcplayerexpand.R.id.item_name);
        assertEquals("1.0X", name.getText().toString());
        assertTrue(name.isSelected());
        // Only the selected row's name is in the selected state; row 0 must not be.
        assertFalse(((TextView) first.findViewById(com.aliyun.player.alivcplayerexpand.R.id.item_name)).isSelected());
        // Tapping row 0 must reach the delegate's callback with that row's item, slow, and nothing
        // else.
        first.performClick();
        assertEquals(Arrays.asList(slow), tapped);
        // The row's root is square.
        assertTrue(first instanceof SquareFrameLayout);
        // Equal width and height after layout show the square root view at work.
        assertEquals(first.getWidth(), first.getHeight());
    }

    @Test
    public void reporterStartsUnlessSdkLoggingIsClosed() {
        // No setup() call: the unstarted activity is only needed as a non-null context.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        assertNotNull(ReporterProvider.createReporter(activity));
        assertNull(ReporterProvider.createReporter(null));
        // Closing SDK logging must make createReporter return null; the finally block sets the
        // level to warn afterwards so later code runs with logging on.
        AlivcSdkCore.setLogLevel(AlivcSdkCore.AlivcLogLevel.AlivcLogClose);
        try {
            assertNull(ReporterProvider.createReporter(activity));
        } finally {
            AlivcSdkCore.setLogLevel(AlivcSdkCore.AlivcLogLevel.AlivcLogWarn);
        }
    }
}
