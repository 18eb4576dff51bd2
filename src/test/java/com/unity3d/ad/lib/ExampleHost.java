/*
 * Drives the library as a game would, printing the log to stdout: enable logging, init with the
 * activity, register ad ids for two types, and let the main looper run the posted setup. It then
 * shows a banner, shows an interstitial, logs an event, hides the banner and pauses.
 */
package com.unity3d.ad.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the Unity game's part as a host: run it with mvn -q test -Dtest=ExampleHost.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    @Test
    public void run()
    {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout game = new FrameLayout(activity);
        activity.setContentView(game);

        libmain.setLog(true);
        libmain.init(activity);
        libmain.setAdmAdInInfo(5, "native-1");
        libmain.setAdmAdInInfo(3, "interstitial-1");
        libmain.setFbAdInInfo(5, "fb-banner-1");
        // Setup runs on the main looper, so without this no ad would be cached yet.
        ShadowLooper.idleMainLooper();

        libmain.showBanner(0, activity, game);
        // The library's banner container is the game view's first child, with the rendered ad
        // inside it.
        FrameLayout banner = (FrameLayout) game.getChildAt(0);
        FrameLayout ad = (FrameLayout) banner.getChildAt(0);
        System.out.println("Banner shows: " + ((TextView) ad.getChildAt(0)).getText());

        libmain.showIntAd("level-end");
        Bundle par = new Bundle();
        par.putString("level", "3");
        libmain.logEvent("level_done", par);
        libmain.hideBanner();
        libmain.showLog("banner hidden");
        // onPause leaves the refresh timer cleared, so no refresh runs after the example ends.
        libmain.onPause();
    }
}
