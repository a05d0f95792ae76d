/*
 * Shows the product lines and totals of one order and lets the user accept or decline it. The
 * order id, status and a show_btn flag come from intent extras, and the flag decides whether the
 * two action buttons are shown. Every onResume fetches the order by id through Retrofit, decodes
 * the JSON strings nested in the reply with Gson, and fills a RecyclerView plus the total price
 * and quantity. Accept and decline send a status update and close the screen when the server
 * answers with a success message. Both requests share one ProgressDialog, which each callback
 * dismisses.
 */
package com.melmevik.com.orderdetail;

import android.app.ProgressDialog;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevik.com.R;
import com.melmevik.com.billing.model.UpdateOrderStatusModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.orderdetail.adapter.OrderDetailAdapter;
import com.melmevik.com.ordertome.model.OrderDetailModel;
import com.melmevik.com.retrofit.ApiClient;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailActivity extends AppCompatActivity {

    /**
     * Stays empty when the intent has no extras, and is then sent as the order id unchanged.
     */
    private String oid = "";
    private String status = "";
    /**
     * Empty by default so that, with no extras, neither comparison below matches and both buttons
     * keep the visibility set in the layout.
     */
    private String show_btn = "";
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;
    @BindView(R.id.product_list)
    RecyclerView product_list;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.cart_count)
    TextView cart_count;
    @BindView(R.id.cart_price)
    TextView cart_price;
    @BindView(R.id.btn_accept)
    Button btn_accept;
    @BindView(R.id.btn_decline)
    Button btn_decline;

    /**
     * One dialog serves both the detail and the status request; it is made non-cancelable in
     * onCreate, so it stays up until a callback dismisses it.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        pd = new ProgressDialog(this);
        pd.setCancelable(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            oid = extras.getString("oid");
            status = extras.getString("status");
            show_btn = extras.getString("show_btn");
        }

        // The comparison ignores case, so "No" and "YES" work too; any other value leaves the
        // buttons as the layout has them.
        if (show_btn.equalsIgnoreCase("no")){
            btn_accept.setVisibility(View.GONE);
            btn_decline.setVisibility(View.GONE);
        }else if (show_btn.equalsIgnoreCase("yes")){
            btn_accept.setVisibility(View.VISIBLE);
            btn_decline.setVisibility(View.VISIBLE);
        }

        // The action bar can be absent, for example under a theme without one; the up arrow
        // enabled here is handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Order Detail");
        }

    }

    /*Accept order*/
    @OnClick(R.id.btn_accept)
    void acceptOrder() {
        // The action type string goes to the server unchanged and is compared again in the
        // callback to pick the toast text.
        callUpdateStatusApi("accept",oid);
    }

    /*Decline order*/
    @OnClick(R.id.btn_decline)
    void declineOrder() {
        // Any action other than "accept" makes the success toast say the order was cancelled.
        callUpdateStatusApi("cancel",oid);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow only finishes this screen; it does not rebuild a parent activity.
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the order each time the screen returns to
        // the front.
        if (Utilities.isNetworkAvailable(this)) {
            callOrderDetailApi(oid);
        } else {
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet),
                    Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    /**
     * Shows the wait dialog and requests the order by id. A 2xx reply fills the list or shows the
     * empty-state text; a non-2xx reply or a network failure shows a generic error snackbar.
     */
    private void callOrderDetailApi(String id){
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        Call<List<OrderDetailModel>> call = ApiClient.getApiService().GetOrderdetailsByOrderid("YOUR_APP_KEY",
                "YOUR_API_KEY",id);
        call.enqueue(new Callback<List<OrderDetailModel>>() {
            @Override
            public void onResponse(Call<List<OrderDetailModel>> call, Response<List<OrderDetailModel>> response) {
                if (pd.isShowing()){
                    pd.dismiss();
                }
                if (response.isSuccessful()) {
                    List<OrderDetailModel> model_list = response.body();
                    // The order lines and totals arrive as JSON strings inside the first element
                    // and are parsed a second time with Gson below; no element means no lines.
                    String orderlist = model_list.isEmpty() ? "[]" : model_list.get(0).getOrderList();
                    String totals = model_list.isEmpty() ? "[]" : model_list.get(0).getTotals();
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<OrderDetailListModel>>() {
                    }.getType();
                    // Gson parses "[]" into an empty list, not null, so the isEmpty check below is
                    // reached.
                    List<OrderDetailListModel> orderdetail = gson.fromJson(orderlist, listType);
                    Type totalListType = new TypeToken<List<OrderDetailTotalAmountModel>>() {
                    }.getType();
                    List<OrderDetailTotalAmountModel> totalAmountList = gson.fromJson(totals, totalListType);

                    // Totals are written only when there are lines; otherwise cart_price and
                    // cart_count keep whatever text they had.
                    if (!orderdetail.isEmpty()) {
                        product_list.setHasFixedSize(true);
                        product_list.setVisibility(View.VISIBLE);
                        no_data.setVisibility(View.GONE);

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderDetailActivity.this,
                                LinearLayoutManager.VERTICAL, false);
                        product_list.setLayoutManager(linearLayoutManager);
                        // A new adapter is built on each successful load and replaces the one from
                        // the previous onResume.
                        OrderDetailAdapter orderDetailAdapter = new OrderDetailAdapter(orderdetail, OrderDetailActivity.this);
                        product_list.setAdapter(orderDetailAdapter);

                        // Only the first totals entry is shown; String.valueOf turns its amount
                        // and quantity into text.
                        cart_price.setText(String.valueOf(totalAmountList.get(0).getTotalAmount()));
                        cart_count.setText(String.valueOf(totalAmountList.get(0).getTotalQty()));

                    } else {
                        product_list.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, OrderDetailActivity.this, getResources().getString(R
                            .string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);

                }
            }

            @Override
            public void onFailure(Call<List<OrderDetailModel>> call, Throwable t) {
                if (pd.isShowing()){
                    pd.dismiss();
                }
                Utilities.showSnackBar(parent_relative, OrderDetailActivity.this, getResources().getString(R
                        .string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                // The throwable is also logged under the tag "onfailure".
                Log.e("onfailure", t.toString());

            }
        });
    }

    //update status api
    private void callUpdateStatusApi(final String actiontype, String id){
        // actiontype is final because the anonymous callback reads it after the request returns. A
        // success message leads to a toast and finish; an empty reply list, a non-2xx reply or a
        // failure shows the error snackbar.
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        Call<List<UpdateOrderStatusModel>> call = ApiClient.getApiService().UpdateOrderStatus("YOUR_APP_KEY",
                "YOUR_API_KEY",id,actiontype);
        call.enqueue(new Callback<List<UpdateOrderStatusModel>>() {
            @Override
            public void onResponse(Call<List<UpdateOrderStatusModel>> call, Response<List<UpdateOrderStatusModel>> response) {
                if (pd.isShowing()){
                    pd.dismiss();
                }
                if (response.isSuccessful()) {
                    List<UpdateOrderStatusModel> model_list = response.body();
                    // An empty list counts as an error. A non-empty list whose first msg is not
                    // "success" (ignoring case) shows nothing and keeps the screen open.
                    if (!model_list.isEmpty()){
                        if (model_list.get(0).getMsg().equalsIgnoreCase("success")){
                            if (actiontype.equalsIgnoreCase("accept")){
                                Toast.makeText(OrderDetailActivity.this, "Order has been accepted !", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                Toast.makeText(OrderDetailActivity.this, "Order has been cancelled !", Toast.LENGTH_SHORT).show();
                            }
                            // The screen closes only after success, so a failed update leaves the
                            // user on the order, able to try again.
                            finish();
                        }
                    }else {
                        //no data found
                        Utilities.showSnackBar(parent_relative, OrderDetailActivity.this, getResources().getString(R
                                .string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, OrderDetailActivity.this, getResources().getString(R
                            .string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<UpdateOrderStatusModel>> call, Throwable t) {
                if (pd.isShowing()){
                    pd.dismiss();
                }
                Utilities.showSnackBar(parent_relative, OrderDetailActivity.this, getResources().getString(R
                        .string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());
            }
        });

    }
}
