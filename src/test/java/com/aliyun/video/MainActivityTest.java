/*
 * Starts MainActivity under Robolectric and feeds it the intent built by fromFloatPlay for a
 * return from the floating player. With from set to 1, the activity must open the detail page
 * fragment under the normal half-screen tag over RecommendFragment. Back presses must then remove
 * that page first and finish the activity second. With from set to 0, it must instead post one
 * OpenVideoPlayPageEvent on RxBus flagged from_list and open no detail page.
 */
package com.aliyun.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.aliyun.apsaravideo.videocommon.message.OpenVideoPlayPageEvent;
import com.aliyun.auiplayerserver.bean.VideoInfo;
import com.aliyun.video.homepage.recommend.RecommendFragment;
import com.aliyun.video.play.AliyunPlayerSkinFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.util.RxBus;
import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Sets the extras the activity reads: from_float_play true, the video, full_screen 0, and the
     * caller's from value, which selects the path taken.
     */
    private static Intent fromFloatPlay(int from, String title) {
        return new Intent().putExtra("from_float_play", true).putExtra("video_info", new VideoInfo(title))
                .putExtra("full_screen", 0).putExtra("from", from);
    }

    @Test
    public void backClosesTheDetailPageThenTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag("RecommendFragment") instanceof RecommendFragment);

        // newIntent delivers the intent to the running activity; idling the looper lets the
        // fragment transaction commit before the tag lookup.
        controller.newIntent(fromFloatPlay(1, "clip"));
        ShadowLooper.idleMainLooper();
        AliyunPlayerSkinFragment page =
                (AliyunPlayerSkinFragment) fragments.findFragmentByTag("normal_half_screen_fragment");
        assertEquals("clip", page.getVideoInfo().title);

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(fragments.findFragmentByTag("normal_half_screen_fragment"));
        assertNotNull(fragments.findFragmentByTag("RecommendFragment"));
        assertFalse(activity.isFinishing());

        // With the detail page gone, this back press falls through to the activity and finishes
        // it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnToTheListPostsAnOpenPageEvent() {
        List<OpenVideoPlayPageEvent> events = new ArrayList<>();
        // The subscription is made before the activity starts so the event is caught, and disposed
        // once the intent has been handled so only that posting is counted.
        Disposable subscription = RxBus.getInstance().toObservable(OpenVideoPlayPageEvent.class).subscribe(events::add);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.newIntent(fromFloatPlay(0, "clip"));
        ShadowLooper.idleMainLooper();
        subscription.dispose();
        assertEquals(1, events.size());
        assertTrue(events.get(0).bundle.getBoolean("from_list"));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("normal_half_screen_fragment"));
    }
}
