/*
 * Form for a new help-desk complaint, started from the add button of HelpDeskListActivity with no
 * extras: the complaint type from Compainttypelist, the order id, the message and an optional
 * image picked from the gallery, sent with AddNewComplaint. On a "success" reply it closes, and
 * the list reloads in its onResume.
 */
package com.melmevik.com.help;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.help.model.ComplaintTypeModel;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.sell.AddNewProductModel;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewComplaintActivity extends AppCompatActivity {

    /**
     * Request code that ties onActivityResult to the gallery pick started in pickImage.
     */
    private static final int PICK_IMAGE = 1;

    @BindView(R.id.spinner_type)
    Spinner spinner_type;
    @BindView(R.id.order_id)
    EditText order_id;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.complaint_image)
    ImageView complaint_image;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;

    /**
     * One non-cancelable dialog shared by both requests. Each callback dismisses it only if it is
     * still showing.
     */
    ProgressDialog pd;
    /**
     * The picked image's bytes, sent as image1; null while no image is picked, and then the part
     * is left out.
     */
    private byte[] image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_complaint);
        ButterKnife.bind(this);

        pd = new ProgressDialog(AddNewComplaintActivity.this);
        pd.setCancelable(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("New Complaint");
        }

        // Types are loaded only here. Offline, the spinner stays empty and a later submit sends an
        // empty type id.
        if (Utilities.isNetworkAvailable(this)) {
            callComplaintTypeApi();
        } else {
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.complaint_image)
    void pickImage() {
        // ACTION_PICK on the external images URI returns the chosen image as a content URI in
        // data.getData().
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves image unchanged, so an earlier pick
        // stays selected.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // The whole file is read into memory, and try-with-resources closes the source even
            // when reading fails.
            try (BufferedSource source = Okio.buffer(Okio.source(getContentResolver().openInputStream(data.getData())))) {
                image = source.readByteArray();
                // The same bytes feed the preview and the upload, so the original file is sent,
                // not a re-encoded bitmap.
                complaint_image.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
            } catch (IOException e) {
                // When reading fails, image keeps its earlier value, null or the previous pick.
                Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        }
    }

    /**
     * Checks order id, then message, stopping at the first empty one, which gets an error mark and
     * a toast.
     */
    @OnClick(R.id.submit)
    void submitClicked() {
        // Empty means length < 1, so whitespace-only text passes this check.
        if (order_id.getText().toString().length() < 1) {
            order_id.setError("Invalid Order Id");
            Toast.makeText(this, "Invalid Order Id", Toast.LENGTH_SHORT).show();
        } else if (message.getText().toString().length() < 1) {
            message.setError("Invalid Message");
            Toast.makeText(this, "Invalid Message", Toast.LENGTH_SHORT).show();
        } else if (Utilities.isNetworkAvailable(this)) {
            // The cast holds because the spinner's adapter is filled with ComplaintTypeModel items
            // in callComplaintTypeApi.
            ComplaintTypeModel type = (ComplaintTypeModel) spinner_type.getSelectedItem();
            // With no adapter set (types offline or failed), getSelectedItem is null and an empty
            // type id is sent.
            callAddNewComplaintApi(type == null ? "" : String.valueOf(type.getID()));
        } else {
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    private void callComplaintTypeApi() {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        ApiClient.getApiService().Compainttypelist("API_USER_PLACEHOLDER", "API_KEY_PLACEHOLDER").enqueue(new Callback<List<ComplaintTypeModel>>() {
            @Override
            public void onResponse(Call<List<ComplaintTypeModel>> call, Response<List<ComplaintTypeModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    // The reply list becomes the adapter's backing list. ArrayAdapter shows each
                    // item's toString, and the spinner starts on the first one.
                    spinner_type.setAdapter(new ArrayAdapter<ComplaintTypeModel>(AddNewComplaintActivity.this,
                            android.R.layout.simple_spinner_dropdown_item, response.body()));
                } else {
                    Utilities.showSnackBar(parent_relative, AddNewComplaintActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<ComplaintTypeModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, AddNewComplaintActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    private void callAddNewComplaintApi(String typeId) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        // Every text value goes as a text/plain part of one multipart request.
        MediaType text = MediaType.parse("text/plain");
        // Retrofit skips a null Part argument, so without a picked image the request simply has no
        // image1 part.
        MultipartBody.Part image1 = image == null ? null
                : MultipartBody.Part.createFormData("image1", "complaint.jpg", RequestBody.create(MediaType.parse("image/*"), image));
        // Part order: the two credentials, the user id read as "uid" from the "pref" preferences,
        // order id, message, image, status "Open" and type id.
        ApiClient.getApiService().AddNewComplaint(RequestBody.create(text, "API_USER_PLACEHOLDER"), RequestBody.create(text, "API_KEY_PLACEHOLDER"),
                RequestBody.create(text, Utilities.getStringPref(this, "uid", "pref")), RequestBody.create(text, order_id.getText().toString()),
                RequestBody.create(text, message.getText().toString()), image1, RequestBody.create(text, "Open"),
                RequestBody.create(text, typeId)).enqueue(new Callback<List<AddNewProductModel>>() {
            @Override
            public void onResponse(Call<List<AddNewProductModel>> call, Response<List<AddNewProductModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                // Success needs both an HTTP 2xx and the first reply item's msg equal to
                // "success", ignoring case. Any other reply keeps the form open with what was
                // typed.
                if (response.isSuccessful() && response.body().get(0).getMsg().equalsIgnoreCase("success")) {
                    Toast.makeText(AddNewComplaintActivity.this, "Complaint Submitted", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Utilities.showSnackBar(parent_relative, AddNewComplaintActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<AddNewProductModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                // The cause only reaches the log. The user sees the generic message.
                Log.e("onFailure", t.toString());
                Utilities.showSnackBar(parent_relative, AddNewComplaintActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }
}
