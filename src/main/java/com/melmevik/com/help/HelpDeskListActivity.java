/*
 * Lists the signed-in user's complaints. On each onResume, when online, it fetches them by the
 * stored "uid" and either fills complain_list through a new ComplaintAdapter or shows the no_data
 * text. Rows open the chat screen, and the floating button opens AddNewComplaintActivity. A shared
 * non-cancelable ProgressDialog covers each request and is dismissed in both callbacks.
 */
package com.melmevik.com.help;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.help.model.ComplaintListModel;
import com.melmevik.com.retrofit.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpDeskListActivity extends AppCompatActivity {

    @BindView(R.id.complain_list)
    RecyclerView complain_list;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.add)
    FloatingActionButton add;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;

    /**
     * Created in onCreate, which runs before the first onResume, so it is non-null when the fetch
     * shows it.
     */
    ProgressDialog pd;
    private Call<List<ComplaintListModel>> complaintCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_desk_list);
        ButterKnife.bind(this);

        pd=new ProgressDialog(HelpDeskListActivity.this);
        pd.setCancelable(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Help Desk");
        }

    }

    @Override
    protected void onResume() {
        // Fetching here, not in onCreate, reloads the list each time the screen comes back to the
        // foreground, such as after adding a complaint or leaving a chat.
        super.onResume();
        if (Utilities.isNetworkAvailable(HelpDeskListActivity.this)) {
            callGetComplaintlistbyUserid(Utilities.getStringPref(HelpDeskListActivity.this, "uid", "pref"));
        } else {
            Utilities.showSnackBar(parent_relative, HelpDeskListActivity.this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (complaintCall != null)
            complaintCall.cancel();
        if (pd.isShowing())
            pd.dismiss();
    }

    @OnClick(R.id.add)
    void addNewComplaint() {
        // No result is awaited, since the list reloads through onResume on return.
        startActivity(new Intent(HelpDeskListActivity.this, AddNewComplaintActivity.class));
    }

    private void callGetComplaintlistbyUserid(String userid) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        complaintCall = ApiClient.getApiService().GetComplaintlistbyUserid("API_USER_PLACEHOLDER","API_KEY_PLACEHOLDER",userid);
        complaintCall.enqueue(new Callback<List<ComplaintListModel>>() {
            @Override
            public void onResponse(Call<List<ComplaintListModel>> call, Response<List<ComplaintListModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    List<ComplaintListModel> complaintListModels = response.body();
                    // Null and empty bodies are treated alike and switch to the no_data view. A
                    // non-empty list shows the RecyclerView and hides the placeholder.
                    if (complaintListModels !=null && !complaintListModels.isEmpty()) {
                        // Each successful load installs a new layout manager and adapter, so the
                        // list is replaced, not merged. setHasFixedSize tells RecyclerView that
                        // adapter changes do not alter its own size.
                        complain_list.setHasFixedSize(true);
                        complain_list.setVisibility(View.VISIBLE);
                        no_data.setVisibility(View.GONE);

                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(HelpDeskListActivity.this, LinearLayoutManager.VERTICAL, false);
                        complain_list.setLayoutManager(mLayoutManager);

                        ComplaintAdapter complaintAdapter = new ComplaintAdapter(complaintListModels,HelpDeskListActivity.this);
                        complain_list.setAdapter(complaintAdapter);
                    }else {
                        complain_list.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An unsuccessful HTTP reply keeps whatever is currently shown and only
                    // reports the error.
                    Utilities.showSnackBar(parent_relative,HelpDeskListActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);
                }

            }

            @Override
            public void onFailure(Call<List<ComplaintListModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative,HelpDeskListActivity.this,getResources().getString(R.string.something_went_wrong),Snackbar.LENGTH_LONG,R.color.colorPrimary);
                // The failure is logged only through the throwable's toString, without the stack
                // trace.
                Log.e("onfailure",t.toString());
            }
        });
    }

}
