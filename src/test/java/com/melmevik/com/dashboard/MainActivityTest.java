/*
 * Checks the dashboard after logging in as user 1: the profile fields, the offers section, and the
 * screen each menu row opens. startDashboard is public and static so other tests can reuse it. The
 * row and screen arrays are walked in parallel, so an entry added to one needs its match at the
 * same index in the other.
 */
package com.melmevik.com.dashboard;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melmevik.com.MarketTest;
import com.melmevik.com.buyproduct.BuyProductListActivity;
import com.melmevik.com.cart.CartActivity;
import com.melmevik.com.companylist.CompanyListActivity;
import com.melmevik.com.gallery.GalleryActivity;
import com.melmevik.com.help.HelpDeskListActivity;
import com.melmevik.com.melmevik.activity.DownloadDataActivity;
import com.melmevik.com.myorders.MyOrdersActivity;
import com.melmevik.com.notify.NotifyActivity;
import com.melmevik.com.profile.UpdateProfileActivity;
import com.melmevik.com.profile.model.UserProfileModel;
import com.melmevik.com.sell.AddNewProductActvity;

import org.junit.Test;
import org.robolectric.Robolectric;



import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends MarketTest {

    public static MainActivity startDashboard() {
        logIn("1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The name field stays empty until the profile is bound, so a non-empty name gates the
        // return.
        await(() -> activity.db_name.getText().length() > 0);
        return activity;
    }

    @Test
    public void showsProfileAndOffersAndEachRowOpensItsScreen() {
        MainActivity a = startDashboard();
        assertEquals("Ravi Sharma", a.db_name.getText().toString());
        assertEquals("ravi@parts.example / 9800000001", a.db_email_mobile.getText().toString());
        assertEquals("12 MG Road", a.db_address.getText().toString());
        assertEquals(View.VISIBLE, a.offers_ll.getVisibility());
        assertEquals(2, a.offer_list.getAdapter().getItemCount());

        View[] rows = {a.update_data, a.edit_profile, a.ll_buy_product, a.ll_sell_product, a.ll_company_list,
                a.ll_my_order, a.ll_gallery, a.ll_alert, a.ll_help_desk, a.ll_my_cart};
        Class<?>[] screens = {DownloadDataActivity.class, UpdateProfileActivity.class, BuyProductListActivity.class,
                AddNewProductActvity.class, CompanyListActivity.class, MyOrdersActivity.class, GalleryActivity.class,
                NotifyActivity.class, HelpDeskListActivity.class, CartActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // Idling the main looper runs any work the click posted before the started intent is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass sees
            // only the intent its own click started.
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Index 1 is edit_profile, whose intent must carry the loaded profile as a serialized
            // model.
            if (i == 1) {
                assertEquals("Ravi Sharma", ((UserProfileModel) started.getSerializableExtra("model")).getName());
            }
        }
    }

    @Test
    public void noOffersHidesTheOffers() {
        // Clearing the offers table before the dashboard is built makes the offers section hide
        // itself.
        server.market.table("offers").clear();
        assertEquals(View.GONE, startDashboard().offers_ll.getVisibility());
    }
}
