/*
 * Checks the profile screens for user 2. UserProfileActivity loads and shows the profile. Its edit
 * menu item starts UpdateProfileActivity with the loaded profile as a serializable model. Saving a
 * new city and company name finishes the editor, and pausing and resuming the profile screen shows
 * the new values. A second test leaves the profile screen while it is still loading.
 */
package com.melmevik.com.profile;

import android.content.Intent;
import android.widget.Spinner;

import com.melmevik.com.R;
import com.melmevik.com.login.AccountTest;
import com.melmevik.com.profile.model.UserProfileModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AccountTest {

    private static String selected(UpdateProfileActivity update, int id) {
        // String.valueOf turns a missing selection into the text null, so the awaits below keep
        // polling instead of throwing.
        return String.valueOf(((Spinner) update.findViewById(id)).getSelectedItem());
    }

    @Test
    public void profileShowsAndEditsTheUser() {
        logIn("2");
        ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class).setup();
        UserProfileActivity profile = controller.get();
        await(() -> text(profile, R.id.user_profile_name).equals("Anita Rao"));
        assertEquals("Karnataka|Bengaluru", text(profile, R.id.state) + "|" + text(profile, R.id.city));

        shadowOf(profile).clickMenuItem(R.id.action_edit_profile);
        // The editor receives the profile already loaded, not an id to fetch again.
        Intent edit = awaitStarted(profile);
        assertEquals("Anita Rao", ((UserProfileModel) edit.getSerializableExtra("model")).getName());

        UpdateProfileActivity update = Robolectric.buildActivity(UpdateProfileActivity.class, edit).setup().get();
        // The city spinner fills only after the cities for the state load, so the state is checked
        // once the city shows Bengaluru.
        await(() -> selected(update, R.id.profile_city).equals("Bengaluru"));
        assertEquals("Karnataka", selected(update, R.id.profile_state));
        ((Spinner) update.findViewById(R.id.profile_city)).setSelection(1);
        type(update, R.id.profile_company_name, "Rao Cooling");
        click(update.findViewById(R.id.save_profile));
        await(update::isFinishing);
        assertEquals("Profile Updated", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the profile screen load again, which shows the saved company
        // and Mysuru, the city at index 1.
        controller.pause().resume();
        await(() -> text(profile, R.id.user_company).equals("Rao Cooling"));
        assertEquals("Karnataka|Mysuru", text(profile, R.id.state) + "|" + text(profile, R.id.city));
    }

    @Test
    public void leavingWhileTheProfileLoadsClosesTheDialog() {
        logIn("2");
        // leaveWhileLoading is the shared MarketTest check for leaving while the profile request
        // is still open.
        leaveWhileLoading(UserProfileActivity.class, "/melmevik.asmx/GetMyProfileForcustomerapp");
    }
}
