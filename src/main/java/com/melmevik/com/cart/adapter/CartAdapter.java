/*
 * Binds each CartModel of the given list to a cart row and wires the row's remove button to the
 * host activity's delete call. The context must be a CartActivity, because the click handler casts
 * it; rows are read from the list by position.
 */
package com.melmevik.com.cart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.cart.CartActivity;
import com.melmevik.com.cart.model.CartModel;

import java.util.List;

/**
 * One row per cart line on CartActivity: description, part number, quantity and price; remove
 * asks the host CartActivity to delete the line.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    private List<CartModel> data;
    private Context context;

    /**
     * The list reference is stored as passed and never modified here; CartActivity builds a new
     * adapter after each reload instead.
     */
    public CartAdapter(List<CartModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Captured as final so the click listener deletes the line this row was bound to; each
        // rebind installs a fresh listener.
        final CartModel item = data.get(position);
        holder.cart_desc.setText(item.getDescription());
        holder.cart_part.setText(item.getPartno());
        // Quantity and price go through String.valueOf, because passing an int straight to setText
        // would be taken as a string resource id.
        holder.cart_qty.setText(String.valueOf(item.getQty()));
        holder.cart_price.setText(String.valueOf(item.getSP()));
        // The product id, not the cart line id, is sent for deletion, converted to a String.
        holder.cart_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CartActivity) context).callDeleteCartApi(String.valueOf(item.getProductid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds the five row views once per inflated row, so binding only sets text and a listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView cart_desc, cart_part, cart_qty, cart_price;
        Button cart_remove;

        public MyViewHolder(View view) {
            super(view);
            cart_desc = (TextView) view.findViewById(R.id.cart_desc);
            cart_part = (TextView) view.findViewById(R.id.cart_part);
            cart_qty = (TextView) view.findViewById(R.id.cart_qty);
            cart_price = (TextView) view.findViewById(R.id.cart_price);
            cart_remove = (Button) view.findViewById(R.id.cart_remove);
        }
    }
}
