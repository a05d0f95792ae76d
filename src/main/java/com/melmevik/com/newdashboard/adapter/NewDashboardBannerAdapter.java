/*
 * Shows offer banners in a RecyclerView, one row per string in the list. Each string is an image
 * path appended to a fixed base URL and loaded into the row's ImageView by Picasso.
 * onCreateViewHolder inflates the row layout, and the holder finds the ImageView once for reuse.
 */
package com.melmevik.com.newdashboard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmevik.com.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NewDashboardBannerAdapter extends RecyclerView.Adapter<NewDashboardBannerAdapter.MyViewHolder> {
    /**
     * Replaced by the constructor's list, which is kept by reference. Changes the caller makes
     * show up in getItemCount.
     */
    private List<String> data = new ArrayList<>();
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView offer_banner;

        public MyViewHolder(View view) {
            super(view);
            offer_banner = view.findViewById(R.id.offer_banner);
        }
    }

    public NewDashboardBannerAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offer_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
      // No placeholder is set here, unlike the product rows.
      Picasso.with(context).load("https://www.marketplace.example/" + data.get(i)).into(holder.offer_banner);
    }

    @Override
    public int getItemCount() {
        // One row per banner path; an empty list shows no rows.
        return data.size();
    }

}
