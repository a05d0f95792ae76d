/*
 * Form for putting a new product up for sale: category, make and model, prices and stock, part
 * numbers, HSN code, up to four images and the terms to accept before publishing. Reached from
 * the dashboard's sell row with no extras.
 */
package com.melmevik.com.sell;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;

public class AddNewProductActvity extends AppCompatActivity {

    @BindView(R.id.spinner_category)
    Spinner spinner_category;
    @BindView(R.id.spinner_make)
    Spinner spinner_make;
    @BindView(R.id.spinner_model)
    Spinner spinner_model;
    @BindView(R.id.spinner_hsn)
    Spinner spinner_hsn;
    @BindView(R.id.qty)
    EditText qty;
    @BindView(R.id.mrp)
    EditText mrp;
    @BindView(R.id.offer_price)
    EditText offer_price;
    @BindView(R.id.moq)
    EditText moq;
    @BindView(R.id.tc)
    EditText tc;
    @BindView(R.id.partno)
    EditText partno;
    @BindView(R.id.oenum)
    EditText oenum;
    @BindView(R.id.dc)
    EditText dc;
    @BindView(R.id.brand)
    EditText brand;
    @BindView(R.id.upload_iv)
    ImageView upload_iv;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.delete_img1)
    ImageView delete_img1;
    @BindView(R.id.delete_img2)
    ImageView delete_img2;
    @BindView(R.id.delete_img3)
    ImageView delete_img3;
    @BindView(R.id.delete_img4)
    ImageView delete_img4;
    @BindView(R.id.ll_bg1)
    FrameLayout ll_bg1;
    @BindView(R.id.ll_bg2)
    FrameLayout ll_bg2;
    @BindView(R.id.ll_bg3)
    FrameLayout ll_bg3;
    @BindView(R.id.ll_bg4)
    FrameLayout ll_bg4;
    @BindView(R.id.policy)
    CheckBox policy;
    @BindView(R.id.terms)
    TextView terms;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.commision)
    TextView commision;
    @BindView(R.id.tv_hsn)
    TextView tv_hsn;
    @BindView(R.id.select_hsn)
    LinearLayout select_hsn;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;
    @BindView(R.id.publish)
    Button publish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_product);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.upload_iv)
    void uploadClicked() {
    }

    @OnClick(R.id.terms)
    void termsClicked() {
    }

    @OnClick(R.id.privacy)
    void privacyClicked() {
    }

    @OnClick(R.id.publish)
    void onpublishclicked() {
    }

    @OnClick(R.id.delete_img1)
    void deleteImage1() {
    }

    @OnClick(R.id.delete_img2)
    void deleteImage2() {
    }

    @OnClick(R.id.delete_img3)
    void deleteImage3() {
    }

    @OnClick(R.id.delete_img4)
    void deleteImage4() {
    }

    @OnClick({R.id.select_hsn, R.id.tv_hsn})
    void selectHsnClicked() {
    }

    /**
     * Called by HsnAdapter when a code is picked in the HSN dialog, with the code's id and its
     * label, for example "1234 (18%)".
     */
    public void selectedHSNCode(String hsnId, String label) {
    }

    /**
     * Called by ImageAdapter when the cross of a selected file is tapped, with that file's path.
     */
    public void deletePdfFile(String path) {
    }
}
