/*
 * Checks where the launcher screen sends the user: to the intro screen when no login is stored,
 * and to the home screen once logIn has written the login preferences.
 */
package com.melmevik.com;

import android.content.Intent;
import android.os.Looper;

import com.melmevik.com.common.GlobalConfig;
import com.melmevik.com.intro.IntroActivity;
import com.melmevik.com.newdashboard.NewMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app from its launcher, as a device does. */
public class SplashActivityTest extends MarketTest {

    /**
     * Starts the splash screen, waits for the app object to get the splash image path from the
     * test server, then lets the splash screen's delayed step run and returns the screen it
     * opened.
     */
    private Intent routeAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GlobalConfig app = (GlobalConfig) RuntimeEnvironment.getApplication();
        // SPLASH_PATH is read by reflection and stays null until the reply arrives on the main
        // looper.
        await(() -> ReflectionHelpers.getField(app, "SPLASH_PATH") != null);
        assertEquals("images/splash.png", (String) ReflectionHelpers.getField(app, "SPLASH_PATH"));
        // Moves the main looper's clock four seconds ahead, so any delayed step the splash screen
        // posted runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void notLoggedInGoesToIntro() {
        assertEquals(IntroActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void loggedInGoesHome() {
        logIn("1");
        assertEquals(NewMainActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }
}
