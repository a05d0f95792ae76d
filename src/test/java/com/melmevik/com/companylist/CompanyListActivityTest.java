/*
 * Checks that the company list shows only sellers, and that tapping a seller opens its product
 * catalogue with the seller's id and company name as extras.
 */
package com.melmevik.com.companylist;

import android.content.Intent;

import com.melmevik.com.R;
import com.melmevik.com.buyproduct.BuyProductListActivity;
import com.melmevik.com.newdashboard.ShopTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CompanyListActivityTest extends ShopTest {

    @Test
    public void listsTheSellersAndOpensTheirProducts() {
        // This extra user row must not appear, since the list is still expected to hold 2 entries.
        server.market.table("users").add(Market.row("userid", 3, "company", "Buyer Only", "logo", "b.png"));
        CompanyListActivity companies = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        await(() -> companies.company_list.getAdapter() != null);
        assertEquals(2, companies.company_list.getAdapter().getItemCount());
        assertEquals("Cool Air Spares", text(row(companies.company_list, 1), R.id.name));
        // The click goes to the row's llLinear view, and the started intent is read straight from
        // the shadow with no wait.
        row(companies.company_list, 1).findViewById(R.id.llLinear).performClick();
        Intent products = shadowOf(companies).getNextStartedActivity();
        assertEquals(BuyProductListActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("2", products.getStringExtra("id"));
        assertEquals("Cool Air Spares", products.getStringExtra("title"));
    }
}
