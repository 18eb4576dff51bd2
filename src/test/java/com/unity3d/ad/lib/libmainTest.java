/*
 * Robolectric tests of libmain as a game sees it: banners in a game container, AdMob before
 * Facebook for interstitials, analytics events, posted one-time setup, test-mode ad ids, the
 * refresh timer, calls from other threads, locale and logging. Results are read from the view tree
 * under m_game and from ShadowLog lines, since shown interstitials are logged with their id and ad
 * headlines appear in TextViews.
 */
package com.unity3d.ad.lib;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.Timer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class libmainTest {
    private Activity m_ac;
    private FrameLayout m_game;

    @Before
    public void setUp() throws Exception
    {
        // Each case starts as a new game process would: the library's static state is cleared.
        for (Class<?> c : new Class<?>[] {libmain.class, namg.class, ammg.class, fbmg.class, intmg.class}) {
            // Final statics are skipped because reflection can't set them; this clears each
            // singleton's m_this, so getInstance builds a fresh one.
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    // Boolean fields get FALSE because set(null) on a primitive field throws;
                    // other such fields are cleared to null.
                    f.set(null, f.getType() == boolean.class ? Boolean.FALSE : null);
                }
            }
        }
        m_ac = Robolectric.buildActivity(Activity.class).setup().get();
        m_game = new FrameLayout(m_ac);
    }

    /**
     * The same type is registered on both networks; idling runs the posted setup so ads are loaded
     * before the case asserts.
     */
    private void start(int type, String admId, String fbId)
    {
        libmain.init(m_ac);
        libmain.setAdmAdInInfo(type, admId);
        libmain.setFbAdInInfo(type, fbId);
        ShadowLooper.idleMainLooper();
    }

    private FrameLayout banner()
    {
        return (FrameLayout) m_game.getChildAt(0);
    }

    private static String text(View v)
    {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        // Follows first children down to a TextView, e.g. banner container, then ad view, then
        // headline text.
        return text(((ViewGroup) v).getChildAt(0));
    }

    // How many log lines, written as "tag: message", contain part.
    private static int logged(String part)
    {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Matching on the joined tag and message lets a part pin the tag, as in "AdMob:
            // interstitial shown: int-1".
            if ((item.tag + ": " + item.msg).contains(part)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void bannerShowsAdmobAdAndHides()
    {
        start(5, "na-1", "fb-nb-1");
        libmain.showBanner(0, m_ac, m_game);
        assertEquals("AdMob native na-1", text(banner()));
        libmain.hideBanner();
        // Hiding keeps the view in place and only makes it INVISIBLE, so it can be shown again.
        assertEquals(View.INVISIBLE, banner().getVisibility());
        // The activity is recreated: the banner moves into the new activity's container.
        Activity newer = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout game = new FrameLayout(newer);
        libmain.showBanner(0, newer, game);
        // The banner is removed from the old container before joining the new one, as an Android
        // view can have only one parent.
        assertEquals(0, m_game.getChildCount());
        assertEquals(View.VISIBLE, game.getChildAt(0).getVisibility());
        assertEquals("AdMob native na-1", text(game.getChildAt(0)));
        // Stops the refresh timer that showBanner started.
        libmain.onPause();
    }

    @Test
    public void facebookServesWhenAdmobHasNone()
    {
        // No AdMob ids are registered, so only Facebook can serve.
        libmain.init(m_ac);
        libmain.setFbAdInInfo(5, "fb-nb-1");
        libmain.setFbAdInInfo(3, "fb-int-1");
        ShadowLooper.idleMainLooper();
        libmain.showBanner(0, m_ac, m_game);
        assertEquals("Facebook native banner fb-nb-1", text(banner()));
        assertTrue(libmain.isCatchIntAd(true));
        libmain.showIntAd("s1");
        assertEquals(1, logged("AudienceNetwork: interstitial shown: fb-int-1"));
        libmain.onPause();
    }

    @Test
    public void interstitialShowsAdmobFirstAndRecordsView()
    {
        start(3, "int-1", "fb-int-1");
        assertTrue(libmain.isCatchIntAd(true));
        libmain.showIntAd("s1");
        assertEquals(1, logged("AdMob: interstitial shown: int-1"));
        // Both interstitials are loaded, yet only AdMob's is shown.
        assertEquals(0, logged("fb-int-1"));
        // The view is recorded with type adm.
        assertEquals(1, logged("int_rel_ad_view Bundle[{type=adm}]"));
    }

    @Test
    public void nothingLoadedRecordsBothMisses()
    {
        start(4, "int-1", "fb-int-1");
        // With type 4, neither network loads anything for banner or interstitial, as the asserts
        // below show.
        assertFalse(libmain.isCatchIntAd(true));
        libmain.showIntAd("s1");
        assertEquals(0, logged("interstitial shown"));
        // Each miss records the showIntAd argument as both sid and cid.
        assertEquals(1, logged("int_ad_no Bundle[{cid=s1, sid=s1}]"));
        assertEquals(1, logged("int_cus_ad_no Bundle[{cid=s1, sid=s1}]"));
        libmain.showBanner(0, m_ac, m_game);
        // The container is still added, but stays empty when no native ad is cached.
        assertEquals(0, banner().getChildCount());
        libmain.onPause();
    }

    @Test
    public void setupIsPostedAndRunsOnce()
    {
        libmain.init(m_ac);
        libmain.setAdmAdInInfo(3, "int-1");
        // Setup is posted, so before the looper runs no interstitial is loaded.
        assertFalse(libmain.isCatchIntAd(true));
        ShadowLooper.idleMainLooper();
        assertTrue(libmain.isCatchIntAd(true));
        Activity newer = Robolectric.buildActivity(Activity.class).get();
        libmain.init(newer);
        ShadowLooper.idleMainLooper();
        // A second init replaces the context yet leaves setup at one run, as the single MobileAds
        // line shows.
        assertSame(newer, libmain.getContext());
        assertEquals(1, logged("MobileAds: initialized"));
    }

    @Test
    public void testModeUsesAdmobTestIds()
    {
        libmain.setAdmAdInInfo(5, "na-1");
        libmain.setAdmAdInInfo(3, "int-1");
        libmain.setTest();
        assertTrue(libmain.getTest());
        // Type 4 with empty ids leaves AdMob's public test ad unit ids, applied by setTest in
        // place of na-1 and int-1, as the only ad source.
        start(4, "", "");
        libmain.showBanner(0, m_ac, m_game);
        assertEquals("AdMob native ca-app-pub-3940256099942544/2247696110", text(banner()));
        libmain.showIntAd("s1");
        assertEquals(1, logged("interstitial shown: ca-app-pub-3940256099942544/1033173712"));
        libmain.onPause();
    }

    @Test
    public void refreshKeepsOneTimerAndPutsFreshAd()
    {
        libmain.onResume();
        // With no banner shown, onResume starts no timer.
        assertNull(libmain.m_LogicTimer);
        start(5, "na-1", "");
        libmain.showBanner(0, m_ac, m_game);
        Timer timer = libmain.m_LogicTimer;
        libmain.onResume();
        // A second onResume keeps the running Timer instead of adding one.
        assertSame(timer, libmain.m_LogicTimer);
        libmain.onPause();
        assertNull(libmain.m_LogicTimer);
        View shown = banner().getChildAt(0);
        // logicLoop is called directly because onPause cleared the timer; a visible banner gets a
        // new ad view.
        namg.getInstance().logicLoop();
        assertNotSame(shown, banner().getChildAt(0));
        shown = banner().getChildAt(0);
        libmain.hideBanner();
        namg.getInstance().logicLoop();
        // A hidden banner is left as it is.
        assertSame(shown, banner().getChildAt(0));
    }

    @Test
    public void offMainThreadCallsWaitForMainLooper() throws Exception
    {
        start(3, "int-1", "");
        // Calls from a non-main thread are queued to the main looper and do nothing until it runs.
        Thread game = new Thread(() -> {
            libmain.showIntAd("s1");
            libmain.showBanner(0, m_ac, m_game);
        });
        game.start();
        game.join();
        assertEquals(0, logged("interstitial shown"));
        assertEquals(0, m_game.getChildCount());
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("interstitial shown: int-1"));
        assertEquals(1, m_game.getChildCount());
        libmain.onPause();
    }

    @Test
    public void logEventReachesAnalytics()
    {
        Bundle par = new Bundle();
        par.putString("level", "3");
        libmain.logEvent("level_done", par);
        assertEquals(1, logged("FirebaseAnalytics: level_done Bundle[{level=3}]"));
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void localeFollowsDefaultAndContext()
    {
        assertEquals("default", libmain.getLanguage());
        libmain.init(m_ac);
        // After init, the language comes from the context's fr-rCA locale.
        assertEquals("fr", libmain.getLanguage());
        Locale.setDefault(Locale.GERMANY);
        // The country follows Locale's default, not the context.
        assertEquals("DE", libmain.getCountry());
    }

    @Test
    public void showLogWritesOnlyWhenEnabled()
    {
        libmain.showLog("quiet");
        libmain.setLog(true);
        libmain.showLog("loud");
        assertEquals(0, logged("quiet"));
        // Lines logged while logging is off are dropped, not kept for later; enabled lines use the
        // CoreMain tag.
        assertEquals(1, logged("CoreMain: loud"));
    }
}
