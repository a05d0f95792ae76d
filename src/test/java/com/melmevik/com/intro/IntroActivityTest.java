/*
 * Checks the intro pager: it shows the server's banners with the first banner's text, and skip
 * opens login. Destroying the activity must cancel its timer, and an empty banner list still
 * leaves skip usable.
 */
package com.melmevik.com.intro;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.melmevik.com.R;
import com.melmevik.com.login.AccountTest;
import com.melmevik.com.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

public class IntroActivityTest extends AccountTest {

    @Test
    public void showsServerBannersAndSkipOpensLogin() {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity intro = controller.get();
        ViewPager pager = intro.findViewById(R.id.intro_pager);
        await(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Buy spare parts from trusted sellers", text(intro, R.id.intro_text));
        click(intro.findViewById(R.id.skip));
        assertEquals(LoginActivity.class.getName(), awaitStarted(intro).getComponent().getClassName());
        controller.pause().stop().destroy();
        // The private timer field is read by reflection. Timer.schedule throws
        // IllegalStateException once a Timer is cancelled, so the throw proves destroy cancelled
        // it.
        Timer timer = ReflectionHelpers.getField(intro, "timer");
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1));
    }

    @Test
    public void noBannersStillOffersSkip() {
        // The banners endpoint is replaced so that it answers with an empty list.
        server.on("/melmevik.asmx/GetIntrobannersForApp", request -> new ArrayList<>());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.intro_pager);
        await(() -> pager.getAdapter() != null);
        // Main-looper time moves on eight seconds so delayed work runs against a pager with zero
        // pages before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(0, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.skip).getVisibility());
    }
}
