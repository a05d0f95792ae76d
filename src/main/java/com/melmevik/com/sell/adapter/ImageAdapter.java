/*
 * Lists selected files as numbered rows, each with a cross that removes that file. A tap on the
 * cross first tells AddNewProductActvity which file is going. It then removes the row from the
 * adapter's own lists and refreshes the rows after it.
 */
package com.melmevik.com.sell.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmevik.com.R;
import com.melmevik.com.sell.AddNewProductActvity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {


    /**
     * Row data lives in parallel lists indexed by position; fileList is a copy of the array, so
     * removals here do not alter files.
     */
    private List<String> fileList = new ArrayList<>();
    private String[] files;
    private Context mContext;
    List<Integer> pdfimage, crossImage;

    public ImageAdapter(Context context, String[] fileList) {
        this.mContext = context;
        this.files = fileList;
        this.fileList.addAll(Arrays.asList(fileList));
        pdfimage = new ArrayList<>();
        crossImage = new ArrayList<>();

        // One file icon and one cross icon per file keep both lists the same length as fileList.
        for (String str : this.fileList) {
            pdfimage.add(R.drawable.placeholder_big);
            crossImage.add(R.drawable.cross);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.selected_files_list, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.selected_pdf.setImageResource(pdfimage.get(position));
        holder.cross_pdf.setImageResource(crossImage.get(position));
        // Shown numbers start at 1, so position 0 reads as 1.
        holder.selected_file_count.setText(String.valueOf(position + 1));

        // The context must be AddNewProductActvity or the cast fails on tap; the activity is told
        // before the file leaves fileList, so it still gets the path.
        holder.cross_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AddNewProductActvity) mContext).deletePdfFile(fileList.get(position));
                // The lists are trimmed at the same index to stay aligned.
                fileList.remove(position);
                pdfimage.remove(position);
                crossImage.remove(position);
                notifyItemRemoved(position);
                // Later rows are rebound so their numbers and captured positions shift down; with
                // three files, removing the first renumbers the others from 2 and 3 to 1 and 2.
                notifyItemRangeChanged(position, fileList.size());
            }
        });
    }


    @Override
    public int getItemCount() {
        return fileList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView cross_pdf, selected_pdf;
        public TextView selected_file_count;

        public MyViewHolder(View view) {
            super(view);
            cross_pdf = (ImageView) view.findViewById(R.id.cross_pdf);
            selected_pdf = (ImageView) view.findViewById(R.id.selected_pdf);
            selected_file_count = (TextView) view.findViewById(R.id.selected_file_count);
        }
    }


}
