/*
 * Robolectric tests covering four things: the application's own startup, the launcher's privacy
 * prompt, the agreement page and the app's notification channels. Each test runs against a fresh
 * server that `startApp` starts and `stopServer` stops. Screens are built with Robolectric and
 * tapped through `AppUnderTest`. The tests then check the intents started, the dialogs shown or
 * the consent cached for the current version code. Two tests create an `App` by hand and call its
 * protected methods by reflection, so that startup and the RxJava error hook can be observed one
 * step at a time.
 */
package com.garvatia.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.util.AppUtils;
import cache.LocationCache;
import centralserver.CentralServer;

import com.aliyun.video.R;
import com.garvatia.app.base.App;
import com.garvatia.app.modules.login.AgreementActivity;
import com.garvatia.app.modules.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.reactivex.plugins.RxJavaPlugins;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Start and consent: the app's own start up to its licence check, the launcher with its privacy
 * prompt, the agreement pages, and the core service's notification channels.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * Set before every test and stopped after it; tests that sign a user in pass it to
     * `AppUnderTest`, so every test talks to its own server instance.
     */
    private CentralServer server;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent next(android.app.Activity activity) {
        // Takes the next queued start from the shadow, so each call consumes one intent and a
        // second call sees the following one. Null means nothing more was started, which
        // `refusingClosesAndAsksAgainNextTime` relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the view itself if it is a `WebView`, otherwise the first
     * match among its children in child order, and null when the tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The `instanceof` check inside the loop condition stops the loop at once for leaf views,
        // so the cast on the same line is only reached for groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void appStartStopsAtTheLicenceCheck() {
        Application host = RuntimeEnvironment.getApplication();
        App app = new App();
        // `attachBaseContext` is protected, hence the reflective call; it gives the hand-made
        // `App` the host's base context, which `onCreate` needs before it reaches the licence
        // check.
        ReflectionHelpers.callInstanceMethod(app, "attachBaseContext", ClassParameter.from(Context.class, host.getBaseContext()));
        try {
            // The test passes only if `onCreate` throws a `RuntimeException` whose message
            // contains the licence text; any other outcome fails it.
            RuntimeException stop = assertThrows(RuntimeException.class, app::onCreate);
            assertTrue(stop.getMessage().contains("License未设置"));
        } finally {
            // Runs whether or not the assertion held, putting the Robolectric application back
            // into `App`'s static `appContext` so later tests do not see the hand-made instance.
            ReflectionHelpers.setStaticField(App.class, "appContext", host);
        }
    }

    @Test
    public void unauthenticatedErrorWithNoObserverLeftLogsOut() {
        Application host = RuntimeEnvironment.getApplication();
        App app = new App();
        ReflectionHelpers.callInstanceMethod(app, "attachBaseContext", ClassParameter.from(Context.class, host.getBaseContext()));
        // Only the RxJava hook is installed here, not the rest of `onCreate`, so the test observes
        // the hook's reaction in isolation.
        ReflectionHelpers.callInstanceMethod(app, "setRxErrorHandler");
        try {
            // RxJava hands the hook an error whose observer is gone wrapped as undeliverable
            RxJavaPlugins.onError(new StatusRuntimeException(Status.UNAUTHENTICATED));
        } finally {
            // Removing the global handler in `finally` keeps this hook from handling errors raised
            // in other tests.
            RxJavaPlugins.setErrorHandler(null);
        }
        // The hook starts its activity from the application, so the intent is read from the
        // application's shadow rather than from an activity.
        Intent relogin = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relogin.getComponent().getClassName());
        // The default of false means a missing `logout` extra fails the check.
        assertTrue(relogin.getBooleanExtra("logout", false));
    }

    @Test
    public void consentOnFirstStartStartsTheSdksThenLogin() {
        // `setup` runs create, start and resume, during which the launcher shows its privacy
        // prompt as the latest dialog.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("欢迎使用示例应用", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());

        AppUnderTest.tap(prompt.findViewById(R.id.tv_confirm));
        // Consent is stored per version code, so it is checked with the same code the launcher
        // uses.
        assertTrue(LocationCache.hasAgreedPrivacy(AppUtils.getVersionCode(start)));
        // App.initSdks registered the WeChat API and its refresh receiver
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // A non-empty receiver list for the refresh action is the evidence that registration
        // happened.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(refresh).isEmpty());
        assertEquals(LoginActivity.class.getName(), next(start).getComponent().getClassName());
        // After starting login the launcher finishes itself, so back does not return to it.
        assertTrue(start.isFinishing());
    }

    @Test
    public void promptLinksOpenTheAgreements() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView body = ShadowDialog.getLatestDialog().findViewById(com.garvatia.app.R.id.tv_address);
        Spanned text = (Spanned) body.getText();
        // The prompt's body text carries clickable spans; the test expects exactly two of them, in
        // text order.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (String type : new String[]{"UserAgreement", "PrivacyPolicy"}) {
            // Maps the agreement type to span order: the first span is the user agreement and the
            // second is the privacy policy.
            ClickableSpan link = links[type.equals("UserAgreement") ? 0 : 1];
            link.onClick(body);
            // Each click starts one activity, and `next` consumes it, so each loop pass reads only
            // its own intent.
            Intent page = next(start);
            assertEquals(AgreementActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(type, page.getStringExtra("type"));
        }
    }

    @Test
    public void refusingClosesAndAsksAgainNextTime() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(start.isFinishing());
        // Refusing starts nothing; the launcher just finishes.
        assertNull(next(start));
        // No consent is stored for this version, so the prompt appears again on the next start.
        assertFalse(LocationCache.hasAgreedPrivacy(AppUtils.getVersionCode(start)));
    }

    @Test
    public void givenConsentAndSessionGoStraightToMain() {
        // A stored session plus consent for the current version code are the two conditions under
        // which the launcher skips the prompt.
        AppUnderTest.signIn(server, "13800000001", "alice");
        LocationCache.setAgreedPrivacy(true, AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Null from `getLatestDialog` means no dialog at all was shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void agreementPageLoadsItsAddressAndCloses() {
        // The `type` extra selects which agreement the page loads and titles.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", "PrivacyPolicy");
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(com.aliyun.auiplayerapp.R.id.tv_title)).getText().toString());
        // The `WebView` is found by searching the container's subtree rather than by id.
        WebView web = webView(page.findViewById(com.garvatia.app.R.id.container));
        // The shadow records the last URL the `WebView` was asked to load, so no network access is
        // involved.
        assertEquals("https://pages.example/yszc.html", shadowOf(web).getLastLoadedUrl());

        // no page history: back closes the screen
        AppUnderTest.tap(page.findViewById(com.aliyun.auiplayerapp.R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void coreServiceCreatesTheMessageChannels() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // `getNotificationChannel` returns null for an unknown id, so a missing channel fails here
        // with a `NullPointerException` rather than an assertion message.
        assertEquals("私信", manager.getNotificationChannel("im").getName().toString());
        // The comment channel must belong to the `dynamic` channel group.
        assertEquals("dynamic", manager.getNotificationChannel("comment").getGroup());
    }
}
