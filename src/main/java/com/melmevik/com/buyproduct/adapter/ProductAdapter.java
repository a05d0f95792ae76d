package com.melmevik.com.buyproduct.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.buyproduct.model.ProductListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Product rows of the buy-product and search screens (row layout product_list_item, shaped like
 * the dashboard's new_dashboard_list_item). Skeleton: rows show the description, numbers and
 * prices only; images, the publish age and the detail/cart actions are still to be written.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {
    private List<ProductListModel> data = new ArrayList<>();
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView rating, day, status, desc, oe, part, model, sp, op;
        Button detail;
        ImageView prod_image;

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

    public ProductAdapter(List<ProductListModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        ProductListModel product = data.get(i);
        holder.desc.setText(product.getDescription());
        holder.oe.setText(String.valueOf(product.getOenumber()));
        holder.part.setText(String.valueOf(product.getPartno()));
        holder.model.setText(product.getModel());
        holder.sp.setText("Rs. " + product.getMRP());
        holder.op.setText("Rs. " + product.getSP());
        holder.rating.setText(String.valueOf(product.getRating()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Shows the given list (the callers' filtered copy) in place of the current one.
     */
    public void filterList(List<ProductListModel> filteredList) {
        this.data = filteredList;
        notifyDataSetChanged();
    }
}
