/*
 * Shows the result screen after a payment. It reads an order id and a date from the launching
 * intent, writes the id and a short formatted date into bound text views, and closes itself from
 * either the action-bar home arrow or the go-to-order button.
 */
package com.melmevik.com.payment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;

import java.util.Date;

public class PaymentConfirm extends AppCompatActivity {

    // bind the views of activity
    @BindView(R.id.oid)
    TextView oid;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.go_to_order)
    Button go_to_order;

    private String _oid = "", _date = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirm);
        ButterKnife.bind(this);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            _oid = b.getString("oid");
            _date = b.getString("date");
        }

        // enable back button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Payment Gateway");
        }

        oid.setText(_oid);
        // the date arrives as "/Date(<millis>)/"
        String dt = _date.replace("/Date(", "").replace(")/", "");
        long timestamp = Long.parseLong(dt);
        // The pattern keeps only the weekday, month abbreviation and day number followed by a
        // comma; the time of day is dropped.
        String newFormat = DateFormat.format("EEE, MMM d,", new Date(timestamp)).toString();
        date.setText(newFormat);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.go_to_order)
    void goToOrderList() {
        // Finishing returns to whichever screen started this one.
        finish();
    }
}
