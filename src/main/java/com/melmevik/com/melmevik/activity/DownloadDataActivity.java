/*
 * Replaces the app's local reference tables with fresh server copies, one table per step. After a
 * login check and a network check, onCreate starts the first fetch. Each fetch goes through
 * download, which passes the returned rows to an AsyncTask. That task empties the matching table,
 * inserts every row, and in onPostExecute starts the next fetch. The fixed order is products, OE
 * allocation, series, specification, competitors, model category, assembly, category group,
 * customer care, city, subcategory image and dictionary, and the last step opens NewMainActivity.
 * One shared ProgressDialog is shown by each fetch and dismissed by each insert task, and a failed
 * fetch stops the chain at that step.
 */
package com.melmevik.com.melmevik.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.common.model.AssemblyModel;
import com.melmevik.com.common.model.CategoryGroupModel;
import com.melmevik.com.common.model.CityModel;
import com.melmevik.com.common.model.CompetitorsModel;
import com.melmevik.com.common.model.CustomerCareModel;
import com.melmevik.com.common.model.DictionaryModel;
import com.melmevik.com.common.model.ModelCategoryModel;
import com.melmevik.com.common.model.OEAllocationModel;
import com.melmevik.com.common.model.ProductModel;
import com.melmevik.com.common.model.SeriesAllocationModel;
import com.melmevik.com.common.model.SpecificationAllocationModel;
import com.melmevik.com.common.model.SubcategoryImageModel;
import com.melmevik.com.database.DatabaseHandler;
import com.melmevik.com.login.LoginActivity;
import com.melmevik.com.newdashboard.NewMainActivity;
import com.melmevik.com.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Refreshes the local reference tables one table at a time, each step run by an AsyncTask whose
 * onPostExecute starts the next step, ending on NewMainActivity.
 */
public class DownloadDataActivity extends AppCompatActivity {

