/*
 * Checks the cart screen for BUYER: only BUYER's lines show, the total is recomputed after a line
 * is removed, and checkout moves on to shipping.
 */
package com.melmevik.com.cart;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melmevik.com.R;
import com.melmevik.com.myorders.OrdersTest;
import com.melmevik.com.shipping.ShippingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class CartActivityTest extends OrdersTest {

    @Test
    public void showsTheUsersLinesRemovesOneAndChecksOut() {
        addToCart(BUYER, 1, 2);
        addToCart(BUYER, 3, 1);
        // A line for another user is stored too, so a list of exactly two rows shows that the cart
        // is filtered by user.
        addToCart("9", 2, 1);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.cart_list);
        await(() -> list.getChildCount() == 2);
        // The total is the sum of BUYER's lines: 31800.0 for two of product 1 plus 3650.0 for one
        // of product 3 gives 35450.0. Removing the first line leaves 3650.0.
        assertEquals("35450.0", text(cart.getWindow().getDecorView(), R.id.cart_total));

        click(list.getChildAt(0).findViewById(R.id.cart_remove));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("3650.0", text(cart.getWindow().getDecorView(), R.id.cart_total));
        // Two cart rows remain on the server: BUYER's other line and the other user's line.
        assertEquals(2, server.market.table("cart").size());

        click(cart.findViewById(R.id.btn_checkout));
        Intent next = awaitStarted(cart);
        assertEquals(ShippingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("show_ratio_screen"));
    }
}
