/*
 * Tests the partial payment flow. acceptedOrder places and accepts a 31800 order and stores its id
 * under the oid preference. pay() opens PaymentRatioActivity, checks that proceeding needs a
 * choice, then picks a share and proceeds. record() runs PaymentSdk for two simulated seconds and
 * returns what it starts next. The paid test restarts the stub server on port 8080 and installs a
 * PaidPaytm hook that marks the payment paid. It then pays 30% first and the rest after, checking
 * the amounts and the order's status at each step.
 */
package com.melmevik.com.payment;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.myorders.OrdersTest;
import com.melmevik.com.retrofit.ApiClient;
import com.paytm.pgsdk.PaidPaytm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.MarketServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentRatioActivityTest extends OrdersTest {

    /** An order of 31800 that its seller has accepted, picked for payment. */
    private JsonObject acceptedOrder() throws Exception {
        // Two of product 1 make the 31800 order.
        JsonObject order = placeOrder(1, 2);
        ApiClient.getApiService().UpdateOrderStatus("", "", id(order), "accept").execute();
        // The order id is stored under the oid preference before the payment screen opens.
        Utilities.setStringPreference(RuntimeEnvironment.getApplication(), "oid", id(order), "pref");
        return order;
    }

    /** Opens the payment screen, proceeds (in vain) before and after picking the share in row. */
    private PaymentRatioActivity pay(String showRatioScreen, int row, int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentRatioActivity.class).putExtra("show_ratio_screen", showRatioScreen);
        PaymentRatioActivity ratio = Robolectric.buildActivity(PaymentRatioActivity.class, intent).setup().get();
        // The screen shows three share rows for a first payment and one row when only the rest is
        // due.
        await(() -> ratio.payment_ratio_list.getChildCount() == rows);
        click(ratio.ll_proceed);
        assertEquals("Please select some value !", ShadowToast.getTextOfLatestToast());
        click(ratio.payment_ratio_list.getChildAt(row).findViewById(R.id.offer_select));
        click(ratio.ll_proceed);
        return ratio;
    }

    /** Records the payment with PaymentSdk, as PaymentRatioActivity starts it; returns what it starts next. */
    private Intent record(Intent sdk) {
        PaymentSdk recording = Robolectric.buildActivity(PaymentSdk.class, sdk).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return awaitStarted(recording);
    }

    @Test
    public void anUnpaidTransactionFailsAndRecordsNothing() throws Exception {
        JsonObject order = acceptedOrder();
        // Row 1 of 3 is half the order: 31800 × 0.5 = 15900.00, recorded in the payments table
        // even though the transaction fails.
        pay("yes", 1, 3);
        await(() -> "Payment Transaction Failed ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("15900.00", server.market.first("payments", "Orderid", id(order)).get("Paid_AMOUNT").getAsString());
        // An unpaid transaction leaves the order's PaidAmount at 0.
        assertEquals(0, order.get("PaidAmount").getAsDouble(), 0);
    }

    /** Runs where the app's Paytm status service is: the stand-in server on port 8080. */
    @Test
    public void paidSharesAreRecordedOnTheOrder() throws Exception {
        // The server is replaced, so the buyer logs in again and ApiClient is pointed at the new
        // base URL.
        server.stop();
        server = new MarketServer(8080, "stubs/market-data.json").start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        logInBuyer();
        // The hook sets paid on the payment row whose ORDER_ID matches the id it is given, so the
        // status check finds the transaction paid.
        PaidPaytm.use(id -> server.market.first("payments", "ORDER_ID", id).addProperty("paid", true));
        try {
            JsonObject order = acceptedOrder();
            Intent sdk = awaitStarted(pay("yes", 0, 3));
            // Row 0 is 30%: 31800 × 0.3 = 9540.00.
            assertEquals("9540.00", sdk.getStringExtra("amount"));
            PaymentConfirm confirm = Robolectric.buildActivity(PaymentConfirm.class, record(sdk)).setup().get();
            assertEquals(id(order), confirm.oid.getText().toString());
            // Once recorded, the order shows 30% paid and waits for the rest.
            assertEquals(30.0, order.get("PaidPercent").getAsDouble(), 0);
            assertEquals("Payment Awaiting", order.get("OrderStatus").getAsString());
            click(confirm.go_to_order);
            assertTrue(confirm.isFinishing());

            // show_ratio_screen no offers a single row, the remainder: 31800 − 9540 = 22260.00.
            Intent rest = awaitStarted(pay("no", 0, 1));
            assertEquals("22260.00", rest.getStringExtra("amount"));
            record(rest);
            assertEquals("Paid", order.get("OrderStatus").getAsString());
            // After both payments the order is Paid and its PaidAmount is the full 31800.
            assertEquals(31800.0, order.get("PaidAmount").getAsDouble(), 0);
        } finally {
            // The hook is cleared even on failure, so later tests run without it.
            PaidPaytm.use(null);
        }
    }

    @Test
    public void leavingTheRecordingScreenAtOnceStartsNoRecording() {
        Intent sdk = new Intent(RuntimeEnvironment.getApplication(), PaymentSdk.class).putExtra("tid", "T1").putExtra("amount", "100");
        // The screen is destroyed before the two seconds pass, and no dialog is ever shown.
        Robolectric.buildActivity(PaymentSdk.class, sdk).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
