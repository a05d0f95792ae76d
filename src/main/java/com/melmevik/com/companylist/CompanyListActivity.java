/*
 * Fetches the company list once, when the screen is created, and shows it as a vertical list, or
 * shows a no-data message when the list comes back empty. onCreate finds the views and builds a
 * non-cancelable progress dialog before any call, because callCompanyListApi shows it and both
 * callbacks dismiss it. Without a network it shows a snackbar and makes no request, so nothing
 * loads until the screen is opened again.
 */
package com.melmevik.com.companylist;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.companylist.adapter.ResourceAdapter;
import com.melmevik.com.companylist.model.ResourceModel;
import com.melmevik.com.retrofit.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * List of the companies (sellers), opened from the dashboard: GetCompnayList in a ResourceAdapter
 * (built with this activity as context, since the adapter makes a ProgressDialog). A row opens
 * BuyProductListActivity with String extras "id" and "title".
 */
public class CompanyListActivity extends AppCompatActivity {

    RelativeLayout parent_relative;
    RecyclerView company_list;
    TextView no_data;
    /**
     * The dialog stays up for the whole request, and since it is non-cancelable the user waits
     * until a callback dismisses it.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);

        parent_relative = (RelativeLayout) findViewById(R.id.parent_relative);
        company_list = (RecyclerView) findViewById(R.id.company_list);
        no_data = (TextView) findViewById(R.id.no_data);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Companies");
        }

        pd = new ProgressDialog(this);
        pd.setCancelable(false);

        if (Utilities.isNetworkAvailable(this)) {
            callCompanyListApi();
        } else {
            Utilities.showSnackBar(parent_relative, this, getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    private void callCompanyListApi() {
        pd.setMessage(getString(R.string.please_wait));
        pd.show();

        // Retrofit runs the request off the main thread and delivers both callbacks back on it,
        // which is why they can change views directly.
        ApiClient.getApiService().GetCompnayList("YOUR_API_KEY", "YOUR_API_SECRET").enqueue(new Callback<List<ResourceModel>>() {
            @Override
            public void onResponse(Call<List<ResourceModel>> call, Response<List<ResourceModel>> response) {
                // The dialog is dismissed first on every outcome, so it never outlives the reply.
                if (pd.isShowing()) { pd.dismiss(); }
                if (response.isSuccessful()) {
                    List<ResourceModel> list = response.body();
                    if (!list.isEmpty()) {
                        company_list.setVisibility(View.VISIBLE);
                        no_data.setVisibility(View.GONE);
                        // The layout manager and adapter are set only when rows exist, so an empty
                        // reply leaves the hidden list without an adapter.
                        company_list.setLayoutManager(new LinearLayoutManager(CompanyListActivity.this));
                        company_list.setAdapter(new ResourceAdapter(list, CompanyListActivity.this));
                    } else {
                        company_list.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-2xx status ends here and leaves both the list and the no-data text as
                    // they were.
                    Utilities.showSnackBar(parent_relative, CompanyListActivity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<ResourceModel>> call, Throwable t) {
                if (pd.isShowing()) { pd.dismiss(); }
                // This path covers connection errors, timeouts and replies Gson cannot parse, and
                // the cause goes only to the log.
                Log.e("onFailure", t.toString());
                Utilities.showSnackBar(parent_relative, CompanyListActivity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar Up arrow just finishes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
