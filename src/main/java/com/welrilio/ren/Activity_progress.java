/*
 * Runs a progress screen that moves forward only as interstitials close. Each button press hooks
 * the current pool slot, asks loadActivity to show it, and adds 20 to the donut when that ad
 * closes. Reaching 100 opens ProcessComplete and ends this screen.
 */
package com.welrilio.ren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Activity_progress extends Activity implements View.OnClickListener{
private Button btnNext;
    private DonutProgress donutProgress;
    private AdView adView;
    private AdView adView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prgress);
        btnNext=findViewById(R.id.btnNext);
        donutProgress=findViewById(R.id.donut_progress);
        adView =   findViewById(R.id.adView);
        adView1 =   findViewById(R.id.adView1);
        adView.loadAd(new AdRequest.Builder().build());
        adView1.loadAd(new AdRequest.Builder().build());
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Refreshes both banners when progress is a multiple of 30 above 10; with steps of 20 from
        // 0, only 60 matches.
        if(donutProgress.getProgress()%30 == 0 && donutProgress.getProgress()>10)
        {
            adView.loadAd(new AdRequest.Builder().build());
            adView1.loadAd(new AdRequest.Builder().build());
        }
        loadActivity.getAd().setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                donutProgress.setProgress(donutProgress.getProgress()+ 20);
                // Steps of 20 from 0 reach exactly 100 after the fifth closed ad, and >= also
                // covers any overshoot.
                if(donutProgress.getProgress()>=100)
                {
                    startActivity(new Intent(Activity_progress.this, ProcessComplete.class));
                    finish();
                }
            }
        });
        // When that slot is not loaded, nothing is shown, so the listener never fires and the
        // progress stays where it was.
        loadActivity.ShowAd();
    }



}
