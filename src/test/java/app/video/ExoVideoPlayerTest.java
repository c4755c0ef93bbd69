/*
 * Drives ExoVideoPlayer and ProgressTracker under Robolectric with a local file path. Loading
 * shows the view and plays on repeat, a seek resumes playback, and seeks close to the last one are
 * dropped until the finer threshold is chosen; release then resets the state. The tracker test
 * moves the main looper forward so that its repeated check can pull the position back into the
 * window set with setSeekWindow.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The looping player and its trim-window tracker, against the ExoPlayer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExoVideoPlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void playsInALoopAndDropsSeeksCloseToTheLast() {
        PlayerView view = new PlayerView(context);
        // The view starts GONE so the test can see loadVideo make it visible.
        view.setVisibility(View.GONE);
        ExoVideoPlayer player = new ExoVideoPlayer(view);
        player.loadVideo(context, "/sdcard/clip.mp4");
        SimpleExoPlayer exo = (SimpleExoPlayer) view.getPlayer();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(Player.REPEAT_MODE_ALL, exo.getRepeatMode());
        assertTrue(player.isPlaying());

        player.pause();
        assertFalse(player.isPlaying());
        // The seek to 1000 is accepted. The seek to 1200, only 200 ms away, is ignored and the
        // position stays at 1000. After useFineSeekThreshold the 150 ms step to 1150 goes through.
        player.seekToPosition(1000);
        assertTrue("a seek resumes", player.isPlaying());
        player.seekToPosition(1200);
        assertEquals(1000, player.getCurrentPositionMs());
        player.useFineSeekThreshold();
        player.seekToPosition(1150);
        assertEquals(1150, player.getCurrentPositionMs());
        player.setPlaybackSpeed(2f);
        assertEquals(2f, exo.getPlaybackParameters().speed, 0);

        player.release();
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentPositionMs());
    }

    @Test
    public void trackerKeepsPlaybackInsideTheWindowUntilStopped() {
        ExoVideoPlayer player = new ExoVideoPlayer(new PlayerView(context));
        player.loadVideo(context, "/sdcard/clip.mp4");
        ProgressTracker tracker = new ProgressTracker(player);
        // The window is 2000 to 5000 ms. Playback starts at 0, outside it, so within 500 ms the
        // tracker seeks to the window start.
        tracker.setSeekWindow(2000, 5000);
        tracker.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2000, player.getCurrentPositionMs());

        // 6000 lies past the window end, and a single 16 ms step is enough for the tracker to
        // return playback to 2000.
        player.seekToPosition(6000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertEquals(2000, player.getCurrentPositionMs());

        // After stop, the same seek is left alone through 100 ms of looper time.
        tracker.stop();
        player.seekToPosition(6000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(6000, player.getCurrentPositionMs());
    }
}
