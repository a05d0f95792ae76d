/*
 * Checks the data download screen. With a login it shows a progress dialog, fills each local table
 * and then opens the new dashboard; without one it shows a toast and opens login.
 */
package com.melmevik.com.melmevik;

import android.app.Activity;

import com.melmevik.com.MarketTest;
import com.melmevik.com.database.DatabaseHandler;
import com.melmevik.com.login.LoginActivity;
import com.melmevik.com.melmevik.activity.DownloadDataActivity;
import com.melmevik.com.newdashboard.NewMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DownloadDataActivityTest extends MarketTest {

    /**
     * Each of these twelve local tables is expected to hold two rows after a download.
     */
    private static final String[] TABLES = {"Products", "OeAllocation", "SeriesAllocation", "SpecificationAllocation",
            "Competitors", "ModelCategory", "assembly", "CategoryGroupAllocation", "customercare", "mycity",
            "subcategoryimage", "dictionary"};

    @Test
    public void loggedInFillsEveryTableThenGoesHome() {
        logIn("1");
        Activity activity = Robolectric.buildActivity(DownloadDataActivity.class).setup().get();
        // The dialog is checked right after setup, before waiting for the next screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(NewMainActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        DatabaseHandler db = new DatabaseHandler(activity);
        for (String table : TABLES) {
            // The table name is the assertion message, so a failure names the table whose count
            // differs.
            assertEquals(table, 2, db.GetTableRowsCount("select count(*) from " + table));
        }
    }

    @Test
    public void notLoggedInGoesToLogin() {
        Activity activity = Robolectric.buildActivity(DownloadDataActivity.class).setup().get();
        assertEquals("Please login first", ShadowToast.getTextOfLatestToast());
        // No wait here: the toast and the login intent come straight out of setup.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
