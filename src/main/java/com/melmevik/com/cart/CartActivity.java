package com.melmevik.com.cart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevik.com.R;

/**
 * Cart of the signed-in user, opened from the dashboard cart icon and after a product is added.
 * Skeleton: it only shows its layout; loading the cart (GetCartList), removing lines
 * (DeletefromCart) and going on to ShippingActivity are still to be written.
 */
public class CartActivity extends AppCompatActivity {

    RelativeLayout parent_relative;
    RecyclerView cart_list;
    TextView cart_no_data;
    TextView cart_total;
    Button btn_checkout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        parent_relative = (RelativeLayout) findViewById(R.id.parent_relative);
        cart_list = (RecyclerView) findViewById(R.id.cart_list);
        cart_no_data = (TextView) findViewById(R.id.cart_no_data);
        cart_total = (TextView) findViewById(R.id.cart_total);
        btn_checkout = (Button) findViewById(R.id.btn_checkout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Cart");
        }
    }
}
