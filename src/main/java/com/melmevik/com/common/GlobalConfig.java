package com.melmevik.com.common;

import android.app.Application;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: sets Calligraphy's default config and holds the splash image path that the
 * configuration fetch of SplashActivity delivers.
 */
public class GlobalConfig extends Application {

    private String SPLASH_PATH;

    @Override
    public void onCreate() {
        super.onCreate();
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(uk.co.chrisjenx.calligraphy.R.attr.fontPath)
                .build());
    }

    public void setSPLASH_PATH(String SPLASH_PATH) {
        this.SPLASH_PATH = SPLASH_PATH;
    }
}
