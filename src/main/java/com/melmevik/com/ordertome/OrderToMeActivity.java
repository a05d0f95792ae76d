/*
 * Shows the orders sent to the signed-in user as seller. onCreate only binds the views and sets up
 * the toolbar and dialog, and onResume fetches the list each time the screen comes to the front.
 * The reply replaces the list's adapter with a new OrderToMeAdapter, and its rows open
 * OrderDetailActivity.
 */
package com.melmevik.com.ordertome;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.ordertome.adapter.OrderToMeAdapter;
import com.melmevik.com.ordertome.model.OrderToMeModel;
import com.melmevik.com.retrofit.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Orders placed with the signed-in user as seller, opened from the dashboard menu item
 * "Orders for me": all of them, whatever their status (GetallMyOrderlist), reloaded on every
 * resume so an order accepted or declined on its detail screen shows its new status.
 */
public class OrderToMeActivity extends AppCompatActivity {

    /**
     * These views are looked up by hand in onCreate, not bound by ButterKnife, so they are ready
     * before the first onResume call.
     */
    RelativeLayout parent_relative;
    RecyclerView order_to_me_list;
    TextView order_to_me_no_data;

    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_to_me);

        parent_relative = (RelativeLayout) findViewById(R.id.parent_relative);
        order_to_me_list = (RecyclerView) findViewById(R.id.order_to_me_list);
        order_to_me_no_data = (TextView) findViewById(R.id.order_to_me_no_data);

        pd = new ProgressDialog(this);
        // The dialog is not cancelable, so only the callbacks below can hide it while the request
        // is running.
        pd.setCancelable(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Orders for me");
        }
    }

    /**
     * The up arrow finishes the screen rather than navigating to a declared parent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * onResume runs after onCreate and again on every return from the detail screen, so each
     * return makes one more request and rebuilds the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // When offline, no request is made and the list built on the last resume, if any, stays on
        // screen.
        if (Utilities.isNetworkAvailable(this))
            callOrderToMeApi(Utilities.getStringPref(this, "uid", "pref"));
        else
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
    }

    private void callOrderToMeApi(String uid) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        // The last argument is sent as an empty string, so the request is not narrowed to one
        // status.
        ApiClient.getApiService().GetallMyOrderlist("YOUR_API_USER", "YOUR_API_KEY", uid, "").enqueue(new Callback<List<OrderToMeModel>>() {
            @Override
            public void onResponse(Call<List<OrderToMeModel>> call, Response<List<OrderToMeModel>> response) {
                // The dialog is dismissed first, so it closes whatever the outcome.
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    List<OrderToMeModel> orders = response.body();
                    // The list and the empty text are toggled as a pair, for example 0 orders
                    // shows only order_to_me_no_data and 3 orders shows only the list.
                    order_to_me_list.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
                    order_to_me_no_data.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                    // A new layout manager and adapter are made on every reply, so a reload
                    // replaces the old rows instead of adding to them.
                    order_to_me_list.setLayoutManager(new LinearLayoutManager(OrderToMeActivity.this, LinearLayoutManager.VERTICAL, false));
                    order_to_me_list.setAdapter(new OrderToMeAdapter(orders, OrderToMeActivity.this));
                } else {
                    // A non-2xx reply keeps the rows of the previous load and only shows the
                    // generic error.
                    Utilities.showSnackBar(parent_relative, OrderToMeActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<OrderToMeModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, OrderToMeActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                // The throwable is logged so that the real cause stays visible behind the generic
                // snackbar.
                Log.e("onfailure", t.toString());
            }
        });
    }
}
