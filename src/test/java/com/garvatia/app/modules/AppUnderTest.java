package com.garvatia.app.modules;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.KeepAliveThread;
import app.messages.ContactInfo;
import app.messages.Metadata;
import app.messages.SmsScene;
import app.messages.UserInfo;
import app.remote2.ApiServiceImpl2;
import app.remote2.ServiceClientImpl;
import app.remote2.SettingsServiceImpl;
import app.util.SharedPrefs;
import butterknife.internal.DebouncingOnClickListener;
import cache.LocationCache;
import centralserver.CentralServer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.service.CoreService;

import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.Protocol;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The app as App.onCreate leaves it behind its licence check, done by a test's own calls: the
 * application context, the "GlobalWorker" looper, SharedPrefs and LitePal; the RPC clients pointed
 * at the stand-in server on loopback; binding CoreService hands over its binder, as the system does.
 */
public final class AppUnderTest {
    private static Handler worker;
    private static ThreadPoolExecutor io;

    private AppUnderTest() {
    }

    public static CentralServer start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KeepAliveThread thread = new KeepAliveThread("GlobalWorker");
        thread.start();
        worker = new Handler(thread.getLooper());
        // the RPC chains' background work runs where awaitAnswers() can see it
        io = (ThreadPoolExecutor) Executors.newCachedThreadPool(work -> {
            Thread daemon = new Thread(work, "io");
            daemon.setDaemon(true);
            return daemon;
        });
        Scheduler ioScheduler = Schedulers.from(io);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> ioScheduler);
        setStatic(App.class, "appContext", app);
        setStatic(App.class, "mainHandler", worker);
        // a click's re-enabling post may have been dropped with the last test's main looper
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        SharedPrefs.init(app);
        LitePal.initialize(app);
        // FileProvider keeps the roots it read first, which were an earlier test's own directories
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class),
                service.onBind(new Intent(app, CoreService.class)));
        CentralServer server = new CentralServer().start(0);
        System.setProperty("garvatia.server.host", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("garvatia.server.port", String.valueOf(server.getPort()));
        System.setProperty("garvatia.server.plaintext", "true");
        return server;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Signs a new account up through the app's client and keeps its session as login does. */
    public static User signIn(CentralServer server, String phone, String name) {
        ApiServiceImpl2.getInstance().sendSms(SmsScene.Register, phone).blockingFirst();
        String code = server.sentCode(phone, SmsScene.Register);
        LocationCache.saveToken(ApiServiceImpl2.getInstance().signUp(name, "", phone, "secret1", code)
                .blockingFirst().getPhoneNumber());
        UserInfo info = ApiServiceImpl2.getInstance().getMyBasicInfo().blockingFirst();
        User user = new User();
        user.setUserId(info.getUserId());
        user.setUserName(info.getUserName());
        user.setAvatar(info.getAvatar());
        user.setPhone(info.getPhone());
        LocationCache.saveUser(user);
        return user;
    }

    /** A tap on a bound view; ButterKnife takes the next tap only after the main looper ran. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and waits for the worker and RPC threads) until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            CountDownLatch drained = new CountDownLatch(1);
            worker.post(drained::countDown);
            drained.await(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** A view of the dialog shown last. */
    public static <T extends View> T inDialog(int id) {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Publishes a post of the signed-in user at "外滩" through the app's client, with its cover; returns its id. */
    public static String publishPost(String content, double latitude, double longitude) {
        ServiceClientImpl client = ServiceClientImpl.getInstance();
        uploadCover(client.publishPost(content, "clip.mp4", "", Metadata.newBuilder().setLatitude(latitude).setLongitude(longitude).build(),
                "外滩", 0).blockingFirst());
        return client.getMyPostList(Metadata.getDefaultInstance(), Metadata.getDefaultInstance(), 0, 0, 1)
                .blockingFirst().getEvent(0).getTitle();
    }

    /** Waits until the RPC chains started so far have answered and their results reached the main looper. */
    public static void awaitAnswers() throws InterruptedException {
        await(() -> io.getActiveCount() == 0 && io.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small image put where the service said the new post's cover goes, as the composer's upload does. */
    public static void uploadCover(ContactInfo created) {
        File cover = new File(URI.create(created.getCoverUrl()));
        cover.getParentFile().mkdirs();
        writeImage(cover);
    }

    /** A small PNG image written to file. */
    public static void writeImage(File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Buys coins for the signed-in user: an Alipay order, marked paid by the stand-in's test hook. */
    public static void buyCoins(CentralServer server, double coins) {
        String order = SettingsServiceImpl.getInstance().rechargeCwCoinByAliPay(coins).blockingFirst().getOrderInfo();
        server.markPaid(order.substring(order.indexOf('=') + 1, order.indexOf('&')));
    }

    /** Makes an account signed up before the app's session again; its token stays valid. */
    public static void resume(User user, String token) {
        LocationCache.saveToken(token);
        LocationCache.saveUser(user);
    }

    /** The row at position of a list, laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The text that the TextView id of activity shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types text into the EditText id of activity. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * An HTTPS proxy on loopback that the update checks reach through this machine's proxy
     * setting. It answers for the update addresses with the certificate the test run trusts
     * (update-server.p12), one answer per check. stopUpdateProxy takes it and the setting away.
     */
    public static MockWebServer startUpdateProxy(String... answers) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        MockWebServer proxy = new MockWebServer();
        proxy.useHttps(tls.getSocketFactory(), true);
        proxy.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        for (String answer : answers) {
            proxy.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
            proxy.enqueue(new MockResponse().setBody(answer));
        }
        proxy.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty("https.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(proxy.getPort()));
        return proxy;
    }

    public static void stopUpdateProxy(MockWebServer proxy) throws IOException {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        proxy.shutdown();
    }
}
