/*
 * An activity that reads a transaction id and amount from its launch extras, waits two seconds,
 * and then reports the transaction to the server through ApiClient while a blocking progress
 * dialog is shown. The server replies with a list, and only its first entry is checked. A
 * "Success" message opens PaymentConfirm with the order id and date and closes this screen. Any
 * other message, an empty list, an HTTP error or a network failure shows a snackbar on
 * parent_relative. onDestroy drops the pending delayed call, so the request is not sent if the
 * screen closes within the two seconds.
 */
package com.melmevik.com.payment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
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

public class PaymentSdk extends AppCompatActivity {

    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;

    /**
     * Made non-cancelable in onCreate, so the user cannot dismiss it while the request is in
     * flight; each response path dismisses it first.
     */
    ProgressDialog pd;

    /**
     * Start as empty strings; without extras the request is sent with these values, and a missing
     * key leaves null because Bundle.getString returns null.
     */
    private String tid = "";
    private String amount = "";
    private String Transaction_Number = "";
    private String payTMhash = "";
    /**
     * Created while the activity is constructed on the main thread, so the delayed runnable also
     * runs there and can touch the dialog and views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sdk);

        ButterKnife.bind(this);

        pd = new ProgressDialog(this);
        pd.setCancelable(false);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            tid = bundle.getString("tid");
            amount = bundle.getString("amount");
            amount = bundle.getString("amount");
        }

        // The 2000 ms delay runs before any network work; if onDestroy runs first, the removed
        // callback never fires and no request is made.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                callSuccessApi(amount, tid);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message posted to this handler,
        // including the delayed call.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Enqueues the call asynchronously, and Retrofit delivers onResponse or onFailure on the
     * Android main thread. The uid comes from Utilities.getStringPref.
     */
    private void callSuccessApi(String amount, String tid) {

        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        ApiClient.getApiService().OnSuccessTransaction("YOUR_API_USER",
                "YOUR_API_KEY",
                tid,
                amount,
                Utilities.getStringPref(PaymentSdk.this, "uid", "pref"),
                "nothing").enqueue(new Callback<List<SuccessTransModel>>() {
            @Override
            public void onResponse(Call<List<SuccessTransModel>> call, Response<List<SuccessTransModel>> response) {

                if (pd.isShowing()) {

                    pd.dismiss();
                }

                if (response.isSuccessful()) {

                    List<SuccessTransModel> details = response.body();

                    if (!details.isEmpty()) {

                        // The comparison ignores case, so "SUCCESS" or "success" also count; later
                        // entries in the list are never read.
                        if (details.get(0).getMsg().equalsIgnoreCase("Success")) {

                            Intent intent = new Intent(PaymentSdk.this, PaymentConfirm.class);
                            intent.putExtra("oid", details.get(0).getOrderid());
                            intent.putExtra("date", details.get(0).getOrderDate());
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so going back
                            // from the confirmation does not return here or repeat the call.
                            finish();

                        } else if (details.get(0).getMsg().equalsIgnoreCase("Invalid Amount")) {

                            // The fixed text is shown here; any other server message falls through
                            // to the next branch and is shown as given.
                            Utilities.showSnackBar(parent_relative, PaymentSdk.this, "Invalid Amount", Snackbar.LENGTH_LONG, R.color.colorPrimary);
                        } else {

                            Utilities.showSnackBar(parent_relative, PaymentSdk.this, details.get(0).getMsg(), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                        }
                    } else {

                        Utilities.showSnackBar(parent_relative, PaymentSdk.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }

                } else {

                    // Reached for non-2xx HTTP statuses, where Retrofit leaves the body unparsed.
                    Utilities.showSnackBar(parent_relative, PaymentSdk.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<SuccessTransModel>> call, Throwable t) {

                if (pd.isShowing()) {

                    pd.dismiss();
                }

                // Covers transport errors and failures to convert the response body.
                Utilities.showSnackBar(parent_relative, PaymentSdk.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

}
