/*
 * Displays a single offer: the image address and description are read from the launching intent's
 * extras, Picasso loads the image into iv_offer, the text goes into offer_desc, and tapping the
 * toolbar back icon closes the screen.
 */
package com.melmevik.com.offerdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevik.com.R;
import com.squareup.picasso.Picasso;

public class OfferDetailActivity extends AppCompatActivity {

    private Context mContext;
    String image, desc;
    @BindView(R.id.offer_desc)
    TextView offer_desc;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_offer)
    ImageView iv_offer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_detail);
        // Must follow setContentView, because the bound fields are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        mContext = this;

        Bundle extras = getIntent().getExtras();
        // Without extras, image and desc stay null and are still handed to Picasso and setText
        // below.
        if (extras != null) {
            image = extras.getString("image", null);
            desc = extras.getString("desc", null);
        }
        Picasso.with(mContext)
                .load(image)
                .into(iv_offer);
        offer_desc.setText(desc);

        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar_title.setText("New Offer");

    }
}
