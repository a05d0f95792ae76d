/*
 * Checks the seller's view of a single order. Orders are placed as the buyer through
 * OrdersTest.placeOrder. open() then builds OrderDetailActivity with the order's id, a Pending
 * status and a show_btn flag, and waits for its progress dialog to close. The tests check the
 * product lines and totals, accepting, declining, a repeat answer on a settled order, and the
 * empty case. Each accept or decline is checked on the stored order's OrderStatus, since the order
 * object returned by placeOrder is the server's own row.
 */
package com.melmevik.com.orderdetail;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.melmevik.com.R;
import com.melmevik.com.myorders.OrdersTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class OrderDetailActivityTest extends OrdersTest {

    private OrderDetailActivity open(JsonObject order, String showBtn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("oid", id(order)).putExtra("status", "Pending").putExtra("show_btn", showBtn);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Waiting for the progress dialog to close ensures the order details have loaded before a
        // test reads or clicks anything.
        await(() -> !detail.pd.isShowing());
        return detail;
    }

    @Test
    public void showsLinesAndTotalsAndAcceptingTellsTheBuyer() throws Exception {
        // Two of product 1 and three of product 2. The count is 2 + 3 = 5. Of the 51000 total,
        // 31800 is product 1's two units, as in the payment test, which leaves 19200 for the three
        // of product 2.
        JsonObject order = placeOrder(1, 2, 2, 3);
        OrderDetailActivity detail = open(order, "yes");
        await(() -> detail.product_list.getChildCount() == 2);
        assertEquals("SAC-1001", text(detail.product_list.getChildAt(0), R.id.detail_part));
        assertEquals("5", detail.cart_count.getText().toString());
        assertEquals("51000.0", detail.cart_price.getText().toString());

        click(detail.btn_accept);
        await(detail::isFinishing);
        assertEquals("Order has been accepted !", ShadowToast.getTextOfLatestToast());
        assertEquals("Supplier Accepted", order.get("OrderStatus").getAsString());
        // Accepting writes one notification for the buyer.
        assertEquals(1, server.market.where("notifications", "userid", BUYER).size());
    }

    @Test
    public void declineCancelsAndASettledOrderStaysAsItIs() throws Exception {
        JsonObject order = placeOrder(3, 1);
        OrderDetailActivity detail = open(order, "yes");
        click(detail.btn_decline);
        await(detail::isFinishing);
        assertEquals("Order has been cancelled !", ShadowToast.getTextOfLatestToast());
        assertEquals("Cancelled", order.get("OrderStatus").getAsString());

        // The order is reopened after it was cancelled; accepting it now must fail.
        OrderDetailActivity again = open(order, "yes");
        click(again.btn_accept);
        await(() -> !again.pd.isShowing());
        // The screen stays open and no second toast appears, so the count is still 1 from the
        // decline, and the status stays Cancelled.
        assertFalse(again.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Cancelled", order.get("OrderStatus").getAsString());
    }

    @Test
    public void anOrderWithoutDetailsShowsNoData() {
        // The details endpoint is made to return an empty list for a made-up order id.
        server.on("/melmevik.asmx/GetOrderdetailsByOrderid", request -> new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("oid", "999").putExtra("show_btn", "no");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        await(() -> detail.no_data.getVisibility() == View.VISIBLE);
    }
}
