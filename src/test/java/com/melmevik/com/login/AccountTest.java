package com.melmevik.com.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melmevik.com.MarketTest;
import com.melmevik.com.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Base of the account screen tests: clicks, the snackbar's text and signing in up to the OTP screen. */
public abstract class AccountTest extends MarketTest {

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar the activity shows, or "" when none shows. */
    protected static String snack(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }

    /** Types mobile into LoginActivity and returns the intent it starts (OtpActivity's). */
    protected static Intent login(String mobile) {
        // Granted beforehand, so that the screen starts no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_number, mobile);
        click(login.findViewById(R.id.btn_login));
        return awaitStarted(login);
    }

    /** The one-time code the server holds for mobile. */
    protected String code(String mobile) {
        return server.market.first("otps", "mobile", mobile).get("otp").getAsString();
    }
}
