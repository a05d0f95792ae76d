package com.melmevik.com.gallery;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melmevik.com.R;

/**
 * Shows the gallery images, started from the dashboard menu item "Gallery".
 */
public class GalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
    }
}
