package com.melmevik.com.help;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melmevik.com.R;

/**
 * Form for a new help-desk complaint, started from the add button of HelpDeskListActivity.
 */
public class AddNewComplaintActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_complaint);
    }
}
