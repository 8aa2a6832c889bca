/*
 * Shows a loading screen while it fills a static pool of interstitials, then checks once a second
 * until the current slot is loaded and opens MainActivity. The static getAd and ShowAd let every
 * other screen share that pool. getAd exposes the slot ShowAd will use next, and ShowAd shows that
 * slot if it is ready and steps the index down with wrap-around.
 */
package com.welrilio.ren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class loadActivity extends Activity implements Runnable {
    private Timer timer;
    private Handler handler;
    private TimerTask timerTask;
    private AdView adView;
    private AdView adView1;

    /**
     * Static, so it outlives this activity; slots are filled only by loadInterstitialAds.
     */
    private static InterstitialAd interstitialAds[] = new InterstitialAd[identification.NumAds];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        adView = findViewById(R.id.adView);
        adView1 = findViewById(R.id.adView1);
        adView.loadAd(new AdRequest.Builder().build());
        adView1.loadAd(new AdRequest.Builder().build());
        loadInterstitialAds(identification.interstialID);

    }


    @Override
    protected void onResume() {
        super.onResume();
        timer = new Timer();
        handler = new Handler();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(loadActivity.this);

            }
        };
        // The first check runs after 500 ms, then every second. The TimerTask runs off the main
        // thread, so it posts this Runnable to the Handler to run on the main thread.
        timer.scheduleAtFixedRate(timerTask, 500, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume starts a new timer; this one must not hand on from the background.
        if (timer != null)
            timer.cancel();
        // Also drops a check already posted but not yet run.
        handler.removeCallbacks(this);
    }

    private void loadInterstitialAds(String AdmobId) {
        // Each onCreate replaces every slot with a fresh ad and request.
        for (int i = 0; i < interstitialAds.length; i++) {
            interstitialAds[i] = new InterstitialAd(getApplicationContext());
            interstitialAds[i].setAdUnitId(AdmobId);
            interstitialAds[i].loadAd(new AdRequest.Builder().build());
        }
    }

    public static void ShowAd() {
        if (identification.UnUsedAds < 0)
            identification.UnUsedAds = identification.NumAds - 1;
        if (interstitialAds[identification.UnUsedAds].isLoaded()) {
            interstitialAds[identification.UnUsedAds].show();
            // Reloading right after show refills the slot for the next pass round the pool.
            interstitialAds[identification.UnUsedAds].loadAd(new AdRequest.Builder().build());
        }
        // The index moves on even when nothing was shown; from 19 it runs down to 0, then wraps
        // back to 19.
        identification.UnUsedAds--;
        // Wrap around so getAd() never reads index -1
        if (identification.UnUsedAds < 0)
            identification.UnUsedAds = identification.NumAds - 1;
    }

    public static InterstitialAd getAd() {
        return interstitialAds[identification.UnUsedAds];
    }

    @Override
    public void run() {
        if (interstitialAds[identification.UnUsedAds].isLoaded()) {
            try {
                timer.cancel();
                timerTask.cancel();
                timer.purge();
                // Nulled so that onPause's null check skips the cancelled timer.
                timer = null;
                timerTask = null;
            } catch (Exception e) {

            }
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }
}
