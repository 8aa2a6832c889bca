// Stand-in for the Google Mobile Ads SDK's banner: no ad server is reachable here, so it shows
// as a plain grey block of a banner's height where the banner goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                (int) (50 * getResources().getDisplayMetrics().density));
    }

    /**
     * Does nothing, unlike the SDK's AdView, which requests a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
