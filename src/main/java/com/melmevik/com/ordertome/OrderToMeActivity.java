package com.melmevik.com.ordertome;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevik.com.R;

/**
 * Orders placed with the signed-in user as seller, opened from the dashboard menu item
 * "Orders for me". Skeleton: it only shows its layout; loading the list (GetallMyOrderlist) and
 * opening OrderDetailActivity with show_btn "yes" are still to be written.
 */
public class OrderToMeActivity extends AppCompatActivity {

    RelativeLayout parent_relative;
    RecyclerView order_to_me_list;
    TextView order_to_me_no_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_to_me);

        parent_relative = (RelativeLayout) findViewById(R.id.parent_relative);
        order_to_me_list = (RecyclerView) findViewById(R.id.order_to_me_list);
        order_to_me_no_data = (TextView) findViewById(R.id.order_to_me_no_data);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Orders for me");
        }
    }
}
