package com.melmevik.com.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.Patterns;
import android.view.View;

import com.melmevik.com.R;

/**
 * Static helpers shared by the screens: preferences, the network check, the device id, the
 * e-mail check, the snackbar and the status bar colour.
 */
public class Utilities {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void setStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getStringPref(Context context, String key, String prefName) {
        return prefs(context, prefName).getString(key, "");
    }

    public static void setStringPreference(Context context, String key, String value, String prefName) {
        prefs(context, prefName).edit().putString(key, value).apply();
    }

    public static int getIntPreference(Context context, String key, String prefName) {
        return prefs(context, prefName).getInt(key, -1);
    }

    public static void saveIntPreference(Context context, String key, int value, String prefName) {
        prefs(context, prefName).edit().putInt(key, value).apply();
    }

    /**
     * Shows msg on parent with the given background. color is either an R.color id or an already
     * resolved colour: callers pass both, and an app resource id always has 0x7f as its top byte.
     */
    public static void showSnackBar(View parent, Context context, String msg, int duration, int color) {
        Snackbar snackbar = Snackbar.make(parent, msg, duration);
        snackbar.getView().setBackgroundColor((color >>> 24) == 0x7f ? ContextCompat.getColor(context, color) : color);
        snackbar.show();
    }

    private static SharedPreferences prefs(Context context, String prefName) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }
}
