/*
 * Shows a shipping address form whose state and city spinners are filled from server lists,
 * prefills it with the user's saved address, and saves it before moving on to BillingActivity.
 * onCreate loads the state list and wires the spinners: picking a state fetches that state's
 * cities, and picking a city records its id. onResume fetches the saved address and keeps its
 * state and city names in stateFromApi and cityFromApi, which the list loaders use to preselect
 * matching entries. The save button checks the fields and posts them with the two selected ids.
 * All requests share one ProgressDialog and report errors through a snackbar.
 */
package com.melmevik.com.shipping;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.billing.BillingActivity;
import com.melmevik.com.buyproduct.model.CategoryModel;
import com.melmevik.com.buyproduct.model.MakeModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.shipping.model.ShippingModel;
import com.melmevik.com.shipping.model.UpdateShippingModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShippingActivity extends AppCompatActivity {
    /**
     * Sent as the first two arguments of every service call in this class.
     */
    private static final String API_USERNAME = "YOUR_API_USERNAME";
    private static final String API_PASSWORD = "YOUR_API_KEY";

    /**
     * One dialog is shared by all four requests, so the first response to arrive hides it even if
     * another request is still pending.
     */
    ProgressDialog pd;
    @BindView(R.id.ship_name)
    EditText ship_name;
    @BindView(R.id.ship_mobile_number)
    EditText ship_mobile_number;
    @BindView(R.id.ship_state)
    Spinner ship_state;
    @BindView(R.id.ship_city)
    Spinner ship_city;
    @BindView(R.id.ship_flat_no)
    EditText ship_flat_no;
    @BindView(R.id.ship_landmark)
    EditText ship_landmark;
    @BindView(R.id.ll_save_shippping)
    LinearLayout ll_save_shippping;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;

    /**
     * Ids of the current spinner choices, kept as strings. They stay empty until a selection event
     * fires, and saveShipping treats empty as not chosen.
     */
    private String selectedStateId = "";
    private String selectedCityId = "";
    /**
     * Names from the saved address, compared ignoring case with list entries to choose what each
     * spinner preselects. They stay empty until getShippingAddress succeeds.
     */
    String stateFromApi = "";
    String cityFromApi = "";
    /**
     * Passed unchanged to BillingActivity. It stays empty without extras, and is null if extras
     * exist without this key.
     */
    String show_ratio_screen="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping);
        ButterKnife.bind(this);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        pd = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a request runs.
        pd.setCancelable(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Shipping Information");
        }

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            show_ratio_screen = bundle.getString("show_ratio_screen");
        }

        // The state list is requested only here, once per creation. Without a connection the state
        // spinner stays empty, so selectedStateId never gets a value.
        if (Utilities.isNetworkAvailable(this))
            callStateApi();
        else
            Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);


        // Every reported state selection starts a new city request for that id, including the one
        // the spinner reports once its adapter is set. Each response replaces the city adapter.
        ship_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter holds the CategoryModel list set by callStateApi, which is why this
                // cast matches.
                CategoryModel categoryModel = (CategoryModel) adapterView.getAdapter().getItem(i);
                selectedStateId = String.valueOf(categoryModel.getID());
                // The previous state's cities go, so none of them is saved with this state.
                selectedCityId = "";
                ship_city.setAdapter(null);
                callCityListApi(selectedStateId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ship_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                MakeModel makeModel = (MakeModel) adapterView.getAdapter().getItem(i);
                // Only the id is kept. The text shown in the spinner comes from the item's
                // toString through ArrayAdapter.
                selectedCityId = String.valueOf(makeModel.getID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow just closes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from BillingActivity reloads the saved address and
        // overwrites any unsaved edits in the text fields.
        if (Utilities.isNetworkAvailable(this))
            getShippingAddress(Utilities.getStringPref(ShippingActivity.this,"uid","pref"));
        else
            Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
    }

    /**
     * Fetches the user's saved address and copies only the first list element into the form. The
     * state and city names are stored for the spinner lists, which reselect them as they load.
     */
    private void getShippingAddress(String uid){
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        Call<List<ShippingModel>> list = null;
        list = ApiClient.getApiService().GetShippingAddress(API_USERNAME,API_PASSWORD, uid);
        list.enqueue(new Callback<List<ShippingModel>>() {
            @Override
            public void onResponse(Call<List<ShippingModel>> call, final Response<List<ShippingModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()){
                    final List<ShippingModel> orderHistoryModelArrayList = (List<ShippingModel>) response.body();
                    // An empty list is reported as an error, so a user with no saved address sees
                    // the error snackbar and blank fields.
                    if (!orderHistoryModelArrayList.isEmpty()){
                        ship_name.setText(orderHistoryModelArrayList.get(0).getName());
                        ship_flat_no.setText(orderHistoryModelArrayList.get(0).getFlatHouse());
                        ship_landmark.setText(orderHistoryModelArrayList.get(0).getLankmark());
                        ship_mobile_number.setText(orderHistoryModelArrayList.get(0).getMobile());
                        // These take effect when a spinner list loads after this response arrives,
                        // so a state list that has already loaded is loaded again.
                        stateFromApi = (orderHistoryModelArrayList.get(0).getState());
                        cityFromApi = (orderHistoryModelArrayList.get(0).getCityname());
                        if (ship_state.getAdapter() != null) {
                            callStateApi();
                        }
                    } else {
                        Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<ShippingModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure",t.toString());
            }
        });
    }

    /**
     * Runs when the save layout is clicked. It checks name, state, city and flat number in that
     * order and reports only the first one missing. Mobile and landmark may be empty.
     */
    @OnClick(R.id.ll_save_shippping)
    void saveShipping(){
        String shipping_name = ship_name.getText().toString();
        String shipping_mobile = ship_mobile_number.getText().toString();
        String shipping_flat_no = ship_flat_no.getText().toString();
        String shipping_landmark = ship_landmark.getText().toString();

        if (Utilities.isNetworkAvailable(this)){
            if(shipping_name.length()<1){
                ship_name.setError("Name can not be blank");
                Toast.makeText(ShippingActivity.this, "Name can not be blank", Toast.LENGTH_SHORT).show();
            }else if(selectedStateId.equalsIgnoreCase("")){
                Toast.makeText(ShippingActivity.this,"State can not be blank", Toast.LENGTH_SHORT).show();
            }else if(selectedCityId.equalsIgnoreCase("")){
                Toast.makeText(ShippingActivity.this,"City can not be blank", Toast.LENGTH_SHORT).show();
            }else if(shipping_flat_no.length()<1){
                ship_flat_no.setError("Flat/House no. can not be blank");
                Toast.makeText(ShippingActivity.this, "Flat/House no. can not be blank", Toast.LENGTH_SHORT).show();
            }else {
                saveShippindDetails(Utilities.getStringPref(ShippingActivity.this,"uid","pref"),shipping_name,shipping_mobile,
                        selectedCityId,selectedStateId,shipping_flat_no,shipping_landmark);
            }
        }
        else
            Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
    }
    /**
     * Posts the address with the country always set to India. If the first element's message
     * equals Updated (ignoring case), BillingActivity opens with show_ratio_screen passed along.
     * This screen stays on the back stack beneath it.
     */
    private void saveShippindDetails(String uid, String name, String mobile,String city,String state,String flat_no,String landmark){
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        Call<List<UpdateShippingModel>> list = null;
        // The city and state arguments are the selected ids, passed in the order this method
        // declares them.
        list = ApiClient.getApiService().AddUpdateShippingAddress(API_USERNAME,API_PASSWORD, uid,name,mobile,"India",city,state,flat_no,landmark);
        list.enqueue(new Callback<List<UpdateShippingModel>>() {
            @Override
            public void onResponse(Call<List<UpdateShippingModel>> call, final Response<List<UpdateShippingModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()){
                    final List<UpdateShippingModel> updateShippingModels = (List<UpdateShippingModel>) response.body();
                    if (!updateShippingModels.isEmpty()){
                        // Any other message is shown as the generic error, even when the HTTP call
                        // succeeded.
                        if(updateShippingModels.get(0).getMsg().equalsIgnoreCase("Updated"))
                            startActivity(new Intent(ShippingActivity.this,BillingActivity.class).putExtra("show_ratio_screen",show_ratio_screen));
                        else
                            Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    } else {
                        Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<UpdateShippingModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure",t.toString());
            }
        });
    }


    /**
     * Requests the list with the type argument state, builds the spinner adapter from it, and
     * preselects the entry whose getCategory equals stateFromApi, ignoring case.
     */
    private void callStateApi() {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        Call<List<CategoryModel>> call = null;

        call = ApiClient.getApiService().GetCategorylistForApp(API_USERNAME, API_PASSWORD,"state");
        call.enqueue(new Callback<List<CategoryModel>>() {
            @Override
            public void onResponse(Call<List<CategoryModel>> call, retrofit2.Response<List<CategoryModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    // Holds the matching entry. If no name matches, the fresh object handed to
                    // getPosition is not one of the list's entries.
                    CategoryModel tempPosition = new CategoryModel();
                    final List<CategoryModel> categoryModels = (List<CategoryModel>) response.body();
                    // An empty list leaves the previous adapter, and its selection, in place
                    // without any message.
                    if (!categoryModels.isEmpty()) {
                        // The loop does not stop at a match, so with duplicate names the last
                        // matching entry is chosen.
                        for (CategoryModel categoryModel:categoryModels){
                            if(categoryModel.getCategory().equalsIgnoreCase(stateFromApi))
                                tempPosition = categoryModel;
                        }
                        ArrayAdapter<CategoryModel> spinnerArrayAdapter = new ArrayAdapter<CategoryModel>(ShippingActivity.this, android.R.layout.simple_spinner_dropdown_item, categoryModels);
                        ship_state.setAdapter(spinnerArrayAdapter);
                        // Setting the selection makes the state listener fire, which in turn loads
                        // that state's cities.
                        ship_state.setSelection(((ArrayAdapter<CategoryModel>)ship_state.getAdapter()).getPosition(tempPosition));

                    }
                } else {
                    Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);

                }
            }

            @Override
            public void onFailure(Call<List<CategoryModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();

                Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    /**
     * Fetches the cities for a state id and preselects the one whose getSubCategory matches
     * cityFromApi. It follows the same pattern as callStateApi.
     */
    private void callCityListApi(String selectedCategory) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        Call<List<MakeModel>> list = null;
        list = ApiClient.getApiService().GetsubCategorylistForApp(API_USERNAME, API_PASSWORD, selectedCategory);
        list.enqueue(new Callback<List<MakeModel>>() {
            @Override
            public void onResponse(Call<List<MakeModel>> call, final Response<List<MakeModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    MakeModel tempPosition = new MakeModel();
                    final List<MakeModel> makeModelArrayList = (List<MakeModel>) response.body();
                    if (!makeModelArrayList.isEmpty()) {
                        // The last case-insensitive match wins. For example, with entries Pune
                        // then PUNE and cityFromApi pune, PUNE is selected.
                        for (MakeModel makeModel:makeModelArrayList){
                            if(makeModel.getSubCategory().equalsIgnoreCase(cityFromApi))
                                tempPosition = makeModel;
                        }
                        ArrayAdapter<MakeModel> spinnerArrayAdapter = new ArrayAdapter<MakeModel>(ShippingActivity.this, android.R.layout.simple_spinner_dropdown_item, makeModelArrayList);
                        // The new adapter fills the city list that the state pick emptied, and the
                        // spinner then reports the selection that sets selectedCityId.
                        ship_city.setAdapter(spinnerArrayAdapter);
                        ship_city.setSelection(((ArrayAdapter<MakeModel>)ship_city.getAdapter()).getPosition(tempPosition));


                    }
                } else {
                    // A non-success response leaves the city list empty, with no city selected.
                    Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<MakeModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, ShippingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }
}
