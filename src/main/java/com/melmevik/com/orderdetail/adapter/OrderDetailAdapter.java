/*
 * Fills a RecyclerView with the lines of one order. onCreateViewHolder inflates
 * order_detail_list_item, each holder looks up its four TextViews once, and onBindViewHolder
 * copies the line at the given position into them.
 */
package com.melmevik.com.orderdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.orderdetail.OrderDetailListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per line of an order on OrderDetailActivity: description, part number, quantity and
 * selling price as plain text.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyViewHolder> {
    /**
     * The empty list is overwritten by the constructor, so the adapter shows exactly the list the
     * caller passes, held by reference.
     */
    private List<OrderDetailListModel> data = new ArrayList<>();
    private Context context;

    public OrderDetailAdapter(List<OrderDetailListModel> data, Context context) {
        // The caller's list is kept as is, so later changes to it appear only after a notify call.
        this.data = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_detail_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderDetailListModel item = data.get(position);
        holder.detail_desc.setText(item.getDescription());
        holder.detail_part.setText(item.getPartNo());
        // If getQTY or getSP return numbers, passing them straight to setText would pick
        // setText(int), which reads the value as a string resource id; String.valueOf turns them
        // into text first.
        holder.detail_qty.setText(String.valueOf(item.getQTY()));
        holder.detail_price.setText(String.valueOf(item.getSP()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A non-static inner holder whose views are public, so onBindViewHolder can set them without
     * getters.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView detail_desc, detail_part, detail_qty, detail_price;

        public MyViewHolder(View view) {
            super(view);
            detail_desc = (TextView) view.findViewById(R.id.detail_desc);
            detail_part = (TextView) view.findViewById(R.id.detail_part);
            detail_qty = (TextView) view.findViewById(R.id.detail_qty);
            detail_price = (TextView) view.findViewById(R.id.detail_price);
        }
    }
}
