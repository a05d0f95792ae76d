/*
 * Older dashboard: the user's profile summary, rows leading to the app's sections and a list of
 * offers, loaded from GetDashboardForApp. Nothing starts it.
 */
package com.melmevik.com.dashboard;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevik.com.R;
import com.melmevik.com.buyproduct.BuyProductListActivity;
import com.melmevik.com.cart.CartActivity;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.companylist.CompanyListActivity;
import com.melmevik.com.dashboard.model.DashboardModel;
import com.melmevik.com.dashboard.model.OfferModel;
import com.melmevik.com.gallery.GalleryActivity;
import com.melmevik.com.help.HelpDeskListActivity;
import com.melmevik.com.melmevik.activity.DownloadDataActivity;
import com.melmevik.com.myorders.MyOrdersActivity;
import com.melmevik.com.notify.NotifyActivity;
import com.melmevik.com.profile.UpdateProfileActivity;
import com.melmevik.com.profile.model.UserProfileModel;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.sell.AddNewProductActvity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ButterKnife binds the header text views, the section rows and the offer list in onCreate, and
 * each resume fills the header and offers from the network. Every section row starts its activity
 * with no extras, except edit_profile, which passes the loaded profile.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate injects all these fields, so they are null before that call and
     * must not be used earlier.
     */
    @BindView(R.id.db_name)
    TextView db_name;
    @BindView(R.id.db_email_mobile)
    TextView db_email_mobile;
    @BindView(R.id.db_address)
    TextView db_address;
    @BindView(R.id.db_state)
    TextView db_state;
    @BindView(R.id.db_city)
    TextView db_city;
    @BindView(R.id.update_data)
    TextView update_data;
    @BindView(R.id.edit_profile)
    TextView edit_profile;
    @BindView(R.id.ll_buy_product)
    LinearLayout ll_buy_product;
    @BindView(R.id.ll_sell_product)
    LinearLayout ll_sell_product;
    @BindView(R.id.ll_company_list)
    LinearLayout ll_company_list;
    @BindView(R.id.ll_my_order)
    LinearLayout ll_my_order;
    @BindView(R.id.ll_gallery)
    LinearLayout ll_gallery;
    @BindView(R.id.ll_alert)
    LinearLayout ll_alert;
    @BindView(R.id.ll_help_desk)
    LinearLayout ll_help_desk;
    @BindView(R.id.ll_my_cart)
    LinearLayout ll_my_cart;
    @BindView(R.id.offers_ll)
    LinearLayout offers_ll;
    @BindView(R.id.offer_list)
    RecyclerView offer_list;

    /**
     * The dialog is created once in onCreate and reused for every reload. It is non-cancelable, so
     * taps wait until a callback dismisses it.
     */
    ProgressDialog pd;
    /**
     * The profile shown in the header, handed to UpdateProfileActivity; null until the dashboard
     * has loaded.
     */
    UserProfileModel profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must follow setContentView, because binding looks the ids up in the inflated
        // layout.
        ButterKnife.bind(this);

        pd = new ProgressDialog(this);
        pd.setCancelable(false);
    }

    /**
     * Reloaded on every resume, so the header shows an edited profile on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Utilities.isNetworkAvailable(this)) {
            // The uid is read from the pref preferences file on every resume, so a value saved
            // meanwhile is used on the next load.
            callDashboardApi(Utilities.getStringPref(this, "uid", "pref"));
        } else {
            // When offline, the header keeps whatever the previous load showed, and nothing is
            // cleared.
            Utilities.showSnackBar(offers_ll, this, getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    /**
     * The first element carries the profile and the offers as JSON strings, parsed with Gson.
     */
    private void callDashboardApi(String uid) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        Call<List<DashboardModel>> call = ApiClient.getApiService().GetDashboardForApp("YOUR_API_KEY", "YOUR_API_SECRET", uid);
        call.enqueue(new Callback<List<DashboardModel>>() {
            @Override
            public void onResponse(Call<List<DashboardModel>> call, Response<List<DashboardModel>> response) {
                if (pd.isShowing()) { pd.dismiss(); }
                if (response.isSuccessful()) {
                    // Only element 0 is read, and any further elements are ignored.
                    DashboardModel dashboard = response.body().get(0);
                    Gson gson = new Gson();
                    // The two fields hold JSON text inside the JSON reply, so each is decoded a
                    // second time into a typed list. The TypeToken keeps the generic element type
                    // that a plain List.class would lose.
                    List<UserProfileModel> user = gson.fromJson(dashboard.getUserProfileModels(), new TypeToken<List<UserProfileModel>>(){}.getType());
                    List<OfferModel> offers = gson.fromJson(dashboard.getOfferModels(), new TypeToken<List<OfferModel>>(){}.getType());

                    // Only the first profile is used, and storing it in the field is what lets the
                    // edit click hand it on.
                    profile = user.get(0);
                    db_name.setText(profile.getName());
                    // Email and mobile share one line joined by " / ", and a null part prints as
                    // the word null.
                    db_email_mobile.setText(profile.getEmail() + " / " + profile.getMobile());
                    db_address.setText(profile.getAddress());
                    db_state.setText(profile.getState());
                    db_city.setText(profile.getCityname());

                    // The offers strip scrolls sideways, and the whole offers block is hidden when
                    // the list is empty, so no empty section shows.
                    if (offers.size() > 0) {
                        offers_ll.setVisibility(View.VISIBLE);
                        offer_list.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        // A new adapter is set on every resume, replacing the previous one rather
                        // than updating it.
                        offer_list.setAdapter(new OfferRecylcerAdapter(offers, MainActivity.this));
                    } else {
                        offers_ll.setVisibility(View.GONE);
                    }
                } else {
                    // On a non-2xx status the old header and offers stay on screen.
                    Utilities.showSnackBar(offers_ll, MainActivity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<DashboardModel>> call, Throwable t) {
                // Network errors and unreadable JSON end here. The header keeps its previous
                // values, and the cause is only logged.
                if (pd.isShowing()) { pd.dismiss(); }
                Log.e("onFailure", t.toString());
                Utilities.showSnackBar(offers_ll, MainActivity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    /**
     * Each click handler below starts one screen with a fresh Intent, and coming back triggers
     * onResume, which reloads the dashboard.
     */
    @OnClick(R.id.update_data)
    void onUpdateDataClicked() {
        startActivity(new Intent(this, DownloadDataActivity.class));
    }

    @OnClick(R.id.edit_profile)
    void onEditProfileClicked() {
        // putExtra accepts profile only because UserProfileModel is Serializable or Parcelable.
        // Before the first successful load, the extra is null.
        startActivity(new Intent(this, UpdateProfileActivity.class).putExtra("model", profile));
    }

    @OnClick(R.id.ll_buy_product)
    void onBuyProductClicked() {
        startActivity(new Intent(this, BuyProductListActivity.class));
    }

    @OnClick(R.id.ll_sell_product)
    void onSellClicked() {
        startActivity(new Intent(this, AddNewProductActvity.class));
    }

    @OnClick(R.id.ll_company_list)
    void onPdfClicked() {
        startActivity(new Intent(this, CompanyListActivity.class));
    }

    @OnClick(R.id.ll_my_order)
    void onMyOrdersClicked() {
        startActivity(new Intent(this, MyOrdersActivity.class));
    }

    @OnClick(R.id.ll_gallery)
    void gallery() {
        startActivity(new Intent(this, GalleryActivity.class));
    }

    @OnClick(R.id.ll_alert)
    void alertClick() {
        startActivity(new Intent(this, NotifyActivity.class));
    }

    @OnClick(R.id.ll_help_desk)
    void onHelpDeskClick() {
        startActivity(new Intent(this, HelpDeskListActivity.class));
    }

    @OnClick(R.id.ll_my_cart)
    void onCartClicked() {
        startActivity(new Intent(this, CartActivity.class));
    }
}
