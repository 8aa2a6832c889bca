/*
 * Shows the end screen with two banners. Its button waits for an interstitial to close and then
 * goes back to loadActivity, which reloads the ad pool and starts the chain again.
 */
package com.welrilio.ren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ProcessComplete extends Activity implements View.OnClickListener{
Button start;
    private AdView adView;
    private AdView adView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com);
        start =findViewById(R.id.start);
        adView =   findViewById(R.id.adView);
        adView1 =   findViewById(R.id.adView1);
        adView.loadAd(new AdRequest.Builder().build());
        adView1.loadAd(new AdRequest.Builder().build());
        start.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Returning to the loading screen waits for the interstitial to be closed; the listener goes
        // on the slot ShowAd uses next.
        loadActivity.getAd().setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(ProcessComplete.this, loadActivity.class));
                // Finishing keeps this screen off the back stack behind the new loadActivity.
                finish();
            }
        });
        // When the slot is not loaded, nothing shows and the listener never fires, so the press
        // only moves the pool index on.
        loadActivity.ShowAd();

    }
}
