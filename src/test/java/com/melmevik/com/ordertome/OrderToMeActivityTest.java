/*
 * Lists orders made to seller 1 and opens them. Three orders are placed as buyer 7, and the second
 * is marked accepted. Only two appear for seller 1, with the pending one in row 0. Clicking a row
 * opens OrderDetailActivity with the order id, and with show_btn set to yes only while the order
 * is pending.
 */
package com.melmevik.com.ordertome;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.melmevik.com.R;
import com.melmevik.com.myorders.OrdersTest;
import com.melmevik.com.orderdetail.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class OrderToMeActivityTest extends OrdersTest {

    @Test
    public void listsTheSellersOrdersWithTheButtonsWhilePending() throws Exception {
        JsonObject pending = placeOrder(1, 1);
        placeOrder(2, 1).addProperty("OrderStatus", "Supplier Accepted");
        // This third order is not among seller 1's two rows; the product detail test treats
        // product 3 as another seller's.
        placeOrder(3, 1);
        logIn("1");
        OrderToMeActivity orders = Robolectric.buildActivity(OrderToMeActivity.class).setup().get();
        await(() -> orders.order_to_me_list.getChildCount() == 2);
        View row = orders.order_to_me_list.getChildAt(0);
        // The ll_pay_70 view in a seller's row is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.ll_pay_70).getVisibility());

        click(row);
        Intent detail = awaitStarted(orders);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id(pending), detail.getStringExtra("oid"));
        assertEquals("yes", detail.getStringExtra("show_btn"));
        click(orders.order_to_me_list.getChildAt(1));
        // The accepted order in row 1 opens without the accept and decline buttons.
        assertEquals("no", awaitStarted(orders).getStringExtra("show_btn"));
    }
}
