/*
 * Tests the help desk's three screens while logged in as user 3: the complaint list, the
 * new-complaint form and the chat thread, all backed by the stub server's complaints and
 * complaintchats tables. The static helpers row and text read list rows without relying on layout,
 * and other test classes import them. The tests check that a list row opens the chat with the
 * complaint's id and message, and that the form validates and stores a complaint with an optional
 * image. They also check that both the list and the chat fetch again on resume.
 */
package com.melmevik.com.help;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melmevik.com.MarketTest;
import com.melmevik.com.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import stubserver.Market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help desk: complaint list, new complaint form and chat. */
public class HelpDeskTest extends MarketTest {

    /** Row position of list, bound by the list's own adapter. */
    public static View row(RecyclerView list, int position) {
        // The holder is created and bound directly, so the row exists even when the RecyclerView
        // has laid out no children. The returned view is not attached to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Throws ClassCastException when id names a view that is not a TextView, and
     * NullPointerException when the row has no view with that id.
     */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsComplaintsAndOpensChatAndForm() {
        logIn("3");
        // Complaintid C1 is what the row shows and what the chat receives as tid; Message travels
        // as desc.
        server.market.table("complaints").add(Market.row("id", 1, "Complaintid", "C1", "userid", "3", "Orderid", "17",
                "Complainttype", "Damaged product", "Message", "Fan broken", "Createddate", Market.date(1700000000000L)));
        HelpDeskListActivity list = Robolectric.buildActivity(HelpDeskListActivity.class).setup().get();
        await(() -> list.complain_list.getAdapter() != null);
        View row = row(list.complain_list, 0);
        assertEquals("C1", text(row, R.id.id));
        assertEquals("Damaged product", text(row, R.id.issue));
        click(row);
        Intent chat = awaitStarted(list);
        assertEquals(HelpDeskChatActvity.class.getName(), chat.getComponent().getClassName());
        assertEquals("C1", chat.getStringExtra("tid"));
        assertEquals("Fan broken", chat.getStringExtra("desc"));
        click(list.add);
        assertEquals(AddNewComplaintActivity.class.getName(), awaitStarted(list).getComponent().getClassName());
    }

    @Test
    public void newComplaintWithImageIsStoredAndListedOnResume() {
        logIn("3");
        ActivityController<HelpDeskListActivity> list = Robolectric.buildActivity(HelpDeskListActivity.class).setup();
        // With no complaints stored yet, the list shows its empty view, which must later hide.
        await(() -> list.get().no_data.getVisibility() == View.VISIBLE);
        AddNewComplaintActivity form = Robolectric.buildActivity(AddNewComplaintActivity.class).setup().get();
        // The type spinner holds three choices, and position 2 is stored as Payment issue.
        await(() -> form.spinner_type.getCount() == 3);
        form.spinner_type.setSelection(2);
        form.order_id.setText("17");
        form.message.setText("Paid twice");
        click(form.complaint_image);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri image = Uri.parse("content://media/external/images/media/5");
        // The content resolver returns three bytes for this URI, so the form can read the picked
        // image. The pick result is then delivered as if the picker had returned it.
        shadowOf(form.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        click(form.submit);
        // Finishing signals that the submit reply arrived, so the stored row is read only after
        // it.
        await(form::isFinishing);
        JsonObject stored = server.market.first("complaints", "userid", "3");
        assertEquals("Payment issue", stored.get("Complainttype").getAsString());
        assertEquals("17", stored.get("Orderid").getAsString());
        assertEquals("complaint.jpg", stored.get("image").getAsString());
        // Pausing and resuming the list is what makes it fetch the new complaint.
        list.pause().resume();
        await(() -> list.get().complain_list.getAdapter() != null);
        assertEquals("Paid twice", text(row(list.get().complain_list, 0), R.id.desc));
        assertEquals(View.GONE, list.get().no_data.getVisibility());
    }

    @Test
    public void emptyOrderOrMessageIsRefusedAndImageIsOptional() {
        logIn("3");
        AddNewComplaintActivity form = Robolectric.buildActivity(AddNewComplaintActivity.class).setup().get();
        await(() -> form.spinner_type.getCount() == 3);
        click(form.submit);
        // The order id is checked before the message, so a blank form reports the order id first.
        assertEquals("Invalid Order Id", ShadowToast.getTextOfLatestToast());
        form.order_id.setText("17");
        click(form.submit);
        assertEquals("Invalid Message", ShadowToast.getTextOfLatestToast());
        assertTrue(server.market.table("complaints").isEmpty());
        form.message.setText("Late");
        click(form.submit);
        await(form::isFinishing);
        JsonObject stored = server.market.first("complaints", "userid", "3");
        // With the spinner left at its starting position, the stored type is Product not received.
        assertEquals("Product not received", stored.get("Complainttype").getAsString());
        // No image was picked, so the stored row has no image key at all.
        assertFalse(stored.has("image"));
    }

    @Test
    public void chatShowsThreadOldestFirstAndSendsMessage() {
        logIn("3");
        // Two messages in thread C1, the second with a later Createddate. Row 0 showing the first
        // one proves the thread is listed oldest first.
        server.market.table("complaintchats").add(Market.row("userid", "3", "Complaintno", "C1", "msg", "Fan broken again",
                "Createddate", Market.date(1700000000000L)));
        server.market.table("complaintchats").add(Market.row("userid", "9", "Complaintno", "C1", "msg", "Send a photo",
                "Createddate", Market.date(1700000100000L)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpDeskChatActvity.class).putExtra("tid", "C1");
        ActivityController<HelpDeskChatActvity> controller = Robolectric.buildActivity(HelpDeskChatActvity.class, intent).setup();
        HelpDeskChatActvity chat = controller.get();
        await(() -> chat.chat_list.getAdapter() != null);
        assertEquals("Fan broken again", text(row(chat.chat_list, 0), R.id.chat_msg));
        // A send with an empty field adds nothing: the count reaches 3 only after the one real
        // message, 2 stored plus 1.
        click(chat.ic_send_chat);
        chat.ed_chat.setText("Photo attached");
        click(chat.ic_send_chat);
        await(() -> chat.chat_list.getAdapter().getItemCount() == 3);
        assertEquals("Photo attached", text(row(chat.chat_list, 2), R.id.chat_msg));
        assertEquals("", chat.ed_chat.getText().toString());
        assertEquals(3, server.market.table("complaintchats").size());
        controller.pause();
        // A reply added while the chat is paused appears only after resume, taking the count to 4.
        server.market.table("complaintchats").add(Market.row("userid", "9", "Complaintno", "C1", "msg", "Thanks",
                "Createddate", Market.date(1700000200000L)));
        controller.resume();
        await(() -> chat.chat_list.getAdapter().getItemCount() == 4);
        controller.pause();
    }
}
