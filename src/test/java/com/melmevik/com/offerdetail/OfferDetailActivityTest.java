/*
 * Follows an offer from the old dashboard to its detail screen. The banner click's intent is
 * checked for the offer's image URL and then reused unchanged to build OfferDetailActivity, which
 * shows the offer text and its title.
 */
package com.melmevik.com.offerdetail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melmevik.com.MarketTest;
import com.melmevik.com.R;
import com.melmevik.com.dashboard.MainActivity;
import com.melmevik.com.dashboard.MainActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OfferDetailActivityTest extends MarketTest {

    @Test
    public void anOfferRowOpensItsImageAndText() {
        // startDashboard is a MainActivityTest helper that returns a running MainActivity.
        MainActivity main = MainActivityTest.startDashboard();
        RecyclerView offers = main.findViewById(R.id.offer_list);
        // Offer rows appear only after the offers load, so the first row is clicked once there is
        // at least one.
        await(() -> offers.getChildCount() > 0);
        offers.getChildAt(0).findViewById(R.id.offer_banner).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("https://www.catalog.example/offers/monsoon.png", intent.getStringExtra("image"));

        // Building the detail screen from the intent the click produced checks that this intent
        // alone carries what the screen shows.
        OfferDetailActivity detail = Robolectric.buildActivity(OfferDetailActivity.class, intent).setup().get();
        assertEquals("Monsoon sale: 10% off on condensers", detail.offer_desc.getText().toString());
        assertEquals("New Offer", detail.toolbar_title.getText().toString());
    }
}
