/*
 * Shows a splash screen for a fixed delay, then opens the dashboard when the stored "is_login"
 * preference equals 1, or the intro screen otherwise. While it waits, and only when the network is
 * available, it fetches the app configuration list in the background and copies the value of any
 * "App Splash" entry onto the application object. The login flag is read once, before the delayed
 * navigation is posted, and onDestroy cancels that navigation.
 */
package com.melmevik.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevik.com.common.ConfigModel;
import com.melmevik.com.common.GlobalConfig;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.intro.IntroActivity;
import com.melmevik.com.newdashboard.NewMainActivity;
import com.melmevik.com.retrofit.ApiClient;
import com.melmevik.com.retrofit.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds, so 4000 gives four seconds; navigation happens then whether or not
     * the configuration request has returned.
     */
    private static final int SPLASH_TIME_OUT = 4000;

    @BindView(R.id.splash_banner)
    ImageView splash_banner;

    /**
     * Only the value 1 routes to the dashboard; any other stored value leads to the intro screen.
     */
    private int isLogin;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        isLogin = Utilities.getIntPreference(this, "is_login", "pref");

        if (Utilities.isNetworkAvailable(this)) {
            callConfigApi();
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLogin == 1) {
                    Intent i = new Intent(SplashActivity.this, NewMainActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(SplashActivity.this, IntroActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing a null token removes every pending callback, so leaving early stops the delayed
        // runnable from starting another activity.
        handler.removeCallbacksAndMessages(null);
    }

    private void callConfigApi() {

        ApiInterface apiService = ApiClient.getApiService();

        Call<List<ConfigModel>> call = apiService.GetConfigurationForApp("YOUR_API_KEY", "eU0vp71KZo4lHMR6F7ikLIF1t8IOcnsugKOvb1XT");
        call.enqueue(new Callback<List<ConfigModel>>() {
            @Override
            public void onResponse(Call<List<ConfigModel>> call, Response<List<ConfigModel>> response) {
                if (response.isSuccessful()) {


                    List<ConfigModel> configModels = response.body();
                    if (configModels.size() > 0) {
                        // The application context is cast to GlobalConfig, so the manifest's
                        // application class must be GlobalConfig for this cast to work.
                        GlobalConfig globalConfig = (GlobalConfig) getApplicationContext();
                        for (ConfigModel configModel : configModels) {
                            // Each matching entry overwrites the splash path, so if several "App
                            // Splash" entries arrive, the last one in the list wins.
                            if (configModel.getCategorytype().equalsIgnoreCase("App Splash")) {
                                globalConfig.setSPLASH_PATH(configModel.getValue());
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<List<ConfigModel>> call, Throwable t) {
                // Log error here since request failed
                Log.e("onFailure", t.toString());
            }
        });
    }
}
