/*
 * Shows the order list for the user whose id is stored under "uid". Each time the screen resumes
 * it checks connectivity and requests that user's orders, then fills a vertical RecyclerView
 * through OrderAdpter. While the request runs, a progress dialog that cannot be cancelled blocks
 * the screen, and both callbacks dismiss it before touching the views. A null or empty list swaps
 * the RecyclerView for the no-orders text, while an unsuccessful or failed call shows a snackbar.
 */
package com.melmevik.com.myorders;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrdersActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.my_order_list)
    RecyclerView my_order_list;
    @BindView(R.id.my_order_no)
    TextView my_order_no;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;

    /**
     * Holds the latest list received; a successful response replaces it wholesale with the
     * response body.
     */
    private List<OrderModel> model;

    private OrderAdpter mAdapter;
    /**
     * The activity itself, handed to the adapter so that row taps can start activities without a
     * new-task flag.
     */
    private Context mContext;
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);

        ButterKnife.bind(this);
        mContext = this;
        model = new ArrayList<>();
        // Created once and reused by every request; because it cannot be cancelled, back presses
        // do not close it and only the callbacks dismiss it.
        pd=new ProgressDialog(this);
        pd.setCancelable(false);

        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        toolbar_title.setText("Orders");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from the detail or payment
        // screens opened by the list reloads the orders.
        if(Utilities.isNetworkAvailable(this))
        {
            //call api
            String uid= Utilities.getStringPref(this,"uid","pref");
            // The id is read from the "uid" key of the "pref" preferences and passed unchanged to
            // the request.
            callOrderListApi(uid);

        }
        else
        {
            // No request is made while offline, so the list keeps whatever it last showed.
            Utilities.showSnackBar(parent_relative,this,getResources().getString(R.string.no_internet),Snackbar.LENGTH_LONG,R.color.colorPrimary);

        }

    }

    private void callOrderListApi(String uid) {

        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        // The call is enqueued asynchronously, and Retrofit on Android runs these callbacks on the
        // main thread, so they update views directly.
        ApiClient.getApiService().GetOrderlistByUserid("YOUR_API_USER","YOUR_API_KEY",uid).
                enqueue(new Callback<List<OrderModel>>() {
                    @Override
                    public void onResponse(Call<List<OrderModel>> call, Response<List<OrderModel>> response) {

                        // The guard keeps dismiss from running on a dialog that is no longer
                        // shown.
                        if(pd.isShowing())
                        {
                            pd.dismiss();
                        }
                        if(response.isSuccessful())
                        {
                            // A successful response with an empty body yields null here.
                            model=response.body();

                            // A null or empty list hides the RecyclerView and shows the no-orders
                            // text instead.
                            if(model!=null && !model.isEmpty())
                            {
                                // Tells the RecyclerView that its own size does not change with
                                // the adapter's contents.
                                my_order_list.setHasFixedSize(true);
                                my_order_list.setVisibility(View.VISIBLE);
                                my_order_no.setVisibility(View.GONE);
                                // Each successful load builds a new layout manager and adapter,
                                // replacing the ones from any earlier load.
                                LinearLayoutManager manager = new LinearLayoutManager(MyOrdersActivity.this,LinearLayoutManager.VERTICAL,false);
                                my_order_list.setLayoutManager(manager);
                                mAdapter=new OrderAdpter(model,mContext);
                                my_order_list.setAdapter(mAdapter);

                            }
                            else
                            {
                                my_order_list.setVisibility(View.GONE);
                                my_order_no.setVisibility(View.VISIBLE);

                            }

                        }
                        else
                        {
                            // Covers non-2xx responses; the list and no-orders views stay as they
                            // were.
                            Utilities.showSnackBar(parent_relative,MyOrdersActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);

                        }


                    }

                    @Override
                    public void onFailure(Call<List<OrderModel>> call, Throwable t) {

                        if(pd.isShowing())
                        {
                            pd.dismiss();
                        }

                        Utilities.showSnackBar(parent_relative,MyOrdersActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);

                        // Logs the network or conversion error behind the failure.
                        Log.e("onfailure",t.toString());
                    }
                });
    }


}
