/*
 * Turns each OrderModel into a row of the order list. MyViewHolder looks up a row's views once,
 * and onBindViewHolder fills them from the order at that position. The filled values are a date
 * reformatted from a "/Date(<millis>)/" string, the amount as total/paid, and a status colour. The
 * status also picks which payment panel is visible. Tapping the pay button or the row hands on the
 * order id and opens the payment-ratio or order-detail screen.
 */
package com.melmevik.com.myorders;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.orderdetail.OrderDetailActivity;
import com.melmevik.com.payment.PaymentRatioActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderAdpter extends RecyclerView.Adapter<OrderAdpter.MyViewHolder> {
    /**
     * The constructor replaces this list with its argument, which must be non-null because
     * getItemCount calls size() on it.
     */
    private List<OrderModel> data = new ArrayList<>();
    private Context context;
    /**
     * These three are scratch fields shared by all rows; each bind overwrites them, so they hold
     * only the most recently bound row's date text.
     */
    private String date = "";
    private String tempDate1 = "";
    private String tempDate2 = "";


    public OrderAdpter(List<OrderModel> data, Context context) {
        this.data = data;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_order_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // order date arrives as "/Date(<millis>)/"
        date = data.get(position).getOrderDate();
        // Trace: "/Date(1500000000000)/" loses "/Date(" to give "1500000000000)/", then loses ")/"
        // to give "1500000000000", which is parsed as epoch milliseconds. Any other leftover text
        // makes Long.parseLong throw NumberFormatException.
        tempDate1 = date.replace("/Date(", "");
        tempDate2 = tempDate1.replace(")/", "");
        long timestamp = Long.parseLong(tempDate2);
        // Produces the weekday, the abbreviated month and the day number followed by a comma, in
        // the device's default time zone.
        String dateFormated= DateFormat.format("EEE, MMM d,",new Date(timestamp)).toString();

        holder.order_id.setText(data.get(position).getOrderID());
        holder.quantity.setText(String.valueOf(data.get(position).getQty()));
        holder.order_date.setText(dateFormated);
        holder.status.setText(data.get(position).getOrderStatus());
        // Shows the total and the paid amount joined by a slash; for example, 5000 and 3500 read
        // "5000/3500".
        holder.order_amount.setText(data.get(position).getAmount() + "/" + data.get(position).getPaidAmount());

        // Every branch sets both panels' visibility and the status colour because holders are
        // recycled, and a previous row's panel or colour would otherwise remain.
        if (data.get(position).getOrderStatus().equalsIgnoreCase("Payment Awaiting")) {
            holder.ll_payment_done.setVisibility(View.GONE);
            holder.ll_pay_70.setVisibility(View.VISIBLE);
            holder.status.setTextColor(ContextCompat.getColor(context,R.color.red));
        } else if (data.get(position).getOrderStatus().equalsIgnoreCase("Supplier Accepted")) {
            holder.ll_payment_done.setVisibility(View.VISIBLE);
            holder.ll_pay_70.setVisibility(View.GONE);
            holder.status.setTextColor(ContextCompat.getColor(context,R.color.darkblue));
            // Appends the percent's string form to "% Payment Done".
            holder.percent_done.setText(data.get(position).getPaidPercent()+"% Payment Done");

        } else {
            holder.ll_payment_done.setVisibility(View.GONE);
            holder.ll_pay_70.setVisibility(View.GONE);
            holder.status.setTextColor(ContextCompat.getColor(context,R.color.darkblue));
            holder.percent_done.setText("");

        }

        // The comparison uses the text form, so only a value rendered exactly as "100.0" counts as
        // fully paid and turns dark blue; "100" or "70.0" turn red.
        if(String.valueOf(data.get(position).getPaidPercent()).equalsIgnoreCase("100.0"))
        {
            holder.percent_done.setTextColor(ContextCompat.getColor(context,R.color.darkblue));

        }
        else
        {
            holder.percent_done.setTextColor(ContextCompat.getColor(context,R.color.red));
        }
        holder.btn_pay_remaining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order id goes into the "oid" preference rather than the intent, so the
                // payment screen must read it from there.
                Utilities.setStringPreference(context,"oid",data.get(position).getOrderID(),"pref");
                Intent i=new Intent(context,PaymentRatioActivity.class);
                // Opens the payment screen with "no", whereas the row tap for accepted orders
                // passes "yes".
                i.putExtra("show_ratio_screen","no");
                context.startActivity(i);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The match ignores case, so it selects the same orders as the "Supplier Accepted"
                // branch in the bind.
                if(data.get(position).getOrderStatus().equalsIgnoreCase("Supplier accepted")) {
                    Utilities.setStringPreference(context,"oid",data.get(position).getOrderID(),"pref");
                    Intent i=new Intent(context,PaymentRatioActivity.class);
                    i.putExtra("show_ratio_screen","yes");
                    context.startActivity(i);
                }
                else
                {
                    // All other statuses open the detail screen, with the id and status as extras
                    // and "show_btn" set to "no".
                    Intent i=new Intent(context,OrderDetailActivity.class);
                    i.putExtra("oid",data.get(position).getOrderID());
                    i.putExtra("status",data.get(position).getOrderStatus());
                    i.putExtra("show_btn","no");
                    context.startActivity(i);

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding a recycled row does not
     * repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView order_id,quantity,order_date,status,order_amount,percent_done;
        public LinearLayout ll_payment_done,ll_pay_70;
        Button btn_pay_remaining;

        public MyViewHolder(View view) {
            super(view);
            order_id=(TextView) view.findViewById(R.id.order_id);
            quantity=(TextView) view.findViewById(R.id.quantity);
            order_date=(TextView) view.findViewById(R.id.order_date);
            status=(TextView) view.findViewById(R.id.status);
            order_amount=(TextView) view.findViewById(R.id.order_amount);
            ll_payment_done=(LinearLayout) view.findViewById(R.id.ll_payment_done);
            ll_pay_70=(LinearLayout) view.findViewById(R.id.ll_pay_70);
            percent_done=(TextView) view.findViewById(R.id.percent_done);
            btn_pay_remaining=(Button)view.findViewById(R.id.btn_pay_remaining);
        }
    }
}
