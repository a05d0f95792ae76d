/*
 * Shows the gallery images, started from the dashboard menu item "Gallery". When online it
 * fetches them with GetGallery and shows them in a two-column grid through a GalleryAdapter.
 */
package com.melmevik.com.gallery;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The gallery is requested once per creation, not on resume, so coming back from another screen
 * keeps the grid already loaded.
 */
public class GalleryActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate injects both views, so they are null before that call.
     */
    @BindView(R.id.gallery_list)
    RecyclerView gallery_list;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;

    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        // The dialog must exist before callGetGalleryApi runs, since that method shows it straight
        // away.
        pd = new ProgressDialog(GalleryActivity.this);
        pd.setCancelable(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Gallery");
        }

        // When offline, no request is made and the grid stays empty until the screen is opened
        // again.
        if (Utilities.isNetworkAvailable(this)) {
            callGetGalleryApi();
        } else {
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the action bar only finishes, which returns to the screen below in the stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void callGetGalleryApi() {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        // Retrofit runs the call off the main thread and posts both callbacks back to it, so the
        // views can be changed inside them.
        ApiClient.getApiService().GetGallery("API_USER_PLACEHOLDER", "API_KEY_PLACEHOLDER").enqueue(new Callback<List<GalleryModel>>() {
            @Override
            public void onResponse(Call<List<GalleryModel>> call, Response<List<GalleryModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    // The grid is two columns wide. The layout manager and adapter are set only on
                    // success, so an error status leaves the grid without an adapter.
                    gallery_list.setLayoutManager(new GridLayoutManager(GalleryActivity.this, 2));
                    gallery_list.setAdapter(new GalleryAdapter(response.body(), GalleryActivity.this));
                } else {
                    Utilities.showSnackBar(parent_relative, GalleryActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            // This path covers network errors and replies Gson cannot parse, and the cause is
            // logged after the user is told.
            @Override
            public void onFailure(Call<List<GalleryModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, GalleryActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());
            }
        });
    }
}
