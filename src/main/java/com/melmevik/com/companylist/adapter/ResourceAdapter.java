/*
 * Shows a list of ResourceModel entries as rows that each show a logo and a company name, and
 * opens BuyProductListActivity with that entry's id and title when a row is tapped. Logos load
 * through Picasso from a fixed base URL joined with each entry's logo path. A private AsyncTask
 * downloads a file into the Catalog folder on external storage, and only when more than 100 MiB is
 * free. Its onPostExecute reads the outcome string that doInBackground left in filepath, dismisses
 * the shared progress dialog, shows a toast and, on success, passes the file to ViewFile so it can
 * be opened as a PDF.
 */
package com.melmevik.com.companylist.adapter;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.StatFs;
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
import com.melmevik.com.buyproduct.BuyProductListActivity;
import com.melmevik.com.companylist.model.ResourceModel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.MyViewHolder> {

    private Context context;
    /**
     * Built once in the constructor from the adapter's context, so the download task dismisses
     * this same dialog when it finishes.
     */
    ProgressDialog pd;

    /**
     * Holds the row's three views, found once per inflated row, so each bind only sets values on
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout llLinear;
        ImageView ivFileType;

        public MyViewHolder(View view) {
            super(view);
            llLinear=view.findViewById(R.id.llLinear);
            ivFileType=view.findViewById(R.id.ivFileType);
            name = view.findViewById(R.id.name);
        }
    }


    /**
     * The constructor replaces this empty list with the caller's list reference, so getItemCount
     * and binding read whatever that list holds at the time of each call.
     */
    private  List<ResourceModel> data=new ArrayList<>();

    public ResourceAdapter(List<ResourceModel> data, Context context) {
        this.data = data;
        this.context=context;
        pd=new ProgressDialog(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pdf_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The image URL is the base address joined with getLogo(), and the placeholder drawable is
        // shown until Picasso finishes loading.
        Picasso.with(context)
                .load("https://www.catalog.example/"+data.get(position).getLogo()).placeholder(R.drawable.placeholder_big)
                .into(holder.ivFileType);

        holder.name.setText(data.get(position).getCompany());

        // position is final so the anonymous listener can capture it, and the entry at that index
        // is read only when the row is clicked.
        holder.llLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, BuyProductListActivity.class);
                // getId() is converted with String.valueOf, so the receiving activity must read it
                // with getStringExtra.
                intent.putExtra("id",String.valueOf(data.get(position).getId()));
                // String.valueOf turns a null company into the text "null" rather than leaving the
                // extra out.
                intent.putExtra("title",String.valueOf(data.get(position).getCompany()));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Acts only when fileType equals "Pdf", ignoring case, and does nothing for any other type; it
     * looks in the same Catalog folder that the download task writes to.
     */
    private void ViewFile(String fileName, String fileType){

        if(fileType.equalsIgnoreCase("Pdf")) {
            Uri path = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/Catalog", fileName));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setDataAndType(path, "application/pdf");
            // startActivity throws ActivityNotFoundException when no installed app handles
            // application/pdf, and that case becomes a toast instead of a crash.
            try {
                context.startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No App found to open pdf", Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Downloads the file at path into the Catalog folder and reports the outcome through filepath:
     * a file path on success, "not enough space", or the sentinel "path" on a URL or IO error or
     * when the byte count did not match.
     */
    private class DownloadImageAsync extends AsyncTask<Void, Void, Void> {

        String path="";
        /**
         * Starts as the sentinel "path", so any outcome that doInBackground does not overwrite is
         * reported as a failure.
         */
        String filepath="path";
        String serverFileName;
        String extention="";
        String filename;

        public DownloadImageAsync(String path, String extention, String serverFileName) {

            this.path=path;
            this.extention=extention;
            this.serverFileName=serverFileName;
            Log.e("Extention",this.extention);
        }
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Set to the storage root first, then overwritten by the space check, by the
            // byte-count comparison or by a catch block; the root value itself is never shown.
            filepath = Environment.getExternalStorageDirectory().getAbsolutePath();

            try {
                StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                // Block size times the available block count is the free space of the volume.
                // Both are cast to long before multiplying so large volumes do not overflow int.
                long bytesAvailable = (long)stat.getBlockSize() * (long)stat.getAvailableBlocks();
                // Dividing by 1048576 (1024 × 1024) gives whole MiB, rounded down; for example
                // 157,286,400 free bytes gives 150, which passes the check below.
                long megAvailable = bytesAvailable / 1048576;
                Log.e("SPACE","SPACE :"+megAvailable);
                // The comparison is strict, so exactly 100 MiB free still counts as not enough
                // space.
                if(megAvailable>100) {
                    URL url = new URL(path);
                    HttpURLConnection c = (HttpURLConnection) url.openConnection();
                    c.setRequestMethod("GET");
                    c.connect();
                    // The Catalog folder is not created here; if it is absent, createNewFile
                    // throws IOException, and filepath falls back to "path".
                    File map = new File(Environment.getExternalStorageDirectory(), "Catalog");
                    filename = serverFileName;
                    Log.e("Local filename", "" + filename);
                    File file = new File(map, filename);
                    if (!file.createNewFile()) {
                        file.createNewFile();
                    }
                    // FileOutputStream writes from the start of the file, so an earlier file with
                    // the same name is overwritten.
                    FileOutputStream fos = new FileOutputStream(file);
                    InputStream is = c.getInputStream();
                    // getContentLength returns -1 when the server sends no length, in which case
                    // the comparison below never matches and filepath gets the sentinel "path".
                    int totalSize = c.getContentLength();
                    int downloadedSize = 0;
                    byte[] buffer = new byte[1024];
                    int bufferLength = 0;
                    // read returns -1 at end of stream, which ends the loop; each chunk holds at
                    // most 1024 bytes and is added to downloadedSize.
                    while ((bufferLength = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, bufferLength);
                        downloadedSize += bufferLength;
                    }
                    fos.close();
                    // Only a complete download, with a byte count equal to the announced length,
                    // replaces filepath with the saved file's path; any other gives the sentinel.
                    if (downloadedSize == totalSize)
                        filepath = file.getPath();
                    else
                        filepath = "path";
                }else{
                    filepath="not enough space";
                }
            } catch (MalformedURLException e) {
                filepath = "path";
                Log.e("MalformedURLException", e.toString());
            } catch (IOException e) {
                filepath = "path";
                Log.e("IOException", e.toString());
            }
            Log.e("filepath:"," "+filepath) ;
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            // The dialog is dismissed only if it is showing, which avoids touching one that was
            // never shown.
            if (pd.isShowing()){
                pd.dismiss();
            }
            // A URL or IO error, or an incomplete download, leaves the sentinel "path".
            if (filepath!=null) {
                // Only the saved file's path counts as downloaded.
                if (!filepath.equals("path") && !filepath.equals("not enough space")) {
                    Toast.makeText(context, "PDF File Downloaded",Toast.LENGTH_LONG).show();
                    // filename holds serverFileName, so the file that was just written is opened,
                    // but only when extention is "Pdf".
                    ViewFile(filename, extention);
                } else if (filepath.equals("not enough space")) {
                    Toast.makeText(context, "Not enough space in MemoryCard",Toast.LENGTH_LONG).show();;
                }else {
                    Toast.makeText(context, "Downloading Failed",Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
