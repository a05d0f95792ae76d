/*
 * Fetches the full product list once from the remote API when the screen opens, then filters it
 * locally as the user types. The fetched list is kept in `model` and shown through a
 * ProductAdapter. Each text change builds a new filtered list from `model` and passes it to
 * filterList, so `model` itself is never narrowed. Filtering does nothing until a successful,
 * non-empty response has created the adapter. Without a network connection, only a toast is shown
 * and the fetch is not retried.
 */
package com.melmevik.com.search;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevik.com.R;
import com.melmevik.com.buyproduct.adapter.ProductAdapter;
import com.melmevik.com.buyproduct.model.ProductListModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchProductActivity extends AppCompatActivity {

    /**
     * Replaced by the response body on success; it is the unfiltered source for every search.
     */
    List<ProductListModel> model = new ArrayList<>();
    ProductAdapter productAdapter;

    ProgressDialog pd;

    @BindView(R.id.ed_text)
    EditText ed_text;
    @BindView(R.id.all_prod_list)
    RecyclerView all_prod_list;
    @BindView(R.id.parent_relative)
    LinearLayout parent_relative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product);

        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        pd = new ProgressDialog(this);
        // Not cancelable, so the user waits until the request finishes or fails.
        pd.setCancelable(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Search");
        }

        if (Utilities.isNetworkAvailable(this)) {
            callProductListApi();
        } else {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }

        ed_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including clearing the box. An empty query is contained
                // in every string, so clearing it restores the full list.
                filter(s.toString());
            }
        });

    }

    private void filter(String text){
        // nothing to filter until the product list has been loaded
        if (productAdapter == null) {
            return;
        }

        //new array list that will hold the filtered data
        List<ProductListModel> filterdNames = new ArrayList<>();

        //looping through existing elements
        for (ProductListModel s : model) {
            //if the existing elements contains the search input
            if (s.getCategory().toLowerCase().contains(text.toLowerCase()) ||
                    s.getDescription().toLowerCase().contains(text.toLowerCase()) ||
                    s.getHsn().toLowerCase().contains(text.toLowerCase()) ||
                    s.getMake().toLowerCase().contains(text.toLowerCase()) ||
                    s.getModel().toLowerCase().contains(text.toLowerCase()) ||
                    String.valueOf(s.getMRP()).toLowerCase().contains(text.toLowerCase()) ||
                    String.valueOf(s.getPartno()).toLowerCase().contains(text.toLowerCase()) ||
                    String.valueOf(s.getOenumber()).toLowerCase().contains(text.toLowerCase()) ||
                    String.valueOf(s.getCompany()).toLowerCase().contains(text.toLowerCase())) {

                filterdNames.add(s);
            }
        }

        //calling a method of the adapter class and passing the filtered list
        productAdapter.filterList(filterdNames);
    }

    private void callProductListApi() {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        ApiClient.getApiService().GetProductlistForApp("YOUR_API_USER",
                "YOUR_API_KEY" ,
                "0", "0",
                "0", "0", "0",
                "", "no" )
                .enqueue(new Callback<List<ProductListModel>>() {
                    @Override
                    public void onResponse(Call<List<ProductListModel>> call, Response<List<ProductListModel>> response) {
                        // Both callbacks dismiss the progress dialog first, so it never stays up
                        // after the call ends.
                        if (pd.isShowing()) pd.dismiss();

                        if (response.isSuccessful()) {
                            model.clear();
                            model = response.body();
                            // For an empty list the RecyclerView is hidden and no adapter is
                            // created, so productAdapter stays null and filter keeps returning
                            // early.
                            if (!model.isEmpty()) {
                                all_prod_list.setHasFixedSize(true);
                                all_prod_list.setVisibility(View.VISIBLE);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchProductActivity.this, LinearLayoutManager.VERTICAL, false);
                                all_prod_list.setLayoutManager(linearLayoutManager);
                                // The adapter starts with `model` itself; later searches pass it
                                // separate filtered lists.
                                productAdapter = new ProductAdapter(model, SearchProductActivity.this);
                                all_prod_list.setAdapter(productAdapter);
                            }else {
                                all_prod_list.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-success HTTP response and a transport failure both end in the
                            // same snackbar.
                            Utilities.showSnackBar(parent_relative, SearchProductActivity.this,
                                    getResources().getString(R.string.something_went_wrong),
                                    Snackbar.LENGTH_LONG, R.color.colorPrimary);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ProductListModel>> call, Throwable t) {
                        if (pd.isShowing()) pd.dismiss();

                        Utilities.showSnackBar(parent_relative, SearchProductActivity.this,
                                getResources().getString(R.string.something_went_wrong),
                                Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow enabled in onCreate finishes the activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
