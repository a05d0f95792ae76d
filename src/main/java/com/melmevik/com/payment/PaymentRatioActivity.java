/*
 * Runs a percentage payment flow through the Paytm SDK. It loads percentage options for an
 * "initial" or "final" code type, lets the adapter store the chosen percent, then on proceed asks
 * the server for a checksum and paid amount tied to a fresh transaction id. That id and amount
 * drive the Paytm transaction; a reported success is checked against them, a second checksum is
 * fetched for the same id, and Paytm's status API is queried before PaymentSdk opens. The fields
 * transactionId and totalAmount carry state between these steps, so each relies on the one before
 * having set them.
 */
package com.melmevik.com.payment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.melmevik.com.R;
import com.melmevik.com.common.HttpUtility;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.payment.paytm.GenerateChecksumModel;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.retrofit.ApiInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentRatioActivity extends AppCompatActivity {
    // bind the views of activity
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;
    @BindView(R.id.payment_ratio_list)
    RecyclerView payment_ratio_list;
    @BindView(R.id.ll_proceed)
    LinearLayout ll_proceed;

    /**
     * One dialog shared by both Retrofit calls; it cannot be cancelled by the user and each
     * callback dismisses it only if it is still showing.
     */
    ProgressDialog pd;
    private String codeType = "";
    /**
     * An empty percent means no option has been tapped yet; totalAmount is set in
     * onStartTransaction and later compared with the status API's TXNAMOUNT; transactionId is
     * replaced on every proceed.
     */
    private String percent = "", totalAmount = "", transactionId = "", show_ratio_screen = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_ratio);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Payment");
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            show_ratio_screen = b.getString("show_ratio_screen");
        }

        pd = new ProgressDialog(this);
        pd.setCancelable(false);

        // Only "no", in any letter case, selects the "final" option list; "yes" or any other value
        // selects "initial".
        if (show_ratio_screen.equalsIgnoreCase("no")) {
            codeType = "final";
        } else {
            codeType = "initial";
        }

        // fetch data from the server
        if (Utilities.isNetworkAvailable(PaymentRatioActivity.this)) {
            // Only reached with a network; otherwise a snackbar is shown and the list is never
            // requested.
            callPaymentPercentApi(codeType);
        } else {
            Utilities.showSnackBar(parent_relative, PaymentRatioActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    /**
     * Called by PaymentPercentAdapter with the tapped option's codevalueEng; the last tap wins,
     * and this value is sent as the percentage in callAddTransApi.
     */
    public void saveSelectedPercent(String _percent) {
        percent = _percent;
    }

    @OnClick(R.id.ll_proceed)
    void onProceedClick() {
        // when proceed button is clicked, check that a percent is selected and request a checksum
        if (percent.equalsIgnoreCase("")) {
            // Shown until a row has been tapped, because percent starts as an empty string.
            Toast.makeText(this, "Please select some value !", Toast.LENGTH_SHORT).show();
        } else {
            if (Utilities.isNetworkAvailable(PaymentRatioActivity.this)) {
                // Either answer sends the same request: the chosen percent with the order id saved
                // in the "pref" preferences under "oid".
                if (show_ratio_screen.equalsIgnoreCase("yes")) {
                    callAddTransApi(percent, Utilities.getStringPref(this, "oid", "pref"));
                } else {
                    callAddTransApi(percent, Utilities.getStringPref(this, "oid", "pref"));
                }
            } else {
                Utilities.showSnackBar(parent_relative, PaymentRatioActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Requests a checksum for a new transaction: the uid from preferences, a freshly generated
     * transaction id, the order id and the percent go as separate plain-text parts to
     * GenerateChecksum, and a usable reply starts the Paytm transaction with the server's paid
     * amount and hash.
     */
    private void callAddTransApi(String _percent, String _oid) {

        // A new id on each tap means a retry never reuses an earlier Paytm order id;
        // onStartTransaction and both tasks read this field, so it must be set before the request
        // goes out.
        transactionId = UUID.randomUUID().toString();
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        final ApiInterface apiService = ApiClient.getApiService();
        String uid = Utilities.getStringPref(this, "uid", "pref");
        RequestBody FN_uid = RequestBody.create(MediaType.parse("text/plain"), uid);
        RequestBody FN_txn_id = RequestBody.create(MediaType.parse("text/plain"), transactionId);
        RequestBody FN_oid = RequestBody.create(MediaType.parse("text/plain"), _oid);
        RequestBody FN_percentage = RequestBody.create(MediaType.parse("text/plain"), _percent);

        Call<GenerateChecksumModel> call = apiService.GenerateChecksum(FN_uid, FN_percentage, FN_oid, FN_txn_id);
        call.enqueue(new Callback<GenerateChecksumModel>() {
            @Override
            public void onResponse(Call<GenerateChecksumModel> call, Response<GenerateChecksumModel> response) {
                // Dismissed first so the dialog closes on every outcome, including a null body
                // that leads to no further action.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (response.isSuccessful()) {
                    GenerateChecksumModel m = response.body();
                    if (m != null) {
                        // call the payment method
                        if (m.getCHECKSUMHASH().length() > 10) {
                            // The amount comes from the server reply, not from the percent chosen
                            // here, and becomes TXN_AMOUNT for Paytm.
                            onStartTransaction(m.getPaidAMOUNT(), m.getCHECKSUMHASH());
                        } else {
                            Toast.makeText(PaymentRatioActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else // there was some problem with the api call
                {
                    Utilities.showSnackBar(parent_relative, PaymentRatioActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<GenerateChecksumModel> call, Throwable t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                Utilities.showSnackBar(parent_relative, PaymentRatioActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    /**
     * Loads the options for the given code type, sending fixed key and secret strings with it, and
     * binds the returned list to the recycler view.
     */
    private void callPaymentPercentApi(String _codeType) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        final ApiInterface apiService = ApiClient.getApiService();
        Call<List<PaymentPercentModel>> call = apiService.GetPaymentPercent("YOUR_API_KEY", "YOUR_API_SECRET", _codeType);
        call.enqueue(new Callback<List<PaymentPercentModel>>() {
            @Override
            public void onResponse(Call<List<PaymentPercentModel>> call, Response<List<PaymentPercentModel>> response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (response.isSuccessful()) {
                    List<PaymentPercentModel> m = response.body();

                    // An empty list leaves the recycler view unconfigured and shows no message.
                    if (!m.isEmpty()) {
                        // fill the recycler view with response data
                        payment_ratio_list.setHasFixedSize(true);
                        payment_ratio_list.setVisibility(View.VISIBLE);
                        LinearLayoutManager recentLayoutManager = new LinearLayoutManager(PaymentRatioActivity.this, LinearLayoutManager.VERTICAL, false);
                        payment_ratio_list.setLayoutManager(recentLayoutManager);
                        // The activity is passed as the context because the adapter casts it back
                        // to call saveSelectedPercent.
                        PaymentPercentAdapter adapter = new PaymentPercentAdapter(m, PaymentRatioActivity.this);
                        payment_ratio_list.setAdapter(adapter);
                    }
                } else // there was some problem with the api call
                {
                    Utilities.showSnackBar(parent_relative, PaymentRatioActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<PaymentPercentModel>> call, Throwable t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                Utilities.showSnackBar(parent_relative, PaymentRatioActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    // integrate paytm payment service
    public void onStartTransaction(final String _Amount, String CheckSum) {
        // start paytm payment service
        totalAmount = _Amount;

        // Uses Paytm's production service; totalAmount, set just above, is what AsVerifyPaytmAPI
        // later requires the status API to report.
        PaytmPGService Service = PaytmPGService.getProductionService();

        // Merchant values come from string resources, while ORDER_ID and CHECKSUMHASH are the
        // transaction id and the hash returned for it by the checksum call.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("MID", getResources().getString(R.string.paytm_MID));
        paramMap.put("ORDER_ID", transactionId);
        paramMap.put("CUST_ID", Utilities.getStringPref(this, "uid", "pref"));
        paramMap.put("INDUSTRY_TYPE_ID", getResources().getString(R.string.paytm_INDUSTRY_TYPE_ID));
        paramMap.put("CHANNEL_ID", getResources().getString(R.string.paytm_CHANNEL_ID));
        paramMap.put("TXN_AMOUNT", _Amount);
        paramMap.put("WEBSITE", getResources().getString(R.string.paytm_WEBSITE));
        // The transaction id is appended directly to the configured callback base.
        paramMap.put("CALLBACK_URL", getResources().getString(R.string.paytm_CALLBACK_URL) + transactionId);
        paramMap.put("CHECKSUMHASH", CheckSum);

        PaytmOrder Order = new PaytmOrder(paramMap);
        Service.initialize(Order, null);
        Service.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void someUIErrorOccurred(String inErrorMessage) {
                Log.e("someUIErrorOccurred", inErrorMessage);
            }

            @Override
            public void onTransactionResponse(Bundle inResponse) {
                Log.e("onTransaction", "onTransaction");

                try {
                    String pg_status = inResponse.getString("STATUS");
                    String pg_checkSum = inResponse.getString("CHECKSUMHASH");
                    String pg_order_id = inResponse.getString("ORDERID");
                    String pg_amount = inResponse.getString("TXNAMOUNT");

                    // Any status other than TXN_SUCCESS ends with the failure toast.
                    if (pg_status.equalsIgnoreCase("TXN_SUCCESS")) {

                        // The checks compare strings, so "100" and "100.00" do not match; a match
                        // does not finish the flow but only starts the server checksum request,
                        // whose result leads to the status query.
                        if (pg_order_id.equalsIgnoreCase(transactionId) && pg_amount.equalsIgnoreCase(_Amount)) {
                            // request a checksum before verifying the transaction
                            new AsRequestCheckSum4API().execute();

                            Log.e("pgstatus", pg_status);
                        } else {
                            Toast.makeText(getApplicationContext(), "Transaction Failed. Please try again!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Transaction Failed. Please try again!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Exceptions thrown while reading the bundle are only logged, and no message
                    // reaches the user.
                    Log.e("paytm", e.toString());
                }
            }

            // This and the next two callbacks only log, so network loss, a page load error or
            // backing out leaves the user on this screen with no message.
            @Override
            public void networkNotAvailable() {
                Log.e("networkNotAvailable", "networkNotAvailable");
            }

            @Override
            public void clientAuthenticationFailed(String inErrorMessage) {
                Log.e("clientAuth", inErrorMessage);
            }

            @Override
            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                Log.e("onErrorLoadingWebPage", inErrorMessage);
            }

            @Override
            public void onBackPressedCancelTransaction() {
                Log.e("onBackPressed", "onBackPressed");
            }

            @Override
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Log.e("onTransactionCancel", inErrorMessage);
                Toast.makeText(getBaseContext(), "Payment Transaction Failed ", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Queries Paytm's status API for the transaction, using the checksum passed as its first
     * argument, and on a confirmed success for the expected amount opens PaymentSdk and closes
     * this screen; the request runs off the main thread behind its own dialog.
     */
    private class AsVerifyPaytmAPI extends AsyncTask<String, String, String> {
        ProgressDialog dialog = new ProgressDialog(PaymentRatioActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Please wait...");
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        @Override
        protected String doInBackground(String... prams) {
            String test = "";

            try {
                // The JSON is built by joining strings into
                // {"MID":"…","ORDERID":"…","CHECKSUMHASH":"…"} and then URL-encoded into the
                // JsonData query parameter of a GET request.
                String json = "{\"MID\":\"" + getResources().getString(R.string.paytm_MID) + "\"";
                json += ",\"ORDERID\":\"" + transactionId + "\"";
                json += ",\"CHECKSUMHASH\":\"" + prams[0] + "\"}";
                URL url = new URL(getResources().getString(R.string.paytm_PRODUCTION_API) + "?JsonData=" + URLEncoder.encode(json, "UTF-8"));
                URLConnection con = url.openConnection();
                // Opening the input stream sends the request; a failure here falls to the outer
                // catch and leaves the result empty.
                InputStream in = con.getInputStream();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Each line gets its newline back, so the text ends with one, which
                        // JSONObject ignores.
                        sb.append(line + "\n");
                    }
                    in.close();
                    test = sb.toString();
                } catch (Exception e) {
                    Log.e("StringBuilding ", "Error converting result " + e.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Empty on any failure, which onPostExecute reports as an error.
            return test;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (result != null && result.length() > 0) {
                try {
                    JSONObject resObj = new JSONObject(result);
                    String txnAmount = resObj.getString("TXNAMOUNT");
                    String txnStatus = resObj.getString("STATUS");
                    // Both must hold; any other status or amount closes the dialog and stays on
                    // this screen without a message.
                    if (txnStatus.equalsIgnoreCase("TXN_SUCCESS") && txnAmount.equalsIgnoreCase(totalAmount)) {
                        // The transaction id and amount go on as the tid and amount extras, and
                        // finishing removes this screen from the back stack.
                        startActivity(new Intent(PaymentRatioActivity.this, PaymentSdk.class).putExtra("tid", transactionId).putExtra("amount", totalAmount));
                        finish();
                    }
                } catch (JSONException e) {
                    Toast.makeText(PaymentRatioActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(PaymentRatioActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the transaction id as ORDER_ID to the checksum URL and, if the reply holds a
     * CHECKSUMHASH longer than ten characters, hands it to AsVerifyPaytmAPI; it shows no dialog of
     * its own.
     */
    private class AsRequestCheckSum4API extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... prams) {
            String url = getResources().getString(R.string.paytm_CHECKSUMAPI_URL);
            Map<String, String> parms = new HashMap<>();
            parms.put("ORDER_ID", transactionId);
            String result = "";

            try {
                HttpUtility.sendPostRequest(url, parms);
                result = HttpUtility.readSingleLineRespone();
            } catch (IOException e) {
            }
            // Runs whether or not the request threw, since the IOException is caught above and the
            // result then stays empty.
            HttpUtility.disconnect();
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty reply shows a toast, while a reply that fails to parse or lacks the key is
            // caught and shows nothing.
            if (result != null && result.length() > 0) {
                try {
                    JSONObject resObj = new JSONObject(result);
                    String txnCheckSum = resObj.getString("CHECKSUMHASH");
                    if (txnCheckSum.length() > 10) {
                        // check the transaction on server
                        new AsVerifyPaytmAPI().execute(txnCheckSum);
                    }
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(PaymentRatioActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
