/*
 * Read-only profile screen that fetches the signed-in user's profile from the server each time it
 * resumes and fills its text views from the first record returned. Because the fetch runs in
 * onResume, coming back from UpdateProfileActivity shows the saved values. The loaded list is kept
 * in model, and the edit menu item hands its first record to UpdateProfileActivity under the extra
 * "model".
 */
package com.melmevik.com.profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.profile.model.UserProfileModel;
import com.melmevik.com.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileActivity extends AppCompatActivity {
	@BindView(R.id.user_profile_name)
	TextView user_profile_name;
	@BindView(R.id.user_company)
	TextView user_company;
	@BindView(R.id.address)
	TextView address;
	@BindView(R.id.state)
	TextView state;
	@BindView(R.id.city)
	TextView city;
	@BindView(R.id.mobile)
	TextView mobile;
	@BindView(R.id.email)
	TextView email;
	@BindView(R.id.website)
	TextView website;
	@BindView(R.id.gst)
	TextView gst;
	@BindView(R.id.parent_scroll_profile)
	ScrollView parent_scroll_profile;

	ProgressDialog pd;

	/**
	 * Starts empty, so the edit item does nothing until a fetch has returned records.
	 */
	List<UserProfileModel> model = new ArrayList<>();
	/**
	 * The profile request in flight, cancelled with the dialog when the screen is destroyed.
	 */
	private Call<List<UserProfileModel>> profileCall;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_profile);
		ButterKnife.bind(this);

		pd=new ProgressDialog(this);
		pd.setCancelable(false);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle("Profile");
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (Utilities.isNetworkAvailable(this)) {
			// The user id is the "uid" entry of the "pref" preferences.
			callGetProfileApi(Utilities.getStringPref(UserProfileActivity.this, "uid", "pref"));
		} else {
			Utilities.showSnackBar(parent_scroll_profile, UserProfileActivity.this, getResources()
					.getString(R.string.no_internet), Snackbar.LENGTH_LONG, ContextCompat.getColor(UserProfileActivity.this, R.color.colorPrimary));
		}
	}

	private void callGetProfileApi(String user_id) {
		pd.setMessage(getResources().getString(R.string.please_wait));
		pd.show();
		profileCall = ApiClient.getApiService().GetMyProfileForcustomerapp(
				"API_NAME_PLACEHOLDER", "API_TOKEN_PLACEHOLDER", user_id);
		profileCall.enqueue(new Callback<List<UserProfileModel>>() {
			@Override
			public void onResponse(Call<List<UserProfileModel>> call, Response<List<UserProfileModel>> response) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				if (response.isSuccessful()) {
					// The whole list is replaced, but only its first record is shown or passed on.
					model=response.body();
					if(!model.isEmpty()) {
						user_profile_name.setText(model.get(0).getName());
						user_company.setText(model.get(0).getCompany());
						address.setText(model.get(0).getAddress());
						state.setText(model.get(0).getState());
						city.setText(model.get(0).getCityname());
						mobile.setText(model.get(0).getMobile());
						email.setText(model.get(0).getEmail());
						website.setText(model.get(0).getWebsite());
						gst.setText(model.get(0).getGstno());
					}else {
						Utilities.showSnackBar(parent_scroll_profile, UserProfileActivity.this,
								"Something went wrong...", Snackbar.LENGTH_LONG, ContextCompat.getColor(UserProfileActivity.this,
										R.color.colorPrimary));
					}
				} else {
					Utilities.showSnackBar(parent_scroll_profile, UserProfileActivity.this,
							"Something went wrong...", Snackbar.LENGTH_LONG, ContextCompat.getColor(UserProfileActivity.this,
									R.color.colorPrimary));
				}
			}

			@Override
			public void onFailure(Call<List<UserProfileModel>> call, Throwable t) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				// Unlike the unsuccessful-reply branch, a network failure is also logged.
				Log.e("onFailure", t.toString());
				Utilities.showSnackBar(parent_scroll_profile, UserProfileActivity.this,
						"Something went wrong...", Snackbar.LENGTH_LONG, ContextCompat.getColor(UserProfileActivity.this,
								R.color.colorPrimary));
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (profileCall != null) {
			profileCall.cancel();
		}
		if (pd.isShowing()) {
			pd.dismiss();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.profile_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_edit_profile) {
			// the profile may not have been loaded yet
			if (model != null && !model.isEmpty()) {
				Intent edit=new Intent(this,UpdateProfileActivity.class);
				// UpdateProfileActivity reads this back with getSerializableExtra under the same
				// key.
				edit.putExtra("model",model.get(0));
				startActivity(edit);
			}
			return true;
		} else if (id == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
