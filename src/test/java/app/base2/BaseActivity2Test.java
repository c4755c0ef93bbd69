/*
 * Robolectric tests for the base screen classes. Small subclasses supply the loading-dialog layout
 * as their content, and each test drives them through the lifecycle. The tests check bar styling,
 * font scale, the cached user, the loading dialog, error logging, disposal of pending work, and
 * video pausing on Home. Fragments are attached with commitNow so their views exist before the
 * asserts.
 */
package app.base2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.util.Base64Helper;
import app.util.SharedPrefs;
import cache.LocationCache;

import com.garvatia.app.R;
import com.garvatia.app.model.entity.User;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class BaseActivity2Test {

    public static class PlainActivity extends BaseActivity2 {
        boolean viewReady;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setTheme only affects views inflated after it, so it comes before super.onCreate.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_loading;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            // True only if the base class inflated getLayoutId before calling initView.
            viewReady = findViewById(R.id.loading) != null;
        }
    }

    public static class CoverActivity extends ImmersiveActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_loading;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
        }
    }

    public static class PlainFragment extends BaseFragment2 {
        boolean viewReady;

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_loading;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            // Also requires the base class to have set context to the hosting activity by the time
            // initView runs.
            viewReady = getView().findViewById(R.id.loading) != null && context == getActivity();
        }
    }

    public static class VideoFragment extends HomeKeyAwareFragment {
        @Override
        protected int getLayoutId() {
            return R.layout.dialog_loading;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
        }
    }

    public static class ViewlessVideoFragment extends VideoFragment {
        @Override
        protected int getLayoutId() {
            // A layout id of 0 gives the fragment no view of its own. The last test expects it to
            // still take part in start and stop.
            return 0;
        }
    }

    @Before
    public void initApp() {
        // Gives SharedPrefs the test application before each test.
        SharedPrefs.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void screenGetsBarsFontScaleUserAndLetsGoOfItsWork() {
        User user = new User();
        user.setUserName("amy");
        LocationCache.saveUser(user);
        // The system scale is set to 1.3, yet the assert below expects 1, so the base activity
        // must reset the font scale.
        RuntimeEnvironment.setFontScale(1.3f);

        ActivityController<PlainActivity> controller = Robolectric.buildActivity(PlainActivity.class).setup();
        PlainActivity activity = controller.get();
        assertTrue(activity.viewReady);
        assertEquals("amy", activity.user.getUserName());
        // A plain screen gets white status and navigation bars.
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        assertEquals(Color.WHITE, activity.getWindow().getNavigationBarColor());
        assertEquals(1f, activity.getResources().getConfiguration().fontScale, 0);

        activity.showLoadingDialog();
        Dialog loading = activity.loadingDialog;
        assertTrue(loading.isShowing());
        activity.dismissLoadingDialog();
        assertFalse(loading.isShowing());

        // Work added to compositeDisposable must be disposed once the activity is destroyed.
        Disposable work = Disposables.empty();
        activity.compositeDisposable.add(work);
        controller.pause().stop().destroy();
        assertTrue(work.isDisposed());
    }

    @Test
    public void immersiveScreenDrawsBehindClearBars() {
        CoverActivity activity = Robolectric.buildActivity(CoverActivity.class).setup().get();
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertEquals(Color.TRANSPARENT, activity.getWindow().getNavigationBarColor());
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Masks out just the layout-fullscreen bit, so other flags on the decor view don't affect
        // the check.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Test
    public void handleErrorLogsTheDecodedStatusOrThePlainText() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        // Clears the log output from setup, so only the three handleError calls are compared.
        ShadowLog.clear();
        // The first description is Base64-encoded, and the expected log shows it decoded. The
        // second is plain and is logged unchanged. A non-gRPC exception is logged under another
        // prefix with its message. All three are joined by newlines in call order.
        activity.handleError(new StatusRuntimeException(Status.INVALID_ARGUMENT.withDescription(Base64Helper.encode("验证码错误"))));
        activity.handleError(new StatusRuntimeException(Status.UNAVAILABLE.withDescription("Unable to resolve host")));
        activity.handleError(new IllegalStateException("boom"));
        String logged = ShadowLog.getLogsForTag("AppLog").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertEquals("响应异常：Code-->INVALID_ARGUMENT   Desc-->验证码错误\n"
                + "响应异常：Code-->UNAVAILABLE   Desc-->Unable to resolve host\n"
                + "未知错误:boom", logged);
    }

    @Test
    public void fragmentReadsTheUserOnShowAndLetsGoOfItsWork() {
        User user = new User();
        user.setUserName("amy");
        LocationCache.saveUser(user);
        ActivityController<PlainActivity> controller = Robolectric.buildActivity(PlainActivity.class).setup();
        PlainFragment fragment = new PlainFragment();
        // commitNow runs the transaction at once, so initView has run before the assert.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.viewReady);
        assertEquals("amy", fragment.user.getUserName());

        user.setUserName("bob");
        LocationCache.saveUser(user);
        // The test relies on hiding the fragment to make it read the saved user again.
        controller.get().getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        assertEquals("bob", fragment.user.getUserName());

        Disposable work = Disposables.empty();
        fragment.compositeDisposable.add(work);
        // The fragment's work must be disposed when its host activity is destroyed.
        controller.pause().stop().destroy();
        assertTrue(work.isDisposed());
    }

    @Test
    public void homeKeyPausesThePageVideoWhileLeavingReleasesIt() {
        ActivityController<PlainActivity> controller = Robolectric.buildActivity(PlainActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoFragment()).commitNow();
        NiceVideoPlayer video = new NiceVideoPlayer(controller.get());
        video.setUp("/sdcard/clip.mp4", null);
        video.start();

        // This is the broadcast the system sends when Home is pressed. Idling the main looper
        // delivers it before the pause that follows.
        controller.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        // After Home the video is paused, not released, so resume can play it again.
        assertFalse(video.isPlaying());
        controller.restart().resume();
        assertTrue("back from Home it plays on", video.isPlaying());
        // a page without a layout of its own starts and stops too
        controller.get().getSupportFragmentManager().beginTransaction().add(new ViewlessVideoFragment(), null).commitNow();
        controller.pause().stop();
        // The second stop had no Home broadcast before it, so the current player is expected to be
        // released.
        assertNull(NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer());
    }
}
