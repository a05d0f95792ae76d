/*
 * Walks the login flow for mobile 9800000001: LoginActivity starts OtpActivity, and the four OTP
 * boxes are filled with the code the server stored for that number. Tests cover a successful login
 * with its saved preferences and messaging topic, the resend countdown, and the refusal of short,
 * unknown or wrong input.
 */
package com.melmevik.com.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;
import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.newdashboard.NewMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LoginActivity, then OtpActivity with the code the server made. */
public class LoginTest extends AccountTest {

    /**
     * Box order matches digit order, so BOXES[0] takes the code's first character.
     */
    private static final int[] BOXES = {R.id.ed_otp_1, R.id.ed_otp_2, R.id.ed_otp_3, R.id.ed_otp_4};

    private OtpActivity otp;

    private Intent openOtp() {
        Intent started = login("9800000001");
        // The intent LoginActivity started carries the mobile, so OtpActivity is built from that
        // intent.
        otp = Robolectric.buildActivity(OtpActivity.class, started).setup().get();
        return started;
    }

    private void verify(String code) {
        // One character goes in each box; a code shorter than four characters makes substring
        // throw StringIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            type(otp, BOXES[i], code.substring(i, i + 1));
        }
        click(otp.findViewById(R.id.btn_verify_otp));
    }

    @Test
    public void knownNumberThenRightCodeLogsIn() {
        assertEquals("9800000001", openOtp().getStringExtra("mobile"));
        verify(code("9800000001"));
        assertEquals(NewMainActivity.class.getName(), awaitStarted(otp).getComponent().getClassName());
        // The four saved preferences, joined with bars, must match the user's id, name, email and
        // mobile.
        assertEquals("1|Ravi Sharma|ravi@parts.example|9800000001", Stream.of("uid", "uname", "uemail", "mobile")
                .map(key -> Utilities.getStringPref(otp, key, "pref")).collect(Collectors.joining("|")));
        assertEquals(1, Utilities.getIntPreference(otp, "is_login", "pref"));
        // Reads a private field named topics by reflection to check that login subscribed to
        // all_user.
        Set<String> topics = ReflectionHelpers.getField(FirebaseMessaging.getInstance(), "topics");
        assertTrue(topics.contains("all_user"));
    }

    @Test
    public void resendAfterCountdownMakesNewCode() {
        openOtp();
        Button resend = otp.findViewById(R.id.btn_sent_again);
        String first = code("9800000001");
        assertTrue(!resend.isEnabled() && text(otp, R.id.btn_sent_again).startsWith("Resend in "));
        // Thirty seconds of main-looper time runs the countdown out, and the label returns to
        // Resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Resend", text(otp, R.id.btn_sent_again));
        click(resend);
        // A new code must replace the first one on the server, and the button is disabled again
        // for a fresh countdown.
        await(() -> !code("9800000001").equals(first));
        assertFalse(resend.isEnabled());
    }

    @Test
    public void shortOrUnknownNumberIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Six digits fail the local check with a toast. Ten digits pass it, but the server does
        // not know the number, so a snackbar follows instead.
        type(login, R.id.edit_number, "980000");
        click(login.findViewById(R.id.btn_login));
        assertEquals("Invalid Mobile Number", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_number, "9999999999");
        click(login.findViewById(R.id.btn_login));
        await(() -> snack(login).equals(login.getString(R.string.invalid_mobile_number)));
    }

    @Test
    public void blankOrWrongCodeIsRefused() {
        openOtp();
        click(otp.findViewById(R.id.btn_verify_otp));
        assertEquals("This can't be blank", ((EditText) otp.findViewById(R.id.ed_otp_1)).getError().toString());
        verify("0000");
        await(() -> snack(otp).equals("Invalid OTP"));
        // With the verify endpoint answering an empty list, even the right code fails: the
        // progress dialog closes, the screen stays open and is_login reads -1.
        server.on("/melmevik.asmx/verifyotpforcustomerapp", request -> new ArrayList<>());
        verify(code("9800000001"));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(otp.isFinishing());
        assertEquals(-1, Utilities.getIntPreference(otp, "is_login", "pref"));
    }
}
