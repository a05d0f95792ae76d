/*
 * Drives the billing screen against the test server's market data and checks what it stores. With
 * same-as-shipping the cart becomes one order per seller and is emptied; with a typed address the
 * form is checked before saving; and picking a state with no cities clears the city choice, so
 * saving is refused.
 */
package com.melmevik.com.billing;

import com.google.gson.JsonObject;
import com.melmevik.com.myorders.MyOrdersActivity;
import com.melmevik.com.myorders.OrdersTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BillingActivityTest extends OrdersTest {

    @Test
    public void sameAsShippingTurnsTheCartIntoAnOrderPerSeller() {
        addToCart(BUYER, 1, 2);
        addToCart(BUYER, 3, 1);
        addToCart(BUYER, 2, 4);
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // Billing fields start disabled, so saving here uses the shipping address.
        assertFalse(billing.bill_name.isEnabled());
        click(billing.ll_save_shippping);
        assertEquals(MyOrdersActivity.class.getName(), awaitStarted(billing).getComponent().getClassName());
        assertTrue(billing.isFinishing());

        assertTrue(server.market.table("cart").isEmpty());
        List<JsonObject> orders = server.market.where("orders", "userid", BUYER);
        // Three cart lines from two sellers give two orders, asserted in seller order 1 then 2.
        assertEquals("[1, 2]", List.of(orders.get(0).get("SellerId").getAsInt(), orders.get(1).get("SellerId").getAsInt()).toString());
        // Seller 1's order holds two lines: 2 × 15900 + 4 × 6400 = 57400, compared with no
        // tolerance.
        assertEquals(2 * 15900 + 4 * 6400, orders.get(0).get("Amount").getAsDouble(), 0);
        assertEquals(2, server.market.where("orderlines", "OrderID", id(orders.get(0))).size());
        assertEquals("Pending", orders.get(1).get("OrderStatus").getAsString());
        assertEquals(1, server.market.where("notifications", "userid", "2").size());
    }

    @Test
    public void ownAddressIsValidatedThenSaved() {
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // Unticking same-as-shipping enables the billing fields for typing.
        click(billing.checkbox_same);
        assertTrue(billing.bill_name.isEnabled());
        billing.bill_name.setText("Ravi");
        billing.bill_mobile_number.setText("9800000007");
        billing.bill_email.setText("ravi@");
        click(billing.ll_save_shippping);
        // The first save stops at the email check, shown as an error on the email field.
        assertEquals("Invalid Email !", billing.bill_email.getError().toString());
        billing.bill_email.setText("ravi@parts.example");
        billing.bill_flat_no.setText("12 MG Road");
        billing.bill_landmark.setText("Temple");
        billing.bill_gst.setText("27ABCDE1234F1Z5");
        // The city spinner is filled from a server reply, so saving waits until it has a
        // selection; the city 201 stored below comes from it.
        await(() -> billing.bill_city.getSelectedItem() != null);
        click(billing.ll_save_shippping);
        await(() -> server.market.first("billingaddresses", "userid", BUYER) != null);
        JsonObject saved = server.market.first("billingaddresses", "userid", BUYER);
        // A typed billing address is stored with IssameAsShipping as the text no.
        assertEquals("no", saved.get("IssameAsShipping").getAsString());
        assertEquals("ravi@parts.example", saved.get("email").getAsString());
        assertEquals("201", saved.get("city").getAsString());
    }

    @Test
    public void aStateWithoutCitiesNeedsACityAgain() {
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        click(billing.checkbox_same);
        billing.bill_name.setText("Ravi");
        billing.bill_mobile_number.setText("9800000007");
        billing.bill_email.setText("ravi@parts.example");
        await(() -> billing.bill_city.getSelectedItem() != null);
        // The cities reply is replaced by an empty list, so the next state choice loads no cities.
        server.on("/melmevik.asmx/GetsubCategorylistForApp", request -> new ArrayList<>());
        // Selecting index 2 with animation off fires the state listener that reloads the cities.
        billing.bill_state.setSelection(2, false);
        // An empty city list leaves the spinner with no adapter once the loading dialog closes.
        await(() -> !ShadowDialog.getLatestDialog().isShowing() && billing.bill_city.getAdapter() == null);
        click(billing.ll_save_shippping);
        assertEquals("City can not be empty !", ShadowToast.getTextOfLatestToast());
    }
}
