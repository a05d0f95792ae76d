/*
 * Hosts the home dashboard. On each resume it greets the user by the saved name and, when online,
 * loads the product offers, then chains a second request for banners and the profile name. One
 * ProgressDialog is shared by all three network calls. The product call leaves it showing when it
 * hands over to the banner call, which dismisses it. The latest dashboard call is kept so
 * onDestroy can cancel it. The header icons, bottom bar, FAB and overflow menu launch other
 * screens; Logout also clears the saved session first.
 */
package com.melmevik.com.newdashboard;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevik.com.R;
import com.melmevik.com.buyproduct.BuyProductListActivity;
import com.melmevik.com.buyproduct.model.AddToCartModel;
import com.melmevik.com.buyproduct.model.ProductListModel;
import com.melmevik.com.cart.CartActivity;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.companylist.CompanyListActivity;
import com.melmevik.com.dashboard.model.DashboardModel;
import com.melmevik.com.dashboard.model.HomeBannerModel;
import com.melmevik.com.gallery.GalleryActivity;
import com.melmevik.com.help.HelpDeskListActivity;
import com.melmevik.com.login.LoginActivity;
import com.melmevik.com.myorders.MyOrdersActivity;
import com.melmevik.com.myproducts.MyProductActivity;
import com.melmevik.com.newdashboard.adapter.NewDashboardAdapter;
import com.melmevik.com.newdashboard.adapter.NewDashboardBannerAdapter;
import com.melmevik.com.notify.NotifyActivity;
import com.melmevik.com.ordertome.OrderToMeActivity;
import com.melmevik.com.profile.UserProfileActivity;
import com.melmevik.com.profile.model.UserProfileModel;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.search.SearchProductActivity;
import com.melmevik.com.sell.AddNewProductActvity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class NewMainActivity extends AppCompatActivity {

    /**
     * These views are filled in by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.parent_relative)
    CoordinatorLayout parent_relative;
    @BindView(R.id.banner_list)
    RecyclerView banner_list;
    @BindView(R.id.prod_list)
    RecyclerView prod_list;
    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.my_order)
    TextView my_order;
    @BindView(R.id.offer_count)
    TextView offer_count;
    @BindView(R.id.notify)
    ImageView notify;
    @BindView(R.id.dots)
    ImageView dots;
    @BindView(R.id.my_product)
    TextView my_product;
    @BindView(R.id.buy_product)
    TextView buy_product;
    @BindView(R.id.sell_product)
    TextView sell_product;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.ll_buy_product)
    LinearLayout ll_buy_product;
    @BindView(R.id.ll_sell_product)
    LinearLayout ll_sell_product;
    @BindView(R.id.ll_my_order)
    LinearLayout ll_my_order;
    @BindView(R.id.ll_my_product)
    LinearLayout ll_my_product;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;

    /**
     * Shared by every request. Non-cancelable, so back presses and outside taps cannot close it
     * while a call runs.
     */
    ProgressDialog pd;
    /**
     * The dashboard request in flight, cancelled with the dialog when the screen is destroyed.
     */
    private Call<?> pendingCall;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated in this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        // Must follow setContentView so the @BindView fields can find their views.
        ButterKnife.bind(this);
        Utilities.setStatusBarColor(this);
        // Asks for dark status-bar icons over a light bar; the flag has an effect only on API 23
        // and up.
        this.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        pd = new ProgressDialog(NewMainActivity.this);
        pd.setCancelable(false);

        // The scroll listener changes this same params object and sets it back on the list, so
        // margin changes reach the view.
        final ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) prod_list.getLayoutParams();

        // Hide the FAB and bottom bar while scrolling down, show them again when scrolling up
        nested_scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A larger scrollY than oldScrollY means scrolling down. The isShown checks make
                // each branch run once per change of direction rather than on every scroll event.
                if(oldScrollY < scrollY && fab.isShown()) {
                    fab.hide();
                    ll_btm.setVisibility(View.GONE);
                    param.setMargins(0, 0, 0, 0);
                    prod_list.requestLayout();
                    prod_list.setLayoutParams(param);
                } else if(oldScrollY > scrollY && !fab.isShown()) {
                    fab.show();
                    ll_btm.setVisibility(View.VISIBLE);
                    // The 70-pixel bottom margin keeps the last items clear of the bottom bar;
                    // setMargins takes pixels, not dp.
                    param.setMargins(0, 0, 0, 70);
                    prod_list.requestLayout();
                    prod_list.setLayoutParams(param);
                }
            }
        });

    }

    /**
     * ProductDetailActivity comes back here with the product's "pid" and "moq" to add it to the
     * cart: the dashboard adapter's MOQ prompt then calls callAddToCartApi.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents carrying "pid" are handled. A throwaway adapter with an empty list is
        // created just to reach showMOQAlert with this activity as its context.
        if (intent.hasExtra("pid")) {
            new NewDashboardAdapter(new ArrayList<ProductListModel>(), this).showMOQAlert(intent.getStringExtra("moq"), intent.getStringExtra("pid"));
        }
    }

    @OnClick(R.id.cart)
    void onCartClicked() {
        startActivity(new Intent(this, CartActivity.class));
    }

    @OnClick(R.id.notify)
    void onNotifyClicked() {
        startActivity(new Intent(this, NotifyActivity.class));
    }

    @OnClick(R.id.dots)
    void onDotsClicked() {
        PopupMenu popupMenu = new PopupMenu(this, dots);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Items are matched by their displayed title, so the titles in popup_menu must
                // equal these strings exactly, or that entry does nothing.
                switch (String.valueOf(menuItem.getTitle())) {
                    case "Help Desk":
                        startActivity(new Intent(NewMainActivity.this, HelpDeskListActivity.class));
                        break;
                    case "Profile":
                        startActivity(new Intent(NewMainActivity.this, UserProfileActivity.class));
                        break;
                    case "Orders for me":
                        startActivity(new Intent(NewMainActivity.this, OrderToMeActivity.class));
                        break;
                    case "Gallery":
                        startActivity(new Intent(NewMainActivity.this, GalleryActivity.class));
                        break;
                    case "My Products":
                        startActivity(new Intent(NewMainActivity.this, MyProductActivity.class));
                        break;
                    case "Logout":
                        // Clears the stored uid, email, name and mobile and sets is_login to -1.
                        // Finishing afterwards takes the dashboard off the back stack, so back
                        // from login does not return here.
                        Utilities.setStringPreference(NewMainActivity.this, "uid", "", "pref");
                        Utilities.setStringPreference(NewMainActivity.this, "uemail", "", "pref");
                        Utilities.setStringPreference(NewMainActivity.this, "uname", "", "pref");
                        Utilities.saveIntPreference(NewMainActivity.this, "is_login", -1, "pref");
                        Utilities.setStringPreference(NewMainActivity.this, "mobile", "", "pref");
                        startActivity(new Intent(NewMainActivity.this, LoginActivity.class));
                        finish();
                        break;
                }
                // Returns true for every item, so the click counts as handled even when no title
                // matched.
                return true;
            }
        });
        popupMenu.show();
    }

    @OnClick(R.id.ll_buy_product)
    void buyProducts() {
        startActivity(new Intent(this, BuyProductListActivity.class));
    }

    @OnClick({R.id.fab, R.id.ll_filter})
    void fabClicked() {
        startActivity(new Intent(this, SearchProductActivity.class));
    }

    @OnClick(R.id.ll_sell_product)
    void sellProduct() {
        startActivity(new Intent(this, AddNewProductActvity.class));
    }

    @OnClick(R.id.ll_my_order)
    void myOrder() {
        startActivity(new Intent(this, MyOrdersActivity.class));
    }

    @OnClick(R.id.ll_my_product)
    void myProduct() {
        // This bottom-bar entry opens CompanyListActivity, while the overflow menu's "My Products"
        // item opens MyProductActivity.
        startActivity(new Intent(this, CompanyListActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The greeting comes from the preference at once; a successful banner response later
        // replaces it with the profile name.
        name.setText("Hi " + Utilities.getStringPref(NewMainActivity.this, "uname", "pref"));
        // Runs on every resume, so returning from another screen reloads the offers and banners.
        if (Utilities.isNetworkAvailable(this)) {
            callDashboardApi();
        } else {
            Utilities.showSnackBar(parent_relative, NewMainActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A cancelled call reports to onFailure with isCanceled true, which suppresses the toast
        // there. Dismissing the dialog keeps its window from outliving the activity.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        if (pd.isShowing()) { pd.dismiss(); }
    }

    private void callDashboardApi() {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        Call<List<ProductListModel>> call = ApiClient.getApiService().GetProductlistForApp("YOUR_API_KEY", "eU0vp71KZo4lHMR6F7ikLIF1t8IOcnsugKOvb1XT",
                                                        "0", "0", "0", "0", "0", "", "yes");
        // Stored so onDestroy can cancel it; callBannerListApi replaces it with the banner call
        // once this one succeeds.
        pendingCall = call;
        call.enqueue(new Callback<List<ProductListModel>>() {
            @Override
            public void onResponse(Call<List<ProductListModel>> call, Response<List<ProductListModel>> response) {

                if (response.isSuccessful()) {
                    List<ProductListModel>    list_data = response.body();
                    // With at least one product, the dialog stays up and callBannerListApi takes
                    // it over. Banners and the profile name are fetched only in this case.
                    if (list_data.size() > 0) {
                        prod_list.setHasFixedSize(true);
                        prod_list.setVisibility(View.VISIBLE);
                        LinearLayoutManager llm = new LinearLayoutManager(NewMainActivity.this, LinearLayoutManager.VERTICAL, false);
                        // With nested scrolling off, the list moves with the surrounding
                        // NestedScrollView instead of scrolling on its own.
                        prod_list.setNestedScrollingEnabled(false);
                        prod_list.setLayoutManager(llm);

                        NewDashboardAdapter adapter = new NewDashboardAdapter(list_data, NewMainActivity.this);
                        prod_list.setAdapter(adapter);
                        // For example, 12 products give "12 OFFERS".
                        offer_count.setText(String.valueOf(list_data.size()) + " OFFERS");
                        callBannerListApi(Utilities.getStringPref(NewMainActivity.this, "uid", "pref"));
                    } else {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // An empty result hides the list, and the offer count keeps its previous
                        // text.
                        prod_list.setVisibility(View.GONE);
                    }
                } else {
                    if (pd.isShowing()) { pd.dismiss(); }
                }
            }

            @Override
            public void onFailure(Call<List<ProductListModel>> call, Throwable t) {
                if (pd.isShowing()) { pd.dismiss(); }
                Log.e("onFailure", t.toString());
                // A call cancelled by onDestroy is logged but shows no toast.
                if (!call.isCanceled()) {
                    Toast.makeText(NewMainActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The response is expected to be a list whose first element carries banners and profile as
     * JSON strings, which are parsed with Gson. An empty list changes nothing; a null parse result
     * throws.
     */
    private void callBannerListApi(String uid) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        // Calling show again on the dialog the product call left open only updates its message.
        pd.show();

        Call<List<DashboardModel>> call = ApiClient.getApiService().GetDashboardForApp("YOUR_API_KEY", "eU0vp71KZo4lHMR6F7ikLIF1t8IOcnsugKOvb1XT", uid);
        pendingCall = call;
        call.enqueue(new Callback<List<DashboardModel>>() {
            @Override
            public void onResponse(Call<List<DashboardModel>> call, Response<List<DashboardModel>> response) {
                // This is the last call in the chain, so the dialog closes before the result is
                // checked.
                if (pd.isShowing()) { pd.dismiss(); }
                if (response.isSuccessful()) {
                    List<DashboardModel>    list_data = response.body();
                    if (list_data.isEmpty()) {
                        return;
                    }
                    // The server puts banners and profile in the first element as JSON strings
                    // nested inside the JSON, so each needs a second parse.
                    String  banner_list_data = list_data.get(0).getHomeBannerModels();
                    String  user_profile = list_data.get(0).getUserProfileModels();
                    Gson gson = new Gson();
                    // TypeToken carries the full List<HomeBannerModel> type, which plain
                    // List.class would lose to erasure.
                    List<HomeBannerModel>   data = gson.fromJson(banner_list_data, new TypeToken<List<HomeBannerModel>>(){}.getType());
                    List<UserProfileModel>  user = gson.fromJson(user_profile, new TypeToken<List<UserProfileModel>>(){}.getType());
                    List<String>    banner_list_values = new ArrayList<>();
                    banner_list_values.clear();

                    // Only the banner field of each entry is kept for the adapter.
                    for (HomeBannerModel banner : data) {
                        banner_list_values.add(banner.getBanner());
                    }
                    // With no banners, the banner list keeps whatever it showed before.
                    if (banner_list_values.size() > 0) {
                        banner_list.setHasFixedSize(true);
                        banner_list.setVisibility(View.VISIBLE);
                        LinearLayoutManager llm = new LinearLayoutManager(NewMainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        banner_list.setNestedScrollingEnabled(false);
                        banner_list.setLayoutManager(llm);

                        NewDashboardBannerAdapter adapter = new NewDashboardBannerAdapter(banner_list_values, NewMainActivity.this);
                        banner_list.setAdapter(adapter);
                    }

                    // Requires the profile JSON to hold at least one entry.
                    name.setText("Hi " + user.get(0).getName());

                } else {
                    Toast.makeText(NewMainActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DashboardModel>> call, Throwable t) {
                // Network failure here is only logged; the greeting from the preference stays.
                if (pd.isShowing()) { pd.dismiss(); }
                Log.e("onFailure", t.toString());
            }
        });
    }

    /**
     * Reached through the dashboard adapter. It sends the saved uid, the product id, the quantity,
     * and the value from Utilities.getAndroidId.
     */
    public void callAddToCartApi(String prod_id, String quantity) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        Call<List<AddToCartModel>> call = ApiClient.getApiService().AddtoCart("YOUR_API_KEY", "eU0vp71KZo4lHMR6F7ikLIF1t8IOcnsugKOvb1XT",
                Utilities.getStringPref(this, "uid", "pref"), prod_id, quantity, Utilities.getAndroidId(this));
        // Not stored in pendingCall, so onDestroy does not cancel this request.
        call.enqueue(new Callback<List<AddToCartModel>>() {
            @Override
            public void onResponse(Call<List<AddToCartModel>> call, Response<List<AddToCartModel>> response) {
                if (pd.isShowing()) { pd.dismiss(); }
                if (response.isSuccessful()) {
                    List<AddToCartModel>    list_data = response.body();
                    if (!list_data.isEmpty()) {
                        // Only the first element's msg is read, ignoring case. "success" opens the
                        // cart and "mismatch" opens the store-mismatch dialog. Any other text, an
                        // empty list, an HTTP error or a failure shows the same snackbar.
                        if (list_data.get(0).getMsg().equalsIgnoreCase("success")) {
                            Toast.makeText(NewMainActivity.this, "Product added to cart !", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(NewMainActivity.this, CartActivity.class));
                        } else if (list_data.get(0).getMsg().equalsIgnoreCase("mismatch")) {
                            showMismatchAlert();
                        } else {
                            Utilities.showSnackBar(parent_relative, NewMainActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                        }
                    } else {
                        Utilities.showSnackBar(parent_relative, NewMainActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, NewMainActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<AddToCartModel>> call, Throwable t) {
                if (pd.isShowing()) { pd.dismiss(); }
                Utilities.showSnackBar(parent_relative, NewMainActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    private void showMismatchAlert() {
        final Dialog dialog = new Dialog(this);
        // requestWindowFeature must run before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.store_mismatch_alert);

        Button ok = dialog.findViewById(R.id.ok);
        // OK only closes the dialog and leaves the user on the dashboard.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
