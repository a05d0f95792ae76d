/*
 * Loads the cart again on every onResume, so it always reflects changes made elsewhere. The
 * GetCartList reply is summed into the total. That reply decides whether the list or the empty
 * text shows and whether checkout is enabled. It is also handed to a new CartAdapter. The adapter
 * calls back into callDeleteCartApi, which reruns the list call once a delete is confirmed. One
 * non-cancelable ProgressDialog is shared by both calls and is dismissed on each response and each
 * failure.
 */
package com.melmevik.com.cart;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.cart.adapter.CartAdapter;
import com.melmevik.com.cart.model.CartModel;
import com.melmevik.com.cart.model.DeleteCartModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.shipping.ShippingActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart of the signed-in user on this device, opened from the dashboard cart icon and after a
 * product is added: its lines (GetCartList) and their total; a line's remove button deletes it
 * (DeletefromCart) and reloads the list; checkout goes on to ShippingActivity.
 */
public class CartActivity extends AppCompatActivity {

    /**
     * These view fields are set by findViewById in onCreate and stay null until then.
     */
    RelativeLayout parent_relative;
    RecyclerView cart_list;
    TextView cart_no_data;
    TextView cart_total;
    Button btn_checkout;

    /**
     * Shared by the list and delete calls. Because it is not cancelable, the user cannot close it,
     * so every callback path must dismiss it.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        parent_relative = (RelativeLayout) findViewById(R.id.parent_relative);
        cart_list = (RecyclerView) findViewById(R.id.cart_list);
        cart_no_data = (TextView) findViewById(R.id.cart_no_data);
        cart_total = (TextView) findViewById(R.id.cart_total);
        btn_checkout = (Button) findViewById(R.id.btn_checkout);

        pd = new ProgressDialog(this);
        pd.setCancelable(false);

        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Cart");
        }

        btn_checkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra is a String "yes", not a boolean, so the receiver must read it with
                // getStringExtra under the key "show_ratio_screen".
                startActivity(new Intent(CartActivity.this, ShippingActivity.class).putExtra("show_ratio_screen", "yes"));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to whichever
        // screen opened the cart.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the cart each time the screen comes to the
        // front, for example on return from shipping.
        if (Utilities.isNetworkAvailable(this))
            callCartListApi();
        else
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
    }

    private void callCartListApi() {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        // The cart is requested for the "uid" preference together with the device's Android ID;
        // callDeleteCartApi passes the same two values.
        ApiClient.getApiService().GetCartList("YOUR_API_USER", "YOUR_API_KEY", Utilities.getStringPref(this, "uid", "pref"),
                Utilities.getAndroidId(this)).enqueue(new Callback<List<CartModel>>() {
            @Override
            public void onResponse(Call<List<CartModel>> call, Response<List<CartModel>> response) {
                // The dialog is dismissed before the reply is inspected, so it does not stay up on
                // the error branch.
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    List<CartModel> cart = response.body();
                    // The total is the sum of qty × SP over all lines. For lines (2, 150.0) and
                    // (1, 99.5) it is 399.5. With no lines it stays 0 and String.valueOf shows
                    // "0.0".
                    double total = 0;
                    for (CartModel line : cart) {
                        total += line.getQty() * line.getSP();
                    }
                    cart_total.setText(String.valueOf(total));
                    // An empty cart disables checkout and swaps the list for the no-data text; a
                    // non-empty cart does the reverse.
                    btn_checkout.setEnabled(!cart.isEmpty());
                    cart_list.setVisibility(cart.isEmpty() ? View.GONE : View.VISIBLE);
                    cart_no_data.setVisibility(cart.isEmpty() ? View.VISIBLE : View.GONE);
                    // A new layout manager and adapter are set on every load, so a reload after a
                    // delete rebuilds the whole list from the fresh reply.
                    cart_list.setLayoutManager(new LinearLayoutManager(CartActivity.this, LinearLayoutManager.VERTICAL, false));
                    cart_list.setAdapter(new CartAdapter(cart, CartActivity.this));
                } else {
                    Utilities.showSnackBar(parent_relative, CartActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<CartModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, CartActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                // Besides the snackbar, the failure is logged under the tag "onfailure".
                Log.e("onfailure", t.toString());
            }
        });
    }

    /**
     * Public so the cart adapter can remove a line; on success the list is loaded again.
     */
    public void callDeleteCartApi(String productid) {
        // The connectivity check comes before the dialog is shown, so no dialog appears while
        // offline.
        if (!Utilities.isNetworkAvailable(this)) {
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            return;
        }
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        ApiClient.getApiService().DeletefromCart("YOUR_API_USER", "YOUR_API_KEY", Utilities.getStringPref(this, "uid", "pref"),
                productid, Utilities.getAndroidId(this)).enqueue(new Callback<List<DeleteCartModel>>() {
            @Override
            public void onResponse(Call<List<DeleteCartModel>> call, Response<List<DeleteCartModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                // Only a successful reply whose first msg equals "success", ignoring case, counts
                // as a delete. Any other reply shows the generic error and leaves the displayed
                // list unchanged.
                if (response.isSuccessful() && !response.body().isEmpty() && response.body().get(0).getMsg().equalsIgnoreCase("success"))
                    callCartListApi();
                else
                    Utilities.showSnackBar(parent_relative, CartActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }

            @Override
            public void onFailure(Call<List<DeleteCartModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, CartActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());
            }
        });
    }
}
