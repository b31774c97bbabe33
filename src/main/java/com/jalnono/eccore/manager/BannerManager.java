/*
 * Shows or hides the small-banner strip for the current event, and starts or stops
 * BannerIntentService, which feeds that strip. getInstance must run before the other methods
 * because it stores the context they all read. Each call to it also replaces the shared
 * DatabaseHandler. The strip is shown only when the event id is non-empty, the event has a config
 * and at least one small banner is cached; otherwise the strip and its parent layout are hidden.
 */
package com.jalnono.eccore.manager;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.EventInfoStore;

public class BannerManager {

    /**
     * Single shared instance whose state lives in the static fields below, so every caller sees
     * the context passed in most recently.
     */
    private static BannerManager instance = new BannerManager();
    private static DatabaseHandler bannerStore;
    private static Context appContext ;

    //------------------------------------------------------------------------------------------------------------------------------------//
    //--------------------------------------------------------SERVICES----------------------------------------------------------------------------//
    //-----------------------------------------------------------------------------------------------------------------------------------------//
    public static BannerManager getInstance(Context context){
        // Overwritten on every call, so the store and context belong to the latest caller.
        bannerStore = new DatabaseHandler(context);
        appContext = context;
        return instance;
    }

    /**
     * A null bannerLayout makes the call do nothing; mainLayout and scrollView are each adjusted
     * only when given.
     */
    public void startService(RelativeLayout bannerLayout, LinearLayout mainLayout,ScrollView scrollView){
        if(bannerLayout != null ) {


            String eventId = EventInfoStore.getInstance(appContext).getEventActual();

            // An empty id means no event is selected; that case and a missing config both fall to
            // the hide branch below.
            if (!eventId.equals("") && EventDatabase.getInstance(appContext).getConfigFromEvent(eventId) != null) {

                // The result is not used; visibility depends only on the banner count
                EventDatabase.getInstance(appContext).getConfigFromEvent(eventId).getHasBanners();
                int bannerCount = BannerCache.getInstance(appContext).getCountBannerWithType(eventId,"small");
                if (bannerCount > 0) {
                    // Starting an already running service reaches its onStart again, which
                    // restarts the rotation rather than adding a second one.
                    Intent i = new Intent(appContext, BannerIntentService.class);
                    appContext.startService(i);
                    bannerLayout.setVisibility(View.VISIBLE);
                    if(scrollView!=null) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        // A bottom margin of 50 dp converted to pixels with the screen density,
                        // e.g. 100 px at density 2.0, leaves room below the scroll view for the
                        // visible strip.
                        params.setMargins(0, 0, 0, (int) (50 * appContext.getResources().getDisplayMetrics().density));
                        scrollView.setLayoutParams(params);
                    }
                    if(mainLayout!=null) {
                        mainLayout.setVisibility(View.VISIBLE);
                    }
                }
                else{
                    if(mainLayout!=null){
                        mainLayout.setVisibility(View.GONE);
                    }

                    bannerLayout.setVisibility(View.GONE);
                    if(scrollView!=null) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        // A zero margin lets the scroll view fill the space the hidden strip
                        // leaves; the density factor has no effect on zero.
                        params.setMargins(0, 0, 0, (int) (0 * appContext.getResources().getDisplayMetrics().density));
                        scrollView.setLayoutParams(params);
                    }
                }
            }
            else{
                if(mainLayout!=null){
                    mainLayout.setVisibility(View.GONE);
                }
                bannerLayout.setVisibility(View.GONE);
                if(scrollView!=null) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(0, 0, 0, (int) (0 * appContext.getResources().getDisplayMetrics().density));
                    scrollView.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Needs all three views non-null, and does nothing when isClickable equals 1. Unlike the other
     * overload, it gives the scroll view WRAP_CONTENT height. No branch here resets the margin, so
     * a margin set earlier stays when the strip is hidden.
     */
    public void startService(int isClickable, RelativeLayout bannerLayout, LinearLayout mainLayout,ScrollView scrollView){
        if(bannerLayout != null && mainLayout !=null && scrollView != null) {
            if (isClickable!=1) {
                String eventId = EventInfoStore.getInstance(appContext).getEventActual();

                if (!eventId.equals("") && EventDatabase.getInstance(appContext).getConfigFromEvent(eventId) != null) {

                    // The result is not used; visibility depends only on the banner count
                    EventDatabase.getInstance(appContext).getConfigFromEvent(eventId).getHasBanners();
                    int bannerCount = BannerCache.getInstance(appContext).getCountBannerWithType(eventId, "small");
                    if (bannerCount > 0) {
                        Intent i = new Intent(appContext, BannerIntentService.class);
                        appContext.startService(i);
                        bannerLayout.setVisibility(View.VISIBLE);
                        if (scrollView != null) {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, (int) (50 * appContext.getResources().getDisplayMetrics().density));
                            scrollView.setLayoutParams(params);
                        }

                        return;
                    } else {
                        if (mainLayout != null) {
                            mainLayout.setVisibility(View.GONE);
                        }
                        bannerLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (mainLayout != null) {
                        mainLayout.setVisibility(View.GONE);
                    }
                    bannerLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Uses the context from the last getInstance call; stopping a service that is not running has
     * no effect.
     */
    public void stopService(){
        Intent i = new Intent(appContext, BannerIntentService.class);
        appContext.stopService(i);
    }



    //------------------------------------------------------------------------------------------------------------------------------------//
    //--------------------------------------------------------DIALOGS----------------------------------------------------------------------------//
    //-----------------------------------------------------------------------------------------------------------------------------------------//

    public void openFullBanner(FragmentManager manager){

    }




}
