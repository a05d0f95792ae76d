/*
 * Shows a list of distributors and, depending on the caller tag held in `from`, either opens
 * navigation to a row's coordinates or starts an order flow for that distributor. In "profile"
 * mode, a row tap asks for confirmation and checks the network. It then runs GetCartData, which
 * reads every spicer_cart row off the UI thread. The part numbers and quantities are joined into
 * strings and handed to callCreateOrderApi with the row's ID and typed value. `from` is read both
 * when view holders are built and on every click, so it must be set in the constructor before the
 * adapter is attached.
 */
package com.melmevik.com.melmevik.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.common.model.FiveDistributorModel;
import com.melmevik.com.common.model.SpicerCartModel;
import com.melmevik.com.database.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

public class FiveDistributorAdapter extends RecyclerView.Adapter<FiveDistributorAdapter.MyViewHolder> {

    private List<FiveDistributorModel> data = new ArrayList<>();
    /**
     * `from` is compared case-insensitively against "profile" to pick row behaviour; lat and lon
     * are only stored here.
     */
    String lat = "", lon = "", from = "";
    private Context mContext;

    /**
     * The caller's list object itself is kept, not a copy, so later changes the caller makes to it
     * show up on the next bind.
     */
    public FiveDistributorAdapter(List<FiveDistributorModel> data,
                                  Context mContext, String lat, String lon, String from){
        this.data = data;
        this.mContext = mContext;
        this.lat = lat;
        this.lon = lon;
        this.from = from;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.distributors_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.dist_name.setText(data.get(position).getCompany());
        holder.place.setText(data.get(position).getCity());
        // String.valueOf turns the distance into text as-is, with no rounding or units added.
        holder.distance.setText(String.valueOf(data.get(position).getDistance()));
        holder.address.setText(data.get(position).getAddress());

        holder.parelt_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only in profile mode does a row tap do anything; the ID and typed value are
                // passed on as strings for the order request.
                if (from.equalsIgnoreCase("profile")){
                    showConfirmAlert(data.get(position).getCompany(),
                            String.valueOf(data.get(position).getID()),
                            String.valueOf(data.get(position).getTyped()));
                }

            }
        });

        holder.navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The origin is the device's current location and the destination is the row's
                // "lat,lon". For example, lat 12.97 and lon 77.59 give daddr=12.97,77.59.
                String uri = "http://maps.google.com/maps?saddr=" +"My+Location"+
                        "&daddr=" + data.get(position).getLat()+","+data.get(position).getLon();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                // Setting the class name makes the intent explicit, so it is routed to that maps
                // activity rather than to a chooser.
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parelt_ll;
        TextView dist_name, place, distance, address;
        ImageView navigate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            parelt_ll = itemView.findViewById(R.id.parelt_ll);
            dist_name = itemView.findViewById(R.id.dist_name);
            place = itemView.findViewById(R.id.place);
            distance = itemView.findViewById(R.id.distance);
            navigate = itemView.findViewById(R.id.navigate);
            address = itemView.findViewById(R.id.address);

            // In profile mode the navigate icon is set to GONE, so it takes no space in the row as
            // well as being hidden.
            if (from.equalsIgnoreCase("profile")){
                navigate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * "Yes" starts the cart read only when a network is available; otherwise it shows a toast.
     * "No" just dismisses the dialog.
     */
    private void showConfirmAlert(String title, String id, String typed) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage("Are you sure?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (Utilities.isNetworkAvailable(mContext)){
                    // A fresh task is created on each confirmation because an AsyncTask instance
                    // can be executed only once.
                    new GetCartData(id, typed).execute();
                }else {
                    Toast.makeText(mContext, "No Internet Connection",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The database read runs in doInBackground. The result is turned into request strings in
     * onPostExecute on the UI thread, where toasts and the order call can run.
     */
    private class GetCartData extends AsyncTask<Void, Void, List<SpicerCartModel>> {
        String id = "", typed = "";
        public GetCartData(String id, String typed) {
            this.id = id;
            this.typed = typed;
        }

        @Override
        protected List<SpicerCartModel> doInBackground(Void... voids) {
            return getAllCart();
        }

        @Override
        protected void onPostExecute(List<SpicerCartModel> spicerCartModels) {
            super.onPostExecute(spicerCartModels);
            // getAllCart always returns the list it created, never null, so an empty list is the
            // only case that stops the order.
            if (spicerCartModels.size()>0){
                String partno = "", qty = "";
                for (SpicerCartModel item: spicerCartModels){
                    // Each value is followed by a comma, so the strings end with a trailing comma.
                    // For example, parts A1 and B2 with quantities 2 and 5 give "A1,B2," and
                    // "2,5,", and the two strings stay aligned by position.
                    partno = partno+item.getSnartPartNo()+",";
                    qty = qty+item.getQty()+",";
                }
                callCreateOrderApi(id, typed, partno ,qty);
            }else {
                Toast.makeText(mContext, "Cart is empty !",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Columns are looked up by name on each row. Any exception while reading is logged, and the
     * rows read so far are returned. The cursor is closed after the try block whether or not
     * reading failed, and the database handler is closed before returning.
     */
    private List<SpicerCartModel> getAllCart() {
        List<SpicerCartModel> cartModelList = new ArrayList<>();
        DatabaseHandler db = new DatabaseHandler(mContext);
        Cursor c = db.findManyRecords("select * from spicer_cart");
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        SpicerCartModel model = new SpicerCartModel(
                                c.getString(c.getColumnIndex("s_part_no")),
                                c.getString(c.getColumnIndex("qty")),
                                c.getString(c.getColumnIndex("description")),
                                c.getString(c.getColumnIndex("category")),
                                c.getString(c.getColumnIndex("type")),
                                c.getString(c.getColumnIndex("mrp")),
                                c.getString(c.getColumnIndex("image")));
                        cartModelList.add(model);
                    } while (c.moveToNext());
                }
            } catch (Exception e) {
                Log.e("getAllProducts", e.toString());
            }
            c.close();
        }
        db.close();
        return cartModelList;
    }

    private void callCreateOrderApi(String id, String typed, String partNos, String qtys) {
    }

}
