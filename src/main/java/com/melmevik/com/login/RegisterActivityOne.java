/*
 * Runs the first registration step: the user enters name, company and address, then picks a state
 * and a city from lists the server supplies. onCreate fetches the states. A state pick stores its
 * ID, clears the city and fetches that state's cities, and a city pick stores the city ID. A
 * sign-up click checks the network, then validate tests the fields in order. On success it saves
 * the state and city text to preferences and starts RegsterActivityTwo with the three texts and
 * the two picked IDs.
 */
package com.melmevik.com.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.buyproduct.model.CategoryModel;
import com.melmevik.com.buyproduct.model.MakeModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivityOne extends AppCompatActivity {
    /**
     * ButterKnife.bind in onCreate fills these view fields from the layout, so they are null
     * before that call and cannot be private.
     */
    @BindView(R.id.sign_name)
    EditText sign_name;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;
    @BindView(R.id.sign_company_name)
    EditText sign_company_name;
    @BindView(R.id.sign_address)
    EditText sign_address;
    @BindView(R.id.sign_state)
    AutoCompleteTextView sign_state;
    @BindView(R.id.sign_city)
    AutoCompleteTextView sign_city;
    @BindView(R.id.btn_sign_up)
    Button btn_sign_up;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Set to this activity in onCreate and used for the dialog and the toasts.
     */
    private Context mContext;
    /**
     * One dialog serves both list requests: each request shows it with the wait message and each
     * callback dismisses it. It is not cancelable, so the user cannot close it while a request
     * runs.
     */
    private ProgressDialog pd;
    /**
     * Empty until the user picks a state from the dropdown; typing a state by hand leaves it empty,
     * and validation then refuses the state.
     */
    private String selectedStateId = "";
    /**
     * Set only by a dropdown pick in sign_city; a new state pick empties it with the city text.
     */
    private String selectedCityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind must come before anything
        // touches a bound view, such as the snackbar on parent_relative below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        mContext = RegisterActivityOne.this;
        pd = new ProgressDialog(mContext);
        pd.setCancelable(false);

        // The state list is fetched only here; without a network no adapter is set on sign_state,
        // so no state can be picked and validate stops at the state check.
        if (Utilities.isNetworkAvailable(this)) {
            callStateApi();
        } else {
            Utilities.showSnackBar(parent_relative, RegisterActivityOne.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }

        sign_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast holds because callStateApi fills sign_state with an ArrayAdapter of
                // CategoryModel.
                CategoryModel categoryModel = (CategoryModel) adapterView.getAdapter().getItem(i);
                // Stored as text, e.g. an ID of 12 becomes "12", which is what the city request
                // and the next screen receive.
                selectedStateId = String.valueOf(categoryModel.getID());
                // Each state pick clears the old city and fetches that state's cities.
                selectedCityId = "";
                sign_city.setText("");
                callCityListApi(selectedStateId);
            }
        });

        sign_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast matches the ArrayAdapter of MakeModel set in callCityListApi.
                MakeModel makeModel = (MakeModel) adapterView.getAdapter().getItem(i);
                selectedCityId = String.valueOf(makeModel.getID());
            }
        });

    }

    /**
     * Requests the state list asynchronously with the "state" argument; Retrofit runs the
     * callbacks on the main thread, so they can dismiss the dialog and set the adapter directly.
     */
    private void callStateApi() {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        Call<List<CategoryModel>> categoryCall = ApiClient.getApiService().GetCategorylistForApp("YOUR_DOMAIN_KEY", "YOUR_ACCESS_KEY", "state");
        categoryCall.enqueue(new Callback<List<CategoryModel>>() {
            @Override
            public void onResponse(Call<List<CategoryModel>> call, Response<List<CategoryModel>> response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (response.isSuccessful()) {
                    List<CategoryModel> categoryModels = response.body();
                    // An empty list gives sign_state no new entries and shows no message.
                    if (!categoryModels.isEmpty()) {
                        // ArrayAdapter shows and filters the dropdown by each model's toString(),
                        // so typed text is matched against that.
                        ArrayAdapter<CategoryModel> adp1 = new ArrayAdapter<>(RegisterActivityOne.this, android.R.layout.simple_spinner_dropdown_item, categoryModels);
                        sign_state.setAdapter(adp1);
                    }
                } else {
                    // Reached for a non-2xx reply; network errors go to onFailure instead.
                    Utilities.showSnackBar(parent_relative, RegisterActivityOne.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<CategoryModel>> call, Throwable t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                Utilities.showSnackBar(parent_relative, RegisterActivityOne.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    /**
     * Requests the cities of the given state ID and, on a non-empty reply, replaces sign_city's
     * adapter; errors are reported the same way as in callStateApi.
     */
    private void callCityListApi(String stateId) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        Call<List<MakeModel>> makeCall = ApiClient.getApiService().GetsubCategorylistForApp("YOUR_DOMAIN_KEY", "YOUR_ACCESS_KEY", stateId);
        makeCall.enqueue(new Callback<List<MakeModel>>() {
            @Override
            public void onResponse(Call<List<MakeModel>> call, Response<List<MakeModel>> response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (response.isSuccessful()) {
                    List<MakeModel> cityModels = response.body();
                    // On an empty list the adapter set for an earlier state, if any, stays
                    // attached to sign_city.
                    if (!cityModels.isEmpty()) {
                        ArrayAdapter<MakeModel> adp1 = new ArrayAdapter<>(RegisterActivityOne.this, android.R.layout.simple_spinner_dropdown_item, cityModels);
                        sign_city.setAdapter(adp1);
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, RegisterActivityOne.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<MakeModel>> call, Throwable t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                Utilities.showSnackBar(parent_relative, RegisterActivityOne.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    @OnClick(R.id.back)
    void onBackPress() {
        // Closes the screen without saving anything that was entered.
        finish();
    }

    @OnClick(R.id.btn_sign_up)
    protected void onSignUpClicked() {
        // Without a network nothing is validated and only a short toast is shown.
        if (Utilities.isNetworkAvailable(this)) {
            validate();
        } else {
            Toast.makeText(mContext, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called only from onSignUpClicked; on success it saves and navigates, otherwise it marks the
     * first bad field.
     */
    private void validate() {
        // Each check tests that the text is non-empty, and state and city also that an entry was
        // picked; the first failing field stops the chain, so only one error shows at a time.
        if (sign_name.getText().toString().length() < 1) {
            // setError marks the field itself and the toast repeats the message.
            sign_name.setError("Invalid Name");
            Toast.makeText(mContext, "Invalid Name", Toast.LENGTH_SHORT).show();
        } else if (sign_company_name.getText().toString().length() < 1) {
            sign_company_name.setError("Invalid Company Name");
            Toast.makeText(mContext, "Invalid Company Name", Toast.LENGTH_SHORT).show();
        } else if (sign_address.getText().toString().length() < 1) {
            sign_address.setError("Invalid Address");
            Toast.makeText(mContext, "Invalid Address", Toast.LENGTH_SHORT).show();
        } else if (sign_state.getText().toString().length() < 1 || selectedStateId.isEmpty()) {
            // The error goes on sign_state even when its text is filled and only the dropdown pick
            // is missing.
            sign_state.setError("Invalid State");
            Toast.makeText(mContext, "Invalid State", Toast.LENGTH_SHORT).show();
        } else if (sign_city.getText().toString().length() < 1 || selectedCityId.isEmpty()) {
            sign_city.setError("Invalid City");
            Toast.makeText(mContext, "Invalid City", Toast.LENGTH_SHORT).show();
        } else {
            // The state and city text is saved, while the IDs of the picked entries go in the
            // extras; the two can differ when the text was edited after a pick.
            Utilities.setStringPreference(RegisterActivityOne.this, "state", sign_state.getText().toString(), "pref");
            // Both values go through Utilities.setStringPreference with the "pref" argument, under
            // the keys "state" and "city".
            Utilities.setStringPreference(RegisterActivityOne.this, "city", sign_city.getText().toString(), "pref");

            // RegsterActivityTwo reads these five extras by the same keys in its onCreate, so a
            // key renamed here must be renamed there too. This activity is not finished, so it
            // stays beneath the next screen.
            startActivity(new Intent(this, RegsterActivityTwo.class)
                    .putExtra("name", sign_name.getText().toString())
                    .putExtra("company", sign_company_name.getText().toString())
                    .putExtra("address", sign_address.getText().toString())
                    .putExtra("state",selectedStateId)
                    .putExtra("city",selectedCityId));
        }
    }
}
