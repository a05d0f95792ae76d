/*
 * Fills a RecyclerView with product rows from a list of ProductListModel, and opens
 * ProductDetailActivity with the product id when a row or its detail button is tapped.
 * onCreateViewHolder inflates one row layout. MyViewHolder looks up its child views once, and
 * onBindViewHolder fills them from the item at the given position, loading the image through
 * Picasso. The list is held by reference, so the row count and bound values follow the caller's
 * list. showMOQAlert is a separate path: it shows a quantity dialog and passes an accepted
 * quantity to NewMainActivity's add-to-cart call.
 */
package com.melmevik.com.newdashboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melmevik.com.R;
import com.melmevik.com.buyproduct.model.ProductListModel;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.newdashboard.NewMainActivity;
import com.melmevik.com.productdetail.ProductDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NewDashboardAdapter extends RecyclerView.Adapter<NewDashboardAdapter.MyViewHolder> {
    /**
     * Replaced by the constructor argument. If null is passed in, getItemCount fails.
     */
    protected List<ProductListModel> data = new ArrayList<>();
    /**
     * Used for Picasso, toasts, the dialog and starting activities. showMOQAlert also casts it to
     * NewMainActivity.
     */
    private Context context;

    /**
     * Looks up the row's children once per inflated view, so recycled rows are rebound without
     * further lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView rating, day, status, desc, oe, part, model, sp, op;
        private Button detail;
        private ImageView prod_image;

        public MyViewHolder(View view) {
            super(view);
            rating = (TextView) view.findViewById(R.id.rating);
            day = (TextView) view.findViewById(R.id.day);
            status = (TextView) view.findViewById(R.id.status);
            prod_image = (ImageView) view.findViewById(R.id.prod_image);
            desc = (TextView) view.findViewById(R.id.desc);
            oe = (TextView) view.findViewById(R.id.oe);
            part = (TextView) view.findViewById(R.id.part);
            model = (TextView) view.findViewById(R.id.model);
            sp = (TextView) view.findViewById(R.id.sp);
            op = (TextView) view.findViewById(R.id.op);
            detail = (Button) view.findViewById(R.id.detail);
        }
    }

    public NewDashboardAdapter(List<ProductListModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_dashboard_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {


        // The item's image path is appended to a fixed base URL. The placeholder shows until
        // loading completes, which also covers the old image on a recycled row.
        Picasso.with(context).load("https://www.marketplace.example/" + data.get(i).getImg()).placeholder(R.drawable.placeholder_big).into(holder.prod_image);

        holder.desc.setText(data.get(i).getDescription());
        holder.oe.setText(String.valueOf(data.get(i).getOenumber()));
        holder.part.setText(String.valueOf(data.get(i).getPartno()));
        holder.model.setText(String.valueOf(data.get(i).getModel()));

        holder.sp.setText("Rs. " + data.get(i).getMRP());
        // Adds strike-through by OR-ing it into the existing paint flags. Every row shows MRP
        // struck out in sp beside the selling price in op.
        holder.sp.setPaintFlags(holder.sp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.op.setText("Rs. " + data.get(i).getSP());
        holder.rating.setText(String.valueOf(data.get(i).getRating()));
        holder.status.setText("Active");

        // Buckets the age value with truncating integer division, for example 12 gives "12 days",
        // 75 gives 75/30 = 2 "months" and 800 gives 800/365 = 2 "years". Values below 0 fall into
        // the days branch.
        if (data.get(i).getPublisheddate() < 30) {
            holder.day.setText(data.get(i).getPublisheddate() + " days");
        } else if (data.get(i).getPublisheddate() >= 30 && data.get(i).getPublisheddate() < 365) {

            int months = (data.get(i).getPublisheddate() / 30);
            holder.day.setText(String.valueOf(months) + " months");
        } else if (data.get(i).getPublisheddate() >= 365) {
            int years = (data.get(i).getPublisheddate() / 365);
            holder.day.setText(String.valueOf(years) + " years");
        }

        // Reads the item at the position captured when the row was bound and passes its product id
        // as a String extra named "pid".
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductListModel productListModel = data.get(i);
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("pid", String.valueOf(productListModel.getProductid()));
                context.startActivity(intent);
            }
        });

        // Tapping anywhere on the row does the same as the detail button.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductListModel productListModel = data.get(i);
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("pid", String.valueOf(productListModel.getProductid()));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * _moq is the minimum order quantity and _pid the product id, both as text. _moq must parse as
     * an integer for the comparison in the submit handler.
     */
    public void showMOQAlert(final String _moq, final String _pid) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the dialog supplies the container when setView attaches it.
        View dialogView = inflater.inflate(R.layout.enter_moq_alert, null, false);
        final AlertDialog alertDialog;

        final EditText ed_moq = dialogView.findViewById(R.id.ed_moq);
        TextView moq = dialogView.findViewById(R.id.moq);
        Button submit = dialogView.findViewById(R.id.submit);

        alertDialogBuilder.setView(dialogView);
        // The dialog is created before the submit listener so the listener can dismiss it.
        alertDialog = alertDialogBuilder.create();

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the typed amount with the minimum as integers. With _moq "10", an entry
                // of 5 shows the toast and leaves the dialog open, while 10 or more closes it.
                if (Integer.valueOf(ed_moq.getText().toString()) < Integer.valueOf(_moq)) {
                    Toast.makeText(context, "Quantity should be at least " + _moq, Toast.LENGTH_SHORT).show();
                } else {

                    alertDialog.dismiss();
                    // The dialog is already dismissed here, so with no network the user sees only
                    // the toast. Otherwise the entered text goes unchanged to callAddToCartApi,
                    // which requires the context to be a NewMainActivity.
                    if (Utilities.isNetworkAvailable(context)) {
                        ((NewMainActivity) context).callAddToCartApi(_pid, ed_moq.getText().toString());

                    } else {
                        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // The label is set before show so the dialog opens with the minimum already displayed.
        moq.setText("MOQ is " + _moq);
        alertDialog.show();
    }
}
