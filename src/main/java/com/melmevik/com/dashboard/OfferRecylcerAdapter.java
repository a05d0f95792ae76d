/*
 * Shows each offer's banner image in a RecyclerView row, loaded through Picasso from a fixed base
 * URL joined with the banner path. Tapping a banner opens OfferDetailActivity with that URL and
 * the banner text.
 */
package com.melmevik.com.dashboard;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmevik.com.R;
import com.melmevik.com.dashboard.model.OfferModel;
import com.melmevik.com.offerdetail.OfferDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OfferRecylcerAdapter extends RecyclerView.Adapter<OfferRecylcerAdapter.MyViewHolder> {

    private Context context;

    private List<OfferModel> data=new ArrayList<>();

    public OfferRecylcerAdapter(List<OfferModel> data, Context context) {
        // Keeps the caller's list reference in place of the initial empty list, so the item count
        // and binding follow later changes to that list.
        this.data = data;
        this.context=context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offer_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // No placeholder is set, so the row stays empty until the image loads.
        Picasso.with(context)
                .load("https://www.catalog.example/"+data.get(position).getBanner()).into(holder.offer_banner);
        // The listener reads data at the captured position only when clicked, rebuilding the same
        // URL that was loaded.
        holder.offer_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, OfferDetailActivity.class);
                intent.putExtra("image","https://www.catalog.example/"+data.get(position).getBanner());
                intent.putExtra("desc",data.get(position).getBannertext());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView offer_banner;

        public MyViewHolder(View view) {
            super(view);
            offer_banner=view.findViewById(R.id.offer_banner);
        }
    }
}
