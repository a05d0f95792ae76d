package com.melmevik.com.myorders;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melmevik.com.MarketTest;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import stubserver.Market;


/** Base of the order screens' tests: a logged-in buyer, cart lines and orders placed from them. */
public abstract class OrdersTest extends MarketTest {

    protected static final String BUYER = "7";

    @Before
    public void logInBuyer() {
        logIn(BUYER);
        // Spinners select as on a device: setSelection(-1) is ignored, not reported as position -1.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void shadowSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Puts a product in a user's cart on this device, as AddtoCart leaves it. */
    protected void addToCart(String uid, int productid, int qty) {
        JsonObject product = server.market.first("products", "productid", "" + productid);
        JsonObject line = Market.row("userid", uid, "deviceid", Utilities.getAndroidId(RuntimeEnvironment.getApplication()),
                "productid", productid, "qty", qty);
        for (String key : new String[]{"SP", "Description", "img", "PartNo", "SellerId"}) {
            line.add(key, product.get(key));
        }
        server.market.table("cart").add(line);
    }

    /** Orders products (id, qty pairs) as the buyer; returns the order placed last. */
    protected JsonObject placeOrder(int... productsAndQtys) throws IOException {
        for (int i = 0; i < productsAndQtys.length; i += 2) {
            addToCart(BUYER, productsAndQtys[i], productsAndQtys[i + 1]);
        }
        ApiClient.getApiService().PlaceOrderWithoutPayment("", "", "", BUYER, "").execute();
        List<JsonObject> orders = server.market.table("orders");
        return orders.get(orders.size() - 1);
    }

    protected static String id(JsonObject order) {
        return order.get("OrderID").getAsString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
