/*
 * Checks the sell form AddNewProductActvity against the stub market server. Each test fills the
 * required fields through filledForm and then publishes, and the result is read back from the
 * server's "products" and "productimages" tables. The tests cover a full publish, the cap on
 * picked images with one removed before sending, and the checks that block a publish.
 */
package com.melmevik.com.sell;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melmevik.com.R;
import com.melmevik.com.sell.adapter.ImageAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddNewProductActvityTest extends SellTest {

    /** The form of user 1, filled as far as the required fields, policy unticked. */
    private AddNewProductActvity filledForm() {
        // Logs in before the activity is built, and the published row is later expected to carry
        // SellerId "1".
        logIn("1");
        AddNewProductActvity form = Robolectric.buildActivity(AddNewProductActvity.class).setup().get();
        // The picks go in order because each one waits until its name is in the spinner's list,
        // and a later list can depend on the earlier choice.
        pick(form.spinner_category, "Compressor");
        pick(form.spinner_make, "Tata");
        pick(form.spinner_model, "Nexon");
        // Waits for the HSN codes to arrive so that the dialog opened next has rows to show.
        await(() -> !form.hsnList.isEmpty());
        click(form.select_hsn);
        RecyclerView hsn = ShadowDialog.getLatestDialog().findViewById(R.id.hsn_list);
        // The dialog's list lays out its rows later, so the test waits until all three exist
        // before clicking the first.
        await(() -> hsn.getChildCount() == 3);
        click(hsn.getChildAt(0));
        form.dc.setText("Evaporator coil");
        form.qty.setText("10");
        form.mrp.setText("900");
        form.offer_price.setText("850");
        form.moq.setText("2");
        return form;
    }

    private JsonObject lastProduct() {
        // Rows are appended, so the last one is the product added most recently.
        List<JsonObject> products = server.market.table("products");
        return products.get(products.size() - 1);
    }

    @Test
    public void publishesTheFormAsANewProductOfTheUser() {
        AddNewProductActvity form = filledForm();
        // The first HSN row shows as its code followed by a percentage in brackets.
        assertEquals("8414 (18%)", form.tv_hsn.getText().toString());
        // The commission text is filled in asynchronously, so the test polls until it matches.
        await(() -> form.commision.getText().toString().equals("Commission: 5%"));
        click(form.terms);
        // The terms open in the support-library AlertDialog, and its message must equal the TNC
        // text of the first "tnc" row.
        await(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        TextView terms = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(server.market.table("tnc").get(0).get("TNC").getAsString(), terms.getText().toString());

        click(form.policy);
        click(form.publish);
        // Publishing finishes the activity, and that is the signal that the server has stored the
        // row.
        await(form::isFinishing);
        JsonObject product = lastProduct();
        // The new product is expected to get id 5.
        assertEquals(5, product.get("productid").getAsInt());
        assertEquals("1", product.get("SellerId").getAsString());
        // Joins names and ids into one string, so a single assertion checks all of them, for
        // example "Compressor/11".
        assertEquals("Compressor/11 Tata/101 Nexon/301 8414", product.get("Category").getAsString() + "/" + product.get("categoryid")
                + " " + product.get("Make").getAsString() + "/" + product.get("makeid") + " " + product.get("Model").getAsString()
                + "/" + product.get("modelid") + " " + product.get("hsn").getAsString());
        // The new product is stored with Status "A", which marks it active.
        assertEquals("Evaporator coil 10 900 850 2 A", product.get("Description").getAsString() + " " + product.get("Inventory") + " "
                + product.get("MRP") + " " + product.get("SP") + " " + product.get("MOQ") + " " + product.get("Status").getAsString());
    }

    @Test
    public void keepsUpToFourPickedImagesAndSendsThoseLeft() throws Exception {
        AddNewProductActvity form = filledForm();
        click(form.upload_iv);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        // Makes five temporary files, each holding one byte equal to its index. The first file
        // starts the ClipData and the rest are added as items, which is how a multi-pick result
        // arrives.
        for (int i = 1; i <= 5; i++) {
            File image = File.createTempFile("part" + i + "-", ".jpg");
            Files.write(image.toPath(), new byte[]{(byte) i});
            Uri uri = Uri.fromFile(image);
            if (picked.getClipData() == null) {
                picked.setClipData(ClipData.newRawUri("images", uri));
            } else {
                picked.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        // All five picks are delivered, but only four are kept and the fourth image slot is shown.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(View.VISIBLE, form.ll_bg4.getVisibility());
        assertEquals(4, form.files.size());

        // Deleting the first image hides the fourth slot and leaves three files. Those that remain
        // move up, so image1 comes from part2 and image3 from part4.
        click(form.delete_img1);
        assertEquals(View.GONE, form.ll_bg4.getVisibility());
        click(form.policy);
        click(form.publish);
        await(form::isFinishing);
        JsonObject product = lastProduct();
        assertTrue(product.get("image1").getAsString().startsWith("part2-"));
        assertTrue(product.get("image3").getAsString().startsWith("part4-"));
        // The product's cover "img" is the same as its first image.
        assertEquals(product.get("image1"), product.get("img"));
        List<JsonObject> images = server.market.table("productimages");
        // One "productimages" row is stored for each of the three images sent.
        assertEquals(3, images.size());
        assertEquals("Ag==", images.get(0).get("data").getAsString());

        // Builds an ImageAdapter directly over the form's remaining files. Clicking the cross on
        // row 0 must remove that file from form.files, so its size goes from 3 to 2.
        ImageAdapter adapter = new ImageAdapter(form, form.files.toArray(new String[0]));
        ImageAdapter.MyViewHolder row = adapter.createViewHolder(new FrameLayout(form), 0);
        adapter.bindViewHolder(row, 0);
        click(row.cross_pdf);
        assertEquals(2, form.files.size());
    }

    @Test
    public void publishNeedsThePolicyAndTheRequiredFields() {
        AddNewProductActvity form = filledForm();
        // With every field filled but the policy unticked, the only feedback is a toast.
        click(form.publish);
        assertEquals("Please accept the terms and privacy policy !", ShadowToast.getTextOfLatestToast());
        click(form.policy);
        // An empty MRP is reported as an error on the field itself.
        form.mrp.setText("");
        click(form.publish);
        assertEquals("MRP can not be empty !", form.mrp.getError().toString());
        // MRP is still empty here, yet the expected toast is the Make message.
        pick(form.spinner_make, "Select...");
        click(form.publish);
        assertEquals("Make can not be empty !", ShadowToast.getTextOfLatestToast());
        // None of the blocked attempts added a row, so the products table keeps its 4 rows.
        assertEquals(4, server.market.table("products").size());
    }
}
