/*
 * Checks adding products to the cart. The detail screen's add-to-cart button sends an intent back
 * to the home screen, and the home screen then prompts for a quantity. A home screen is opened for
 * user 1 before each test. addToCart hands it an intent, fills the MOQ prompt and submits it, and
 * qty() reads the quantity user 1 has in the stub cart. The tests cover the MOQ minimum,
 * quantities adding up, and refusing a second seller's product.
 */
package com.melmevik.com.productdetail;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melmevik.com.R;
import com.melmevik.com.cart.CartActivity;
import com.melmevik.com.newdashboard.NewMainActivity;
import com.melmevik.com.newdashboard.ShopTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailActivityTest extends ShopTest {

    private ActivityController<NewMainActivity> home;

    @Before
    public void openHome() {
        logIn("1");
        home = Robolectric.buildActivity(NewMainActivity.class).setup();
    }

    /**
     * Returns the first showing dialog that contains the given view, or null when none does.
     */
    private static Dialog shown(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Hands the home screen the detail screen's add-to-cart intent and types qty into the MOQ prompt. */
    private Dialog addToCart(Intent intent, String qty) {
        // newIntent delivers the intent to the running home activity, which then opens the
        // quantity prompt.
        home.newIntent(intent);
        await(() -> shown(R.id.ed_moq) != null);
        Dialog prompt = shown(R.id.ed_moq);
        ((EditText) prompt.findViewById(R.id.ed_moq)).setText(qty);
        prompt.findViewById(R.id.submit).performClick();
        idle();
        return prompt;
    }

    private Dialog addToCart(String pid, String moq, String qty) {
        return addToCart(new Intent().putExtra("pid", pid).putExtra("moq", moq), qty);
    }

    private int qty(String pid) {
        // Cart rows are read while holding the market's lock, since the server adds and changes
        // them from its own thread.
        synchronized (server.market) {
            JsonObject row = server.market.first("cart", "productid", pid);
            // Only the first cart row for the product is read; when it is missing or belongs to
            // another user the result is 0.
            return row == null || !row.get("userid").getAsString().equals("1") ? 0 : row.get("qty").getAsInt();
        }
    }

    @Test
    public void showsTheProductAndAddsItToTheCart() {
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("pid", "2")).setup().get();
        await(() -> text(detail.parent_relative, R.id.desc).equals("Condenser assembly"));
        assertEquals("Sharma Auto Cool", text(detail.parent_relative, R.id.company));

        detail.add_to_cart.performClick();
        // The button does not add anything by itself; it starts the home screen with an intent
        // that is then handed to the running home activity.
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), back.getComponent().getClassName());
        addToCart(back, "3");
        assertEquals(CartActivity.class.getName(), awaitStarted(home.get()).getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("Product added to cart !"));
        assertEquals(3, qty("2"));
    }

    @Test
    public void theCartTakesAtLeastTheMoqOfOneStore() {
        Dialog prompt = addToCart("2", "2", "1");
        // One is below the MOQ of 2, so the toast shows and the prompt stays open without adding
        // anything.
        assertTrue(ShadowToast.showedToast("Quantity should be at least 2"));
        assertTrue(prompt.isShowing());
        prompt.dismiss();
        addToCart("2", "2", "2");
        await(() -> qty("2") == 2);
        addToCart("2", "2", "3");
        // A second add of the same product raises the line's quantity, 2 + 3 = 5, instead of
        // adding a line.
        await(() -> qty("2") == 5);
        addToCart("3", "5", "5");  // another seller's product
        await(() -> shown(R.id.ok) != null);
        // The other seller's product is refused with a dialog, and the cart keeps its single line.
        assertEquals(1, server.market.table("cart").size());
        shown(R.id.ok).findViewById(R.id.ok).performClick();
        // Clicking ok closes that dialog.
        assertNull(shown(R.id.ok));
    }
}
