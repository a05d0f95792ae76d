/*
 * Checks the order list. Each row shows the total over the paid amount and the percent paid, and a
 * tap leads to a screen chosen by the order's status. Three orders are placed, and two of them get
 * a new status before the screen is built.
 */
package com.melmevik.com.myorders;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.orderdetail.OrderDetailActivity;
import com.melmevik.com.payment.PaymentRatioActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MyOrdersActivityTest extends OrdersTest {

    @Test
    public void listsOrdersAndOpensEachByItsStatus() throws Exception {
        // Totals follow price times quantity: 31800.0 for two of product 1, and 6400.0 for one of
        // product 2.
        JsonObject pending = placeOrder(1, 2), accepted = placeOrder(3, 1), awaiting = placeOrder(2, 1);
        accepted.addProperty("OrderStatus", "Supplier Accepted");
        awaiting.addProperty("OrderStatus", "Payment Awaiting");
        awaiting.addProperty("PaidAmount", 1920.0);
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        await(() -> orders.my_order_list.getChildCount() == 3);
        View row = orders.my_order_list.getChildAt(0), acceptedRow = orders.my_order_list.getChildAt(1),
                awaitingRow = orders.my_order_list.getChildAt(2);
        assertEquals("31800.0/0.0", text(row, R.id.order_amount));
        assertEquals("0.0% Payment Done", text(acceptedRow, R.id.percent_done));
        assertEquals("6400.0/1920.0", text(awaitingRow, R.id.order_amount));

        click(row);
        Intent detail = awaitStarted(orders);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id(pending), detail.getStringExtra("oid"));
        // The pending order's detail gets its oid as an extra, while the other two routes pass the
        // order id through the oid preference.
        assertEquals("no", detail.getStringExtra("show_btn"));
        click(acceptedRow);
        assertEquals("yes", awaitStarted(orders).getStringExtra("show_ratio_screen"));
        assertEquals(id(accepted), Utilities.getStringPref(orders, "oid", "pref"));
        // Only the awaiting row's pay-remaining button is clicked, not the row itself, and it
        // opens payment with show_ratio_screen set to no.
        click(awaitingRow.findViewById(R.id.btn_pay_remaining));
        Intent pay = awaitStarted(orders);
        assertEquals(PaymentRatioActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("no", pay.getStringExtra("show_ratio_screen"));
        assertEquals(id(awaiting), Utilities.getStringPref(orders, "oid", "pref"));
    }

    @Test
    public void aReplyWithoutBodyShowsNoOrders() {
        // The order list endpoint answers with the text null, which the screen must treat as no
        // orders.
        server.on("/melmevik.asmx/GetOrderlistByUserid", request -> "null");
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        await(() -> orders.my_order_no.getVisibility() == View.VISIBLE);
    }
}
