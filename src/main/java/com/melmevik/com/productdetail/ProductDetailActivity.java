package com.melmevik.com.productdetail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevik.com.R;

/**
 * Detail of one product, opened from the dashboard list with the String extra "pid". Skeleton: it
 * only shows its layout; loading GetProductbyId(pid) into the views, the MOQ prompt and AddtoCart
 * are still to be written.
 */
public class ProductDetailActivity extends AppCompatActivity {

    String pid;

    RelativeLayout parent_relative;
    ImageView prod_image;
    TextView desc, category, make, model, part, oe, hsn, company, mrp, sp, moq, rating;
    Button add_to_cart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);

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

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Product");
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
}
