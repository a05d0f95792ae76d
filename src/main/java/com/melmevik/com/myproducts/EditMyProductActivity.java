/*
 * Form for changing one of the seller's own products, prefilled from the server. Started by
 * MyProductActivity with String extras "uid" and "pid". It is AddNewProductActvity's form on its
 * own layout (no policy, terms or privacy); EditMyProductActivity_ViewBinding binds its fields.
 */
package com.melmevik.com.myproducts;

import android.support.design.widget.Snackbar;
import android.util.Log;

import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.myproducts.model.FetchMyProductDetailModel;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.sell.AddNewProductActvity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Overrides the layout and the loading step and adds its own publish click. The other form
 * behaviour comes from AddNewProductActvity.
 */
public class EditMyProductActivity extends AddNewProductActvity {

    @Override
    protected int layout() {
        // Returned to the parent in place of its own layout.
        return R.layout.activity_edit_my_product;
    }

    /** Fills the form with the product first, so the lists then start on its entries. */
    @Override
    protected void loadForm() {
        pd.setMessage(getString(R.string.please_wait));
        pd.show();

        // Credentials, then uid and pid from the intent extras. A missing extra is passed as null.
        ApiClient.getApiService().FetchProductByIdandUserid("YOUR_API_KEY", "YOUR_API_SECRET", getIntent().getStringExtra("uid"),
                getIntent().getStringExtra("pid")).enqueue(new Callback<List<FetchMyProductDetailModel>>() {
            @Override
            public void onResponse(Call<List<FetchMyProductDetailModel>> call, Response<List<FetchMyProductDetailModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();

                // An empty list counts as failure too. The form then stays empty, and the parent's
                // loadForm never runs.
                if (response.isSuccessful() && !response.body().isEmpty()) {
                    FetchMyProductDetailModel product = response.body().get(0);
                    // Category, make, model and HSN go into parent fields, not views.
                    // super.loadForm is called after them.
                    categoryName = product.getCategory();
                    makeName = product.getMake();
                    modelName = product.getModel();
                    hsnCode = product.getHsn();
                    dc.setText(product.getDescription());
                    // Inventory, MRP, SP and MOQ are set as the server's text, with no parsing
                    // here.
                    qty.setText(product.getInventory());
                    mrp.setText(product.getMRP());
                    offer_price.setText(product.getSP());
                    moq.setText(product.getMOQ());
                    tc.setText(product.getTNC());
                    partno.setText(product.getPartno());
                    oenum.setText(product.getOenumber());
                    brand.setText(product.getBrand());
                    // Called inside the callback, so the parent's loading starts only once the
                    // product has arrived. A failed fetch never starts it.
                    EditMyProductActivity.super.loadForm();
                } else {
                    Utilities.showSnackBar(parent_relative, EditMyProductActivity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<FetchMyProductDetailModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();

                Utilities.showSnackBar(parent_relative, EditMyProductActivity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                Log.e("onfailure", t.toString());
            }
        });
    }

    @OnClick(R.id.publish)
    void onPublishClicked() {
        // publish takes pid first, then uid: the reverse of the order used in the fetch call.
        publish(getIntent().getStringExtra("pid"), getIntent().getStringExtra("uid"));
    }
}