    /**
     * Single dialog shared by every step: download shows it, and each insert task's onPostExecute
     * dismisses it, so it flickers off and on between steps. onCreate makes it non-cancelable, so
     * the user cannot close it while a fetch or insert runs.
     */
    ProgressDialog pd;
    Utilities utilities;
    /**
     * Stored login flag read in onCreate. Only the value 1 lets the refresh start.
     */
    private int isLogin;
    /**
     * These flags start true and are cleared by validatedb for each table that already has at
     * least one row. The insert tasks never change them, so they describe the tables as they were
     * before this refresh.
     */
    Boolean isblank_products = true;
    Boolean isblank_oeallocation = true;
    Boolean isblank_seriesallocation = true;
    Boolean isblank_specificationallocation = true;
    Boolean isblank_competitors = true;
    Boolean isblank_modelcategory = true;
    Boolean isblank_assembly = true;
    Boolean isblank_categorygroupallocation = true;
    Boolean isblank_subcategoryimage = true;
    Boolean isblank_dictionary = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_data);

        // The dialog is created here before any step can call download, which depends on pd being
        // non-null.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        // Read on every creation, so a logged-out user who reaches this screen is sent to login
        // before any table is touched.
        isLogin = Utilities.getIntPreference(this, "is_login", "pref");

        // Any value other than 1, including whatever Utilities returns when the preference is
        // absent, counts as not logged in.
        if (isLogin == 1) {
            // Without a network the screen only shows a toast and stays open. No step starts, so
            // every local table keeps its old rows.
            if (!Utilities.isNetworkAvailable(this)) {
                Toast.makeText(this, "Could not connect to Internet", Toast.LENGTH_SHORT).show();
            } else {
                // validatedb runs synchronously on the main thread before the first fetch is
                // queued. Its counts therefore see the tables before InsertProductList or any
                // later task deletes from them.
                validatedb();
                callProductListApi();
            }
        } else {
            Toast.makeText(this, "Please login first", Toast.LENGTH_SHORT).show();
            // finish() after starting LoginActivity removes this screen, so pressing back from
            // login does not return to a refresh that cannot run.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

    }

    /**
     * Counts the rows in each reference table through DatabaseHandler and clears the matching
     * isblank flag when the count is above zero. For example, a count of 0 for dictionary leaves
     * isblank_dictionary true, and a count of 12 sets it false.
     */
    private void validatedb() {
        DatabaseHandler dh = new DatabaseHandler(this);
        // All ten counts share one try block. If, say, the ModelCategory count throws, that flag
        // and every flag checked after it keep their initial true value, and the exception is only
        // logged.
        try {
            if (dh.GetTableRowsCount("select count(*) from Products") > 0) {
                isblank_products = false;
            }
            if (dh.GetTableRowsCount("select count(*) from OeAllocation") > 0) {
                isblank_oeallocation = false;
            }
            if (dh.GetTableRowsCount("select count(*) from SeriesAllocation") > 0) {
                isblank_seriesallocation = false;
            }
            if (dh.GetTableRowsCount("select count(*) from SpecificationAllocation") > 0) {
                isblank_specificationallocation = false;
            }
            if (dh.GetTableRowsCount("select count(*) from Competitors") > 0) {
                isblank_competitors = false;
            }
            if (dh.GetTableRowsCount("select count(*) from ModelCategory") > 0) {
                isblank_modelcategory = false;
            }
            if (dh.GetTableRowsCount("select count(*) from assembly") > 0) {
                isblank_assembly = false;
            }
            if (dh.GetTableRowsCount("select count(*) from CategoryGroupAllocation") > 0) {
                isblank_categorygroupallocation = false;
            }
            if (dh.GetTableRowsCount("select count(*) from subcategoryimage") > 0) {
                isblank_subcategoryimage = false;
            }
            if (dh.GetTableRowsCount("select count(*) from dictionary") > 0) {
                isblank_dictionary = false;
            }
        } catch (Exception ex) {
            Log.e("SPlash", ex.toString());
        }
        // Sits after the try/catch, which does not rethrow, so the handler is closed whether or
        // not a count failed.
        dh.close();

    }

    /**
     * Fourth-from-last insert step in practice of the chain order: it fills the assembly table
     * from the assembly fetch and then starts the category group fetch.
     */
    private class InsertAssemblyModel extends AsyncTask<Void, Void, Void> {

        /**
         * The empty list set here is replaced by the constructor argument. The loop in
         * doInBackground therefore iterates whatever download passed in, which is the response
         * body.
         */
        List<AssemblyModel> local = new ArrayList<>();

        public InsertAssemblyModel(List<AssemblyModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            // The delete runs before any insert. An empty downloaded list therefore leaves the
            // table empty instead of keeping the old rows.
            dh.ExecuteWithoutReturn("delete from assembly");

            for (AssemblyModel ff : local) {
                // Each value is put inside single quotes in the SQL text, and every ' is stripped
                // from it first so a value cannot end the literal early. For example, sid O'Ring
                // is stored as ORing. Every getter used with replace must return non-null, or the
                // call throws before the row is inserted.
                dh.ExecuteWithoutReturn("insert into assembly(sid,asid,qty) values('"
                        + ff.getSid().replace("'", "") + "','"
                        + ff.getAsid().replace("'", "") + "','"
                        + String.valueOf(ff.getQty()).replace("'", "") + "')");

                // Counts inserted rows only for the log line below. The task has no return value.
                i++;
            }


            // The handler is closed inside the background thread that opened it, before
            // onPostExecute runs on the main thread.
            dh.close();

            Log.d("parsing Products Done", "Assembly Allocation Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Starts the category group fetch. Because the next step is only started here, after
            // the background inserts finish, two tasks never write at the same time.
            downloadCategoryGroupAllocation();
        }
    }

    private void downloadassembly() {
        // InsertAssemblyModel::new fits InsertStep because its constructor takes the row list. As
        // an inner class it binds to this activity, which is how the task reaches pd and the next
        // download method.
        download(ApiClient.getApiService().GetAssemblyForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertAssemblyModel::new);
    }

    /**
     * Fills ModelCategory, then starts the assembly fetch in onPostExecute.
     */
    private class InsertModelCategory extends AsyncTask<Void, Void, Void> {

        List<ModelCategoryModel> local = new ArrayList<>();

        public InsertModelCategory(List<ModelCategoryModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            dh.ExecuteWithoutReturn("delete from ModelCategory");

            for (ModelCategoryModel ff : local) {
                // Five text columns. The column order in the SQL must match the order of the
                // concatenated getters, because values are matched to columns by position.
                dh.ExecuteWithoutReturn("insert into ModelCategory(oe,model,tonnage,productType,PartCategory) values('"
                        + ff.getOe().replace("'", "") + "','"
                        + ff.getModel().replace("'", "") + "','"
                        + ff.getTonnage().replace("'", "") + "','"
                        + ff.getProductType().replace("'", "") + "','"
                        + ff.getPartCategory().replace("'", "") + "')");

                i++;
            }


            dh.close();

            Log.d("parsing Products Done", "Model Category Allocation Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Next in the chain is assembly.
            downloadassembly();
        }
    }

    /**
     * Sixth fetch in the chain; its rows go to InsertModelCategory.
     */
    private void downloadmodelcategory() {
        download(ApiClient.getApiService().GetModelCategoryForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertModelCategory::new);
    }

    /**
     * Fills Competitors, then starts the model category fetch.
     */
    private class InsertCompetitors extends AsyncTask<Void, Void, Void> {

        List<CompetitorsModel> local = new ArrayList<>();

        public InsertCompetitors(List<CompetitorsModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            dh.ExecuteWithoutReturn("delete from Competitors");

            for (CompetitorsModel ff : local) {
                // The tab characters inside the column list are only whitespace to SQL, so the
                // columns are still CompetitorName, CompetitorPartNo, CompetitorMRP and
                // SmartPartNo. CompetitorMRP is read as a string here, unlike the numeric fields
                // elsewhere that go through String.valueOf.
                dh.ExecuteWithoutReturn("insert into Competitors(CompetitorName,\tCompetitorPartNo,\tCompetitorMRP,\tSmartPartNo) values('"
                        + ff.getCompetitorName().replace("'", "") + "','"
                        + ff.getCompetitorPartNo().replace("'", "") + "','"
                        + ff.getCompetitorMRP().replace("'", "") + "','"
                        + ff.getSmartPartNo().replace("'", "") + "')");

                i++;
            }


            dh.close();

            Log.d("parsing Products Done", "Competitors Allocation Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            downloadmodelcategory();
        }
    }

    private void downloandcompetitors() {
        // Fifth fetch, reached after the specification rows are stored.
        download(ApiClient.getApiService().GetCompetitorsForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertCompetitors::new);
    }

    /**
     * Fills SpecificationAllocation, then starts the competitors fetch.
     */
    private class InsertSPecification extends AsyncTask<Void, Void, Void> {

        List<SpecificationAllocationModel> local = new ArrayList<>();

        public InsertSPecification(List<SpecificationAllocationModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            dh.ExecuteWithoutReturn("delete from SpecificationAllocation");

            for (SpecificationAllocationModel ff : local) {
                // Thirteen columns: ProductGroup, six Specification texts and six Iem values. The
                // Iem values go through String.valueOf, so non-string values are quoted and stored
                // as text like the other columns.
                dh.ExecuteWithoutReturn("insert into SpecificationAllocation(ProductGroup,Specification1,Specification2,Specification3,Specification4,Specification5,Specification6,Iem1,Iem2,Iem3,Iem4,Iem5,Iem6) values('"
                        + ff.getProductGroup().replace("'", "") + "','"
                        + ff.getSpecification1().replace("'", "") + "','"
                        + ff.getSpecification2().replace("'", "") + "','"
                        + ff.getSpecification3().replace("'", "") + "','"
                        + ff.getSpecification4().replace("'", "") + "','"
                        + ff.getSpecification5().replace("'", "") + "','"
                        + ff.getSpecification6().replace("'", "") + "','"
                        + String.valueOf(ff.getIem1()).replace("'", "") + "','"
                        + String.valueOf(ff.getIem2()).replace("'", "") + "','"
                        + String.valueOf(ff.getIem3()).replace("'", "") + "','"
                        + String.valueOf(ff.getIem4()).replace("'", "") + "','"
                        + String.valueOf(ff.getIem5()).replace("'", "") + "','"
                        + String.valueOf(ff.getIem6()).replace("'", "") + "')");

                i++;
            }


            dh.close();

            Log.d("parsing Products Done", "Specification Allocation Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Next in the chain is competitors.
            downloandcompetitors();
        }
    }

    private void callSpecificationAllocation() {
        // Fourth fetch, reached after the series rows are stored.
        download(ApiClient.getApiService().GetSpecificationAllocationForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertSPecification::new);
    }

    /**
     * Fills SeriesAllocation with part number and series pairs, then starts the specification
     * fetch.
     */
    private class InsertSeriesAllocationList extends AsyncTask<Void, Void, Void> {

        List<SeriesAllocationModel> local = new ArrayList<>();

        public InsertSeriesAllocationList(List<SeriesAllocationModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            dh.ExecuteWithoutReturn("delete from SeriesAllocation");

            for (SeriesAllocationModel ff : local) {
                // Two columns per row. A downloaded list of 500 entries produces 500 separate
                // insert statements.
                dh.ExecuteWithoutReturn("insert into SeriesAllocation(SmartPartNo , Series ) values('"
                        + ff.getSmartPartNo().replace("'", "") + "','"
                        + ff.getSeries().replace("'", "") + "')");

                i++;
            }


            dh.close();

            Log.d("parsing Products Done", "Series Allocation Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Next in the chain is specification allocation.
            callSpecificationAllocation();
        }
    }

    private void callSeriesALlocationApi() {
        // Third fetch, reached after the OE allocation rows are stored.
        download(ApiClient.getApiService().GetSeriesAllocationForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertSeriesAllocationList::new);
    }

    /**
     * Fills OeAllocation, then starts the series fetch.
     */
    private class InsertOEAllocationList extends AsyncTask<Void, Void, Void> {

        List<OEAllocationModel> local = new ArrayList<>();

        public InsertOEAllocationList(List<OEAllocationModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            dh.ExecuteWithoutReturn("delete from OeAllocation");

            for (OEAllocationModel ff : local) {
                // Four columns, mapping a part number to its OE, model and tonnage.
                dh.ExecuteWithoutReturn("insert into OeAllocation(Smartpartno , OE , Model , Tonnage  ) values('"
                        + ff.getSmartpartno().replace("'", "") + "','"
                        + ff.getOE().replace("'", "") + "','"
                        + ff.getModel().replace("'", "") + "','"
                        + ff.getTonnage().replace("'", "") + "')");

                i++;
            }


            dh.close();

            Log.d("parsing Products Done", "OE Allocation Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Next in the chain is series allocation.
            callSeriesALlocationApi();
        }
    }

    /**
     * First insert step, fed by callProductListApi from onCreate. It replaces the products table
     * and then starts the OE allocation fetch.
     */
    private class InsertProductList extends AsyncTask<Void, Void, Void> {

        List<ProductModel> local = new ArrayList<>();

        public InsertProductList(List<ProductModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            // The whole table is cleared before inserting, so products missing from the download
            // disappear locally.
            dh.ExecuteWithoutReturn("delete from products");

            for (ProductModel s : local) {
                // Nineteen columns matched by position to the getters below. MRP goes through
                // String.valueOf and is stored quoted like the text fields.
                dh.ExecuteWithoutReturn("insert into products(SmartPartno,\tPartDescription,\tProductType,\tProductCategory,\tEnginePartNo,\tReferencePartNo,ReplacementPartNo,\tBrand, \tGroupID,\tSpecification1,\tSpecification2, Specification3,\tSpecification4,Specification5,\tSpecification6,\tMatingPart1,\tMatingPart2,\tMRP,\tImageLink) values('"
                        + s.getSmartPartno().replace("'", "") + "','"
                        + s.getPartDescription().replace("'", "") + "','"
                        + s.getProductType().replace("'", "") + "','"
                        + s.getProductCategory().replace("'", "") + "','"
                        + s.getEnginePartNo().replace("'", "") + "','"
                        + s.getReferencePartNo().replace("'", "") + "','"
                        + s.getReplacementPartNo().replace("'", "") + "','"
                        + s.getBrand().replace("'", "") + "','"
                        + s.getGroupID().replace("'", "") + "','"
                        + s.getSpecification1().replace("'", "") + "','"
                        + s.getSpecification2().replace("'", "") + "','"
                        + s.getSpecification3().replace("'", "") + "','"
                        + s.getSpecification4().replace("'", "") + "','"
                        + s.getSpecification5().replace("'", "") + "','"
                        + s.getSpecification6().replace("'", "") + "','"
                        + s.getMatingPart1().replace("'", "") + "','"
                        + s.getMatingPart2().replace("'", "") + "','"
                        + String.valueOf(s.getMRP()).replace("'", "") + "','"
                        + s.getImageLink().replace("'", "") + "')");

                i++;
            }

            dh.close();

            // Logged at error level, unlike the other steps, so this total shows up even in
            // filtered logs.
            Log.e("parsing Products Done", "Total Products : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Next in the chain is OE allocation.
            callOeallocationApi();
        }
    }

    /**
     * Fills customercare, then starts the city fetch.
     */
    private class InsertCustomerCareModel extends AsyncTask<Void, Void, Void> {

        List<CustomerCareModel> local = new ArrayList<>();

        public InsertCustomerCareModel(List<CustomerCareModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            dh.ExecuteWithoutReturn("delete from customercare");

            for (CustomerCareModel s : local) {
                // Nine columns, stored as three name, email and number triples with the A, T and F
                // prefixes, in that positional order.
                dh.ExecuteWithoutReturn("insert into customercare(Aname,\tAemail,\tAnumber,Tname,Temail,Tnumber,Fname,Femail,Fnumber) values('"
                        + s.getAname().replace("'", "") + "','"
                        + s.getAemail().replace("'", "") + "','"
                        + s.getAnumber().replace("'", "") + "','"
                        + s.getTname().replace("'", "") + "','"
                        + s.getTemail().replace("'", "") + "','"
                        + s.getTnumber().replace("'", "") + "','"
                        + s.getFname().replace("'", "") + "','"
                        + s.getFemail().replace("'", "") + "','"
                        + s.getFnumber().replace("'", "") + "')");

                i++;
            }

            dh.close();

            Log.d("parsing Products Done", "Customer Care Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Next in the chain is city.
            downloadmycity();
        }
    }

    /**
     * Tenth fetch, reached after customer care is stored.
     */
    private void downloadmycity() {
        download(ApiClient.getApiService().GetCityListForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertCityModel::new);
    }

    /**
     * Fills mycity with state and city pairs, then starts the subcategory image fetch.
     */
    private class InsertCityModel extends AsyncTask<Void, Void, Void> {

        List<CityModel> local = new ArrayList<>();

        public InsertCityModel(List<CityModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            dh.ExecuteWithoutReturn("delete from mycity");

            for (CityModel s : local) {
                // Each row is stored as one state and one city. Duplicate pairs in the download
                // are inserted as separate rows, because nothing here checks for them.
                dh.ExecuteWithoutReturn("insert into mycity(state,\tcity) values('"
                        + s.getState().replace("'", "") + "','"
                        + s.getCity().replace("'", "") + "')");
                i++;
            }

            dh.close();

            Log.d("parsing Products Done", "My City  Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Next in the chain is subcategory image.
            downloadSubcategoryImage();
        }
    }

    private void downloadSubcategoryImage() {
        // Eleventh fetch, reached after the city rows are stored.
        download(ApiClient.getApiService().GetSubcategoryImageForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertSubcategoryImageModel::new);
    }

    /**
     * Fills subcategoryimage, pairing a product category with an image value, then starts the
     * dictionary fetch.
     */
    private class InsertSubcategoryImageModel extends AsyncTask<Void, Void, Void> {

        List<SubcategoryImageModel> local = new ArrayList<>();

        public InsertSubcategoryImageModel(List<SubcategoryImageModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            dh.ExecuteWithoutReturn("delete from subcategoryimage");

            for (SubcategoryImageModel s : local) {
                // The image value has its quotes stripped like every other field, so a stored link
                // is exactly the server text minus any ' characters.
                dh.ExecuteWithoutReturn("insert into subcategoryimage(productcategory, image) values('"
                        + s.getProductcategory().replace("'", "") + "','"
                        + s.getImage().replace("'", "") + "')");

                i++;
            }

            dh.close();

            Log.d("parsing Products Done", "subcategoryimage  Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Next and last fetch is the dictionary.
            downloadDictionary();
        }
    }

    private void downloadDictionary() {
        // Twelfth and final fetch. Its insert task ends the chain instead of starting another
        // download.
        download(ApiClient.getApiService().GetDictionaryForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertDictionaryModel::new);
    }

    /**
     * Last insert step: it fills the dictionary table with sampletext and actualtext pairs and
     * then leaves for NewMainActivity.
     */
    private class InsertDictionaryModel extends AsyncTask<Void, Void, Void> {

        List<DictionaryModel> local = new ArrayList<>();

        public InsertDictionaryModel(List<DictionaryModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            dh.ExecuteWithoutReturn("delete from dictionary");

            for (DictionaryModel s : local) {
                // Each pair is inserted as sent, apart from stripped quotes.
                dh.ExecuteWithoutReturn("insert into dictionary(sampletext, actualtext) values('"
                        + s.getSampletext().replace("'", "") + "','"
                        + s.getActualtext().replace("'", "") + "')");

                i++;
            }

            dh.close();

            Log.d("parsing Products Done", "dictionary  Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Reached only when all twelve fetches succeeded, since any failure stops the chain
            // earlier. The activate extra is set to true, and finish() keeps this screen out of
            // the back stack.
            startActivity(new Intent(DownloadDataActivity.this, NewMainActivity.class).putExtra("activate", true));
            finish();
        }
    }

    private void callOeallocationApi() {
        // Second fetch, started from InsertProductList once products are stored.
        download(ApiClient.getApiService().GetOEAllocationForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertOEAllocationList::new);
    }

    private void callProductListApi() {
        // First fetch of the chain, called from onCreate right after validatedb.
        download(ApiClient.getApiService().GetProductListForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertProductList::new);
    }

    private void downloadCategoryGroupAllocation() {
        // Eighth fetch, reached after the assembly rows are stored.
        download(ApiClient.getApiService().GetCategoryGroupAllocationForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertCategoryGroupModel::new);
    }

    /**
     * Fills CategoryGroupAllocation, then starts the customer care fetch.
     */
    private class InsertCategoryGroupModel extends AsyncTask<Void, Void, Void> {

        List<CategoryGroupModel> local = new ArrayList<>();

        public InsertCategoryGroupModel(List<CategoryGroupModel> local) {
            this.local = local;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int i = 0;

            DatabaseHandler dh = new DatabaseHandler(DownloadDataActivity.this);
            dh.ExecuteWithoutReturn("delete from CategoryGroupAllocation");

            for (CategoryGroupModel s : local) {
                // The model's getType value goes into the PType column, so column and getter names
                // differ here.
                dh.ExecuteWithoutReturn("insert into CategoryGroupAllocation(GroupID,PType,Category) values('"
                        + s.getGroupID().replace("'", "") + "','"
                        + s.getType().replace("'", "") + "','"
                        + s.getCategory().replace("'", "") + "')");

                i++;
            }

            dh.close();

            Log.d("parsing Products Done", "Category Group Allocation Imported : " + String.valueOf(i));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd.isShowing()) {
                pd.dismiss();
            }

            // Next in the chain is customer care.
            downloadCustomercare();
        }
    }

    private void downloadCustomercare() {
        // Ninth fetch, reached after the category group rows are stored.
        download(ApiClient.getApiService().GetCustomerCareForDownload("YOUR_API_USER", "YOUR_API_PASSWORD"), InsertCustomerCareModel::new);
    }

    /**
     * Starts an Insert task with the rows of its table.
     */
    private interface InsertStep<T> {
        /**
         * Builds a new, not yet started task for the given rows. download calls execute on the
         * returned instance.
         */
        AsyncTask<Void, Void, Void> start(List<T> rows);
    }

    /**
     * One step of the chain: shows the dialog, fetches the step's table and hands its rows to the
     * step's Insert task, whose onPostExecute runs the next step. An error stops the chain.
     */
    private <T> void download(Call<List<T>> call, final InsertStep<T> insert) {
        // The message and show happen on the calling thread before the request is queued. Each
        // step re-shows the dialog that the previous insert task dismissed.
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        // enqueue returns at once, and Retrofit on Android delivers these callbacks on the main
        // thread. That is why execute and the Toast calls below can run directly inside them.
        call.enqueue(new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                if (response.isSuccessful()) {
                    // A fresh task is built for each step because an AsyncTask instance can be
                    // executed only once. The dialog stays up until that task's onPostExecute
                    // dismisses it.
                    insert.start(response.body()).execute();
                } else {
                    // A non-2xx response stops the chain at this step. Tables already replaced by
                    // earlier steps keep their new rows, and later tables keep their old ones.
                    if (pd.isShowing()) { pd.dismiss(); }
                    Toast.makeText(DownloadDataActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
                // A network or conversion failure is handled like an unsuccessful response:
                // dismiss, log, toast, and no next step.
                if (pd.isShowing()) { pd.dismiss(); }
                Log.e("onFailure", t.toString());
                Toast.makeText(DownloadDataActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
