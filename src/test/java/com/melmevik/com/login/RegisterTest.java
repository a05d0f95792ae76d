/*
 * Tests the two-step sign-up and its success path, which stores the user and opens the OTP screen.
 * Step one takes name, company, address, and a state and city chosen from server-filled dropdowns;
 * step two takes mobile and email. pick selects the way a user would, since only a dropdown choice
 * counts as a valid state or city. The two signUp overloads let a test build step two once and
 * then retry on the same instance.
 */
package com.melmevik.com.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;

import com.google.gson.JsonObject;
import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AccountTest {

    /** Picks the entry named name from the field's server-filled dropdown, as a user does. */
    private static void pick(AutoCompleteTextView field, String name) {
        await(() -> field.getAdapter() != null);
        field.showDropDown();
        // Idling lets the shown popup settle before its items are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            // A matching entry is clicked through the private mPopup field so the field's item
            // listener fires. The loop has no break, so every matching entry is clicked.
            if (field.getAdapter().getItem(i).toString().equals(name)) {
                ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).performItemClick(i);
            }
        }
        // Fails when no entry equals name.
        assertEquals(name, field.getText().toString());
    }

    /** Fills step one, picking a state and one of its cities; returns the intent of step two. */
    private static Intent stepOne() {
        RegisterActivityOne one = Robolectric.buildActivity(RegisterActivityOne.class).setup().get();
        type(one, R.id.sign_name, "Mohan Das");
        type(one, R.id.sign_company_name, "Das Motors");
        type(one, R.id.sign_address, "7 Lake Road");
        pick(one.findViewById(R.id.sign_state), "Karnataka");
        pick(one.findViewById(R.id.sign_city), "Mysuru");
        click(one.findViewById(R.id.btn_sign_up));
        return awaitStarted(one);
    }

    private static RegsterActivityTwo signUp(Intent intent, String mobile, String email) {
        return signUp(Robolectric.buildActivity(RegsterActivityTwo.class, intent).setup().get(), mobile, email);
    }

    private static RegsterActivityTwo signUp(RegsterActivityTwo two, String mobile, String email) {
        type(two, R.id.sign_mobile, mobile);
        type(two, R.id.sign_email, email);
        click(two.findViewById(R.id.btn_sign_up));
        return two;
    }

    @Test
    public void signupStoresUserAndOpensOtp() {
        RegsterActivityTwo two = signUp(stepOne(), "9811111111", "mohan@das.example");
        Intent otp = awaitStarted(two);
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("9811111111", otp.getStringExtra("mobile"));
        JsonObject user = server.market.first("users", "mobile", "9811111111");
        // State and city are stored as ids, 2 and 204, while the city preference keeps the name
        // Mysuru.
        assertEquals("Mohan Das 2 204", user.get("name").getAsString() + " " + user.get("state").getAsString()
                + " " + user.get("city").getAsString());
        assertEquals("Mysuru", Utilities.getStringPref(two, "city", "pref"));
        // The generated code is four characters long, matching the four OTP boxes.
        assertEquals(4, code("9811111111").length());
    }

    @Test
    public void registeredMobileIsRefused() {
        // Step two is built from an empty intent, so it has no step-one extras, and the mobile
        // already belongs to a stored user.
        RegsterActivityTwo two = signUp(new Intent(), "9800000002", "anita@coolair.example");
        await(() -> snack(two).equals(two.getString(R.string.mobile_already_registered)));
        // The user count stays at 2, so nothing was added.
        assertEquals(2, server.market.table("users").size());
    }

    @Test
    public void eachStepNamesTheFirstInvalidField() {
        RegisterActivityOne one = Robolectric.buildActivity(RegisterActivityOne.class).setup().get();
        int[] fields = {R.id.sign_name, R.id.sign_company_name, R.id.sign_address};
        String[] errors = {"Invalid Name", "Invalid Company Name", "Invalid Address", "Invalid State"};
        // Four clicks cover three fields: each click reports the first empty field, which is then
        // filled with x. The fourth click has no field left to fill and reports the state.
        for (int i = 0; i < errors.length; i++) {
            click(one.findViewById(R.id.btn_sign_up));
            assertEquals(errors[i], ShadowToast.getTextOfLatestToast());
            if (i < fields.length) {
                type(one, fields[i], "x");
            }
        }
        AutoCompleteTextView state = one.findViewById(R.id.sign_state);
        AutoCompleteTextView city = one.findViewById(R.id.sign_city);
        // setText with filtering off puts the names in the fields without a dropdown choice, so
        // the click starts nothing.
        state.setText("Karnataka", false);
        city.setText("Mysuru", false);
        click(one.findViewById(R.id.btn_sign_up));
        assertNull(shadowOf(one).getNextStartedActivity());
        pick(state, "Karnataka");
        pick(city, "Mysuru");
        // Choosing a different state clears the city already chosen.
        pick(state, "Gujarat");
        assertEquals("", city.getText().toString());
        click(one.findViewById(R.id.btn_sign_up));
        assertEquals("Invalid City", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());
        // Step two checks the mobile before the email: five digits fail first, then a valid mobile
        // with an incomplete email fails.
        RegsterActivityTwo two = signUp(new Intent(), "98111", "");
        assertEquals("Invalid Mobile Number", ShadowToast.getTextOfLatestToast());
        signUp(two, "9811111111", "mohan@");
        assertEquals("Invalid E-mail address", ShadowToast.getTextOfLatestToast());
    }
}
