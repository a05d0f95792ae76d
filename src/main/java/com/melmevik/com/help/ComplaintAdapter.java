/*
 * Feeds a RecyclerView of help-desk complaints. Each row inflates complaint_list_item and fills
 * five text views from one ComplaintListModel. A tap on a row opens HelpDeskChatActvity with that
 * complaint's fields as string extras. The list is held by reference, so rows show whatever the
 * caller's list holds when they bind.
 */
package com.melmevik.com.help;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.help.model.ComplaintListModel;

import java.util.Date;
import java.util.List;

public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.MyViewHolder> {

    private List<ComplaintListModel> data;
    private Context _context;

    /**
     * The context is used to start the chat screen from a row click, so it must be able to start
     * activities; HelpDeskListActivity passes itself.
     */
    public ComplaintAdapter(List<ComplaintListModel> data,Context _context) {
        this.data = data;
        this._context=_context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint_list_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.id.setText(data.get(position).getComplaintid());
        holder.oid.setText(data.get(position).getOrderid());
        holder.issue.setText(data.get(position).getComplainttype());
        holder.desc.setText(data.get(position).getMessage());
        // The created date arrives wrapped as "/Date(<millis>)/", and stripping the wrapper leaves
        // epoch milliseconds. For example, "/Date(86400000)/" becomes 86400000, which formats
        // below as "Jan 02, 1970" in a UTC time zone. Any leftover non-digit makes parseLong
        // throw.
        long tsLong = Long.parseLong(data.get(position).getCreateddate().replace("/Date(","").replace(")/",""));
        final String dateString = DateFormat.format("MMM dd, yyyy", new Date(tsLong)).toString();
        holder.date.setText(dateString);
        // The extras keys id, tid, oid, issue, desc and date are the ones
        // HelpDeskChatActvity.onCreate reads, and the already formatted date string is passed
        // instead of the raw value.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(_context,HelpDeskChatActvity.class);
                intent.putExtra("id", String.valueOf(data.get(position).getId()));
                intent.putExtra("tid", String.valueOf(data.get(position).getComplaintid()));
                intent.putExtra("oid", String.valueOf(data.get(position).getOrderid()));
                intent.putExtra("issue", String.valueOf(data.get(position).getComplainttype()));
                intent.putExtra("desc", String.valueOf(data.get(position).getMessage()));
                intent.putExtra("date", dateString);
                _context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds the row's five text views once per inflated row, so binding a recycled row does no
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView id,oid,issue,desc,date;

        public MyViewHolder(View view) {
            super(view);
            id=view.findViewById(R.id.id);
            oid=view.findViewById(R.id.oid);
            issue=view.findViewById(R.id.issue);
            desc=view.findViewById(R.id.desc);
            date=view.findViewById(R.id.date);
        }


    }
}
