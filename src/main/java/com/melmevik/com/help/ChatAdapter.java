package com.melmevik.com.help;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.help.model.GetChatModel;

import java.util.Date;
import java.util.List;

/**
 * Feeds the chat thread of one complaint. Each row inflates chat_list_item and shows one
 * message with its date. The list is held by reference.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyViewHolder> {

    private List<GetChatModel> data;
    private Context _context;

    public ChatAdapter(List<GetChatModel> data, Context _context) {
        this.data = data;
        this._context = _context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_list_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.chat_msg.setText(data.get(position).getMsg());
        holder.chat_date.setText(formatDate(data.get(position).getCreateddate()));
    }

    /**
     * A created date, which arrives wrapped as "/Date(<millis>)/" as in ComplaintAdapter, as date
     * and time; NotificationAdapter shows its dates the same way.
     */
    public static CharSequence formatDate(String createddate) {
        long tsLong = Long.parseLong(createddate.replace("/Date(", "").replace(")/", ""));
        return DateFormat.format("MMM dd, yyyy hh:mm a", new Date(tsLong));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView chat_msg, chat_date;

        public MyViewHolder(View view) {
            super(view);
            chat_msg = view.findViewById(R.id.chat_msg);
            chat_date = view.findViewById(R.id.chat_date);
        }
    }
}
