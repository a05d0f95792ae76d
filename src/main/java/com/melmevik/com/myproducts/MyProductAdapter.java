/*
 * Binds a list of MyProductModel rows into RecyclerView cards. Each card shows an image that
 * Picasso loads from a URL built from the row's img path, the category, make, model, MRP and
 * selling price with a "/-" suffix, the MOQ and inventory, and an active or inactive icon chosen
 * by status. The edit, delete and status icons do no work here: each passes the row's id and the
 * saved "uid" preference to MyProductActivity. The context given to the constructor must therefore
 * be that activity, or the cast throws ClassCastException on click.
 */
package com.melmevik.com.myproducts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.myproducts.model.MyProductModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyProductAdapter extends RecyclerView.Adapter<MyProductAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied, so changes the caller makes to this list show only after the
     * adapter is notified.
     */
    private List<MyProductModel> data;
    /**
     * Used for Picasso, for preference reads, and as the MyProductActivity target of the click
     * handlers.
     */
    private Context _context;

    public MyProductAdapter(List<MyProductModel> data, Context _context) {
        this.data = data;
        this._context = _context;
    }

    /**
     * Caches the card's child views once per inflated row, so binding a recycled row does not
     * search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView prod_image;
        private TextView category, make, model, quantity, mrp, price, moq;
        private LinearLayout ll_edit, ll_delete;
        private ImageView status_change;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            prod_image = itemView.findViewById(R.id.prod_image);
            category = itemView.findViewById(R.id.category);
            make = itemView.findViewById(R.id.make);
            model = itemView.findViewById(R.id.model);
            quantity = itemView.findViewById(R.id.quantity);
            mrp = itemView.findViewById(R.id.mrp);
            price = itemView.findViewById(R.id.price);
            moq = itemView.findViewById(R.id.moq);
            ll_edit = itemView.findViewById(R.id.ll_edit);
            ll_delete = itemView.findViewById(R.id.ll_delete);
            status_change = itemView.findViewById(R.id.status_change);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row the parent's layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_product_list_item, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        // The placeholder shows until the download finishes, and also stays if the load fails.
        Picasso.with(_context)
                .load("https://www.shop.example/"+data.get(i).getImg())
                .placeholder(R.drawable.placeholder_big)
                .into(myViewHolder.prod_image);

        // The status must be non-null. Case is ignored, so "a" and "A" show the active icon, while
        // "D" or an empty string shows the inactive one.
        if (data.get(i).getStatus().equalsIgnoreCase("A")) {
            myViewHolder.status_change.setImageResource(R.drawable.active);
        } else {
            myViewHolder.status_change.setImageResource(R.drawable.deactive);
        }
        myViewHolder.category.setText(data.get(i).getCategory());
        myViewHolder.make.setText(data.get(i).getMake());
        myViewHolder.model.setText(data.get(i).getModel());
        // For example, an MRP of 1200 is shown as "1200/-".
        myViewHolder.mrp.setText(data.get(i).getMRP()+"/-");
        myViewHolder.price.setText(data.get(i).getSP()+"/-");
        myViewHolder.moq.setText(String.valueOf(data.get(i).getMOQ()));
        myViewHolder.quantity.setText(String.valueOf(data.get(i).getInventory()));

        // Each click reads data.get(i) using the position captured at bind time. The listeners are
        // replaced on every bind, so a recycled holder never keeps an earlier row's handler.
        myViewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyProductActivity)_context).deleteMyProduct(String.valueOf(data.get(i).getId()), Utilities.getStringPref(_context, "uid", "pref"));
            }
        });

        myViewHolder.ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyProductActivity)_context).editMyProduct(String.valueOf(data.get(i).getId()), Utilities.getStringPref(_context, "uid", "pref"));
            }
        });

        myViewHolder.status_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyProductActivity)_context).changeStatus(String.valueOf(data.get(i).getId()), Utilities.getStringPref(_context, "uid", "pref"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every row, including inactive products.
        return data.size();
    }
}
