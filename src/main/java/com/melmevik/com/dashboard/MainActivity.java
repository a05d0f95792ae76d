/*
 * Older dashboard: the user's profile summary, rows leading to the app's sections and a list of
 * offers. Nothing starts it.
 */
package com.melmevik.com.dashboard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.db_name)
    TextView db_name;
    @BindView(R.id.db_email_mobile)
    TextView db_email_mobile;
    @BindView(R.id.db_address)
    TextView db_address;
    @BindView(R.id.db_state)
    TextView db_state;
    @BindView(R.id.db_city)
    TextView db_city;
    @BindView(R.id.update_data)
    TextView update_data;
    @BindView(R.id.edit_profile)
    TextView edit_profile;
    @BindView(R.id.ll_buy_product)
    LinearLayout ll_buy_product;
    @BindView(R.id.ll_sell_product)
    LinearLayout ll_sell_product;
    @BindView(R.id.ll_company_list)
    LinearLayout ll_company_list;
    @BindView(R.id.ll_my_order)
    LinearLayout ll_my_order;
    @BindView(R.id.ll_gallery)
    LinearLayout ll_gallery;
    @BindView(R.id.ll_alert)
    LinearLayout ll_alert;
    @BindView(R.id.ll_help_desk)
    LinearLayout ll_help_desk;
    @BindView(R.id.ll_my_cart)
    LinearLayout ll_my_cart;
    @BindView(R.id.offers_ll)
    LinearLayout offers_ll;
    @BindView(R.id.offer_list)
    RecyclerView offer_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.update_data)
    void onUpdateDataClicked() {
    }

    @OnClick(R.id.edit_profile)
    void onEditProfileClicked() {
    }

    @OnClick(R.id.ll_buy_product)
    void onBuyProductClicked() {
    }

    @OnClick(R.id.ll_sell_product)
    void onSellClicked() {
    }

    @OnClick(R.id.ll_company_list)
    void onPdfClicked() {
    }

    @OnClick(R.id.ll_my_order)
    void onMyOrdersClicked() {
    }

    @OnClick(R.id.ll_gallery)
    void gallery() {
    }

    @OnClick(R.id.ll_alert)
    void alertClick() {
    }

    @OnClick(R.id.ll_help_desk)
    void onHelpDeskClick() {
    }

    @OnClick(R.id.ll_my_cart)
    void onCartClicked() {
    }
}
