// Stand-in for the Google Mobile Ads SDK's AdListener: no ad server is reachable here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
