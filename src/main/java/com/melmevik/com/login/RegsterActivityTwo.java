/*
 * Runs the second registration step and submits the whole sign-up. onCreate takes the first step's
 * name, company, address and the state and city IDs from the intent extras. A sign-up click checks
 * the network, validate requires a 10-character mobile and a valid email, and callRegisterApi
 * sends everything together with the result of Utilities.getAndroidId, the string "Android" and a
 * stored token. When the reply's first entry says "success", company and address are saved and
 * OtpActivity opens with the mobile number; every other outcome shows a snackbar and leaves the
 * form as it was.
 */
package com.melmevik.com.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.login.model.RegisterModel;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.retrofit.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegsterActivityTwo extends AppCompatActivity {
    @BindView(R.id.sign_mobile)
    EditText sign_mobile;
    @BindView(R.id.sign_email)
    EditText sign_email;
    @BindView(R.id.sign_website)
    EditText sign_website;
    @BindView(R.id.sign_gst)
    EditText sign_gst;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Created in onCreate as not cancelable; shown for the sign-up request and dismissed in either
     * callback.
     */
    ProgressDialog pd;
    /**
     * Values from the first step, copied from the intent extras; they stay null when there are no
     * extras and are sent on as they are.
     */
    private String name;
    private String company;
    private String address;
    private String state;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regster_two);
        ButterKnife.bind(this);

        pd = new ProgressDialog(RegsterActivityTwo.this);
        pd.setCancelable(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            name = extras.getString("name");
            company = extras.getString("company");
            address = extras.getString("address");
            // state and city hold the picked IDs that RegisterActivityOne put in the extras, not
            // the typed names.
            state = extras.getString("state");
            city = extras.getString("city");
        }
    }

    @OnClick(R.id.back)
    void onBackPress() {
        finish();
    }

    @OnClick(R.id.btn_sign_up)
    void onSignUpClicked() {
        if (Utilities.isNetworkAvailable(this)) {
            validate();
        } else {
            // Without a network nothing is validated and a snackbar is shown instead.
            Utilities.showSnackBar(parent_relative, RegsterActivityTwo.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    private void validate() {
        // Only the length is tested: any 10 characters pass, while 9 or 11 fail.
        if (sign_mobile.getText().toString().length() != 10) {
            sign_mobile.setError("Invalid Mobile Number");
            Toast.makeText(this, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();

        } else if (!Utilities.isValidEmail(sign_email.getText().toString())) {
            sign_email.setError("Invalid E-mail address");
            Toast.makeText(this, "Invalid E-mail address", Toast.LENGTH_SHORT).show();

        } else {
            // Website and GST are not checked, so empty fields are sent as empty strings.
            callRegisterApi(name, address, city, state, company, sign_website.getText().toString(), sign_mobile.getText().toString(),
                    sign_email.getText().toString(), sign_gst.getText().toString());
        }
    }

    /**
     * address, company and mobile are final because the callback still uses them after the request
     * returns.
     */
    private void callRegisterApi(String name, final String address, String city, String state, final String company, String website, final String mobile, String email, String gst) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        ApiInterface apiInterface = ApiClient.getApiService();
        // The token stored under "fcmtoken" is sent with the sign-up, along with the result of
        // Utilities.getAndroidId and the string "Android".
        String token = Utilities.getStringPref(this, "fcmtoken", "pref");

        // The API takes its arguments in another order than this method: name, company, address,
        // state, city, mobile, email, website, GST.
        Call<List<RegisterModel>> signupCall = apiInterface.SignupCustomerforApp("YOUR_DOMAIN_KEY", "YOUR_ACCESS_KEY",
                name, company, address, state,city, mobile, email,
                website, gst, Utilities.getAndroidId(this), "Android", token);

        signupCall.enqueue(new Callback<List<RegisterModel>>() {
            @Override
            public void onResponse(Call<List<RegisterModel>> call, Response<List<RegisterModel>> response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (response.isSuccessful()) {
                    List<RegisterModel> registerModelList = response.body();
                    if (!registerModelList.isEmpty()) {
                        // Only the first entry's message decides the outcome, and the comparison
                        // ignores case, so "SUCCESS" also counts.
                        if ("success".equalsIgnoreCase(registerModelList.get(0).getMsg())) {
                            // Company and address are saved only after a successful sign-up.
                            Utilities.setStringPreference(RegsterActivityTwo.this, "company", company, "pref");
                            Utilities.setStringPreference(RegsterActivityTwo.this, "address", address, "pref");

                            startActivity(new Intent(RegsterActivityTwo.this, OtpActivity.class).putExtra("mobile", mobile));
                            // finish removes this screen, so back from OtpActivity returns to
                            // RegisterActivityOne, which was left open.
                            finish();
                        } else if ("Mobile number already exists".equalsIgnoreCase(registerModelList.get(0).getMsg())) {
                            // Matched against this exact text, ignoring case; any other message
                            // falls through to the generic error.
                            Utilities.showSnackBar(parent_relative, RegsterActivityTwo.this, getResources().getString(R.string.mobile_already_registered), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                        } else {
                            Utilities.showSnackBar(parent_relative, RegsterActivityTwo.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                        }
                    } else {
                        Utilities.showSnackBar(parent_relative, RegsterActivityTwo.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, RegsterActivityTwo.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<RegisterModel>> call, Throwable t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // The failure is logged under the tag "onFailure" before the snackbar.
                Log.e("onFailure",t.toString());
                Utilities.showSnackBar(parent_relative, RegsterActivityTwo.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }
}
