/*
 * Lists the signed-in user's notifications, started from the dashboard's notify icon. When online
 * it fetches them by the stored "uid" with GetAllNotificationbyuserid, newest first as the server
 * sends them, and either fills notify_list through a NotificationAdapter or shows the no_data text.
 */
package com.melmevik.com.notify;

import android.app.ProgressDialog;
import android.os.Bundle;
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

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.retrofit.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The three views are bound by ButterKnife's generated binder, which writes the fields directly,
 * so they must stay non-private and their ids must exist in activity_notify.
 */
public class NotifyActivity extends AppCompatActivity {

    @BindView(R.id.notify_list)
    RecyclerView notify_list;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;

    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        // Binding must come after setContentView, because the binder searches the window's decor
        // view and would find nothing before the layout is set.
        ButterKnife.bind(this);

        pd = new ProgressDialog(NotifyActivity.this);
        // The dialog is not cancelable, so the back key cannot hide it; only the two callbacks
        // below dismiss it.
        pd.setCancelable(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Notifications");
        }

        // When offline no request is made and only the snackbar appears, so notify_list and
        // no_data keep whatever visibility the layout gives them.
        if (Utilities.isNetworkAvailable(this)) {
            callGetAllNotificationApi(Utilities.getStringPref(this, "uid", "pref"));
        } else {
            Utilities.showSnackBar(parent_relative, this, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG, R.color.colorPrimary);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply finishes this screen, returning to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void callGetAllNotificationApi(String userid) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        // The callback runs on the main thread, because ApiClient posts replies to the main
        // looper, so the views can be touched directly inside it.
        ApiClient.getApiService().GetAllNotificationbyuserid("API_USER_PLACEHOLDER", "API_KEY_PLACEHOLDER", userid).enqueue(new Callback<List<NotificationModel>>() {
            @Override
            public void onResponse(Call<List<NotificationModel>> call, Response<List<NotificationModel>> response) {
                // The dialog is dismissed before any branch, so it closes on a good reply, an HTTP
                // error and a network failure alike.
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    List<NotificationModel> notifications = response.body();
                    // A null body and an empty list are both treated as "nothing to show" and
                    // switch to the no_data text.
                    if (notifications != null && !notifications.isEmpty()) {
                        notify_list.setVisibility(View.VISIBLE);
                        no_data.setVisibility(View.GONE);
                        // The layout manager and adapter are set only here, so the list stays
                        // empty until a non-empty reply arrives.
                        notify_list.setLayoutManager(new LinearLayoutManager(NotifyActivity.this));
                        notify_list.setAdapter(new NotificationAdapter(notifications));
                    } else {
                        notify_list.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-2xx reply leaves both views as they were and only shows the generic
                    // error snackbar.
                    Utilities.showSnackBar(parent_relative, NotifyActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                }
            }

            @Override
            public void onFailure(Call<List<NotificationModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Utilities.showSnackBar(parent_relative, NotifyActivity.this, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG, R.color.colorPrimary);
                // The throwable is logged so that the cause of a network or parsing failure is not
                // lost behind the generic snackbar.
                Log.e("onfailure", t.toString());
            }
        });
    }
}
