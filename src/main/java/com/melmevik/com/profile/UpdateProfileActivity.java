/*
 * Edit screen for the signed-in user's profile, started with a UserProfileModel under the intent
 * extra "model" whose values prefill the text fields. At creation it requests the state list; each
 * state selection triggers a city request, and each list's callback preselects the entry whose
 * name matches the saved profile, ignoring case. The spinner listeners keep selectedStateId/Name
 * and selectedCityId/Name current, and saving runs validate and then callUPApi. On a "success"
 * reply, company, address, state name and city name are written to the "pref" preferences and the
 * screen closes.
 */
package com.melmevik.com.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.buyproduct.model.CategoryModel;
import com.melmevik.com.buyproduct.model.MakeModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.profile.model.UpdateProfileModel;
import com.melmevik.com.profile.model.UserProfileModel;
import com.melmevik.com.retrofit.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProfileActivity extends AppCompatActivity {
	@BindView(R.id.profile_name)
	EditText profile_name;
	@BindView(R.id.profile_company_name)
	EditText profile_company_name;
	@BindView(R.id.profile_address)
	EditText profile_address;
	@BindView(R.id.profile_state)
	Spinner profile_state;
	@BindView(R.id.profile_city)
	Spinner profile_city;
	@BindView(R.id.profile_email)
	EditText profile_email;
	@BindView(R.id.profile_website)
	EditText profile_website;
	@BindView(R.id.profile_gst)
	EditText profile_gst;
	@BindView(R.id.profile_number)
	EditText profile_number;
	@BindView(R.id.save_profile)
	Button   save_profile;
	@BindView(R.id.parent_relative)
	RelativeLayout parent_relative;
	
	/**
	 * One non-cancelable dialog, shared by all three requests, blocks input while a request is in
	 * flight; each callback checks isShowing before dismissing because another request may already
	 * have closed it.
	 */
	private ProgressDialog pd;
	private Context mContext;
	/**
	 * Server ids of the chosen state and city, as strings. They stay empty until the matching
	 * spinner reports a selection, for example when there was no network at startup, and the save
	 * request sends them as they are.
	 */
	private String selectedStateId = "";
	private String selectedCityId = "";
	/**
	 * Display names of the chosen state and city, kept only so that a successful save can store
	 * them in preferences.
	 */
	String selectedStateName="";
	String selectedCityName="";
	/**
	 * Profile passed in by the caller; read here for the text fields and later by the list
	 * callbacks to decide which state and city to preselect.
	 */
	UserProfileModel data;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_profile);
		ButterKnife.bind(this);
		
		mContext = UpdateProfileActivity.this;
		pd=new ProgressDialog(mContext);
		pd.setCancelable(false);
		
		// The caller must put a UserProfileModel under "model"; UserProfileActivity does this from
		// the profile it loaded.
		data = (UserProfileModel) getIntent().getSerializableExtra("model");
		profile_name.setText(data.getName());
		profile_company_name.setText(data.getCompany());
		profile_address.setText(data.getAddress());
		// The mobile number is only displayed; validate passes no mobile value to callUPApi.
		profile_number.setText(data.getMobile());
		profile_email.setText(data.getEmail());
		profile_website.setText(data.getWebsite());
		profile_gst.setText(data.getGstno());
		
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle("Edit Profile");
		}
		
		// Without a network the state list is never requested, so both spinners stay empty and no
		// city request follows.
		if(Utilities.isNetworkAvailable(this)) {
			callStateApi();
		}else{
			Toast.makeText(mContext, R.string.no_internet, Toast.LENGTH_SHORT).show();
		}
		
		// Fires after the state adapter is set and preselected, and again on every later user
		// choice. Each time it stores the id as a string and requests that state's cities, whose
		// reply replaces the city adapter.
		profile_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				CategoryModel obj = (CategoryModel) adapterView.getAdapter().getItem(i);
				selectedStateId = String.valueOf(obj.getID());
				selectedStateName = obj.getCategory();
				// The previous state's cities go, so none of them is saved with this state.
				selectedCityId = "";
				selectedCityName = "";
				profile_city.setAdapter(null);
				callCityListApi(selectedStateId);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		
		// Only records the choice; these values are read when the form is saved.
		profile_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				MakeModel obj = (MakeModel) adapterView.getAdapter().getItem(i);
				selectedCityId = String.valueOf(obj.getID());
				selectedCityName = obj.getSubCategory();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				
			}
		});
	}
	
	@OnClick(R.id.save_profile)
	public void updateP() {
		validate();
	}
	
	/**
	 * Checks the required fields in the order name, company, address, email and stops at the first
	 * empty one, which gets an error mark and a toast. Only length is tested, so a single space
	 * passes, and website, GST, state and city are not checked.
	 */
	private void validate() {
		if (profile_name.getText().toString().length() < 1) {
			profile_name.setError("Invalid Name");
			Toast.makeText(mContext, "Invalid Name", Toast.LENGTH_SHORT).show();
		} else if (profile_company_name.getText().toString().length() < 1) {
			profile_company_name.setError("Invalid Company Name");
			Toast.makeText(mContext, "Invalid Company Name", Toast.LENGTH_SHORT).show();
		} else if (profile_address.getText().toString().length() < 1) {
			profile_address.setError("Invalid Address");
			Toast.makeText(mContext, "Invalid Address", Toast.LENGTH_SHORT).show();
		} else if (profile_email.getText().toString().length() < 1) {
			profile_email.setError("Invalid E-mail");
			Toast.makeText(mContext, "Invalid E-mail", Toast.LENGTH_SHORT).show();
		} else {
			if (Utilities.isNetworkAvailable(this)) {
				pd.setMessage("Updating...");
				pd.show();
				// Arguments must follow callUPApi's order: name, company, address, state id, city
				// id, email, website, GST.
				callUPApi(profile_name.getText().toString(), profile_company_name.getText().toString(),
						profile_address.getText().toString(),
						 selectedStateId,selectedCityId,
						profile_email.getText().toString(), profile_website.getText().toString(),
						profile_gst.getText().toString()				);
				
			} else {
				Utilities.showSnackBar(parent_relative, UpdateProfileActivity.this,
						getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
			}
		}
	}
	
	private void callUPApi(String name, final String _company_name,
	                       final String _address, final
	                       String stateId,
	                       String cityId, String email, String website, String gst) {
		// The user id is the "uid" entry of the "pref" preferences, the same entry
		// UserProfileActivity loads the profile with.
		Call<List<UpdateProfileModel>> callApi = ApiClient.getApiService().UpdateProfileforApp("API_NAME_PLACEHOLDER", "API_TOKEN_PLACEHOLDER", Utilities.getStringPref(this, "uid", "pref"),
				name, _company_name, _address, stateId, cityId, email, website, gst);
		callApi.enqueue(new Callback<List<UpdateProfileModel>>() {
			@Override
			public void onResponse(Call<List<UpdateProfileModel>> call, Response<List<UpdateProfileModel>> response) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				if (response.isSuccessful()) {
					// This local list shadows the data field, which still holds the profile that
					// was passed in.
					List<UpdateProfileModel> data = response.body();
					// An empty reply list closes the dialog but shows nothing and leaves the
					// screen open.
					if (!data.isEmpty()) {
						// Only the first entry's msg is checked, ignoring case, so "SUCCESS" also
						// counts.
						if (data.get(0).getMsg().equalsIgnoreCase("success")) {
							// Only these four values are cached. State and city are stored by
							// name, not by id, taken from the last spinner selections.
							Utilities.setStringPreference(UpdateProfileActivity.this, "company", _company_name,
									"pref");
							Utilities.setStringPreference(UpdateProfileActivity.this, "address", _address, "pref");
							Utilities.setStringPreference(UpdateProfileActivity.this, "state", selectedStateName,
									"pref");
							Utilities.setStringPreference(UpdateProfileActivity.this, "city", selectedCityName, "pref");

							Toast.makeText(mContext, "Profile Updated", Toast.LENGTH_SHORT).show();
							// Closing returns to the profile screen, whose onResume reloads the
							// profile from the server.
							finish();
						} else {
							Toast.makeText(mContext, "Profile Update Failed", Toast.LENGTH_SHORT).show();
						}
					}
				} else {
					Toast.makeText(mContext, "Profile Update Failed", Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onFailure(Call<List<UpdateProfileModel>> call, Throwable t) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				// A network failure is only logged; the dialog closes and the user sees no
				// message.
				Log.e("onFailure", t.toString());
			}
		});
	}
	
	private void callStateApi() {
		pd.setMessage(getResources().getString(R.string.please_wait));
		pd.show();
		// The "state" argument picks the state list; each CategoryModel carries an id and a name
		// read through getCategory.
		Call<List<CategoryModel>> getstateList = ApiClient.getApiService().GetCategorylistForApp(
				"API_NAME_PLACEHOLDER", "API_TOKEN_PLACEHOLDER", "state");
		getstateList.enqueue(new Callback<List<CategoryModel>>() {
			@Override
			public void onResponse(Call<List<CategoryModel>> call, Response<List<CategoryModel>> response) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				if (response.isSuccessful()) {
					List<CategoryModel> stateList = response.body();
					
					if (!stateList.isEmpty()) {
						// preselect the state saved in the user's profile
						CategoryModel select_state=new CategoryModel();
						for(CategoryModel model: stateList){
							if (model.getCategory().equalsIgnoreCase(data.getState()))
								select_state=model;
						}
						ArrayAdapter<CategoryModel> spinnerArrayAdapter = new ArrayAdapter<CategoryModel>
								(UpdateProfileActivity.this, android.R.layout
										.simple_spinner_dropdown_item, stateList);
						profile_state.setAdapter(spinnerArrayAdapter);
						// The state listener above then receives this entry, which starts the
						// first city request.
						profile_state.setSelection(spinnerArrayAdapter.getPosition(select_state));
					}
					
				} else {
					Utilities.showSnackBar(parent_relative, UpdateProfileActivity.this,
							getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
				}
			}
			
			@Override
			public void onFailure(Call<List<CategoryModel>> call, Throwable t) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				Utilities.showSnackBar(parent_relative, UpdateProfileActivity.this,
						getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
			}
		});
	}
	
	/**
	 * Receives the state id as a string from the state listener; each reply replaces the city
	 * adapter with that state's cities.
	 */
	private void callCityListApi(String ID) {
		pd.setMessage(getResources().getString(R.string.please_wait));
		pd.show();
		Call<List<MakeModel>> getCityList = ApiClient.getApiService().GetsubCategorylistForApp("API_NAME_PLACEHOLDER",
				"API_TOKEN_PLACEHOLDER", ID);
		getCityList.enqueue(new Callback<List<MakeModel>>() {
			@Override
			public void onResponse(Call<List<MakeModel>> call, Response<List<MakeModel>> response) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				if (response.isSuccessful()) {
					List<MakeModel> cityList = response.body();
					if (!cityList.isEmpty()) {
						// preselect the city saved in the user's profile
						MakeModel select_city=new MakeModel();
						for(MakeModel model: cityList){
							if (model.getSubCategory().equalsIgnoreCase(data.getCityname()))
								select_city=model;
						}
						
						ArrayAdapter<MakeModel> spinnerArrayAdapter = new ArrayAdapter<MakeModel>
								(UpdateProfileActivity.this, android.R.layout
										.simple_spinner_dropdown_item, cityList);
						profile_city.setAdapter(spinnerArrayAdapter);
						profile_city.setSelection(spinnerArrayAdapter.getPosition(select_city));
						

					}
					
				} else {
					// A non-2xx reply leaves the city list empty and shows a snack bar.
					Utilities.showSnackBar(parent_relative, UpdateProfileActivity.this,
							getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
				}
			}
			
			@Override
			public void onFailure(Call<List<MakeModel>> call, Throwable t) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				Utilities.showSnackBar(parent_relative, UpdateProfileActivity.this,
						getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
			}
		});
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		// The up arrow leaves without saving, so nothing typed here is kept.
		if (id == android.R.id.home) {
			finish();
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
}
