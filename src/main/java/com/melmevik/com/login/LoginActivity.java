/*
 * Runs the phone-number login screen. On Android M and later it first asks for camera and storage
 * permissions. On the login tap it checks connectivity, requires a ten-character number, hides the
 * keyboard and sends the number with the device's Android ID to the login API. A reply whose first
 * entry says "success" opens OtpActivity with the number in the "mobile" extra and closes this
 * screen, and any other outcome shows a snackbar. The shared ProgressDialog is shown before the
 * request and dismissed in both callbacks.
 */
package com.melmevik.com.login;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.login.model.LoginModel;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.retrofit.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    /**
     * These fields are not private because the binding class assigns them directly from the same
     * package; ButterKnife.bind in onCreate fills them.
     */
    @BindView(R.id.edit_number) EditText edit_number;
    @BindView(R.id.btn_login) Button btn_login;
    @BindView(R.id.login_signuphere) TextView login_signuphere;
    @BindView(R.id.parent_relative) RelativeLayout parent_relative;
    private Context mContext;
    /**
     * A non-cancelable spinner shared between callLoginApi and its callbacks, so neither back nor
     * an outside tap dismisses it while a request runs.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come after setContentView, since binding looks up views in the layout just set; the
        // click handlers only work after this.
        ButterKnife.bind(this);
        mContext = this;

        pd = new ProgressDialog(mContext);
        pd.setCancelable(false);

        // Runtime permission requests exist only from API 23; on older versions the permissions
        // are granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkForPermissions();
        }
    }

    /**
     * Bound to btn_login; with no network it only shows a snackbar and never validates or calls
     * the API.
     */
    @OnClick(R.id.btn_login) void onLoginClicked() {
        if (Utilities.isNetworkAvailable(this)) {
            validate();
        } else {
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    private void checkForPermissions() {
        // The request is made when any of the three permissions is missing.
        if (    ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)                 != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)  != PackageManager.PERMISSION_GRANTED
        ) {
            // The request goes out unless all three permissions would show a rationale. Before any
            // request each check returns false, so on first launch the dialog is requested.
            if (    !ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, Manifest.permission.CAMERA)                 ||
                    !ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    !ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
            ) {
                // Request code 100 is what onRequestPermissionsResult matches on.
                ActivityCompat.requestPermissions(LoginActivity.this, new String[] {
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 100);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 100 is handled, and only by logging; the result does not change the login
        // flow.
        switch (requestCode) {
            case 100: {
                Log.e("res", grantResults.toString());
                return;
            }
        }
    }

    @OnClick(R.id.login_signuphere) protected void signUpHere() {
        Intent i = new Intent(mContext, RegisterActivityOne.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the home intent then sends the user to the launcher
        // instead of the screen below.
        super.onBackPressed();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void validate() {
        // Exactly ten characters are required, counted on the raw text before the trim below; for
        // example, 9 digits set the field error, show the toast and stop here.
        if (edit_number.getText().toString().length() != 10) {
            edit_number.setError("Invalid Mobile Number");
            Toast.makeText(mContext, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
        } else {
            // Hiding the keyboard is best effort: with no focused view, getCurrentFocus returns
            // null and the exception is dropped, so login still goes ahead.
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {}

            callLoginApi(edit_number.getText().toString().trim());
        }
    }

    private void callLoginApi(final String mobile) {
        pd.setMessage("Login...");
        pd.show();
        ApiInterface api = ApiClient.getApiService();
        // The call runs asynchronously, and Retrofit delivers onResponse or onFailure on the main
        // thread, so the callbacks can touch views directly.
        Call<List<LoginModel>> call = api.LoginCustomerforApp(
                "YOUR_API_KEY", "YOUR_SECRET_KEY",
                mobile, Utilities.getAndroidId(this)
        );
        call.enqueue(new Callback<List<LoginModel>>() {
            @Override
            public void onResponse(Call<List<LoginModel>> call, Response<List<LoginModel>> response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }

                if (response.isSuccessful()) {
                    List<LoginModel> list = response.body();
                    // Only the first entry decides, and the compare ignores case, so "Success"
                    // also passes; an empty list is treated like a rejected number.
                    if (!list.isEmpty()) {
                        if (list.get(0).getMsg().equalsIgnoreCase("success")) {
                            Intent i = new Intent(LoginActivity.this, OtpActivity.class);
                            i.putExtra("mobile", mobile);
                            startActivity(i);
                            // finish removes this screen, so back from the OTP screen does not
                            // return here.
                            finish();
                        } else {
                            Utilities.showSnackBar(parent_relative, LoginActivity.this, getResources().getString(R.string.invalid_mobile_number), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                        }
                    } else {
                        Utilities.showSnackBar(parent_relative, LoginActivity.this, getResources().getString(R.string.invalid_mobile_number), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, LoginActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<LoginModel>> call, Throwable t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                Utilities.showSnackBar(parent_relative, LoginActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }
}
