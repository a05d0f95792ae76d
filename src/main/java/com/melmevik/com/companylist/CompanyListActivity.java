package com.melmevik.com.companylist;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevik.com.R;

/**
 * List of the companies (sellers), opened from the dashboard. Skeleton: it only shows its layout;
 * loading GetCompnayList into a ResourceAdapter (built with this activity as context, since the
 * adapter makes a ProgressDialog) is still to be written. A row opens BuyProductListActivity with
 * String extras "id" and "title".
 */
public class CompanyListActivity extends AppCompatActivity {

    RelativeLayout parent_relative;
    RecyclerView company_list;
    TextView no_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);

        parent_relative = (RelativeLayout) findViewById(R.id.parent_relative);
        company_list = (RecyclerView) findViewById(R.id.company_list);
        no_data = (TextView) findViewById(R.id.no_data);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Companies");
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
