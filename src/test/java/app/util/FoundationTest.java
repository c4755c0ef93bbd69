/*
 * Covers the small app utilities, one test each: the Base64 helpers, the type-filtering RxBus, a
 * handler that holds its owner weakly, countdown timers that write into text views, the visibility
 * helpers, an OkHttp DELETE with a Basic header sent to a local HttpServer, time formats, storage
 * folders, a looper thread, a fading highlight span, the home-key watcher, the loading dialog and
 * the SMS code button. Timer, handler and broadcast tests drive the Robolectric main looper with
 * idle and idleFor, so time only moves when a test moves it.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.base2.HomePressWatcher;
import app.base2.KeepAliveThread;

import com.garvatia.app.R;
import com.garvatia.app.model.entity.RxBusMessage;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.subscribers.TestSubscriber;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void base64RoundTripAndBadText() {
        String text = "验证码错误";
        // The round trip uses non-ASCII text, so encode and decode must agree on a charset.
        assertEquals(text, Base64Helper.decode(Base64Helper.encode(text)));
        assertEquals("ABC", new String(Base64Codec.decode("QUJD")));
        // Three characters are not a whole four-character Base64 group, so decode gives null
        // rather than partial bytes.
        assertNull(Base64Codec.decode("QUJ"));
        // gRPC descriptions made on the client are plain text: they come back unchanged
        assertEquals("Unable to resolve host", Base64Helper.decodeSafely("Unable to resolve host"));
        // null becomes the empty string instead of an exception.
        assertEquals("", Base64Helper.decodeSafely(null));
    }

    @Test
    public void rxBusDeliversOnlyTheAskedType() {
        RxBus bus = new RxBus();
        // test() subscribes before anything is posted. The String post is filtered out by type, so
        // only message reaches the subscriber.
        TestSubscriber<RxBusMessage> deletes = bus.toObservable(RxBusMessage.class).test();
        bus.post("not a message");
        RxBusMessage message = new RxBusMessage("delete", "p1");
        bus.post(message);
        deletes.assertValues(message);
    }

    @Test
    public void weakHandlerDropsMessagesOnceItsOwnerIsGone() {
        // Clearing owner[0] leaves ref and the handler's weak link as the only references to the
        // object.
        Object[] owner = {new Object()};
        WeakReference<Object> ref = new WeakReference<>(owner[0]);
        List<Integer> received = new ArrayList<>();
        WeakHandler<Object> handler = new WeakHandler<Object>(owner[0]) {
            @Override
            public void onMessageReceived(Object o, Message msg) {
                received.add(msg.what);
            }
        };
        handler.sendEmptyMessage(1);
        // idle delivers message 1 while the owner is still alive.
        shadowOf(Looper.getMainLooper()).idle();
        owner[0] = null;
        // System.gc is only a request, so it is repeated up to 50 times until the weak reference
        // clears.
        for (int i = 0; i < 50 && ref.get() != null; i++) {
            System.gc();
        }
        handler.sendEmptyMessage(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Only 1 is recorded, because message 2 arrives after the owner was collected and is
        // dropped.
        assertEquals(List.of(1), received);
    }

    @Test
    public void countdownShowsTimeLeftThenEnd() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // 3,661,000 ms is 1 h 1 min 1 s, which the first tick shows as 01:01:01 after the text
        // prefix.
        new CountdownTextTimer(view, 3_661_000L, 1000).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("剩余01:01:01", view.getText().toString());
        // Idling 3,662 s, one second past the total, lets the finish step run and write the end
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3_662));
        assertEquals("已结束", view.getText().toString());
    }

    @Test
    public void viewVisibilityChainsOnNullAndViews() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Each helper returns the view it was given, so the result can be read straight away. The
        // boolean picks a state per helper: false gives INVISIBLE for setInvisibleOrVisible but
        // VISIBLE for setGoneOrVisible.
        assertEquals(View.GONE, ViewVisibility.setGone(view).getVisibility());
        assertEquals(View.INVISIBLE, ViewVisibility.setInvisibleOrVisible(view, false).getVisibility());
        assertEquals(View.VISIBLE, ViewVisibility.setGoneOrVisible(view, false).getVisibility());
        // setVisible(null) returns null rather than throwing.
        assertNull(ViewVisibility.setVisible(null));
    }

    @Test
    public void deleteRequestSendsDeleteWithBasicAuth() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress to
        // build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> seen = new ArrayList<>();
        server.createContext("/", exchange -> {
            // Method, path and Authorization header are recorded as one line, to compare at the
            // end.
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The callback runs on an OkHttp thread, so the latch makes the test wait for it, and the
        // one-element array carries the code out of the anonymous class.
        CountDownLatch done = new CountDownLatch(1);
        int[] code = {0};
        // The token is expected to appear after "Basic " exactly as given.
        DeleteRequests.delete("http://127.0.0.1:" + server.getAddress().getPort() + "/v3/aliases/7", "dG9r", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure also counts down, so the test ends quickly with code 0 instead of
                // waiting the full 10 s.
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) {
                code[0] = response.code();
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        server.stop(0);
        assertEquals(200, code[0]);
        assertEquals(List.of("DELETE /v3/aliases/7 Basic dG9r"), seen);
    }

    @Test
    public void timeFormats() {
        // 90,061,000 ms is one day (86,400,000) plus 3,661,000, giving the day count followed by
        // 01:01:01.
        assertEquals("1天 01:01:01", TimeUtils.formatDuration(90_061_000L));
        assertEquals("01:01", TimeUtils.formatDurationHms(3_661_000L));
        // toDays takes seconds: 172,800 / 86,400 is 2, and a negative input gives 0.
        assertEquals(2, TimeUtils.toDays(172_800));
        assertEquals(0, TimeUtils.toDays(-5));
        // Text that cannot be parsed yields 0 instead of an exception.
        assertEquals(0, TimeUtils.parseDateTime("not a date"));
    }

    @Test
    public void storagePathsAreCreated() {
        Context context = RuntimeEnvironment.getApplication();
        // The returned path ends with the separator, and the folder already exists when the call
        // returns.
        String crop = StoragePaths.getCropDir(context);
        assertTrue(crop.endsWith("crop" + File.separator));
        assertTrue(new File(crop).isDirectory());
        assertTrue(new File(StoragePaths.getVideoDir(context)).isDirectory());
    }

    @Test
    public void keepAliveThreadRunsItsLooper() throws Exception {
        // The posted countdown runs only if the worker's looper is processing messages, and quit
        // ends that loop when the test is done.
        KeepAliveThread worker = new KeepAliveThread("GlobalWorker");
        worker.start();
        Looper looper = worker.getLooper();
        CountDownLatch ran = new CountDownLatch(1);
        new Handler(looper).post(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        worker.quit();
    }

    @Test
    public void highlightShowsOnTheTextViewThenGoes() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The test reads the text already set on the view, so setHighlight must reach it without a
        // second applyTo.
        SpannableBuilder builder = new SpannableBuilder(view.getContext(), "Tom: hi").applyTo(view, true);
        builder.setHighlight(0, 4, android.R.color.black);
        Spanned text = (Spanned) view.getText();
        assertEquals(1, text.getSpans(0, text.length(), BackgroundColorSpan.class).length);
        // After 250 ms of main-looper time the background span has been removed again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(0, text.getSpans(0, text.length(), BackgroundColorSpan.class).length);
    }

    @Test
    public void homeWatcherHearsOnlyTheHomeKey() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> presses = new ArrayList<>();
        HomePressWatcher watcher = new HomePressWatcher(context);
        watcher.setOnHomePressedListener(() -> presses.add("home"));
        watcher.register();
        // Both broadcasts use the close-system-dialogs action, and only the one whose reason extra
        // is "homekey" may reach the listener.
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // Delivery is queued on the main looper, so it must idle before the watcher is
        // unregistered.
        shadowOf(Looper.getMainLooper()).idle();
        watcher.unregister();
        assertEquals(List.of("home"), presses);
    }

    @Test
    public void loadingDialogSpinsAndCannotBeCancelled() {
        // showLoading returns a dialog that is already showing, cannot be cancelled and has its
        // spinner's frame animation running. A null context gives null back.
        Dialog dialog = LoadingDialog.showLoading(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(((AnimationDrawable) ((ImageView) dialog.findViewById(R.id.loading)).getDrawable()).isRunning());
        assertNull("a failure gives null, which callers check", LoadingDialog.showLoading(null));
    }

    @Test
    public void smsCodeButtonWaitsThenComesBackForAFullPhoneNumber() {
        Context context = RuntimeEnvironment.getApplication();
        TextView button = new TextView(context);
        TextView otherButton = new TextView(context);
        EditText phone = new EditText(context);
        EditText shortPhone = new EditText(context);
        phone.setText("13800138000");
        shortPhone.setText("1380013");
        new SmsCodeTimer(60_000, 1000, button, phone).start();
        // Both timers start together. When the count ends, only the button tied to the full
        // 11-digit number is enabled again; the 7-digit one gets its text back but stays disabled.
        new SmsCodeTimer(60_000, 1000, otherButton, shortPhone).start();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tick shows the 60 s left and disables the button.
        assertEquals("重新获取60s", button.getText().toString());
        assertFalse(button.isEnabled());
        // Idling 61 s passes the 60 s total, so the finish step has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", otherButton.getText().toString());
        assertFalse(otherButton.isEnabled());
    }
}
