/*
 * Tags the screen as step 1 before MainActivity.onCreate reads the tag.
 */
package com.welrilio.ren;

import android.os.Bundle;

public class ActivityR extends MainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity=1;
        super.onCreate(savedInstanceState);
    }
}
