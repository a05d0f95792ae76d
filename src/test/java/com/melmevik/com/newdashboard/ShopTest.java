/*
 * Shared helpers for the shop screen tests, built on MarketTest's stub server. idle() runs the
 * main looper's pending work, and opens() and row() rely on it so that clicks and layouts have
 * taken effect before they read results. addProduct clones a stored product into the server's
 * products table.
 */
package com.melmevik.com.newdashboard;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melmevik.com.MarketTest;

import stubserver.Market;

import static org.robolectric.Shadows.shadowOf;

/** Base of the shop screens' tests: clicks, texts, list rows and extra products. */
public abstract class ShopTest extends MarketTest {

    protected static void idle() {
        // Runs every task already queued on the main looper, such as work posted by a click or a
        // RecyclerView layout pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String opens(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each call to opens() reads only
        // the activity its own click started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static View row(RecyclerView list, int position) {
        // The list is laid out first; without that, findViewHolderForAdapterPosition has no holder
        // to return for the position.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds a copy of product from as product id, with key set to value. */
    protected void addProduct(int from, int id, String key, Object value) {
        // deepCopy keeps the new product from sharing JSON objects with the source row, so
        // changing it leaves product from as it was.
        JsonObject product = server.market.first("products", "productid", String.valueOf(from)).deepCopy();
        product.addProperty("productid", id);
        // Market.row turns the plain value into a JSON element, so one helper can take strings and
        // numbers alike.
        product.add(key, Market.row(key, value).get(key));
        server.market.table("products").add(product);
    }
}
