/*
 * Rotates small banners for the current event while the service runs. Each start cancels pending
 * work and schedules a runnable 100 ms later. The runnable picks a random small banner and
 * broadcasts its id with the event id on the com.jalnono.banner action. It then records that id
 * and reposts itself after the banner's preview time. The loop ends when no banner is found or
 * when onDestroy clears the handler.
 */
package com.jalnono.eccore.manager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.EventInfoStore;
import com.jalnono.eccore.common.IdHandler;
import com.jalnono.eccore.model.Banner;

public class BannerIntentService extends Service {

    Intent broadcastIntent;

    int bannerIndex = 0;
    String eventId = "";
    /**
     * Does two jobs: it schedules the rotation, and it remembers the id of the banner last sent so
     * the next pick can avoid repeating it.
     */
    final IdHandler handler = new IdHandler();

    @Override
    public IBinder onBind(Intent arg0){
        return null;
    }

    @Override
    public void onCreate(){
        super.onCreate();
        broadcastIntent = new Intent("com.jalnono.banner");
    }

    @Override
    public void onDestroy(){
        handler.removeCallbacks(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    private void sendMessage(String bannerId){
        broadcastIntent.putExtra("eventId", eventId);
        broadcastIntent.putExtra("banner", bannerId);
        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onStart(Intent intent, int startId){
        // Clearing pending work first means a repeated start restarts the rotation instead of
        // running two loops side by side.
        handler.removeCallbacks(null);
        handler.removeCallbacksAndMessages(null);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                eventId = EventInfoStore.getInstance(getBaseContext()).getEventActual();

                Banner banner = BannerCache.getInstance(getBaseContext()).getRandomBanner(eventId, "small");


                // With more than one small banner, it draws again until the pick differs from the
                // last one sent; with a single banner, that banner repeats.
                if(BannerCache.getInstance(getBaseContext()).getCountBannerWithType(eventId,"small") > 1){
                    while (handler.getId().equals(banner.getId())){
                        banner = BannerCache.getInstance(getBaseContext()).getRandomBanner(eventId, "small");
                    }
                }



                if(banner != null  ){
                    sendMessage(banner.getId());
                    handler.setId(banner.getId());
                    // Reposting this same runnable keeps the rotation going, and each wait lasts
                    // as long as the shown banner's own preview time.
                    handler.postDelayed(this, banner.getTimePreviewLong());
                }

            }
        };
        handler.postDelayed(r, 100);
    }
}
