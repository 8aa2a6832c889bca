/*
 * Tags the screen as step 2 so MainActivity shows its layout.
 */
package com.welrilio.ren;

import android.os.Bundle;

public class ActivityP extends MainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity=2;
        super.onCreate(savedInstanceState);
    }
}
