/*
 * Shows one help-desk complaint and its chat thread. onCreate fills the header views from the
 * intent extras set by ComplaintAdapter, then starts a Timer. Every 60 seconds the timer hops onto
 * the UI thread and, when the network is up, fetches the whole thread for complaint id _tid and
 * swaps in a fresh ChatAdapter. Sending posts the typed text with the stored user id and the same
 * _tid; on a "success" reply it clears the box and refetches at once. Both calls share one
 * non-cancelable ProgressDialog, and the timer is cancelled in onPause.
 */
package com.melmevik.com.help;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.help.model.GetChatModel;
import com.melmevik.com.help.model.SendChatModel;
import com.melmevik.com.retrofit.ApiClient;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpDeskChatActvity extends AppCompatActivity {

    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.oid)
    TextView oid;
    @BindView(R.id.issue)
    TextView issue;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.chat_list)
    RecyclerView chat_list;
    @BindView(R.id.ed_chat)
    EditText ed_chat;
    @BindView(R.id.ic_send_chat)
    ImageView ic_send_chat;
    @BindView(R.id.parent_relative)
    RelativeLayout parent_relative;

    /**
     * These header values are copied from the intent extras. _tid is also the complaint key for
     * both the fetch and send calls, and it stays null if the activity is opened without extras.
     */
    private String _id;
    private String _tid;
    private String _oid;
    private String _issue;
    private String _desc;
    private String _date;

    /**
     * One dialog serves both requests. It is shown before each enqueue and dismissed in both
     * callbacks, and since it is not cancelable it blocks the screen until the reply or failure
     * arrives.
     */
    ProgressDialog pd;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_desk_chat_actvity);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Chat");
        }
        context=this;

        pd=new ProgressDialog(HelpDeskChatActvity.this);
        pd.setCancelable(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            _id = extras.getString("id");
            _tid = extras.getString("tid");
            _oid = extras.getString("oid");
            _issue = extras.getString("issue");
            _desc = extras.getString("desc");
            _date = extras.getString("date");
        }

        // The views are set after ButterKnife.bind, so the fields are non-null here; a null extra
        // shows as empty text.
        id.setText(_tid);
        oid.setText(_oid);
        issue.setText(_issue);
        desc.setText(_desc);
        date.setText(_date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startChatPollingTimer();
    }

    //set 1 min Interval to get chats
    Timer t;
    /**
     * Fixed-rate scheduling with a 0 ms delay and a 60000 ms period runs the first tick right
     * away, so the first fetch happens here. After that it runs once per minute on the Timer's own
     * background thread.
     */
    private void startChatPollingTimer() {
        t = new Timer();
        t.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                TimerMethod();
            }

        }, 0, 60000);
    }

    /**
     * TimerTask.run executes off the main thread, so the work is posted to the UI thread, where
     * the dialog, snackbar and RecyclerView may be touched.
     */
    private void TimerMethod() {
        this.runOnUiThread(Timer_Tick);
    }

    private Runnable Timer_Tick = new Runnable() {
        public void run() {
            // Without a connection no request is made and a snackbar reports it; the next tick a
            // minute later tries again.
            if (Utilities.isNetworkAvailable(HelpDeskChatActvity.this)){
                callGetGroupChatListApi(_tid);
            }else {
                Utilities.showSnackBar(parent_relative,HelpDeskChatActvity.this,getResources().getString(R.string.no_internet),Snackbar.LENGTH_LONG,ContextCompat.getColor(HelpDeskChatActvity.this,R.color.colorPrimary));
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // cancel stops further ticks and purge drops the cancelled task from the queue. A
        // cancelled Timer accepts no new tasks, so onResume starts polling on a new one.
        if(t!=null) {
            t.cancel();
            t.purge();
        }
    }

    private void callGetGroupChatListApi(String complaintid) {
        pd.setMessage("Please wait...");
        pd.show();
        // Retrofit's enqueue runs the call asynchronously and, on Android, delivers onResponse and
        // onFailure on the main thread, so the views can be updated directly.
        ApiClient.getApiService().GetAllChatByComplaintno("API_USER_PLACEHOLDER","API_KEY_PLACEHOLDER",complaintid).enqueue(new Callback<List<GetChatModel>>() {
            @Override
            public void onResponse(Call<List<GetChatModel>> call, Response<List<GetChatModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {
                    List<GetChatModel> getChatModelList = response.body();
                    // A null or empty body changes nothing, so the messages already shown stay.
                    // Otherwise the whole list is rebuilt with a new adapter and layout manager
                    // instead of being updated in place.
                    if (getChatModelList !=null && !getChatModelList.isEmpty()) {

                        ChatAdapter adapter = new ChatAdapter(getChatModelList,context);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                        chat_list.setLayoutManager(mLayoutManager);
                        chat_list.setItemAnimator(new DefaultItemAnimator());
                        chat_list.setAdapter(adapter);
                        // Scrolls to the last index, count minus one; the list is non-empty here,
                        // so the index is at least 0.
                        chat_list.smoothScrollToPosition(chat_list.getAdapter().getItemCount() - 1);
                    }
                } else {
                    Snackbar snackbar=Snackbar.make(parent_relative,R.string.something_went_wrong,Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(HelpDeskChatActvity.this,R.color.colorPrimary));
                    snackbar.show();
                }
            }

            @Override
            public void onFailure(Call<List<GetChatModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Log.e("failure", "callAddClassApi", t);
                Snackbar snackbar=Snackbar.make(parent_relative,R.string.something_went_wrong,Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(HelpDeskChatActvity.this,R.color.colorPrimary));
                snackbar.show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                finish();
                break;
        }
        return true;
    }

    @OnClick(R.id.ic_send_chat)
    void sendChatClicked(){
        // Empty input is ignored with no request, but whitespace-only text still counts as
        // non-empty and is sent.
        if (ed_chat.getText().toString().length()<1)
            return;
        // The user id comes from the "uid" entry of the "pref" preferences, the same key
        // HelpDeskListActivity uses to load its list.
        callSendGroupChatListApi(Utilities.getStringPref(HelpDeskChatActvity.this,"uid","pref"),_tid,ed_chat.getText().toString());
    }

    private void callSendGroupChatListApi(String userid, String tid, String chat) {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();
        ApiClient.getApiService().SendchatMsgbyComplaintidUserid("API_USER_PLACEHOLDER","API_KEY_PLACEHOLDER",userid,tid,chat).enqueue(new Callback<List<SendChatModel>>() {
            @Override
            public void onResponse(Call<List<SendChatModel>> call, Response<List<SendChatModel>> response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (response.isSuccessful()) {

                    List<SendChatModel> sendChatModelList = response.body();
                    if (sendChatModelList !=null && !sendChatModelList.isEmpty()) {

                        // Only the first element's msg is checked, ignoring case. A reply other
                        // than "success" dismisses the dialog with no message shown and keeps the
                        // typed text.
                        if (sendChatModelList.get(0).getMsg().equalsIgnoreCase("success")){
                            ed_chat.setText("");
                            // Refetching right away shows the sent message without waiting for the
                            // next timer tick, and the same dialog is shown again for that fetch.
                            callGetGroupChatListApi(tid);
                        }

                    } else {
                        Snackbar snackbar=Snackbar.make(parent_relative,R.string.something_went_wrong,Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(HelpDeskChatActvity.this,R.color.colorPrimary));
                        snackbar.show();
                    }
                } else {
                    Snackbar snackbar=Snackbar.make(parent_relative,R.string.something_went_wrong,Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(HelpDeskChatActvity.this,R.color.colorPrimary));
                    snackbar.show();
                }

            }

            @Override
            public void onFailure(Call<List<SendChatModel>> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Log.e("failure", "callAddClassApi", t);
                Snackbar snackbar=Snackbar.make(parent_relative,R.string.something_went_wrong,Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(HelpDeskChatActvity.this,R.color.colorPrimary));
                snackbar.show();
            }
        });
    }

}
