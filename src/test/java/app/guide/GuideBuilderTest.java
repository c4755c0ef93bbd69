/*
 * Opens MainActivity twice in one test to check that the map-layer guide and the post-tab guide
 * each appear on the first screen and not on the second, which shares the same signed-in app
 * state.
 */
package app.guide;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import centralserver.CentralServer;

import com.aliyun.video.R;
import com.garvatia.app.base.App;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first-visit guides over the map area and the post tab. */
@RunWith(RobolectricTestRunner.class)
public class GuideBuilderTest {
    private CentralServer server;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        AppUnderTest.signIn(server, "13800000041", "hana");
        App.initSdks();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Counts views under the window's decor view whose text contains the given string, so 1 means
     * the guide is on screen exactly once.
     */
    private static int shown(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void eachGuideShowsOnTheFirstVisitOnly() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, shown(main, "点击这里切换图层"));
        AppUnderTest.tap(main.findViewById(R.id.tv_tab_post));
        assertEquals(1, shown(main, "在这里编辑与发布视频"));

        // The second screen sees both guides as already shown, even after the post tab is tapped
        // again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.tap(again.findViewById(R.id.tv_tab_post));
        assertEquals(0, shown(again, "点击这里切换图层"));
        assertEquals(0, shown(again, "在这里编辑与发布视频"));
    }
}
