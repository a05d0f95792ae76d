/*
 * Checks that the gallery screen shows gallery entries and product images together in one grid of
 * six cells. Titles are read through rows bound by HelpDeskTest's helpers.
 */
package com.melmevik.com.gallery;

import android.support.v7.widget.GridLayoutManager;

import com.melmevik.com.MarketTest;
import com.melmevik.com.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.melmevik.com.help.HelpDeskTest.row;
import static com.melmevik.com.help.HelpDeskTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The gallery screen. */
public class GalleryActivityTest extends MarketTest {

    @Test
    public void showsGalleryAndProductImagesInAGrid() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        await(() -> activity.gallery_list.getAdapter() != null);
        assertTrue(activity.gallery_list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(6, activity.gallery_list.getAdapter().getItemCount());
        // Position 0 holds a gallery title and position 2 a product name, so both sources feed the
        // same adapter.
        assertEquals("Our warehouse", text(row(activity.gallery_list, 0), R.id.gallery_title));
        assertEquals("AC compressor 12V", text(row(activity.gallery_list, 2), R.id.gallery_title));
    }
}
