/*
 * Checks SearchProductActivity under Robolectric against products seeded through ShopTest. It
 * waits for the list to load, types into the search box to narrow it, and reads a row's age label.
 * Clicking a row must start ProductDetailActivity with that product's id in the "pid" extra.
 */
package com.melmevik.com.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.melmevik.com.R;
import com.melmevik.com.newdashboard.ShopTest;
import com.melmevik.com.productdetail.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchProductActivityTest extends ShopTest {

    @Test
    public void listsTheActiveProductsNarrowedAsTheUserTypes() {
        // The last argument is 40 days back in milliseconds, since 40 × 86,400,000 ms is 40 days.
        addProduct(3, 5, "published", System.currentTimeMillis() - 40 * 86400000L);
        // This row gets Status "D", which the stub store treats as inactive.
        addProduct(1, 6, "Status", "D");
        SearchProductActivity search = Robolectric.buildActivity(SearchProductActivity.class).setup().get();
        RecyclerView list = search.all_prod_list;
        // The adapter is attached only once the products have loaded, so reading the count earlier
        // would fail.
        await(() -> list.getAdapter() != null);
        assertEquals(5, list.getAdapter().getItemCount());
        EditText text = search.ed_text;
        text.setText("COMPRESSOR");
        assertEquals(2, list.getAdapter().getItemCount());
        text.setText("cas-3001");
        assertEquals(2, list.getAdapter().getItemCount());
        // The expected label for row 1 is "1 months".
        assertEquals("1 months", text(row(list, 1), R.id.day));
        row(list, 1).performClick();
        // This takes the intent Robolectric recorded when the row's click started an activity.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("pid"));
    }
}
