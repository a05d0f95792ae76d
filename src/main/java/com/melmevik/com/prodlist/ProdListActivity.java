/*
 * An activity that shows a "Products" toolbar with a back button. It reads two strings from its
 * launch extras and hands them to a background AsyncTask. When the task finishes, its map replaces
 * catalogueMap only if the map is non-empty. make holds the "category" extra and model holds the
 * "make" extra.
 */
package com.melmevik.com.prodlist;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevik.com.R;
import com.melmevik.com.buyproduct.adapter.ProductAdapter;
import com.melmevik.com.common.CatalogueModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ProdListActivity extends AppCompatActivity {

    @BindView(R.id.lv_Exp_prod)
    ExpandableListView lv_Exp_prod;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private Context mContext;

    private ProductAdapter mAdapter;

    /**
     * Insertion-ordered, so keys keep the order in which they were added.
     */
    private LinkedHashMap<String, List<CatalogueModel>> catalogueMap = new LinkedHashMap<>();

    private List<CatalogueModel> modelData;

    String make;
    String model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prod_list);

        mContext = ProdListActivity.this;

        Bundle bundle = getIntent().getExtras();

        // Without extras, make and model stay null and are passed to the task as null.
        if(bundle!=null){

            // The two-argument getString returns "" when the key is absent, so with extras present
            // these are never null.
            make = bundle.getString("category","");
            model = bundle.getString("make","");
        }

        // Must run before the listener and title lines below, because those views are null until
        // bound.
        ButterKnife.bind(this);

        modelData = new ArrayList<>();

        // execute runs the task on AsyncTask's shared serial executor, and onPostExecute then runs
        // on the main thread.
        new GetProdListAsyncBy(make, model).execute();

        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar_title.setText("Products");
    }

    private class GetProdListAsyncBy extends AsyncTask<Void, Void, LinkedHashMap<String, List<CatalogueModel>>> {

        /**
         * Built on the task's constructing thread and returned unchanged by doInBackground.
         */
        LinkedHashMap<String, List<CatalogueModel>> asyncMap = new LinkedHashMap<>();

        String localMake, localModel;

        public GetProdListAsyncBy(String local_make, String local_model) {

            localMake = local_make;
            localModel = local_model;
        }

        @Override
        protected LinkedHashMap<String, List<CatalogueModel>> doInBackground(Void... params) {

            return asyncMap;
        }

        @Override
        protected void onPostExecute(LinkedHashMap<String, List<CatalogueModel>> stringListLinkedHashMap) {

            // The check is on asyncMap, which is the same object as the argument, so an empty
            // result leaves the previous catalogueMap in place.
            if (!asyncMap.isEmpty()) {

                catalogueMap = stringListLinkedHashMap;
            }
        }
    }
}
