/*
 * Shows a list of HSN entries in a dialog and, when one is tapped, closes the dialog and hands the
 * chosen entry back to the activity that opened it. Each row shows the code with its value as a
 * percent, and the description beneath it.
 */
package com.melmevik.com.sell.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.common.model.HsnModel;
import com.melmevik.com.myproducts.EditMyProductActivity;
import com.melmevik.com.sell.AddNewProductActvity;

import java.util.ArrayList;
import java.util.List;

public class HsnAdapter extends RecyclerView.Adapter<HsnAdapter.MyViewHolder> {


    /**
     * Replaced by the list passed to the constructor, which is kept by reference, not copied.
     */
    List<HsnModel> hsnModels = new ArrayList<>();
    Context mContext;
    Dialog dialog;

    public HsnAdapter(Context mContext, List<HsnModel>  hsnModels,Dialog dialog) {
        this.mContext=mContext;
        this.hsnModels=hsnModels;
        this.dialog=dialog;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hsn_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Builds the label from code and value; for HSN 1234 with value 18 the row reads "1234
        // (18%)", the same text passed back on tap.
        holder.hsn_no.setText(hsnModels.get(position).getHSN()+" ("+ hsnModels.get(position).getValue()+"%)");
        holder.hsn_desc.setText(hsnModels.get(position).getDescription());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the callback, so the dialog closes even when the context
                // matches neither activity below.
                dialog.dismiss();
                // The ID is sent as a string together with the display label; a context of any
                // other type gets no callback.
                if(mContext instanceof AddNewProductActvity){
                    ((AddNewProductActvity)mContext).selectedHSNCode(String.valueOf(hsnModels.get(position).getID()),hsnModels.get(position).getHSN()+" ("+hsnModels.get(position).getValue()+"%)");
                }else if(mContext instanceof EditMyProductActivity){
                    ((EditMyProductActivity)mContext).selectedHSNCode(String.valueOf(hsnModels.get(position).getID()),hsnModels.get(position).getHSN()+" ("+hsnModels.get(position).getValue()+"%)");
                }

            }
        });


    }



    @Override
    public int getItemCount() {
        return hsnModels.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView hsn_no;
        TextView hsn_desc;

        public MyViewHolder(View view) {
            super(view);
            hsn_no = (TextView) view.findViewById(R.id.hsn_no);
            hsn_desc = (TextView) view.findViewById(R.id.hsn_desc);

        }
    }
}
