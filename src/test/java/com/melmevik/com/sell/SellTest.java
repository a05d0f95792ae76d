package com.melmevik.com.sell;

import android.os.Looper;
import android.widget.Spinner;

import com.melmevik.com.MarketTest;

import static org.robolectric.Shadows.shadowOf;

/** The sell screens' tests: clicks and spinner picks. */
public abstract class SellTest extends MarketTest {

    /** Selects the entry named name once the spinner's list holds it. */
    protected static void pick(Spinner spinner, String name) {
        await(() -> position(spinner, name) >= 0);
        spinner.setSelection(position(spinner, name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int position(Spinner spinner, String name) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
