/*
 * Displays the local cart rows and loads each product picture from the app assets under img/,
 * falling back to a not-found drawable when the asset cannot be opened. The remove button runs
 * DeleteFromCart, which deletes the rows for that part number from spicer_cart in the background.
 * Back on the UI thread, the task drops the item from the in-memory list and notifies the adapter.
 * Because click listeners capture the bind-time position, the rows after a removal are rebound so
 * that their stored positions match the shrunken list.
 */
package com.melmevik.com.melmevik.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.common.model.SpicerCartModel;
import com.melmevik.com.database.DatabaseHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpicerCartAdaapter extends RecyclerView.Adapter<SpicerCartAdaapter.MyViewHolder> {

    private List<SpicerCartModel> data = new ArrayList<>();
    private Context mContext;
    /**
     * Taken once from the context in the constructor and reused for every bind.
     */
    AssetManager assetManager;

    public SpicerCartAdaapter(List<SpicerCartModel> data, Context mContext){
        this.data = data;
        this.mContext = mContext;
        assetManager = mContext.getAssets();
    }


    @NonNull
    @Override
    public SpicerCartAdaapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spicer_cart_item, parent, false);
        return new SpicerCartAdaapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // The image is decoded on the UI thread at each bind. An IOException, such as a
            // missing asset file, shows the not_found drawable instead.
            Bitmap bitmap = BitmapFactory.decodeStream(assetManager.open("img/"+data.get(position).getImage()));
            holder.prod_image.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            holder.prod_image.setImageResource(R.drawable.not_found);
        }
        holder.smart_part_no.setText(data.get(position).getSnartPartNo());
        holder.category.setText(data.get(position).getCategory());
        holder.quantity.setText(data.get(position).getQty());
        holder.mrp.setText(data.get(position).getMrp());

        holder.remove_from_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The part number and position captured at bind time go to the task; the position
                // is what the list removal later uses.
                new DeleteFromCart(data.get(position).getSnartPartNo(), position).execute();
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parelt_ll;
        ImageView prod_image;
        TextView smart_part_no, category, quantity, mrp;
        Button remove_from_cart;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            parelt_ll = itemView.findViewById(R.id.parelt_ll);
            prod_image = itemView.findViewById(R.id.prod_image);
            smart_part_no = itemView.findViewById(R.id.smart_part_no);
            category = itemView.findViewById(R.id.category);
            quantity = itemView.findViewById(R.id.quantity);
            mrp = itemView.findViewById(R.id.mrp);
            remove_from_cart = itemView.findViewById(R.id.remove_from_cart);
        }
    }

    /**
     * Returns true once the statement runs without throwing, however many rows matched. It returns
     * false, after logging, on any exception.
     */
    private boolean deleteFromCart(String snartPartNo) {
        boolean result = false;
        try {
            DatabaseHandler db = new DatabaseHandler(mContext);
            // escape single quotes so the part number stays a plain SQL literal
            String safePartNo = String.valueOf(snartPartNo).replace("'", "''");
            // Every cart row with this part number is deleted, so duplicates in the table all go
            // while the list drops one entry.
            db.ExecuteWithoutReturn("delete from spicer_cart where s_part_no = '" + safePartNo + "'");
            result = true;
        } catch (Exception e) {
            Log.e("delete cart", e.toString());
        }
        return result;
    }

    private class DeleteFromCart extends AsyncTask<Void, Void, Boolean> {

        String pno = ""; int pos = 0;

        public DeleteFromCart(String smart_partNo, int position) {
            pno = smart_partNo;
            pos = position;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return deleteFromCart(pno);
        }

        @Override
        protected void onPostExecute(Boolean b) {
            super.onPostExecute(b);
            // On failure the list and the screen are left unchanged.
            if (b){
                data.remove(pos);
                notifyItemRemoved(pos);
                // Rebinds from pos onward so that the later rows' listeners pick up their shifted
                // positions. Without this, a tap could remove the wrong index. For example,
                // removing index 1 from four items leaves three, and the call covers range (1, 3).
                notifyItemRangeChanged(pos, data.size());
            }
        }

    }
}
