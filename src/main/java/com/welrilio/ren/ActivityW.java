/*
 * Tags the screen as step 3, whose choice leads to Activity_progress.
 */
package com.welrilio.ren;

import android.os.Bundle;

public class ActivityW extends MainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity=3;
        super.onCreate(savedInstanceState);
    }
}
