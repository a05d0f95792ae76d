/*
 * Extends OrderAdpter and hands it a new ArrayList of the same orders typed as OrderModel, which
 * works because OrderToMeModel extends OrderModel. Each bind lets the parent fill the row, then
 * hides the pay area and replaces the row's click listener. The click opens OrderDetailActivity
 * with the order's id, status and a show_btn flag.
 */
package com.melmevik.com.ordertome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melmevik.com.myorders.OrderAdpter;
import com.melmevik.com.myorders.OrderModel;
import com.melmevik.com.orderdetail.OrderDetailActivity;
import com.melmevik.com.ordertome.model.OrderToMeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of OrderToMeActivity: OrderAdpter's order row without the buyer's pay button; a row
 * opens the order's detail, with the accept and decline buttons while it awaits the seller.
 */
public class OrderToMeAdapter extends OrderAdpter {
    private List<OrderToMeModel> data;
    private Context context;

    public OrderToMeAdapter(List<OrderToMeModel> data, Context context) {
        // The copy is needed only because the parent's constructor takes a List of OrderModel;
        // this class's own data field still points at the caller's list.
        super(new ArrayList<OrderModel>(data), context);
        this.data = data;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The parent binds first, so the pay area hidden next and the click listener set after it
        // override what the parent set.
        super.onBindViewHolder(holder, position);
        // The pay area is hidden after the parent's bind, so rows on this screen never show it.
        holder.ll_pay_70.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, OrderDetailActivity.class);
                // Reads from this class's list at the bound position; that list holds the same
                // orders as the parent's copy, so it matches the row.
                i.putExtra("oid", data.get(position).getOrderID());
                i.putExtra("status", data.get(position).getOrderStatus());
                // show_btn is "yes" only for a status equal to "Pending" ignoring case: "pending"
                // gives yes, while "Accepted" or "Declined" gives no.
                i.putExtra("show_btn", data.get(position).getOrderStatus().equalsIgnoreCase("Pending") ? "yes" : "no");
                context.startActivity(i);
            }
        });
    }
}
