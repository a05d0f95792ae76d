/*
 * Checks the notifications screen for user 3. The first test seeds notifications for two users on
 * the stub server and expects only user 3's, newest first; the second expects the no-data text
 * when there are none. The rows are read with HelpDeskTest's row and text helpers.
 */
package com.melmevik.com.notify;

import android.view.View;

import com.melmevik.com.MarketTest;
import com.melmevik.com.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.melmevik.com.help.HelpDeskTest.row;
import static com.melmevik.com.help.HelpDeskTest.text;
import static org.junit.Assert.assertEquals;

/** The notifications screen. */
public class NotifyActivityTest extends MarketTest {

    @Test
    public void showsOwnNotificationsNewestFirst() {
        // The three notifications are added in order; two belong to user 3 and one to user 4.
        server.market.notify("3", "Order placed", "Order 17 placed");
        server.market.notify("4", "Order placed", "Order 18 placed");
        server.market.notify("3", "Order accepted", "Order 17 accepted");
        logIn("3");
        NotifyActivity activity = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        await(() -> activity.notify_list.getAdapter() != null);
        // User 4's notification is left out, so only two rows remain.
        assertEquals(2, activity.notify_list.getAdapter().getItemCount());
        // The notification added last comes first, and the first one added is in row 1.
        assertEquals("Order accepted", text(row(activity.notify_list, 0), R.id.title));
        assertEquals("Order 17 placed", text(row(activity.notify_list, 1), R.id.message));
    }

    @Test
    public void noNotificationsShowsNoDataText() {
        logIn("3");
        NotifyActivity activity = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        // With nothing to show, the screen makes the no-data text visible and hides the list.
        await(() -> activity.no_data.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.notify_list.getVisibility());
    }
}
