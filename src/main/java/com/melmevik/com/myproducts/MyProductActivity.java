/*
 * Shows the products belonging to the user id stored under the "uid" preference in a list, and
 * offers public delete, edit and status methods that take a product id and a user id. Every
 * onResume refetches the list, so returning from the edit screen shows fresh data. Each network
 * call shows the shared non-cancelable progress dialog, dismisses it in both callbacks, and
 * reports errors through a snackbar on parent_relative. Successful delete and status updates call
 * callMyProductListApi again rather than changing the list locally.
 */
package com.melmevik.com.myproducts;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.myproducts.model.DeleteProductModel;
import com.melmevik.com.myproducts.model.MyProductModel;
import com.melmevik.com.myproducts.model.UpdateStatusModel;
import com.melmevik.com.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProductActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that.
     */
    @BindView(R.id.my_product_lists)
    RecyclerView my_product_lists;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;
    @BindView(R.id.no_data)
    TextView no_data;
    /**
     * One dialog is reused by all three requests. setCancelable(false) keeps it up until a
     * callback dismisses it.
     */
    ProgressDialog pd;
    /**
     * Starts empty so that clear() works on the first load, and is replaced by each successful
     * list response.
     */
    List<MyProductModel> model = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_product);
        // Must follow setContentView, since binding searches the layout that was just inflated.
        ButterKnife.bind(this);

        pd = new ProgressDialog(this);
        pd.setCancelable(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My Products");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here instead of in onCreate makes the list reflect edits made elsewhere. When
        // offline, only a snackbar is shown and any earlier list stays on screen.
        if (Utilities.isNetworkAvailable(this)) {
            callMyProductListApi(Utilities.getStringPref(this, "uid", "pref"));
        } else {
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the list for uid and chooses between the RecyclerView and the no_data text. A
     * non-empty body shows the list with a new LinearLayoutManager and MyProductAdapter on every
     * load; an empty body hides the list. An unsuccessful response or a network failure only shows
     * a snackbar.
     */
    private void callMyProductListApi(String uid) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        ApiClient.getApiService().GetMyProductList("YOUR_API_KEY", "YOUR_API_SECRET", uid).enqueue(new Callback<List<MyProductModel>>() {
            @Override
            public void onResponse(Call<List<MyProductModel>> call, Response<List<MyProductModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();

                if (response.isSuccessful()) {
                    // Empties the previous list object, then model is pointed at the freshly
                    // parsed body.
                    model.clear();
                    model = response.body();
                    if (!model.isEmpty()) {
                        my_product_lists.setHasFixedSize(true);
                        my_product_lists.setVisibility(View.VISIBLE);
                        no_data.setVisibility(View.GONE);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(MyProductActivity.this, LinearLayoutManager.VERTICAL, false);
                        my_product_lists.setLayoutManager(layoutManager);

                        MyProductAdapter adapter = new MyProductAdapter(model, MyProductActivity.this);
                        my_product_lists.setAdapter(adapter);

                    } else {
                        my_product_lists.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }

                } else {
                    Utilities.showSnackBar(parent_relative, MyProductActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<MyProductModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();

                Utilities.showSnackBar(parent_relative, MyProductActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());
            }
        });
    }

    /**
     * Only asks for confirmation: the request runs when the user taps yes, and no does nothing.
     * The argument order flips here, from pid then uid to uid then pid for callDeleteProductApi.
     */
    public void deleteMyProduct(String _pid, String _uid) {
        new AlertDialog.Builder(MyProductActivity.this)
                .setTitle("Delete")
                .setMessage("Are you sure ?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        callDeleteProductApi(_uid, _pid);
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * Deletes pid for _uid. When the first element's msg equals "success" ignoring case, the list
     * is reloaded. An empty body or a failure shows the generic error, while a non-empty body with
     * any other msg shows nothing.
     */
    private void callDeleteProductApi(String _uid, String pid) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        ApiClient.getApiService().DeleteProductByUserid("YOUR_API_KEY", "YOUR_API_SECRET", _uid, pid).enqueue(new Callback<List<DeleteProductModel>>() {
            @Override
            public void onResponse(Call<List<DeleteProductModel>> call, Response<List<DeleteProductModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();

                if (response.isSuccessful()) {
                    List<DeleteProductModel> res = response.body();
                    if (!res.isEmpty()) {
                        if (res.get(0).getMsg().equalsIgnoreCase("success")) {
                            callMyProductListApi(_uid);
                        }
                    } else {
                        Utilities.showSnackBar(parent_relative, MyProductActivity.this,
                                getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }
                } else {
                    Utilities.showSnackBar(parent_relative, MyProductActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<DeleteProductModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();

                Utilities.showSnackBar(parent_relative, MyProductActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());
            }
        });
    }

    /**
     * Passes uid and pid as extras under those same keys. The list refreshes through onResume once
     * this screen is resumed.
     */
    public void editMyProduct(String pid, String uid) {
        startActivity(new Intent(this, EditMyProductActivity.class).putExtra("uid", uid).putExtra("pid", pid));
    }

    /**
     * Sends a status update with pid before _uid in the request. Only a first msg of "update"
     * reloads the list; any other msg is shown as-is in an orange snackbar.
     */
    public void changeStatus(String pid, String _uid) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        ApiClient.getApiService().UpdateProductStatus("YOUR_API_KEY", "YOUR_API_SECRET", pid, _uid).enqueue(new Callback<List<UpdateStatusModel>>() {
            @Override
            public void onResponse(Call<List<UpdateStatusModel>> call, Response<List<UpdateStatusModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();

                if (response.isSuccessful()) {
                    List<UpdateStatusModel> body = response.body();
                    if (!body.isEmpty()) {
                        if (body.get(0).getMsg().equalsIgnoreCase("update")) {
                            callMyProductListApi(_uid);
                        } else {
                            Utilities.showSnackBar(parent_relative, MyProductActivity.this, body.get(0).getMsg(), Snackbar.LENGTH_LONG, R.color.orange);
                        }

                    } else {
                        Utilities.showSnackBar(parent_relative, MyProductActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                    }

                } else {
                    Utilities.showSnackBar(parent_relative, MyProductActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<UpdateStatusModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();

                Utilities.showSnackBar(parent_relative, MyProductActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());
            }
        });
    }

}
