/*
 * Exercises the product catalogue screen on the stub server's shop data. open builds the screen
 * from an intent, and products counts rows through the list adapter. One test lists a seller's
 * products under the seller's title, toggles the filter panel and searches by text before opening
 * a product's detail. The other narrows the full list by make, then model, then category until
 * nothing is left.
 */
package com.melmevik.com.buyproduct;

import android.content.Intent;
import android.view.View;

import com.melmevik.com.R;
import com.melmevik.com.newdashboard.ShopTest;
import com.melmevik.com.productdetail.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BuyProductListActivityTest extends ShopTest {

    private BuyProductListActivity catalogue;

    private void open(Intent intent) {
        catalogue = Robolectric.buildActivity(BuyProductListActivity.class, intent).setup().get();
        // open holds until both the list adapter and the make spinner adapter are set, because
        // every test reads a count or selects a spinner position straight after it.
        await(() -> catalogue.ll_prod_list.getAdapter() != null && catalogue.spinner_make.getAdapter() != null);
    }

    private int products() {
        return catalogue.ll_prod_list.getAdapter().getItemCount();
    }

    @Test
    public void showsASellersProductsUnderItsTitle() {
        open(new Intent().putExtra("id", "2").putExtra("title", "Cool Air Spares"));
        assertEquals("Cool Air Spares", catalogue.getSupportActionBar().getTitle());
        assertEquals(2, products());
        // The same menu item shows the filter panel on the first click and hides it on the second.
        shadowOf(catalogue).clickMenuItem(R.id.action_db);
        assertEquals(View.VISIBLE, catalogue.ll_filter.getVisibility());
        shadowOf(catalogue).clickMenuItem(R.id.action_db);
        assertEquals(View.GONE, catalogue.ll_filter.getVisibility());

        // No wait follows the text change, so the search must cut the two products down to one
        // synchronously.
        catalogue.ed_text.setText("blower");
        assertEquals(1, products());
        row(catalogue.ll_prod_list, 0).findViewById(R.id.detail).performClick();
        Intent detail = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("pid"));
    }

    @Test
    public void theSpinnersSelectByMakeModelAndCategory() {
        addProduct(4, 5, "Status", "D");
        open(new Intent());
        assertEquals(4, products());
        shadowOf(catalogue).clickMenuItem(R.id.action_db);
        catalogue.spinner_make.setSelection(2);  // Mahindra
        await(() -> catalogue.spinner_model.getAdapter() != null && products() == 2);
        catalogue.spinner_model.setSelection(2);  // XUV500
        await(() -> products() == 1);
        assertEquals("CAS-1002", text(row(catalogue.ll_prod_list, 0), R.id.part));
        catalogue.spinner_category.setSelection(2);  // Condenser
        await(() -> catalogue.no_cata.getVisibility() == View.VISIBLE);
    }
}
