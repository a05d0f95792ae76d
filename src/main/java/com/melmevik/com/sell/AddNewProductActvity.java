/*
 * Form for putting a new product up for sale: category, make and model, prices and stock, part
 * numbers, HSN code, up to four images and the terms to accept before publishing. Reached from
 * the dashboard's sell row with no extras.
 */
package com.melmevik.com.sell;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.buyproduct.model.CategoryModel;
import com.melmevik.com.buyproduct.model.MakeModel;
import com.melmevik.com.buyproduct.model.ModelModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.common.model.CommisionModel;
import com.melmevik.com.common.model.HsnModel;
import com.melmevik.com.common.model.TncModel;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.sell.adapter.HsnAdapter;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ButterKnife binds the views after setContentView(layout()). The three spinners' listeners keep
 * the chosen ids as strings, loadForm fills the spinners and the HSN list from the server, and
 * publish checks the form and uploads it as a multipart request. layout, loadForm and publish are
 * overridable, and the protected names let a subclass preselect an existing product's entries.
 */
public class AddNewProductActvity extends AppCompatActivity {

    /**
     * Request code for the image picker; onActivityResult handles only results that carry it.
     */
    private static final int PICK_IMAGES = 1;

    /**
     * ButterKnife writes these fields directly, so they must not be private, and the layout
     * returned by layout() must contain every one of these ids, or binding throws.
     */
    @BindView(R.id.spinner_category)
    public Spinner spinner_category;
    @BindView(R.id.spinner_make)
    public Spinner spinner_make;
    @BindView(R.id.spinner_model)
    public Spinner spinner_model;
    @BindView(R.id.spinner_hsn)
    public Spinner spinner_hsn;
    @BindView(R.id.qty)
    public EditText qty;
    @BindView(R.id.mrp)
    public EditText mrp;
    @BindView(R.id.offer_price)
    public EditText offer_price;
    @BindView(R.id.moq)
    public EditText moq;
    @BindView(R.id.tc)
    public EditText tc;
    @BindView(R.id.partno)
    public EditText partno;
    @BindView(R.id.oenum)
    public EditText oenum;
    @BindView(R.id.dc)
    public EditText dc;
    @BindView(R.id.brand)
    public EditText brand;
    @BindView(R.id.upload_iv)
    public ImageView upload_iv;
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.img3)
    public ImageView img3;
    @BindView(R.id.img4)
    public ImageView img4;
    @BindView(R.id.delete_img1)
    public ImageView delete_img1;
    @BindView(R.id.delete_img2)
    public ImageView delete_img2;
    @BindView(R.id.delete_img3)
    public ImageView delete_img3;
    @BindView(R.id.delete_img4)
    public ImageView delete_img4;
    @BindView(R.id.ll_bg1)
    public FrameLayout ll_bg1;
    @BindView(R.id.ll_bg2)
    public FrameLayout ll_bg2;
    @BindView(R.id.ll_bg3)
    public FrameLayout ll_bg3;
    @BindView(R.id.ll_bg4)
    public FrameLayout ll_bg4;
    @BindView(R.id.policy)
    public CheckBox policy;
    @BindView(R.id.terms)
    public TextView terms;
    @BindView(R.id.privacy)
    public TextView privacy;
    @BindView(R.id.commision)
    public TextView commision;
    @BindView(R.id.tv_hsn)
    public TextView tv_hsn;
    @BindView(R.id.select_hsn)
    public LinearLayout select_hsn;
    @BindView(R.id.parent_relative)
    public RelativeLayout parent_relative;
    @BindView(R.id.publish)
    public Button publish;

    /**
     * Shared by the terms dialog and the publish upload; the list loads in loadForm run without
     * it.
     */
    protected ProgressDialog pd;
    /**
     * "0" is the id of each spinner's "Select..." entry, so it means nothing is chosen; for HSN an
     * empty string means no code has been picked yet, and publish checks both.
     */
    String selectedCategoryId = "0", selectedMakeId = "0", selectedModelId = "0", selectedHsnId = "";
    /** Names the spinners and the HSN code start on once their lists arrive (the edit form's product). */
    protected String categoryName, makeName, modelName, hsnCode;
    /**
     * Replaced as a whole when the HSN reply arrives, so the HSN dialog shows an empty list if
     * opened before that.
     */
    List<HsnModel> hsnList = new ArrayList<>();
    /** The picked images' uris, at most four, shown in img1..img4. */
    List<String> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from an overridable method, so a subclass can use another layout as
        // long as it has the same ids.
        setContentView(layout());
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        pd = new ProgressDialog(this);
        // The dialog is not cancelable, so only the request callbacks close it.
        pd.setCancelable(false);

        spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the "Select..." entry again sets the id back to "0", which publish
                // rejects.
                selectedCategoryId = String.valueOf(((CategoryModel) parent.getSelectedItem()).getID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_make.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a make with id 7, for example, sets selectedMakeId to "7", resets the
                // model to "0" and requests the models of make 7.
                selectedMakeId = String.valueOf(((MakeModel) parent.getSelectedItem()).getID());
                selectedModelId = "0";
                // The model spinner is cleared first, so the models of a previous make cannot stay
                // selectable while the new list loads.
                spinner_model.setAdapter(null);
                // For the "Select..." make no models are requested, so the model spinner stays
                // empty and publish stops at "Make can not be empty".
                if (!selectedMakeId.equals("0")) {
                    ApiClient.getApiService().GetModellistForApp("YOUR_API_KEY", "YOUR_API_SECRET", selectedMakeId)
                            .enqueue(fill(spinner_model, new ModelModel(0, "model", "Select..."), modelName));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_model.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs again when fill sets a new adapter or a preselection, so the id always
                // follows the visible entry.
                selectedModelId = String.valueOf(((ModelModel) parent.getSelectedItem()).getID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Offline, loadForm is skipped, so the spinners stay empty and no commission or HSN list
        // appears.
        if (Utilities.isNetworkAvailable(this)) {
            loadForm();
        } else {
            Utilities.showSnackBar(parent_relative, this, getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    /**
     * Overridable layout id, used in onCreate before binding.
     */
    protected int layout() {
        return R.layout.activity_add_new_product;
    }

    /** Fetches the lists the form picks from and the commission. */
    protected void loadForm() {
        // The category, make, commission and HSN requests are sent together and may answer in any
        // order, because each fills its own view.
        ApiClient.getApiService().GetCategorylistForApp("YOUR_API_KEY", "YOUR_API_SECRET", "category")
                .enqueue(fill(spinner_category, new CategoryModel(0, "Select..."), categoryName));
        ApiClient.getApiService().GetsubCategorylistForApp("YOUR_API_KEY", "YOUR_API_SECRET", "0")
                .enqueue(fill(spinner_make, new MakeModel(0, "make", "Select..."), makeName));
        callCommisionApi();
        callHsnApi();
    }

    /**
     * A reply's handler that puts first and the list the reply brings into spinner, on the entry
     * named name if there is one.
     */
    private <T> Callback<List<T>> fill(final Spinner spinner, final T first, final String name) {
        // The placeholder goes first, so index 0 is always the "Select..." entry with id 0.
        return new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                if (response.isSuccessful()) {
                    List<T> list = new ArrayList<>();
                    list.add(first);
                    // The reply's items follow the placeholder in the order the server sent them.
                    list.addAll(response.body());
                    spinner.setAdapter(new ArrayAdapter<>(AddNewProductActvity.this, android.R.layout.simple_spinner_dropdown_item, list));
                    // Entries are matched by toString() against name; with [Select..., A, B] and
                    // name "B" the selection moves to index 2, if several match the last one wins,
                    // and a null name matches nothing and leaves index 0.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).toString().equals(name)) {
                            spinner.setSelection(i);
                        }
                    }
                } else {
                    // On a non-2xx reply the spinner keeps its old adapter, or none, and only the
                    // snackbar appears.
                    Utilities.showSnackBar(parent_relative, AddNewProductActvity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
                Utilities.showSnackBar(parent_relative, AddNewProductActvity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        };
    }

    private void callCommisionApi() {
        ApiClient.getApiService().getCommision("YOUR_API_KEY", "YOUR_API_SECRET").enqueue(new Callback<List<CommisionModel>>() {
            @Override
            public void onResponse(Call<List<CommisionModel>> call, Response<List<CommisionModel>> response) {
                if (response.isSuccessful()) {
                    // Only the first element is read, so a commission of 5 shows as "Commission:
                    // 5%".
                    commision.setText("Commission: " + response.body().get(0).getCommision() + "%");
                } else {
                    Utilities.showSnackBar(parent_relative, AddNewProductActvity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<CommisionModel>> call, Throwable t) {
                Utilities.showSnackBar(parent_relative, AddNewProductActvity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    private void callHsnApi() {
        ApiClient.getApiService().GetAllHSN("YOUR_API_KEY", "YOUR_API_SECRET").enqueue(new Callback<List<HsnModel>>() {
            @Override
            public void onResponse(Call<List<HsnModel>> call, Response<List<HsnModel>> response) {
                if (response.isSuccessful()) {
                    // The reply replaces the list the HSN dialog uses.
                    hsnList = response.body();
                    for (HsnModel hsn : hsnList) {
                        // Preselects the code named by hsnCode, for example "1234 (18%)"; with
                        // hsnCode null nothing matches, so a new product starts with no HSN.
                        if (hsn.getHSN().equals(hsnCode)) {
                            selectedHSNCode(String.valueOf(hsn.getID()), hsn.getHSN() + " (" + hsn.getValue() + "%)");
                        }
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, AddNewProductActvity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<HsnModel>> call, Throwable t) {
                Utilities.showSnackBar(parent_relative, AddNewProductActvity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    /** Shows the terms from GetTNC in a dialog under title. */
    private void callTncApi(final String title) {
        // Offline, it returns before the dialog is shown, so no progress dialog is left open.
        if (!Utilities.isNetworkAvailable(this)) {
            Utilities.showSnackBar(parent_relative, this, getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            return;
        }
        pd.setMessage(getString(R.string.please_wait));
        pd.show();
        ApiClient.getApiService().GetTNC("YOUR_API_KEY", "YOUR_API_SECRET").enqueue(new Callback<List<TncModel>>() {
            @Override
            public void onResponse(Call<List<TncModel>> call, Response<List<TncModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    // Both the terms and the privacy links show the first element's TNC text; only
                    // the title differs.
                    new AlertDialog.Builder(AddNewProductActvity.this).setTitle(title)
                            .setMessage(response.body().get(0).getTNC())
                            .setPositiveButton(android.R.string.ok, null).show();
                } else {
                    Utilities.showSnackBar(parent_relative, AddNewProductActvity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<TncModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, AddNewProductActvity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    @OnClick(R.id.upload_iv)
    public void uploadClicked() {
        // EXTRA_ALLOW_MULTIPLE asks the picker for several images; pickers that ignore it return
        // one uri in getData.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, PICK_IMAGES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result with another request code changes nothing.
        if (requestCode == PICK_IMAGES && resultCode == RESULT_OK && data != null) {
            // Multiple picks arrive as ClipData and a single pick as getData, so both paths end in
            // addImage.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    addImage(data.getClipData().getItemAt(i).getUri());
                }
            } else {
                addImage(data.getData());
            }
            // Redrawn once after all picks have been added, not once per image.
            showImages();
        }
    }

    private void addImage(Uri uri) {
        // At most four images are kept: with three already picked and two more chosen, only the
        // first of the two is added and the rest are dropped without a message.
        if (uri != null && files.size() < 4) {
            files.add(uri.toString());
        }
    }

    /** Shows the picked images in img1..img4 and hides the frames left over. */
    private void showImages() {
        FrameLayout[] frames = {ll_bg1, ll_bg2, ll_bg3, ll_bg4};
        ImageView[] images = {img1, img2, img3, img4};
        // Frames at index size and above are hidden, so removing an image also hides its now-empty
        // slot.
        for (int i = 0; i < 4; i++) {
            frames[i].setVisibility(i < files.size() ? View.VISIBLE : View.GONE);
            if (i < files.size()) {
                // Each uri string is parsed back into a Uri for Picasso, with the placeholder
                // shown until it loads.
                Picasso.with(this).load(Uri.parse(files.get(i))).placeholder(R.drawable.placeholder_big).into(images[i]);
            }
        }
    }

    @OnClick(R.id.terms)
    void termsClicked() {
        callTncApi("Terms");
    }

    @OnClick(R.id.privacy)
    void privacyClicked() {
        callTncApi("Privacy Policy");
    }

    @OnClick(R.id.publish)
    void onpublishclicked() {
        // The policy checkbox is checked before any field, so an unticked box hides every other
        // error.
        if (!policy.isChecked()) {
            Toast.makeText(this, "Please accept the terms and privacy policy !", Toast.LENGTH_SHORT).show();
        } else {
            // "0" marks a new product, and the seller is the stored "uid".
            publish("0", Utilities.getStringPref(this, "uid", "pref"));
        }
    }

    /**
     * Checks the fields the server needs, top to bottom, and sends the form as product id (a new
     * one for "0") of seller sellerId; closes on "success".
     */
    protected void publish(String id, String sellerId) {
        // Checks run in this order and stop at the first failure, so only one message shows at a
        // time. Spinners and HSN get a Toast, the text fields an inline error, and only emptiness
        // is tested, not whether the numbers are valid.
        if (selectedCategoryId.equals("0")) {
            Toast.makeText(this, "Category can not be empty !", Toast.LENGTH_SHORT).show();
        } else if (selectedMakeId.equals("0")) {
            Toast.makeText(this, "Make can not be empty !", Toast.LENGTH_SHORT).show();
        } else if (selectedModelId.equals("0")) {
            Toast.makeText(this, "Model can not be empty !", Toast.LENGTH_SHORT).show();
        } else if (dc.getText().toString().length() < 1) {
            dc.setError("Description can not be empty !");
        } else if (selectedHsnId.isEmpty()) {
            Toast.makeText(this, "HSN can not be empty !", Toast.LENGTH_SHORT).show();
        } else if (qty.getText().toString().length() < 1) {
            qty.setError("Quantity can not be empty !");
        } else if (mrp.getText().toString().length() < 1) {
            mrp.setError("MRP can not be empty !");
        } else if (offer_price.getText().toString().length() < 1) {
            offer_price.setError("Selling price can not be empty !");
        } else if (moq.getText().toString().length() < 1) {
            moq.setError("Minimum order quantity can not be empty !");
        } else if (Utilities.isNetworkAvailable(this)) {
            callAddProductApi(id, sellerId);
        } else {
            Utilities.showSnackBar(parent_relative, this, getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    private void callAddProductApi(String id, String sellerId) {
        // One slot per image; slots beyond the picked count stay null, and each part is named
        // image1 to image4 by its index.
        MultipartBody.Part[] images = new MultipartBody.Part[4];
        try {
            for (int i = 0; i < files.size(); i++) {
                Uri uri = Uri.parse(files.get(i));
                // Each image is read fully into memory, and try-with-resources closes the stream
                // even if the read fails.
                try (BufferedSource source = Okio.buffer(Okio.source(getContentResolver().openInputStream(uri)))) {
                    // The file name sent is the uri's last path segment.
                    images[i] = MultipartBody.Part.createFormData("image" + (i + 1), uri.getLastPathSegment(),
                            RequestBody.create(MediaType.parse("image/*"), source.readByteArray()));
                }
            }
        } catch (IOException e) {
            Toast.makeText(this, "Image can not be read !", Toast.LENGTH_SHORT).show();
            return;
        }
        pd.setMessage(getString(R.string.please_wait));
        pd.show();

        ApiClient.getApiService().AddNewProduct(text("YOUR_API_KEY"), text("YOUR_API_SECRET"), text(id), text(sellerId),
                text(selectedCategoryId), text(selectedMakeId), text(selectedModelId), text(dc.getText().toString()),
                text(qty.getText().toString()), text(mrp.getText().toString()), text(offer_price.getText().toString()),
                text(moq.getText().toString()), text(tc.getText().toString()), text("A"), text(partno.getText().toString()),
                text(oenum.getText().toString()), images[0], images[1], images[2], images[3], text(selectedHsnId),
                text(brand.getText().toString())).enqueue(new Callback<List<AddNewProductModel>>() {
            @Override
            public void onResponse(Call<List<AddNewProductModel>> call, Response<List<AddNewProductModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    // Only the first element's msg is read; "success" in any case closes the form,
                    // and any other text is shown to the user as it came.
                    if (response.body().get(0).getMsg().equalsIgnoreCase("success")) {
                        Toast.makeText(AddNewProductActvity.this, "Product published", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(AddNewProductActvity.this, response.body().get(0).getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // On a non-2xx reply the form stays open with its input intact, so the user
                    // can try again.
                    Utilities.showSnackBar(parent_relative, AddNewProductActvity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<AddNewProductModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, AddNewProductActvity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());
            }
        });
    }

    private static RequestBody text(String value) {
        // Every plain field is sent as a text/plain part, so the server receives numbers such as
        // qty and mrp as text.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @OnClick(R.id.delete_img1)
    public void deleteImage1() {
        // Each delete button removes the uri in its own slot, and later images shift down:
        // deleting slot 2 of 3 moves the third image into img2.
        deletePdfFile(files.get(0));
    }

    @OnClick(R.id.delete_img2)
    public void deleteImage2() {
        deletePdfFile(files.get(1));
    }

    @OnClick(R.id.delete_img3)
    public void deleteImage3() {
        deletePdfFile(files.get(2));
    }

    @OnClick(R.id.delete_img4)
    public void deleteImage4() {
        deletePdfFile(files.get(3));
    }

    @OnClick({R.id.select_hsn, R.id.tv_hsn})
    public void selectHsnClicked() {
        // A new dialog is built on each tap around the current hsnList, and HsnAdapter is given
        // the dialog along with the list.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.hsn_dialog);
        RecyclerView hsn_list = dialog.findViewById(R.id.hsn_list);
        hsn_list.setLayoutManager(new LinearLayoutManager(this));
        hsn_list.setAdapter(new HsnAdapter(this, hsnList, dialog));
        dialog.show();
    }

    /**
     * Called by HsnAdapter when a code is picked in the HSN dialog, with the code's id and its
     * label, for example "1234 (18%)".
     */
    public void selectedHSNCode(String hsnId, String label) {
        // Sets the id that publish checks and sends, together with the label the user sees.
        selectedHsnId = hsnId;
        tv_hsn.setText(label);
    }

    /**
     * Called by ImageAdapter when the cross of a selected file is tapped, with that file's path.
     */
    public void deletePdfFile(String path) {
        // List.remove(Object) drops only the first equal uri, so if the same image was picked
        // twice, one copy stays.
        files.remove(path);
        // Redraws the slots so the remaining images fill from img1 and the freed frame is hidden.
        showImages();
    }
}
