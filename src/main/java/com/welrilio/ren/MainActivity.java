/*
 * Drives a chain of choice screens that share one class. Subclasses set activity before onCreate,
 * which picks the layout and the next screen from it: 0 goes to ActivityR, 1 to ActivityP, and 2
 * and 3 to Activity_progress. Each radio change shows an interstitial from loadActivity's pool.
 * The Next button moves on only once one has been closed; otherwise it shows a toast.
 */
package com.welrilio.ren;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity
        implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    protected RadioGroup radioGroup;
    protected AdView adView;
    protected AdView adView1;
    protected Button next;

    protected Intent nextActivityIntent;
    /**
     * Set only from an ad's close callback, never by the radio change itself.
     */
    protected boolean selected = false;
    /**
     * Read once in onCreate, so subclasses must set it before calling super.onCreate; 0 is this
     * class's own screen.
     */
    protected int activity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switch (activity) {
            case 0:
                setContentView(R.layout.activity_main);
                nextActivityIntent = new Intent(this, ActivityR.class);
                break;
            case 1:
                setContentView(R.layout.activity_r);
                nextActivityIntent = new Intent(this, ActivityP.class);
                break;
            case 2:
                setContentView(R.layout.activity_prog);
                nextActivityIntent = new Intent(this, Activity_progress.class);
                break;
            case 3:
                setContentView(R.layout.activity_w);
                nextActivityIntent = new Intent(this, Activity_progress.class);
                break;
            default:
                break;

        }
        adView = findViewById(R.id.adView);
        adView1 = findViewById(R.id.adView1);
        next = findViewById(R.id.next);
        adView.loadAd(new AdRequest.Builder().build());
        adView1.loadAd(new AdRequest.Builder().build());
        radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The listener goes on the slot getAd returns, which is the one ShowAd tries next, and it
        // replaces any listener set on that ad before.
        loadActivity.getAd().setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                selected = true;
            }
        });
        // If that slot is not loaded yet, no ad shows and selected stays false.
        loadActivity.ShowAd();
    }

    @Override
    public void onClick(View v) {
        if (selected) {
            startActivity(nextActivityIntent);
            finish();
        } else
            showError();
    }

    protected void showError() {
        Toast.makeText(this, "Please select an option.", Toast.LENGTH_LONG).show();
    }

}
