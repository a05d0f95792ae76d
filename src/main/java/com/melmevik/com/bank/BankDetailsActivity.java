/*
 * Lets the signed-in user view and edit bank account details. On open it loads the holder name,
 * account number and IFSC code for the stored "uid" and fills the three fields. The submit button
 * sends the edited values back. Both requests share one non-cancelable progress dialog, which is
 * shown before the call is enqueued and dismissed at the start of every callback. Each request
 * runs only when the network is available; otherwise a snackbar reports no internet. A "success"
 * result on update closes the screen, while other results show a snackbar.
 */
package com.melmevik.com.bank;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melmevik.com.R;
import com.melmevik.com.bank.model.BankDetailModel;
import com.melmevik.com.bank.model.UpdateBankDetailModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.retrofit.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankDetailsActivity extends AppCompatActivity {


    private EditText name, number, ifsc;
    private Button submit;
    /**
     * Shared by the load and update requests; because setCancelable(false) blocks dismissal with
     * the back button, each callback path must dismiss it itself.
     */
    ProgressDialog pd;

    private RelativeLayout parent_relative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_details);

        name = findViewById(R.id.name);
        number = findViewById(R.id.number);
        ifsc = findViewById(R.id.ifsc);
        submit = findViewById(R.id.submit);

        parent_relative = findViewById(R.id.parent_relative);

        pd = new ProgressDialog(BankDetailsActivity.this);
        pd.setCancelable(false);

        // action bar title
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My Bank Details");
        }

        // The initial load is tried only once here; if offline, the fields stay empty until the
        // screen is reopened, but submit can still be pressed.
        if (Utilities.isNetworkAvailable(BankDetailsActivity.this))
            callBankDetailApi();
        else
            Utilities.showSnackBar(parent_relative, BankDetailsActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);


        // Submit sends the current field contents as typed, empty strings included, and rechecks
        // the network on every press.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Utilities.isNetworkAvailable(BankDetailsActivity.this))
                    callUpdateBankDetailApi();
                else
                    Utilities.showSnackBar(parent_relative, BankDetailsActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void callBankDetailApi() {

        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        ApiInterface apiService = ApiClient.getApiService();

        Call<List<BankDetailModel>> call = apiService.getbankdetails("YOUR_API_KEY", "eU0vp71KZo4lHMR6F7ikLIF1t8IOcnsugKOvb1XT", Utilities.getStringPref(BankDetailsActivity.this, "uid", "pref"));
        call.enqueue(new Callback<List<BankDetailModel>>() {
            @Override
            public void onResponse(Call<List<BankDetailModel>> call, Response<List<BankDetailModel>> response) {

                // isShowing guards the dismiss so a callback does not dismiss a dialog that is
                // already hidden.
                if (pd.isShowing())
                    pd.dismiss();

                if (response.isSuccessful()) {
                    List<BankDetailModel> bankDetailModels = response.body();

                    // Only the first record fills the fields; an empty list is reported with the
                    // same generic error as an unsuccessful response.
                    if (!bankDetailModels.isEmpty()) {

                        name.setText(bankDetailModels.get(0).getAname());
                        number.setText(bankDetailModels.get(0).getAnumber());
                        ifsc.setText(bankDetailModels.get(0).getIfsc());

                    } else {
                        Utilities.showSnackBar(parent_relative, BankDetailsActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }

                } else {
                    Utilities.showSnackBar(parent_relative, BankDetailsActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }

            }

            @Override
            public void onFailure(Call<List<BankDetailModel>> call, Throwable t) {

                if (pd.isShowing())
                    pd.dismiss();

                Utilities.showSnackBar(parent_relative, BankDetailsActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());

            }
        });
    }

    private void callUpdateBankDetailApi() {



        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        ApiInterface apiService = ApiClient.getApiService();

        // Field values are read on the main thread at click time, before the request is built, so
        // edits made while the call is running do not affect it.
        String anme = name.getText().toString();
        String anumber = number.getText().toString();
        String ifsc_number = ifsc.getText().toString();

        Call<List<UpdateBankDetailModel>> call = apiService.updatebankdetails("YOUR_API_KEY", "eU0vp71KZo4lHMR6F7ikLIF1t8IOcnsugKOvb1XT", Utilities.getStringPref(BankDetailsActivity.this, "uid", "pref"), anme, anumber, ifsc_number);
        call.enqueue(new Callback<List<UpdateBankDetailModel>>() {
            @Override
            public void onResponse(Call<List<UpdateBankDetailModel>> call, Response<List<UpdateBankDetailModel>> response) {

                if (pd.isShowing())
                    pd.dismiss();

                if (response.isSuccessful()) {
                    List<UpdateBankDetailModel> updateBankDetailModels = response.body();

                    // An empty successful list leaves the screen open with no message, unlike the
                    // load path, which reports an empty list as an error.
                    if (!updateBankDetailModels.isEmpty()) {


                        // The result is compared case-insensitively, so "Success" or "SUCCESS"
                        // also counts; on a match a toast confirms the update and finish returns
                        // to the previous screen.
                        if (updateBankDetailModels.get(0).getResult().equalsIgnoreCase("success")) {
                            Toast.makeText(BankDetailsActivity.this, "Details updated successfully !", Toast.LENGTH_SHORT).show();
                            finish();
                        } else
                            Utilities.showSnackBar(parent_relative, BankDetailsActivity.this, "Detail updation failed !", Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }

                } else {
                    Utilities.showSnackBar(parent_relative, BankDetailsActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<UpdateBankDetailModel>> call, Throwable t) {

                if (pd.isShowing())
                    pd.dismiss();

                Utilities.showSnackBar(parent_relative, BankDetailsActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());

            }
        });
    }
}
