/*
 * Drives user 1's product screens against the stub market server and checks both the views and the
 * server's stored rows. list() logs in as user 1, builds MyProductActivity and waits until the
 * RecyclerView has drawn the expected number of rows. Each test then clicks views inside those
 * rows. Because the app's calls finish later, every check on server.market or on a redrawn view is
 * wrapped in await() rather than asserted at once. The edit test instead builds
 * EditMyProductActivity directly from uid and pid extras.
 */
package com.melmevik.com.myproducts;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melmevik.com.R;
import com.melmevik.com.sell.SellTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MyProductActivityTest extends SellTest {

    /** User 1's list, once it shows count rows. */
    private RecyclerView list(int count) {
        // The list shows only the logged-in user's products, so the login must come before the
        // activity is built.
        logIn("1");
        RecyclerView list = Robolectric.buildActivity(MyProductActivity.class).setup().get().my_product_lists;
        // Waiting for an exact child count means the rows are drawn from the server's answer, not
        // from an empty first layout.
        await(() -> list.getChildCount() == count);
        return list;
    }

    /**
     * Reads the live stored row, so it returns null once the app has deleted that product.
     */
    private JsonObject product(String id) {
        return server.market.first("products", "productid", id);
    }

    @Test
    public void listsTheUsersProductsAndOpensOneForEditing() {
        RecyclerView list = list(2);
        assertEquals("Compressor", ((TextView) list.getChildAt(0).findViewById(R.id.category)).getText().toString());
        assertEquals("18500/-", ((TextView) list.getChildAt(0).findViewById(R.id.mrp)).getText().toString());
        click(list.getChildAt(1).findViewById(R.id.ll_edit));
        Intent edit = awaitStarted((MyProductActivity) list.getContext());
        assertEquals(EditMyProductActivity.class.getName(), edit.getComponent().getClassName());
        // Both extras are joined into one string so a single assert checks the user id and the
        // product id of row 1.
        assertEquals("1 2", edit.getStringExtra("uid") + " " + edit.getStringExtra("pid"));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheProduct() {
        RecyclerView list = list(2);
        // The delete control only opens a confirmation dialog; nothing is removed until its
        // positive button is clicked.
        click(list.getChildAt(0).findViewById(R.id.ll_delete));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure ?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // Row removal is awaited first, so the server check below runs only after the delete call
        // has answered.
        await(() -> list.getChildCount() == 1);
        assertNull(product("1"));
    }

    @Test
    public void statusIconTogglesTheProductBetweenActiveAndInactive() {
        RecyclerView list = list(2);
        click(list.getChildAt(0).findViewById(R.id.status_change));
        // The first click on row 0 moves product 1's stored Status from A to D.
        await(() -> product("1").get("Status").getAsString().equals("D"));
        ImageView status = list.getChildAt(0).findViewById(R.id.status_change);
        // Only after the stored status changes does the row's icon switch to the deactive
        // drawable, so this is awaited too.
        await(() -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.deactive);
        click(status);
        await(() -> product("1").get("Status").getAsString().equals("A"));
        // The toggle touches only the clicked product, so product 2 keeps Status A.
        assertEquals("A", product("2").get("Status").getAsString());
    }

    @Test
    public void editShowsTheProductAndUpdatesItUnderItsId() {
        Intent intent = new Intent().putExtra("uid", "1").putExtra("pid", "2");
        EditMyProductActivity form = Robolectric.buildActivity(EditMyProductActivity.class, intent).setup().get();
        // The form loads asynchronously; the HSN text, and then the model spinner, fill in only
        // after their lookups return.
        await(() -> form.tv_hsn.getText().toString().equals("8415 (28%)"));
        await(() -> form.spinner_model.getSelectedItem() != null && form.spinner_model.getSelectedItem().toString().equals("Swift"));
        assertEquals("Condenser Maruti", form.spinner_category.getSelectedItem() + " " + form.spinner_make.getSelectedItem());
        assertEquals("Condenser assembly", form.dc.getText().toString());
        form.mrp.setText("7000");
        click(form.publish);
        await(form::isFinishing);
        // The table still holds four products, so publishing updated product 2 in place instead of
        // adding a row.
        assertEquals(4, server.market.table("products").size());
        assertEquals("7000 6400 Condenser assembly SAC-2001 Swift", product("2").get("MRP") + " " + product("2").get("SP") + " "
                + product("2").get("Description").getAsString() + " " + product("2").get("PartNo").getAsString() + " "
                + product("2").get("Model").getAsString());
    }
}
