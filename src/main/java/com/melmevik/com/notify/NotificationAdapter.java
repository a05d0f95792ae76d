/*
 * Feeds NotifyActivity's list: each row inflates notification_list_item and shows one
 * notification's title, message and date. The list is held by reference.
 */
package com.melmevik.com.notify;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.help.ChatAdapter;

import java.util.List;

/**
 * Rows are laid out in list order, so the item at position 0 is the first element of the list
 * NotifyActivity passes in.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private List<NotificationModel> data;

    public NotificationAdapter(List<NotificationModel> data) {
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the item's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_list_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(data.get(position).getTitle());
        holder.message.setText(data.get(position).getMessage());
        // The raw Createddate string goes through ChatAdapter.formatDate, so notification dates
        // are shown in the same way as that adapter's dates.
        holder.date.setText(ChatAdapter.formatDate(data.get(position).getCreateddate()));
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so if the caller changes that list it
        // must also call one of the notify methods.
        return data.size();
    }

    /**
     * Each holder looks its three TextViews up once, and recycled rows reuse them in
     * onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title, message, date;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            message = view.findViewById(R.id.message);
            date = view.findViewById(R.id.date);
        }
    }
}
