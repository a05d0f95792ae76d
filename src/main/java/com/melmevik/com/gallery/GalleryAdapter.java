/*
 * Feeds GalleryActivity's grid: each cell inflates gallery_list_item and shows one image, loaded
 * with Picasso from the host the product images come from, and its title.
 */
package com.melmevik.com.gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmevik.com.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {

    /**
     * Held by reference, so changes to the caller's list show in the grid only after the adapter
     * is notified.
     */
    private List<GalleryModel> data;
    /**
     * Context handed to Picasso for each image load.
     */
    private Context context;

    public GalleryAdapter(List<GalleryModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
        // parent is still passed so the item's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_list_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The model's image value is appended to a fixed base address, so it must be a path under
        // that host. The placeholder shows until the download ends, and a new into() on a recycled
        // holder replaces its earlier request.
        Picasso.with(context).load("https://www.marketplace.example/" + data.get(position).getImage()).placeholder(R.drawable.placeholder_big).into(holder.gallery_image);
        holder.gallery_title.setText(data.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // An empty list shows an empty grid.
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView gallery_image;
        TextView gallery_title;

        public MyViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused on every bind.
            gallery_image = view.findViewById(R.id.gallery_image);
            gallery_title = view.findViewById(R.id.gallery_title);
        }
    }
}
