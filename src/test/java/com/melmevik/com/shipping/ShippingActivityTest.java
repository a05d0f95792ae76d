/*
 * Checks ShippingActivity for the buyer user against the stub server. Each test first stores an
 * address through ApiClient, then opens the screen and waits until the state and city spinners
 * show that address by name. The first test also checks the save validation and that saving starts
 * BillingActivity. The second covers the state list loading before the screen resumes.
 */
package com.melmevik.com.shipping;

import com.google.gson.JsonObject;
import com.melmevik.com.billing.BillingActivity;
import com.melmevik.com.myorders.OrdersTest;
import com.melmevik.com.retrofit.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ShippingActivityTest extends OrdersTest {

    @Test
    public void showsTheSavedAddressAndSavesItOnceNameAndFlatAreGiven() throws Exception {
        // Stores the buyer's address with city id "202" and landmark "Temple" before the screen
        // opens, so the screen has a saved address to load.
        ApiClient.getApiService().AddUpdateShippingAddress("", "", BUYER, "", "9800000007", "India", "202", "1", "", "Temple").execute();
        ShippingActivity shipping = Robolectric.buildActivity(ShippingActivity.class).setup().get();
        // The city spinner fills asynchronously, and id "202" must come out as "Pune" with the
        // state "Maharashtra".
        await(() -> shipping.ship_city.getSelectedItem() != null && shipping.ship_city.getSelectedItem().toString().equals("Pune"));
        assertEquals("Maharashtra", shipping.ship_state.getSelectedItem().toString());
        assertEquals("Temple", shipping.ship_landmark.getText().toString());

        // Name is checked before flat number, and neither failed save changes the stored row,
        // whose name stays "".
        click(shipping.ll_save_shippping);
        assertEquals("Name can not be blank", ShadowToast.getTextOfLatestToast());
        shipping.ship_name.setText("Ravi");
        click(shipping.ll_save_shippping);
        assertEquals("Flat/House no. can not be blank", ShadowToast.getTextOfLatestToast());
        assertEquals("", server.market.first("shippingaddresses", "userid", BUYER).get("name").getAsString());
        shipping.ship_flat_no.setText("12 MG Road");
        click(shipping.ll_save_shippping);
        // A successful save opens billing and stores the city as its id, not its name.
        assertEquals(BillingActivity.class.getName(), awaitStarted(shipping).getComponent().getClassName());
        JsonObject saved = server.market.first("shippingaddresses", "userid", BUYER);
        assertEquals("Ravi", saved.get("name").getAsString());
        assertEquals("202", saved.get("city").getAsString());
    }

    @Test
    public void statesLoadedBeforeTheAddressStillShowIt() throws Exception {
        ApiClient.getApiService().AddUpdateShippingAddress("", "", BUYER, "", "9800000007", "India", "204", "2", "", "Temple").execute();
        // Creates the activity only, then waits for the state list before starting and resuming
        // it. This covers states that arrive before the address, which must still end up selected
        // as "Karnataka" and "Mysuru".
        ActivityController<ShippingActivity> controller = Robolectric.buildActivity(ShippingActivity.class).create();
        ShippingActivity shipping = controller.get();
        await(() -> shipping.ship_state.getAdapter() != null);
        controller.start().postCreate(null).resume().visible();
        await(() -> "Mysuru".equals(String.valueOf(shipping.ship_city.getSelectedItem())));
        assertEquals("Karnataka", shipping.ship_state.getSelectedItem().toString());
    }
}
