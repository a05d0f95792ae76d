package com.melmevik.com.notify;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melmevik.com.R;

/**
 * Lists the signed-in user's notifications, started from the dashboard's notify icon.
 */
public class NotifyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
    }
}
