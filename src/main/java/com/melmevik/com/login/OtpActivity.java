/*
 * Drives the four-digit OTP screen for the number passed in the "mobile" extra. A 30-second
 * countdown keeps resend disabled, and the first three digit fields move focus forward once
 * filled. Verify checks every field and the network, joins the digits, and sends them with the
 * number, Android ID, platform and stored FCM token. On "success" it saves the user's details in
 * the "pref" preferences, subscribes to the "all_user" topic and opens NewMainActivity. Resend
 * calls the login API again and restarts the countdown, and click handlers show the ProgressDialog
 * that callbacks dismiss.
 */
package com.melmevik.com.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.login.model.LoginModel;
import com.melmevik.com.login.model.OtpModel;
import com.melmevik.com.newdashboard.NewMainActivity;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.retrofit.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends AppCompatActivity {

    @BindView(R.id.ed_otp_1) EditText ed_otp_1;
    @BindView(R.id.ed_otp_2) EditText ed_otp_2;
    @BindView(R.id.ed_otp_3) EditText ed_otp_3;
    @BindView(R.id.ed_otp_4) EditText ed_otp_4;
    @BindView(R.id.btn_sent_again) Button btn_sent_again;
    @BindView(R.id.btn_verify_otp) Button btn_verify_otp;
    @BindView(R.id.back) ImageView back;
    private Context mContext;
    /**
     * Shown in validate and resendOtp and dismissed only in the API callbacks.
     */
    ProgressDialog pd;

    @BindView(R.id.parent_relative) RelativeLayout parent_relative;

    private String otp = "";
    /**
     * Set from the "mobile" extra in onCreate and reused for both verify and resend; it stays
     * empty when the intent has no extras.
     */
    private String mobile = "";
    /**
     * Holds the latest timer so onDestroy can cancel it and its ticks stop touching the button.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        mContext = this;
        ButterKnife.bind(this);

        pd = new ProgressDialog(mContext);
        pd.setCancelable(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mobile = extras.getString("mobile");
        }

        // Started on entry because a login request already succeeded before LoginActivity opened
        // this screen.
        startCountDown();

        // Each watcher moves focus forward once its field holds one character; for example, typing
        // 7 in ed_otp_1 jumps to ed_otp_2. ed_otp_4 has no watcher, and deleting never moves focus
        // back.
        ed_otp_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (ed_otp_1.getText().toString().length() == 1)
                {
                    ed_otp_2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ed_otp_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (ed_otp_2.getText().toString().length() == 1)
                {
                    ed_otp_3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ed_otp_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (ed_otp_3.getText().toString().length() == 1)
                {
                    ed_otp_4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The back icon only finishes this screen; LoginActivity already finished itself, so whatever
     * was below it shows next.
     */
    @OnClick(R.id.back) void onBackPress() { finish(); }

    private void startCountDown() {
        // Disabled for the whole countdown, so resendOtp, and with it a new timer, can only start
        // after the previous timer has finished.
        btn_sent_again.setEnabled(false);
        btn_sent_again.setTextColor(ContextCompat.getColor(mContext, R.color.light_gray));
        btn_sent_again.setBackgroundResource(R.drawable.round_bg_empty);

        // The timer runs 30000 ms in 1000 ms steps, and the label shows whole seconds by integer
        // division; for example, 29400 ms left shows "Resend in 29".
        countDownTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                btn_sent_again.setText("Resend in " + String.valueOf(millisUntilFinished / 1000));
            }
            // Restores the enabled look and text that startCountDown changed.
            public void onFinish() {
                btn_sent_again.setText(getResources().getString(R.string.resend));
                btn_sent_again.setEnabled(true);
                btn_sent_again.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                btn_sent_again.setBackgroundResource(R.drawable.round_corner_button);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks and onFinish so they do not update this closed screen's button.
        countDownTimer.cancel();
    }

    @OnClick(R.id.btn_verify_otp) protected void onVerifyClicked() {
        validate();
    }

    private void validate() {
        // Fields are checked in order and only the first empty one gets an error; for example,
        // with ed_otp_2 empty, ed_otp_3 and ed_otp_4 are not checked.
        if (ed_otp_1.getText().toString().length() < 1) {
            ed_otp_1.setError("This can't be blank");
            return;
        }

        if (ed_otp_2.getText().toString().length() < 1) {
            ed_otp_2.setError("This can't be blank");
            return;
        }

        if (ed_otp_3.getText().toString().length() < 1) {
            ed_otp_3.setError("This can't be blank");
            return;
        }

        if (ed_otp_4.getText().toString().length() < 1) {
            ed_otp_4.setError("This can't be blank");
            return;
        }

        // The network is checked only after all four fields pass.
        if (Utilities.isNetworkAvailable(this)) {
            pd.setMessage("Verifying OTP...");
            // Shown here rather than in callVerifyOtpApi, whose callbacks dismiss it.
            pd.show();

            String strOTP = "";
            // Digits join in field order; for example, 4, 0, 9 and 1 become "4091".
            strOTP = ed_otp_1.getText().toString() +
                    ed_otp_2.getText().toString() +
                    ed_otp_3.getText().toString() +
                    ed_otp_4.getText().toString();

            callVerifyOtpApi(mobile, strOTP);
        } else {
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    private void callVerifyOtpApi(final String mobile, String otpCode) {
        ApiInterface apiService = ApiClient.getApiService();
        // The FCM token comes from the "fcmtoken" key of the "pref" preference file and is sent
        // with the Android ID and the fixed platform name "Android".
        String strFCMToken = Utilities.getStringPref(this, "fcmtoken", "pref");
        Call<List<OtpModel>> call = apiService.verifyotpforcustomerapp(
                "YOUR_API_KEY", "YOUR_SECRET_KEY",
                mobile, otpCode, Utilities.getAndroidId(this), "Android", strFCMToken
        );
        call.enqueue(new Callback<List<OtpModel>>() {
            @Override
            public void onResponse(Call<List<OtpModel>> call, Response<List<OtpModel>> response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (response.isSuccessful()) {
                    List<OtpModel> list = response.body();
                    // Unlike the login screen, this compare is case sensitive. An empty list or a
                    // missing msg counts as a wrong code.
                    if (!list.isEmpty() && "success".equals(list.get(0).getMsg())) {
                        // The subscription runs asynchronously, and the flow goes on without
                        // waiting for it; only success is logged.
                        FirebaseMessaging.getInstance().subscribeToTopic("all_user")
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        Log.e("topic", "done");
                                    }
                                });

                        Toast.makeText(mContext, "OTP verified", Toast.LENGTH_SHORT).show();
                        // User id, email, name, the is_login flag 1 and the mobile number are
                        // written to "pref" before NewMainActivity starts.
                        Utilities.setStringPreference(OtpActivity.this, "uid", list.get(0).getUserid(), "pref");
                        Utilities.setStringPreference(OtpActivity.this, "uemail", list.get(0).getEmail(), "pref");
                        Utilities.setStringPreference(OtpActivity.this, "uname", list.get(0).getName(), "pref");
                        Utilities.saveIntPreference(OtpActivity.this, "is_login", 1, "pref");
                        Utilities.setStringPreference(OtpActivity.this, "mobile", mobile, "pref");

                        Intent i = new Intent(OtpActivity.this, NewMainActivity.class);
                        startActivity(i);
                        // finish drops the OTP screen, so back from the dashboard does not return
                        // to it.
                        finish();
                    } else {
                        // A 2xx reply that is empty or not "success" means a wrong code; the
                        // fields keep their digits so they can be corrected.
                        Utilities.showSnackBar(parent_relative, OtpActivity.this, "Invalid OTP", Snackbar.LENGTH_LONG, ContextCompat.getColor(OtpActivity.this, R.color.colorPrimary));
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, OtpActivity.this, "Something went wrong...", Snackbar.LENGTH_LONG, ContextCompat.getColor(OtpActivity.this, R.color.colorPrimary));
                }
            }

            @Override
            public void onFailure(Call<List<OtpModel>> call, Throwable t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                Log.e("onFailure", t.toString());
                Utilities.showSnackBar(parent_relative, OtpActivity.this, "Something went wrong...", Snackbar.LENGTH_LONG, ContextCompat.getColor(OtpActivity.this, R.color.colorPrimary));
            }
        });
    }

    @OnClick(R.id.btn_sent_again) protected void resendOtp() {
        if (Utilities.isNetworkAvailable(this)) {
            pd.setMessage("Please wait...");
            pd.show();
            // The field mobile, not user input, is resent, so the number cannot change on this
            // screen.
            callLoginApiAgain(mobile);
        } else {
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    private void callLoginApiAgain(String mobileNumber) {
        // The countdown restarts at once, before the request answers, so a failed resend still
        // waits 30 seconds before another try.
        startCountDown();
        ApiInterface api = ApiClient.getApiService();
        Call<List<LoginModel>> call = api.LoginCustomerforApp(
                "YOUR_API_KEY", "YOUR_SECRET_KEY",
                mobileNumber, Utilities.getAndroidId(this)
        );
        call.enqueue(new Callback<List<LoginModel>>() {
            @Override
            public void onResponse(Call<List<LoginModel>> call, Response<List<LoginModel>> response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }

                // A successful reply's body is not read; only a non-2xx status is reported.
                if (!response.isSuccessful()) {
                    Utilities.showSnackBar(parent_relative, OtpActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<LoginModel>> call, Throwable t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Network or parse failure of the resend; the countdown that already restarted
                // keeps running.
                Utilities.showSnackBar(parent_relative, OtpActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }
}
