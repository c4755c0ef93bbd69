/*
 * Checks how GrpcObserver routes RPC outcomes to a subclass: a server refusal reaches
 * onBusinessError with its status code and message text, any other failure arrives as the code
 * UNKNOW with fixed text, and an expired session starts MainActivity. A second expiry does not
 * start MainActivity again until some call delivers data. Each test starts the app's server before
 * it runs and stops it afterwards. The class-wide redirecting flag is cleared at both points,
 * because its value decides whether an expiry opens the login screen and would otherwise leak
 * between tests.
 */
package app.remote2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cache.LocationCache;
import centralserver.CentralServer;

import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The observer every screen hands its RPC results to, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GrpcObserverTest {
    private CentralServer server;
    private Activity screen;

    /**
     * Records every callback as one string, in arrival order, so a whole sequence can be checked
     * with a single assertEquals; data is logged only as "data" because its content is never
     * inspected.
     */
    private static final class Recorder<T> extends GrpcObserver<T> {
        final List<String> seen = new ArrayList<>();

        Recorder(Context context) {
            super(context);
        }

        @Override
        public void onData(T data) {
            seen.add("data");
        }

        @Override
        public void onBusinessError(String code, String msg) {
            seen.add(code + " " + msg);
        }
    }

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared before each test so that a redirect left over from an earlier test cannot
        // suppress the one this test expects.
        GrpcObserver.redirecting = false;
    }

    @After
    public void stopServer() {
        server.stop();
        GrpcObserver.redirecting = false;
    }

    @Test
    public void refusalTextArrivesDecodedAndOtherFailuresAsUnknown() throws Exception {
        AppUnderTest.signIn(server, "13800000021", "dora");
        Recorder<Object> refused = new Recorder<>(screen);
        // A wrong password is refused by the server, so the status name and the decoded message
        // text arrive joined by one space.
        ApiServiceImpl2.getInstance().login("13800000021", "wrong-password").subscribe(refused);
        assertEquals(List.of("PERMISSION_DENIED 手机号或密码错误"), refused.seen);

        Recorder<Object> broken = new Recorder<>(screen);
        // A failure that never came from the server, such as this IOException, is mapped to UNKNOW
        // with generic text and starts no screen.
        Observable.error(new IOException("disk full")).subscribe(broken);
        assertEquals(List.of("UNKNOW 未知错误"), broken.seen);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void expiredSessionLeadsToLoginOnceUntilDataArrivesAgain() throws Exception {
        AppUnderTest.signIn(server, "13800000022", "emma");
        // signing in elsewhere replaces this session's token
        ApiServiceImpl2.getInstance().login("13800000022", "secret1").blockingFirst();

        // Both calls carry the token that the fresh login replaced, so both fail as an expired
        // session.
        Recorder<Object> first = new Recorder<>(screen);
        Recorder<Object> second = new Recorder<>(screen);
        ApiServiceImpl2.getInstance().getMyBasicInfo().subscribe(first);
        ApiServiceImpl2.getInstance().getMyBasicInfo().subscribe(second);
        // Two expiries produce exactly one start of MainActivity, carrying the message in the
        // "msg" extra. Neither recorder hears anything, and LocationCache no longer reports a
        // signed-in user.
        Intent relogin = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relogin.getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", relogin.getStringExtra("msg"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(List.of(), first.seen);
        assertEquals(List.of(), second.seen);
        assertFalse(LocationCache.isLogin());

        // an answer that arrives lets the next expiry lead to the login again
        Recorder<Object> cities = new Recorder<>(screen);
        // Delivering data re-arms the redirect, so the next expired call opens MainActivity again.
        ServiceClientImpl.getInstance().getCityList().subscribe(cities);
        assertEquals(List.of("data"), cities.seen);
        ApiServiceImpl2.getInstance().getMyBasicInfo().subscribe(new Recorder<>(screen));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
