/*
 * Lists payment percentage options as rows with a radio button and lets at most one be checked. A
 * tap records the row position, redraws every row so only that one shows checked, and reports the
 * option's value to the hosting PaymentRatioActivity.
 */
package com.melmevik.com.payment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melmevik.com.R;

import java.util.List;

public class PaymentPercentAdapter extends RecyclerView.Adapter<PaymentPercentAdapter.MyViewHolder> {
    private List<PaymentPercentModel> data;
    /**
     * Must be a PaymentRatioActivity, because the click handler casts it to one to pass the choice
     * back.
     */
    private Context _context;

    // constructor
    public PaymentPercentAdapter(List<PaymentPercentModel> data, Context context) {
        this.data = data;
        _context = context;
    }

    /**
     * -1 means no row has been chosen yet, so every radio button starts unchecked.
     */
    private int lastSelectedPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView payment_ratio;
        RadioButton offer_select;

        public MyViewHolder(View view) {
            super(view);
            offer_select = view.findViewById(R.id.offer_select);
            payment_ratio = view.findViewById(R.id.payment_ratio);

            offer_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than bind time because rows are
                    // recycled; the full refresh that follows rebinds the previously checked row
                    // as unchecked before the chosen value is handed to the activity.
                    lastSelectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                    ((PaymentRatioActivity) _context).saveSelectedPercent(data.get(lastSelectedPosition).getCodevalueEng());
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_percent_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PaymentPercentModel percent = data.get(position);

        // E.g. an option value of 50 shows "Pay 50% amount".
        holder.payment_ratio.setText("Pay " + percent.getCodevalueEng() + "% amount");
        holder.offer_select.setChecked(lastSelectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
