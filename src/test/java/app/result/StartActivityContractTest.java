/*
 * Verifies StartActivityContract through the AndroidX result API: launching passes the given
 * Intent unchanged to the started activity, and the returned result code and data reach the
 * registered callback.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityContractTest {

    @Test
    public void launchesTheIntentAndHandsBackCodeAndData() {
        // Only created, not started, because AndroidX requires registerForActivityResult before
        // the activity reaches STARTED and throws otherwise.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        // Holds whatever the callback receives; result::set is the callback itself.
        AtomicReference<ActivityResult> result = new AtomicReference<>();
        ActivityResultLauncher<Intent> launcher =
                controller.get().registerForActivityResult(new StartActivityContract(), result::set);
        controller.start().resume();

        launcher.launch(new Intent("app.PICK_POST"));
        ShadowActivity activity = shadowOf(controller.get());
        ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
        assertEquals("app.PICK_POST", started.intent.getAction());
        // Feeds back a result as if the launched activity had finished with RESULT_OK and postId
        // 7.
        activity.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("postId", 7));

        assertEquals(Activity.RESULT_OK, result.get().getResultCode());
        assertEquals(7, result.get().getData().getIntExtra("postId", 0));
    }
}
