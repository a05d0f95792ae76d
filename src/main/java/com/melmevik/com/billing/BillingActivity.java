/*
 * Collects a billing address and then places an order without payment. On create it loads the
 * state list, and each state choice loads that state's cities. Each resume refills the text fields
 * from the saved billing record. A checkbox decides whether the fields are locked and ignored
 * ("yes") or editable and validated ("no"). Saving runs validate, then updateBillingApi, then
 * callPlaceOrderWithoutPaymentApi; only a success reply opens the orders screen. All calls share
 * one progress dialog and the user id stored under "uid", and they update the selected ids and the
 * shipping flag kept in the fields.
 */
package com.melmevik.com.billing;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.billing.model.BillingModel;
import com.melmevik.com.billing.model.PlaceOrderModel;
import com.melmevik.com.billing.model.UpdateBillingModel;
import com.melmevik.com.buyproduct.model.CategoryModel;
import com.melmevik.com.buyproduct.model.MakeModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.myorders.MyOrdersActivity;
import com.melmevik.com.retrofit.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillingActivity extends AppCompatActivity
{
    @BindView(R.id.bill_name)
    EditText bill_name;
    @BindView(R.id.bill_mobile_number)
    EditText bill_mobile_number;
    @BindView(R.id.bill_email)
    EditText bill_email;
    @BindView(R.id.bill_state)
    Spinner bill_state;
    @BindView(R.id.bill_city)
    Spinner bill_city;
    @BindView(R.id.bill_flat_no)
    EditText bill_flat_no;
    @BindView(R.id.bill_landmark)
    EditText bill_landmark;
    @BindView(R.id.bill_gst)
    EditText bill_gst;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;
    @BindView(R.id.ll_save_shippping)
    LinearLayout ll_save_shippping;
    @BindView(R.id.checkbox_same)
    CheckBox checkbox_same;

    /**
     * Stays "" until the state spinner reports a selection; validate treats "" as no state chosen.
     */
    private String selectedStateId="";
    /**
     * Set only by the city spinner listener and emptied by a new state; "" makes validate stop
     * with a toast.
     */
    private String selectedCityId="";
    /**
     * Sent as the first address argument of AddUpdateBillingAddress. It starts as "yes" to match
     * the disableAllFields call in onCreate, and the checkbox listener keeps the two in step.
     */
    private String isShippingSame="yes";
    /**
     * One non-cancelable dialog shared by every request, so the screen is blocked while any call
     * is running.
     */
    ProgressDialog pd;
    private String show_ratio_screen="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);

        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Billing Information");
        }

        // Extras are optional; without them show_ratio_screen keeps its "" default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            show_ratio_screen=extras.getString("show_ratio_screen");
        }

        pd=new ProgressDialog(this);
        pd.setCancelable(false);

        // Only the state list is loaded here; cities depend on a chosen state, and the billing
        // record is loaded in onResume.
        if (Utilities.isNetworkAvailable(BillingActivity.this))
        {
            callStateApi();
        } else {
            Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }

        // Every state selection starts a new city request with that state's id. The adapter holds
        // CategoryModel items, so the cast matches what callStateApi puts in it.
        bill_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                CategoryModel state = (CategoryModel)parent.getAdapter().getItem(pos);
                // The numeric id is stored as a string because the API calls and validate's ""
                // check both work on strings.
                selectedStateId=String.valueOf(state.getID());
                // The previous state's cities go, so none of them is saved with this state.
                selectedCityId="";
                bill_city.setAdapter(null);
                callCityListApi(selectedStateId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        // Only records the city id; nothing is fetched until the user saves.
        bill_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                MakeModel city = (MakeModel)parent.getAdapter().getItem(pos);
                selectedCityId=String.valueOf(city.getID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        // Starts in the "same as shipping" state, in line with isShippingSame's default of "yes".
        disableAllFields();

        checkbox_same.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Checked means the billing details are not sent, so the fields are locked.
                // Unchecked unlocks them and turns on the full validation in validate.
                if(isChecked)
                {
                    isShippingSame="yes";
                    disableAllFields();
                }
                else
                {
                    isShippingSame="no";
                    enableAllFields();
                }

            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Runs on every resume, not just the first. A billing record from the server replaces
        // anything typed before the activity was paused.
        if (Utilities.isNetworkAvailable(BillingActivity.this))
        {
            // The user id comes from the "pref" preference file under key "uid", the same key used
            // when saving and ordering.
            getBillingAddress(Utilities.getStringPref(BillingActivity.this,"uid","pref"));
        } else {
            Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    private void callStateApi()
    {
        // call API
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        // The same category endpoint is queried with "state" to get the list of states. The
        // results feed the state spinner as CategoryModel items.
        Call<List<CategoryModel>> call = ApiClient.getApiService().GetCategorylistForApp("YOUR_API_USER", "YOUR_API_PASSWORD","state");
        call.enqueue(new Callback<List<CategoryModel>>()
        {
            @Override
            public void onResponse(Call<List<CategoryModel>> call, Response<List<CategoryModel>> response)
            {
                // hide progress bar
                if (pd.isShowing())
                {
                    pd.dismiss();
                }

                if (response.isSuccessful()) {
                    List<CategoryModel> state_list = response.body();

                    // With an empty list no adapter is set, so no state can be chosen and validate
                    // later blocks with "State can not be empty !".
                    if (!state_list.isEmpty()) {
                        // fill state spinner
                        ArrayAdapter<CategoryModel> adapter = new ArrayAdapter<CategoryModel>(BillingActivity.this, android.R.layout.simple_spinner_dropdown_item, state_list);
                        bill_state.setAdapter(adapter);
                    }
                }
                else
                {
                    Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<CategoryModel>> call, Throwable t) {
                // hide progress bar
                if (pd.isShowing())
                {
                    pd.dismiss();
                }

                Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    private void callCityListApi(String state_id)
    {
        // call API
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        // The subcategory endpoint is keyed by the chosen state id, for example "12" returns the
        // cities of state 12.
        Call<List<MakeModel>> call = ApiClient.getApiService().GetsubCategorylistForApp("YOUR_API_USER", "YOUR_API_PASSWORD",state_id);
        call.enqueue(new Callback<List<MakeModel>>()
        {
            @Override
            public void onResponse(Call<List<MakeModel>> call, Response<List<MakeModel>> response)
            {
                // hide progress bar
                if (pd.isShowing())
                {
                    pd.dismiss();
                }

                if (response.isSuccessful()) {
                    List<MakeModel> city_list = response.body();

                    // Setting a new adapter replaces the previous state's cities. The spinner then
                    // reports its own first item, which sets selectedCityId.
                    if (!city_list.isEmpty()) {
                        // fill city spinner
                        ArrayAdapter<MakeModel> adapter = new ArrayAdapter<MakeModel>(BillingActivity.this, android.R.layout.simple_spinner_dropdown_item, city_list);
                        bill_city.setAdapter(adapter);
                    }
                }
                else
                {
                    Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<MakeModel>> call, Throwable t) {
                // hide progress bar
                if (pd.isShowing())
                {
                    pd.dismiss();
                }

                Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The action-bar up arrow, enabled in onCreate, closes this screen instead of moving
            // up a hierarchy.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Fetches the stored billing record for the user and fills the six text fields. The state and
     * city spinners are not changed by this record.
     */
    private void getBillingAddress(String user_id)
    {
        // call API
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        Call<List<BillingModel>> call = ApiClient.getApiService().GetBillingAddress("YOUR_API_USER", "YOUR_API_PASSWORD",user_id);
        call.enqueue(new Callback<List<BillingModel>>()
        {
            @Override
            public void onResponse(Call<List<BillingModel>> call, Response<List<BillingModel>> response)
            {
                // hide progress bar
                if (pd.isShowing())
                {
                    pd.dismiss();
                }

                if (response.isSuccessful())
                {
                    List<BillingModel> items = response.body();
                    // Only the first record is used. An empty list is shown with the same generic
                    // error as a failed request.
                    if (!items.isEmpty())
                    {
                        bill_name.setText(items.get(0).getName());
                        bill_flat_no.setText(items.get(0).getFlatHouse());
                        bill_landmark.setText(items.get(0).getLandmark());
                        bill_mobile_number.setText(items.get(0).getMobileno());
                        bill_gst.setText(items.get(0).getGSTNo());
                        bill_email.setText(items.get(0).getEmail());
                    } else {
                        Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }
                }
                else
                {
                    Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<BillingModel>> call, Throwable t)
            {
                // hide progress bar
                if (pd.isShowing())
                {
                    pd.dismiss();
                }

                Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());
            }
        });
    }

    /**
     * Fired from the save layout through the click listener set up in BillingActivity_ViewBinding.
     */
    @OnClick(R.id.ll_save_shippping)
    void saveBillingClicked()
    {
        validate();
    }

    /**
     * Checks connectivity, then either sends the "yes" flag with empty details or validates each
     * field in a fixed order. Only the first failing field gets an error, and no request is sent
     * until all checks pass.
     */
    private void validate()
    {
        if (Utilities.isNetworkAvailable(BillingActivity.this))
        {
            if(isShippingSame.equalsIgnoreCase("yes"))
            {
                // When the billing address is the shipping address, all eight detail arguments are
                // empty strings and only the "yes" flag matters.
                updateBillingApi(isShippingSame,"","","","", "","","","");
            }
            else
            {
                // The checks run top to bottom with else-if, so fixing one error can show the next
                // on the following tap; an email is judged by Utilities.isValidEmail.
                if(bill_name.getText().toString().length()<1)
                {
                    bill_name.setError("Name can not be empty !");
                }
                else if(bill_mobile_number.getText().toString().length()<1)
                {
                    bill_mobile_number.setError("Mobile no. can not be empty !");
                }
                else if(!Utilities.isValidEmail(bill_email.getText().toString()))
                {
                    bill_email.setError("Invalid Email !");
                }
                else if(selectedStateId.equalsIgnoreCase(""))
                {
                    Toast.makeText(BillingActivity.this,"State can not be empty !",Toast.LENGTH_SHORT).show();
                }
                else if(selectedCityId.equalsIgnoreCase(""))
                {
                    Toast.makeText(BillingActivity.this,"City can not be empty !",Toast.LENGTH_SHORT).show();
                }
                else if(bill_flat_no.getText().toString().length()<1)
                {
                    bill_flat_no.setError("Flat no. can not be empty !");
                }
                else if(bill_landmark.getText().toString().length()<1)
                {
                    bill_landmark.setError("Landmark can not be empty !");
                }
                else if(bill_gst.getText().toString().length()<1)
                {
                    bill_gst.setError("GST no. can not be empty !");
                }
                else {
                    updateBillingApi(isShippingSame,bill_name.getText().toString(), bill_mobile_number.getText().toString(), bill_email.getText().toString(), selectedStateId, selectedCityId, bill_flat_no.getText().toString(), bill_landmark.getText().toString(), bill_gst.getText().toString());
                }
            }
        }
        else
        {
            Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    /**
     * Saves the billing address and, only on an "Updated" reply, goes on to place the order. The
     * API argument order differs from this method's: after email it sends a fixed country "India",
     * then city, then state. So state "12" and city "34" go out as "India","34","12".
     */
    private void updateBillingApi(String sameAsShipping,String name,String mob,String email,String state,String city,String flat,String landmark,String gst)
    {
        // call API
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        Call<List<UpdateBillingModel>> call = ApiClient.getApiService().AddUpdateBillingAddress("YOUR_API_USER", "YOUR_API_PASSWORD",Utilities.getStringPref(BillingActivity.this,"uid","pref"),sameAsShipping,name,mob,email,"India",city,state,flat,landmark,gst);
        call.enqueue(new Callback<List<UpdateBillingModel>>()
        {
            @Override
            public void onResponse(Call<List<UpdateBillingModel>> call, Response<List<UpdateBillingModel>> response)
            {
                // hide progress bar
                if (pd.isShowing())
                {
                    pd.dismiss();
                }

                if (response.isSuccessful())
                {
                    List<UpdateBillingModel> items = response.body();
                    if (!items.isEmpty())
                    {
                        // The reply is compared case-insensitively, so "updated" also counts as
                        // success; any other message stops the flow with an error.
                        if(items.get(0).getMsg().equalsIgnoreCase("Updated"))
                        {
                            callPlaceOrderWithoutPaymentApi();
                        }
                        else
                        {
                            Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                        }
                    } else {
                        Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }
                }
                else
                {
                    Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<UpdateBillingModel>> call, Throwable t)
            {
                // hide progress bar
                if (pd.isShowing())
                {
                    pd.dismiss();
                }

                Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());
            }
        });
    }

    /**
     * Locks every billing input, spinners included, while the checkbox says the shipping address
     * is reused.
     */
    private void disableAllFields()
    {
        bill_name.setEnabled(false);
        bill_gst.setEnabled(false);
        bill_landmark.setEnabled(false);
        bill_flat_no.setEnabled(false);
        bill_mobile_number.setEnabled(false);
        bill_email.setEnabled(false);
        bill_state.setEnabled(false);
        bill_city.setEnabled(false);
    }

    /**
     * Mirror of disableAllFields; both must list the same views so toggling the checkbox never
     * leaves a field stuck.
     */
    private void enableAllFields()
    {
        bill_name.setEnabled(true);
        bill_gst.setEnabled(true);
        bill_landmark.setEnabled(true);
        bill_flat_no.setEnabled(true);
        bill_mobile_number.setEnabled(true);
        bill_email.setEnabled(true);
        bill_state.setEnabled(true);
        bill_city.setEnabled(true);
    }

    /**
     * Places the order for the stored user id, with empty strings in the first and last order
     * arguments.
     */
    private void callPlaceOrderWithoutPaymentApi()
    {
        // call API
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        Call<List<PlaceOrderModel>> call = ApiClient.getApiService().PlaceOrderWithoutPayment("YOUR_API_USER", "YOUR_API_PASSWORD","",Utilities.getStringPref(BillingActivity.this,"uid","pref"),"");
        call.enqueue(new Callback<List<PlaceOrderModel>>()
        {
            @Override
            public void onResponse(Call<List<PlaceOrderModel>> call, Response<List<PlaceOrderModel>> response)
            {
                // hide progress bar
                if (pd.isShowing())
                {
                    pd.dismiss();
                }

                if (response.isSuccessful())
                {
                    List<PlaceOrderModel> items = response.body();
                    if (!items.isEmpty())
                    {
                        // Only a "success" message (any case) moves on. Any other message, or an
                        // empty list, just closes the dialog and shows nothing.
                        if(items.get(0).getMsg().equalsIgnoreCase("success"))
                        {
                            // finish() removes this screen from the back stack, so Back from the
                            // orders list does not return to the billing form.
                            startActivity(new Intent(BillingActivity.this, MyOrdersActivity.class));
                            finish();
                        }
                    }
                }
                else
                {
                    Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<PlaceOrderModel>> call, Throwable t)
            {
                // hide progress bar
                if (pd.isShowing())
                {
                    pd.dismiss();
                }

                Utilities.showSnackBar(parent_relative, BillingActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }
}
