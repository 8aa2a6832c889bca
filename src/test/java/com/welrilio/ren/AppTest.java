/*
 * Robolectric tests that walk the app's screens as a user would: each test opens a screen from an
 * intent, clicks its views, then opens whichever activity that click started and checks its class.
 * Interstitials come from the stub InterstitialAd, which loads at once and counts as closed the
 * moment it is shown. A listener set with listenOnNextAd flips closed[0] on that close, so the ad
 * tests read closed[0] and identification.UnUsedAds to learn whether ShowAd reached a loaded slot
 * and how it moved the counter.
 */
package com.welrilio.ren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set only by the listener from listenOnNextAd; JUnit builds a new AppTest for each test, so
     * it starts false every time.
     */
    private final boolean[] closed = {false};

    @Before
    public void fillPool() {
        // Set before loadActivity is created, so its onCreate runs with this counter in place for
        // every test.
        identification.UnUsedAds = identification.NumAds - 1;
        Robolectric.buildActivity(loadActivity.class).create();
    }

    /** Opens the screen an intent names, as the system would. */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must be explicit: getComponent gives null for an implicit one and this line
        // then throws. setup() drives the screen through create, start and resume so its views can
        // be clicked.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity open(Class<? extends Activity> screen) throws ClassNotFoundException {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The loading screen's timer first checks after 500 ms, on real time. */
    private static Activity afterLoading(Activity loading) throws Exception {
        // 600 ms leaves a margin over the timer's 500 ms; idling then runs whatever the timer
        // posted to the main looper.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        // The loading screen must finish itself when it hands on, or Back would return to it.
        assertTrue(loading.isFinishing());
        return open(shadowOf(loading).getNextStartedActivity());
    }

    // Jobs, each from its screen onwards.

    @Test
    public void appStartsAtLoadingScreenWhichHandsOnToMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so this also checks which screen the
        // launcher entry names.
        Activity loading = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity reached = afterLoading(loading);
        System.out.println("The app started at " + loading.getLocalClassName()
                + " and reached " + reached.getLocalClassName());
        assertEquals(MainActivity.class, reached.getClass());
    }

    @Test
    public void loadingScreenHandsOnOnlyWhileResumed() throws Exception {
        ActivityController<loadActivity> loading =
                Robolectric.buildActivity(loadActivity.class).create().resume();
        Thread.sleep(600); // the timer's first check now waits on the main thread
        // Paused before the timer's check, so the extra second and the idle below must start
        // nothing; after resuming, afterLoading waits again and MainActivity must follow.
        loading.pause();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(loading.get()).getNextStartedActivity());
        assertEquals(MainActivity.class, afterLoading(loading.resume().get()).getClass());
    }

    private void pickingThenNextOpens(Class<? extends Activity> screen, Class<?> next) throws Exception {
        Activity choice = open(screen);
        RadioGroup radioGroup = choice.findViewById(R.id.radioGroup);
        // Index 1 is the second radio button; clicking it checks it, so Next has a pick.
        radioGroup.getChildAt(1).performClick();
        choice.findViewById(R.id.next).performClick();
        assertEquals(next, open(shadowOf(choice).getNextStartedActivity()).getClass());
    }

    @Test
    public void mainActivityOpensActivityR() throws Exception {
        pickingThenNextOpens(MainActivity.class, ActivityR.class);
    }

    @Test
    public void activityROpensActivityP() throws Exception {
        pickingThenNextOpens(ActivityR.class, ActivityP.class);
    }

    @Test
    public void activityPOpensProgress() throws Exception {
        pickingThenNextOpens(ActivityP.class, Activity_progress.class);
    }

    @Test
    public void activityWOpensProgress() throws Exception {
        pickingThenNextOpens(ActivityW.class, Activity_progress.class);
    }

    @Test
    public void progressOpensProcessCompleteAfterFiveClosedInterstitials() throws Exception {
        Activity progress = open(Activity_progress.class);
        View next = progress.findViewById(R.id.btnNext);
        // With the stub, every interstitial closes as soon as it is shown, so four clicks must
        // still leave the screen in place and only the fifth leads on.
        for (int i = 0; i < 4; i++)
            next.performClick();
        assertNull(shadowOf(progress).getNextStartedActivity());
        next.performClick();
        assertEquals(ProcessComplete.class, open(shadowOf(progress).getNextStartedActivity()).getClass());
        assertTrue(progress.isFinishing());
    }

    @Test
    public void startReturnsToLoadingScreenWhichHandsOnAgain() throws Exception {
        Activity complete = open(ProcessComplete.class);
        complete.findViewById(R.id.start).performClick();
        Activity loading = open(shadowOf(complete).getNextStartedActivity());
        assertEquals(loadActivity.class, loading.getClass());
        assertEquals(MainActivity.class, afterLoading(loading).getClass());
    }

    @Test
    public void getAdGivesTheSlotShowAdShowsAndShowAdWrapsFrom0To19() {
        // From 0, ShowAd must show the slot getAd gives, which fires the listener, and then wrap
        // the counter to 19.
        identification.UnUsedAds = 0;
        listenOnNextAd();
        loadActivity.ShowAd();
        assertTrue(closed[0]);
        assertEquals(19, identification.UnUsedAds);
        // A shown slot is loaded again, so it shows on its next turn.
        identification.UnUsedAds = 0;
        // The listener from listenOnNextAd stays on that same ad object, so clearing the flag is
        // enough to see it close again.
        closed[0] = false;
        loadActivity.ShowAd();
        assertTrue(closed[0]);
    }

    // Rules the jobs rest on.

    @Test
    public void nextBeforeAPickShowsToastAndOpensNothing() throws Exception {
        Activity choice = open(MainActivity.class);
        choice.findViewById(R.id.next).performClick();
        assertEquals("Please select an option.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(choice).getNextStartedActivity());
    }

    @Test
    public void showAdSkipsASlotNotLoadedAndStillStepsOn() {
        identification.UnUsedAds = 7;
        // Showing it here unloads the stub ad, so ShowAd meets a slot that is not loaded: no
        // close, yet the counter still steps from 7 to 6.
        loadActivity.getAd().show();
        listenOnNextAd();
        loadActivity.ShowAd();
        assertFalse(closed[0]);
        assertEquals(6, identification.UnUsedAds);
    }

    private void listenOnNextAd() {
        // getAd gives the slot ShowAd will use at the current counter, so this listens on exactly
        // the ad the next ShowAd shows.
        loadActivity.getAd().setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        });
    }
}
