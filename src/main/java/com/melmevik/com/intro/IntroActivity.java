/*
 * Shows a full-screen intro carousel before login. On create it hides the pager and buttons, then
 * either reports no network or fetches the banner list. A successful response fills introBanners
 * and bannerList, which feed the pager adapter, the caption text and one indicator dot per page. A
 * Timer then advances the pager every seven seconds until onDestroy cancels it, and Skip opens
 * LoginActivity and finishes this screen.
 */
package com.melmevik.com.intro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevik.com.R;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.intro.adapter.ViewPagerIntroAdapter;
import com.melmevik.com.intro.model.AppIntroModel;
import com.melmevik.com.login.LoginActivity;
import com.melmevik.com.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    /**
     * Indicator images, one per page, built in setUiPageViewController; dotsCount mirrors the
     * adapter count at that moment, and both page listeners index into this array.
     */
    private ImageView[] dots;
    private int dotsCount;
    @BindView(R.id.parent_ll)
    LinearLayout parent_ll;
    @BindView(R.id.rl_pager)
    RelativeLayout rl_pager;
    @BindView(R.id.intro_pager)
    ViewPager intro_pager;
    @BindView(R.id.buttonHolder)
    LinearLayout buttonHolder;
    @BindView(R.id.intro_text)
    TextView intro_text;
    @BindView(R.id.viewPagerIndicator)
    RelativeLayout viewPagerIndicator;
    @BindView(R.id.viewPagerCountDots)
    LinearLayout viewPagerCountDots;
    @BindView(R.id.skip)
    Button skip;
    ProgressDialog pd;
    /**
     * bannerList holds only image names for the adapter, while introBanners keeps the full models
     * whose getBannertext supplies the caption; both are indexed by the same page position.
     */
    private List<String> bannerList = new ArrayList<>();
    ViewPagerIntroAdapter mAdapter;
    List<AppIntroModel> introBanners = new ArrayList<>();
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(IntroActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        pd = new ProgressDialog(IntroActivity.this);

        // Not cancelable, so Back cannot dismiss the dialog while the banner call is pending; both
        // callbacks dismiss it instead.
        pd.setCancelable(false);

        // Pager and button holder start hidden in both branches; only a successful banner response
        // shows them, so offline the screen shows just the snackbar.
        if (Utilities.isNetworkAvailable(IntroActivity.this)) {
            rl_pager.setVisibility(View.GONE);
            buttonHolder.setVisibility(View.GONE);
            callIntroBannerApi();
        }else {
            rl_pager.setVisibility(View.GONE);
            buttonHolder.setVisibility(View.GONE);
            Snackbar snackbar = Snackbar .make(parent_ll, R.string.no_internet, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(IntroActivity.this, R.color.colorPrimary));
            snackbar.show();
        }

    }

    @OnClick(R.id.skip)
    void onSkipClicked() {
        // Login is started before finish(), so this activity leaves the back stack and Back from
        // login does not return to the intro.
        startActivity(new Intent(IntroActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * Shows the blocking dialog, then sends the request asynchronously; on Android Retrofit
     * delivers onResponse or onFailure on the main thread, which is why the callbacks touch views
     * directly.
     */
    private void callIntroBannerApi() {
        pd.setMessage(getResources().getString(R.string.please_wait));
        pd.show();

        Call<List<AppIntroModel>> call = ApiClient.getApiService().GetIntrobannersForApp("YOUR_API_KEY","eU0vp71KZo4lHMR6F7ikLIF1t8IOcnsugKOvb1XT");
        call.enqueue(new Callback<List<AppIntroModel>>() {
            @Override
            public void onResponse(Call<List<AppIntroModel>> call, Response<List<AppIntroModel>> response) {
                if(pd.isShowing()) {
                    pd.dismiss();
                }
                // Any non-2xx status takes this else path and shows the same generic message as a
                // transport error in onFailure.
                if(response.isSuccessful()){
                    // introBanners is replaced by the response body, which must be non-null; a
                    // null body would break the loop below. Banner names are appended to
                    // bannerList without clearing it, so a repeat call would duplicate pages.
                    introBanners.clear();
                    introBanners = response.body();
                    rl_pager.setVisibility(View.VISIBLE);
                    buttonHolder.setVisibility(View.VISIBLE);
                    for(AppIntroModel introModel : introBanners) {
                        bannerList.add(introModel.getBanner());
                    }

                    // The adapter is built over the shared bannerList, so its page count is
                    // whatever that list holds when the pager asks.
                    mAdapter = new ViewPagerIntroAdapter(IntroActivity.this, bannerList);
                    intro_pager.setAdapter(mAdapter);
                    intro_pager.setCurrentItem(0);
                    // Registered after the adapter is set, so onPageScrolled can rely on
                    // introBanners and dots already being filled. setUiPageViewController runs
                    // right after this.
                    intro_pager.setOnPageChangeListener(IntroActivity.this);
                    setUiPageViewController();



                }else {
                    Snackbar snackbar = Snackbar .make(parent_ll, R.string.something_went_wrong, Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(IntroActivity.this, R.color.colorPrimary));
                    snackbar.show();
                }
            }

            @Override
            public void onFailure(Call<List<AppIntroModel>> call, Throwable t) {
                if(pd.isShowing()) {
                    pd.dismiss();
                }
                Snackbar snackbar = Snackbar .make(parent_ll, R.string.something_went_wrong, Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(IntroActivity.this, R.color.colorPrimary));
                snackbar.show();
            }
        });
    }

    /**
     * Builds one dot per adapter page and starts the auto-advance timer. With zero pages there is
     * no dot to mark and nothing to advance, so neither happens.
     */
    private void setUiPageViewController() {

        // The dot count comes from the adapter, i.e. the size of bannerList; with three banners
        // there are three dots at indices 0 to 2.
        dotsCount = mAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(IntroActivity.this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Margins are raw pixels (4 left and right), not dp, so the gap looks narrower on
            // denser screens.
            params.setMargins(4, 0, 4, 0);

            viewPagerCountDots.addView(dots[i], params);
        }

        if (dotsCount == 0) {
            return;
        }
        // Page 0 is current after setCurrentItem(0), so its dot starts selected.
        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));

        if(dots != null) {

            // Auto-advance the pager every 7 seconds, wrapping around to the first page
            final TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread; post moves the page change
                    // onto the UI thread, where view calls must happen.
                    intro_pager.post(new Runnable() {
                        @Override
                        public void run() {
                            // The modulo wraps the last page back to the first: with 3 pages, 2 +
                            // 1 = 3 and 3 % 3 = 0.
                            intro_pager.setCurrentItem((intro_pager.getCurrentItem() + 1) % dots.length);
                        }
                    });
                }
            };
            timer = new Timer();
            // The first advance comes after 7000 ms, then one every 7000 ms. onDestroy cancels the
            // timer.
            timer.schedule(task, 7000, 7000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null when no banners arrived or the request failed, hence the check.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // Runs repeatedly during drags and animated page changes. It ignores its scroll arguments
        // and shows the caption of the pager's current item. The index is taken modulo the dot
        // count, which leaves an in-range index such as 2 of 3 unchanged.
        intro_text.setText(introBanners.get(intro_pager.getCurrentItem() % dots.length).getBannertext());
    }

    @Override
    public void onPageSelected(int i) {
        // Every dot is reset before the new page's dot is marked, so exactly one dot shows as
        // selected; i is the page index the ViewPager reports as selected.
        for (int j = 0; j < dotsCount; j++) {
            dots[j].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
        }
        if (dots != null) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
