/*
 * Checks that bank details submitted by a logged-in user are stored on the test server and come
 * back into the fields of a newly opened bank screen.
 */
package com.melmevik.com.bank;

import com.melmevik.com.R;
import com.melmevik.com.login.AccountTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class BankDetailsActivityTest extends AccountTest {

    @Test
    public void submitStoresTheDetailsShownNextTime() {
        logIn("2");
        BankDetailsActivity bank = Robolectric.buildActivity(BankDetailsActivity.class).setup().get();
        // The first load must finish, shown by its dialog closing, before the fields are typed
        // into.
        await(() -> !bank.pd.isShowing());
        type(bank, R.id.name, "Anita Rao");
        type(bank, R.id.number, "001122334455");
        type(bank, R.id.ifsc, "HDFC0000123");
        click(bank.findViewById(R.id.submit));
        await(bank::isFinishing);
        assertEquals("Details updated successfully !", ShadowToast.getTextOfLatestToast());

        BankDetailsActivity again = Robolectric.buildActivity(BankDetailsActivity.class).setup().get();
        // The second screen fills its fields from a later server reply, so the test waits for the
        // IFSC text before reading the others.
        await(() -> text(again, R.id.ifsc).equals("HDFC0000123"));
        assertEquals("Anita Rao|001122334455", text(again, R.id.name) + "|" + text(again, R.id.number));
    }
}
