/*
 * Shows one product, fetched by the pid extra from GetProductbyId. The reply's first element fills
 * the image and text views, and only then is add_to_cart given its listener, which carries the
 * fetched MOQ back to NewMainActivity. A non-cancelable progress dialog covers the request and is
 * dismissed on every outcome, and with no network nothing is fetched and the button stays without
 * a listener.
 */
package com.melmevik.com.productdetail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.common.model.ProductDetailModel;
import com.melmevik.com.newdashboard.NewMainActivity;
import com.melmevik.com.retrofit.ApiClient;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail of one product, opened from the product lists with the String extra "pid". Add to cart
 * goes back to the home screen, which holds the cart call: it asks for the quantity there and adds
 * the product.
 */
public class ProductDetailActivity extends AppCompatActivity {

    /**
     * Comes from the launching intent and is used both for the request and for the extra sent back
     * by add to cart.
     */
    String pid;
    ProgressDialog pd;

    RelativeLayout parent_relative;
    ImageView prod_image;
    /**
     * A dozen read-only text fields, each filled with one value of the fetched product.
     */
    TextView desc, category, make, model, part, oe, hsn, company, mrp, sp, moq, rating;
    Button add_to_cart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);

        // Read as a String extra, so a launcher that puts pid as an int leaves this null.
        pid = getIntent().getStringExtra("pid");

        parent_relative = (RelativeLayout) findViewById(R.id.parent_relative);
        prod_image = (ImageView) findViewById(R.id.prod_image);
        desc = (TextView) findViewById(R.id.desc);
        category = (TextView) findViewById(R.id.category);
        make = (TextView) findViewById(R.id.make);
        model = (TextView) findViewById(R.id.model);
        part = (TextView) findViewById(R.id.part);
        oe = (TextView) findViewById(R.id.oe);
        hsn = (TextView) findViewById(R.id.hsn);
        company = (TextView) findViewById(R.id.company);
        mrp = (TextView) findViewById(R.id.mrp);
        sp = (TextView) findViewById(R.id.sp);
        moq = (TextView) findViewById(R.id.moq);
        rating = (TextView) findViewById(R.id.rating);
        add_to_cart = (Button) findViewById(R.id.add_to_cart);

        // getSupportActionBar can be null when the theme has no action bar, hence the check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Product");
        }

        pd = new ProgressDialog(this);
        // The dialog is not cancelable, so only the request's callbacks can close it.
        pd.setCancelable(false);

        // Offline, no request is made and add_to_cart gets no listener, so tapping it does
        // nothing.
        if (Utilities.isNetworkAvailable(this)) {
            callProductDetailApi();
        } else {
            Utilities.showSnackBar(parent_relative, this, getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    /**
     * The reply is a list, but only its first element is shown.
     */
    private void callProductDetailApi() {
        pd.setMessage(getString(R.string.please_wait));
        pd.show();

        ApiClient.getApiService().GetProductbyId("YOUR_API_KEY", "YOUR_API_SECRET", pid).enqueue(new Callback<List<ProductDetailModel>>() {
            @Override
            public void onResponse(Call<List<ProductDetailModel>> call, Response<List<ProductDetailModel>> response) {
                // The dialog is dismissed before anything else, so it closes on both a good and a
                // bad reply.
                if (pd.isShowing()) { pd.dismiss(); }
                // A successful reply with an empty list is treated the same as an HTTP error.
                if (response.isSuccessful() && !response.body().isEmpty()) {
                    // Final so that the add_to_cart listener below can read its MOQ after this
                    // method returns.
                    final ProductDetailModel product = response.body().get(0);
                    // The stored image path is appended to the site's base address; until Picasso
                    // loads it, and if loading fails, the placeholder is shown.
                    Picasso.with(ProductDetailActivity.this).load("https://www.marketplace.example/" + product.getImg()).placeholder(R.drawable.placeholder_big).into(prod_image);
                    desc.setText(product.getDescription());
                    category.setText(product.getCategory());
                    make.setText(product.getMake());
                    model.setText(product.getModel());
                    part.setText(product.getPartno());
                    oe.setText(product.getOenumber());
                    hsn.setText(product.getHsn());
                    company.setText(product.getCompany());
                    // Both prices get a "Rs. " prefix, for example an MRP of 500 shows as "Rs.
                    // 500".
                    mrp.setText("Rs. " + product.getMRP());
                    sp.setText("Rs. " + product.getSP());
                    // String.valueOf keeps a numeric MOQ from being taken by setText(int) as a
                    // resource id.
                    moq.setText(String.valueOf(product.getMOQ()));
                    rating.setText(product.getRating());
                    // The listener is set only after a good reply, so the button has no action
                    // until the product has loaded.
                    add_to_cart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // CLEAR_TOP with SINGLE_TOP reuses a running NewMainActivity and
                            // closes the screens above it, so the product arrives through
                            // onNewIntent instead of a second home screen; pid and moq travel as
                            // strings.
                            startActivity(new Intent(ProductDetailActivity.this, NewMainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    .putExtra("pid", pid).putExtra("moq", String.valueOf(product.getMOQ())));
                        }
                    });
                } else {
                    // The same generic message covers HTTP errors and empty results.
                    Utilities.showSnackBar(parent_relative, ProductDetailActivity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<ProductDetailModel>> call, Throwable t) {
                if (pd.isShowing()) { pd.dismiss(); }
                // The throwable is logged before the generic message so that the cause of a failed
                // call is still recorded.
                Log.e("onFailure", t.toString());
                Utilities.showSnackBar(parent_relative, ProductDetailActivity.this, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes the screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
