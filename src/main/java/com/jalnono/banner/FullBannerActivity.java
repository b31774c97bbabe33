/*
 * Shows a cached banner image full screen for a set time, then hands control back. onResume looks
 * up the banner by the id in the launching intent's extras, loads its image with Picasso and posts
 * a delayed task on a shared Handler. onPause drops every pending task, so the timer starts again
 * from zero on each resume. When the task fires it may open the main activity, then returns the
 * intent's eventType as an OK result and finishes.
 */
package com.jalnono.banner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Banner;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.events.EventsFragment;

public class FullBannerActivity extends BaseActivity implements EventsFragment.FragmentInteractionListener, ResponseListener{
    private Boolean initialized = false;
    private Boolean finished = false;
    public boolean loaded = false;
    /**
     * Main-thread handler that holds the delayed banner task; onPause clears it.
     */
    private final Handler handler = new Handler();
    private Runnable bannerRunnable;

    public AppCompatActivity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(Resources2.Layout.activity_banner_full);
    }

    @Override
    protected void onResume() {
            // The full-screen flag and the hidden action bar are applied again each time the
            // activity resumes, before the image view is looked up.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getSupportActionBar().hide();

        ImageView imgbanner = (ImageView) findViewById(Resources2.Id.imgbanner);


        Bundle bundle=getIntent().getExtras();
        activity = this;
        // Without extras nothing is posted, so the banner stays on screen until the user leaves.
        if (bundle!=null) {

            String bannerid = bundle.getString("banner");
            final Banner banner = BannerCache.getInstance(this).getBannerById(bannerid);
            final int eventType = bundle.getInt("eventType");
            final String eventId = bundle.getString("eventId");

            Picasso.with(getApplicationContext())
                    .load(banner.getImagePath())
                    .into(imgbanner);

            Long duration = banner.getTimePreviewLong();

            // fall back to one second when the banner has no preview time
            if (duration == 0){
                duration = 1000L;
            }


            bannerRunnable = new Runnable() {

                @Override
                public void run() {
                    // eventType 1 opens the main activity at login and 2 or 3 at the menu; any
                    // other value only sets the result and finishes.
                    if (eventType == 1){
                        Navigator.getInstance().openMainActivityAndLogin(activity, 1);
                    } else if (eventType == 2 || eventType == 3){
                        Navigator.getInstance().openMainActivityAndMenu(activity, 2, true);
                    }
                    // The result reuses the launching intent, so the caller also gets back its
                    // original extras.
                    Intent returnIntent = getIntent();
                    returnIntent.putExtra("eventType", eventType);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();

                }
            };
            handler.postDelayed(bannerRunnable, duration);

        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onResponse(Object response, int id) {

    }

    @Override
    public void onFragmentInteraction(int id) {

    }
}
