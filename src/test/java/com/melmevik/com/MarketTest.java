package com.melmevik.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.MarketServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: a fresh stand-in server in-process on a free port, with ApiClient
 * pointed at it, and waits for its replies to reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MarketTest {

    protected MarketServer server;

    @Before
    public void startServer() throws Exception {
        server = new MarketServer(0, "stubs/market-data.json").start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Opens a screen of type whose request to path is answered only after a second, and destroys it
     * while that request is in flight: its dialog shows, and is closed with the screen.
     */
    protected void leaveWhileLoading(Class<? extends Activity> type, String path) {
        server.on(path, request -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return new ArrayList<>();
        });
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Runs the main looper until condition holds (replies arrive from OkHttp's threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks view and lets ButterKnife's debounce reset. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until activity starts another activity, and returns that intent. */
    protected static Intent awaitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Logs in as the user with this id, as OtpActivity leaves the preferences. */
    protected static void logIn(String uid) {
        Utilities.setStringPreference(RuntimeEnvironment.getApplication(), "uid", uid, "pref");
        Utilities.saveIntPreference(RuntimeEnvironment.getApplication(), "is_login", 1, "pref");
    }
}
