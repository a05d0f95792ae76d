/*
 * Shows a seller's products as a scrolling list narrowed by three cascading spinners (category,
 * make and model) plus a free-text filter. At start, if the network is available, categories are
 * fetched; that reply then fetches makes with category "0", and choosing a make fetches its
 * models. Each spinner list starts with a "Select..." row whose ID is 0, and the three selected*
 * fields stay "0" until a real row is chosen. Category and model choices re-request products with
 * all three current ids, replacing productList and the adapter, and typing in ed_text filters that
 * full list locally. All four requests go through Retrofit's enqueue; their callbacks show or hide
 * the matching rows, the product list and no_cata, and the product request also drives the shimmer
 * placeholder.
 */
package com.melmevik.com.buyproduct;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.transition.TransitionManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melmevik.com.R;
import com.melmevik.com.buyproduct.adapter.ProductAdapter;
import com.melmevik.com.buyproduct.model.CategoryModel;
import com.melmevik.com.buyproduct.model.MakeModel;
import com.melmevik.com.buyproduct.model.ModelModel;
import com.melmevik.com.buyproduct.model.ProductListModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class BuyProductListActivity extends AppCompatActivity {

     @BindView(R.id.parent_relative)
     RelativeLayout parent_relative;
     @BindView(R.id.ll_category_txt)
     LinearLayout ll_category_txt;
     @BindView(R.id.ll_category_spinner) LinearLayout ll_category_spinner;
     @BindView(R.id.spinner_category) Spinner spinner_category;
     @BindView(R.id.ll_make_txt) LinearLayout ll_make_txt;
     @BindView(R.id.ll_make_spinner) LinearLayout ll_make_spinner;
     @BindView(R.id.spinner_make) Spinner spinner_make;
     @BindView(R.id.ll_model_txt) LinearLayout ll_model_txt;
     @BindView(R.id.ll_model_spinner) LinearLayout ll_model_spinner;
     @BindView(R.id.spinner_model) Spinner spinner_model;
     @BindView(R.id.ll_prod_list) RecyclerView ll_prod_list;
     @BindView(R.id.no_cata) TextView no_cata;

     /**
      * Holds the chosen row's ID as a string. "0" matches the ID of the "Select..." row that heads
      * each spinner list, so it means nothing chosen, and it is what the product request sends for
      * that level.
      */
     private String selectedCategoryId="0";
     private String selectedMakeId="0";
     private String selectedModelId="0";
     private LinearLayoutManager layoutManager;
     @BindView(R.id.ed_text) EditText ed_text;

    int selectedCodeCount=0;
    private ProductAdapter productAdapter;
    /**
     * Holds the layout manager's counts from the latest downward scroll; only the log calls below
     * read them.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * Holds the last multiple-of-30 first-visible position that was logged, so the same position
     * is not logged twice in a row.
     */
    int loaderCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue);
        ButterKnife.bind(this);
        // Keeps the keyboard closed when the screen opens, even though ed_text is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mContext=BuyProductListActivity.this;
        // pd is made non-cancelable so the back key cannot close it; the callbacks call dismiss
        // only after checking isShowing.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);

        // Bundle.getString returns null for a missing key, so extras without "id" set sellerid to
        // null instead of its "0" default; with no extras at all, both fields keep their initial
        // values.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            title=bundle.getString("title");
            sellerid=bundle.getString("id");
        }
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }

        // Only the category request starts here; makes and models are requested later from its
        // callback and from the spinner listeners.
        if(Utilities.isNetworkAvailable(this)){
            callCategoryListApi();
        }else{
            Utilities.showSnackBar(parent_relative,this,getResources().getString(R.string.no_internet),Snackbar.LENGTH_LONG,R.color.colorPrimary);
        }

        // The scroll listener reads positions from this vertical manager.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getSelectedItem returns the CategoryModel at the chosen position, which can be
                // the "Select..." row; that row's ID 0 becomes "0".
                CategoryModel model = (CategoryModel) parent.getSelectedItem();
                selectedCategoryId= String.valueOf(model.getID());
                // Products are re-requested with the current make and model ids, so changing the
                // category keeps any make or model already chosen.
                callProductListApi(selectedCategoryId,selectedMakeId,selectedModelId);
                // Any selection, the "Select..." row included, hides ll_spinner_category, and
                // nothing in this class shows it again.
                ll_spinner_category.setVisibility(GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_make.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MakeModel model = (MakeModel) parent.getSelectedItem();
                selectedMakeId= String.valueOf(model.getID());
                // A real make resets the model and requests this make's models. No product request
                // is made here; products are requested again from the model spinner's listener
                // once a model row is selected.
                if(!selectedMakeId.equalsIgnoreCase("0")){
                    // The old make's model is dropped until a model of this make is picked.
                    selectedModelId="0";
                    spinner_model.setEnabled(true);
                    callModelApi(selectedMakeId);
                }else{
                    // Choosing the "Select..." make disables the model spinner and resets the
                    // model id, but leaves the model spinner's old rows and the current product
                    // list as they are.
                    if(pd.isShowing()){
                        pd.dismiss();
                    }
                    spinner_model.setEnabled(false);
                    selectedModelId="0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_model.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ModelModel model = (ModelModel) parent.getSelectedItem();
                selectedModelId= String.valueOf(model.getID());
                // All three current ids are sent. For example, category 4, make 7 and the model's
                // "Select..." row request model "0".
                callProductListApi(selectedCategoryId,selectedMakeId,selectedModelId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ll_prod_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, final int dy) {
                // Only downward scrolls are checked, so scrolling back up never logs.
                if (dy > 0) {
                    // These counts come from layoutManager, which is attached to
                    // ll_prod_list only after the first non-empty product response; before that
                    // the counts come from an unattached manager.
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // A log is written once each time the first visible row reaches a new nonzero
                    // multiple of 30. At position 30, loaderCount becomes 30 and the counts are
                    // logged; later scrolls still at 30 are skipped, and reaching 60 logs again.
                    // Position 0 is excluded here because 0 % 30 is also 0.
                    if (pastVisiblesItems != 0) {
                        if ((pastVisiblesItems % 30) == 0) {
                            if (loaderCount != pastVisiblesItems) {
                                loaderCount = pastVisiblesItems;
                                Log.e("DX", "SHOWDIALOG "+loaderCount);
                                Log.e("visible_count", String.valueOf(visibleItemCount));
                                Log.e("total_count", String.valueOf(totalItemCount));
                                Log.e("past_count", String.valueOf(pastVisiblesItems));
                                Log.e("loader_count", String.valueOf(loaderCount));
                            }
                        }
                    }
                }
            }

        });

        ed_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                //after the change calling the method and passing the search input
                filter(editable.toString());
            }
        });
    }

    /**
     * Builds the match list from productList, the full list from the last product reply, not from
     * what the adapter shows, so deleting characters widens the results again. Each test is a
     * case-insensitive substring check over nine fields, with some turned into text by
     * String.valueOf. An empty query matches every product, since every string contains "". For
     * example, "ab" matches a part number "XAB12".
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        List<ProductListModel> filterdNames = new ArrayList<>();
        for (ProductListModel s : productList) {
            if (s.getCategory().toLowerCase().contains(text.toLowerCase())
                    || s.getDescription().toLowerCase().contains(text.toLowerCase())
                    || s.getHsn().toLowerCase().contains(text.toLowerCase())
                    || s.getMake().toLowerCase().contains(text.toLowerCase())
                    || s.getModel().toLowerCase().contains(text.toLowerCase())
                    || String.valueOf(s.getMRP()).toLowerCase().contains(text.toLowerCase())
                    || String.valueOf(s.getPartno()).toLowerCase().contains(text.toLowerCase())
                    || String.valueOf(s.getOenumber()).toLowerCase().contains(text.toLowerCase())
                    || String.valueOf(s.getCompany()).toLowerCase().contains(text.toLowerCase())) {
                filterdNames.add(s);
            }
        }
        //calling a method of the adapter class and passing the filtered list
        if (productAdapter != null) {
            productAdapter.filterList(filterdNames);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        // Returning true makes the inflated menu, action_db included, appear in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_db:
                // beginDelayedTransition records the current layout of transitions_container, so
                // it must run before the visibility change it animates.
                TransitionManager.beginDelayedTransition(transitions_container);
                if(ll_filter.getVisibility()==VISIBLE){
                    ll_filter.setVisibility(GONE);
                }else{
                    ll_filter.setVisibility(VISIBLE);
                }
                // The break passes action_db on to super and returns its result; only home returns
                // true directly.
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void callCategoryListApi() {
        Call<List<CategoryModel>> call = ApiClient.getApiService().GetCategorylistForApp("API_KEY_PLACEHOLDER","API_TOKEN_PLACEHOLDER","category");
        // enqueue runs the request off the main thread, and on Android Retrofit delivers
        // onResponse and onFailure on the main thread, so the callbacks can change views directly.
        call.enqueue(new retrofit2.Callback<List<CategoryModel>>() {
            @Override
            public void onResponse(Call<List<CategoryModel>> call, Response<List<CategoryModel>> response) {
                // isSuccessful is true only for HTTP 2xx replies; for any other status the body is
                // not read and the category rows are hidden.
                if (response.isSuccessful()) {
                    List<CategoryModel> categoryList = response.body();
                    if (!categoryList.isEmpty()){
                        ll_category_txt.setVisibility(VISIBLE);
                        ll_category_spinner.setVisibility(VISIBLE);
                        ll_prod_list.setVisibility(VISIBLE);
                        no_cata.setVisibility(GONE);
                        ArrayList<CategoryModel>arrayList=new ArrayList<>();
                        // The ID-0 row goes first, so the spinner opens on "Select..." and that
                        // row's ID matches the "0" default of selectedCategoryId.
                        arrayList.add(new CategoryModel(0,"Select..."));
                        arrayList.addAll(categoryList);
                        ArrayAdapter<CategoryModel>dataAdapter=new ArrayAdapter<>(BuyProductListActivity.this,android.R.layout.simple_spinner_dropdown_item,arrayList);
                        spinner_category.setAdapter(dataAdapter);
                        // Makes are fetched once with category "0" as soon as categories arrive,
                        // not per chosen category, because the category listener never calls
                        // callMakeApi.
                        callMakeApi("0");
                    }else {
                        // An empty but successful reply is laid out like an error: the category
                        // rows and the product list are hidden and no_cata is shown.
                        if(pd.isShowing()){
                            pd.dismiss();
                        }
                        ll_category_txt.setVisibility(GONE);
                        ll_category_spinner.setVisibility(GONE);
                        ll_prod_list.setVisibility(GONE);
                        no_cata.setVisibility(VISIBLE);
                    }
                }else{
                    Utilities.showSnackBar(parent_relative,BuyProductListActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);
                    ll_category_txt.setVisibility(GONE);
                    ll_category_spinner.setVisibility(GONE);
                    ll_prod_list.setVisibility(GONE);
                    no_cata.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<CategoryModel>> call, Throwable t) {
                if(pd.isShowing()){
                    pd.dismiss();
                }
                Utilities.showSnackBar(parent_relative,BuyProductListActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);
                ll_category_txt.setVisibility(GONE);
                ll_category_spinner.setVisibility(GONE);
                ll_prod_list.setVisibility(GONE);
                no_cata.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Works like callCategoryListApi for makes. A non-empty reply shows the model rows too, before
     * any models have been loaded.
     */
    private void callMakeApi(final String categoryId) {
        Call<List<MakeModel>> call = ApiClient.getApiService().GetsubCategorylistForApp("API_KEY_PLACEHOLDER","API_TOKEN_PLACEHOLDER",categoryId);
        call.enqueue(new retrofit2.Callback<List<MakeModel>>() {
            @Override
            public void onResponse(Call<List<MakeModel>> call, Response<List<MakeModel>> response) {
                if (response.isSuccessful()) {
                    List<MakeModel> makeList = response.body();
                    if (!makeList.isEmpty()){
                        ll_make_txt.setVisibility(VISIBLE);
                        ll_make_spinner.setVisibility(VISIBLE);
                        ll_model_txt.setVisibility(VISIBLE);
                        ll_model_spinner.setVisibility(VISIBLE);
                        ll_prod_list.setVisibility(VISIBLE);
                        no_cata.setVisibility(GONE);
                        ArrayList<MakeModel>arrayList=new ArrayList<>();
                        arrayList.add(new MakeModel(0,"make","Select..."));
                        arrayList.addAll(makeList);
                        ArrayAdapter<MakeModel>dataAdapter=new ArrayAdapter<>(BuyProductListActivity.this,android.R.layout.simple_spinner_dropdown_item,arrayList);
                        spinner_make.setAdapter(dataAdapter);
                        // Loading makes also collapses ll_filter, so the filter panel is hidden
                        // after this load whatever state it had before.
                        ll_filter.setVisibility(GONE);
                    }else {
                        if(pd.isShowing()){
                            pd.dismiss();
                        }
                        ll_make_txt.setVisibility(GONE);
                        ll_make_spinner.setVisibility(GONE);
                        ll_model_txt.setVisibility(GONE);
                        ll_model_spinner.setVisibility(GONE);
                        ll_prod_list.setVisibility(GONE);
                        no_cata.setVisibility(VISIBLE);
                    }
                }else{
                    // An error status or a failure hides both the make rows and the model rows,
                    // since models are only loaded through a make.
                    ll_make_txt.setVisibility(GONE);
                    ll_make_spinner.setVisibility(GONE);
                    ll_model_txt.setVisibility(GONE);
                    ll_model_spinner.setVisibility(GONE);
                    ll_prod_list.setVisibility(GONE);
                    no_cata.setVisibility(VISIBLE);
                    Utilities.showSnackBar(parent_relative,BuyProductListActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<MakeModel>> call, Throwable t) {
                if(pd.isShowing()){
                    pd.dismiss();
                }
                ll_make_txt.setVisibility(GONE);
                ll_make_spinner.setVisibility(GONE);
                ll_model_txt.setVisibility(GONE);
                ll_model_spinner.setVisibility(GONE);
                ll_prod_list.setVisibility(GONE);
                no_cata.setVisibility(VISIBLE);
                Utilities.showSnackBar(parent_relative,BuyProductListActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);
            }
        });
    }
    private void callModelApi(final String makeId) {
        Call<List<ModelModel>> call = ApiClient.getApiService().GetModellistForApp("API_KEY_PLACEHOLDER","API_TOKEN_PLACEHOLDER",makeId);
        call.enqueue(new retrofit2.Callback<List<ModelModel>>() {
            @Override
            public void onResponse(Call<List<ModelModel>> call, Response<List<ModelModel>> response) {
                // pd is dismissed before the status is checked, so every reply closes it.
                // callCategoryListApi and callMakeApi close it only on empty lists or failures.
                if(pd.isShowing()){
                    pd.dismiss();
                }
                if (response.isSuccessful()) {
                    List<ModelModel> modelList = response.body();
                    if (!modelList.isEmpty()){
                        ll_model_txt.setVisibility(VISIBLE);
                        ll_model_spinner.setVisibility(VISIBLE);
                        ll_prod_list.setVisibility(VISIBLE);
                        no_cata.setVisibility(GONE);
                        ArrayList<ModelModel>arrayList=new ArrayList<>();
                        // Setting a new adapter puts the spinner back on its first row, this ID-0
                        // row, which agrees with selectedModelId being reset to "0" in the make
                        // listener.
                        arrayList.add(new ModelModel(0,"model","Select..."));
                        arrayList.addAll(modelList);
                        ArrayAdapter<ModelModel>dataAdapter=new ArrayAdapter<>(BuyProductListActivity.this,android.R.layout.simple_spinner_dropdown_item,arrayList);
                        spinner_model.setAdapter(dataAdapter);
                    }else {
                        // A make with no models hides the model rows and the product list and
                        // shows no_cata.
                        ll_model_txt.setVisibility(GONE);
                        ll_model_spinner.setVisibility(GONE);
                        ll_prod_list.setVisibility(GONE);
                        no_cata.setVisibility(VISIBLE);
                    }
                }else{
                    ll_model_txt.setVisibility(GONE);
                    ll_model_spinner.setVisibility(GONE);
                    ll_prod_list.setVisibility(GONE);
                    no_cata.setVisibility(VISIBLE);
                    Utilities.showSnackBar(parent_relative,BuyProductListActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<ModelModel>> call, Throwable t) {
                if(pd.isShowing()){
                    pd.dismiss();
                }
                ll_model_txt.setVisibility(GONE);
                ll_model_spinner.setVisibility(GONE);
                ll_prod_list.setVisibility(GONE);
                no_cata.setVisibility(VISIBLE);
                Utilities.showSnackBar(parent_relative,BuyProductListActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);
            }
        });
    }

    private void callProductListApi(String categoryId,String makeId,String modelId) {
        // The shimmer starts and transitions_container is hidden before the request, so the
        // placeholder shows while it waits.
        shimmer_view_container.setVisibility(View.VISIBLE);
        shimmer_view_container.startShimmer();
        transitions_container.setVisibility(GONE);
        // Sends sellerid and the three ids between fixed "0", "" and "no" values. For example,
        // category 4 with no make or model sends "4", "0", "0".
        Call<List<ProductListModel>> call = ApiClient.getApiService().GetProductlistForApp("API_KEY_PLACEHOLDER","API_TOKEN_PLACEHOLDER","0",sellerid,categoryId,makeId,modelId,"","no");
        call.enqueue(new retrofit2.Callback<List<ProductListModel>>() {
            @Override
            public void onResponse(Call<List<ProductListModel>> call, Response<List<ProductListModel>> response) {
                if(pd.isShowing()){
                    pd.dismiss();
                }
                if (response.isSuccessful()) {
                    // clear() runs on the old list object before productList is pointed at the new
                    // body; after that, filter scans only the new list.
                    productList.clear();
                    productList = response.body();
                    if (!productList.isEmpty()){
                        shimmer_view_container.setVisibility(View.GONE);
                        shimmer_view_container.stopShimmer();
                        transitions_container.setVisibility(VISIBLE);
                        ll_prod_list.setHasFixedSize(true);
                        ll_prod_list.setVisibility(VISIBLE);
                        no_cata.setVisibility(GONE);
                        // layoutManager is first attached here, on the first non-empty reply;
                        // later replies attach the same instance again and build a new
                        // ProductAdapter each time.
                        ll_prod_list.setLayoutManager(layoutManager);
                        productAdapter = new ProductAdapter(productList, mContext);
                        ll_prod_list.setAdapter(productAdapter);
                    }else {
                        // An empty reply keeps the shimmer running with the content hidden and
                        // no_cata shown, until a later non-empty reply replaces them.
                        shimmer_view_container.setVisibility(View.VISIBLE);
                        shimmer_view_container.startShimmer();
                        transitions_container.setVisibility(GONE);
                        ll_prod_list.setVisibility(GONE);
                        no_cata.setVisibility(VISIBLE);
                    }
                }else{
                    // An error status only shows the snackbar; the shimmer started above keeps
                    // running and transitions_container stays hidden.
                    Utilities.showSnackBar(parent_relative,BuyProductListActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<ProductListModel>> call, Throwable t) {
                if(pd.isShowing()){
                    pd.dismiss();
                }
                // A failed request keeps the placeholder running and the content hidden, the same
                // as an empty reply, but without showing no_cata.
                shimmer_view_container.setVisibility(View.VISIBLE);
                shimmer_view_container.startShimmer();
                transitions_container.setVisibility(GONE);
                Utilities.showSnackBar(parent_relative,BuyProductListActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);
            }
        });
    }

    @BindView(R.id.ll_spinner_category) LinearLayout ll_spinner_category;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmer_view_container;
    String title;
    /**
     * Starts as an empty list, so filter and the first clear() work before any reply; after each
     * successful product reply it holds that reply's body.
     */
    List<ProductListModel> productList = new ArrayList<>();

    @BindView(R.id.transitions_container) LinearLayout transitions_container;
    @BindView(R.id.ll_filter) LinearLayout ll_filter;

    private ProgressDialog pd;
    /**
     * Sent with every product request; it stays "0" unless the intent extras set it.
     */
    String sellerid="0";
    /**
     * Set to this activity in onCreate and passed to each new ProductAdapter.
     */
    private Context mContext;

}
