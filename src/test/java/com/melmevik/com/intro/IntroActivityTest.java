package com.melmevik.com.intro;

import android.support.v4.view.ViewPager;

import com.melmevik.com.R;
import com.melmevik.com.login.AccountTest;
import com.melmevik.com.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class IntroActivityTest extends AccountTest {

    @Test
    public void showsServerBannersAndSkipOpensLogin() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.intro_pager);
        await(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Buy spare parts from trusted sellers", text(intro, R.id.intro_text));
        click(intro.findViewById(R.id.skip));
        assertEquals(LoginActivity.class.getName(), awaitStarted(intro).getComponent().getClassName());
    }
}
