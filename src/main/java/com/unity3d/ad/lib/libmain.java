/*
 * Static entry point that stores the app Context, registers ad unit ids with the ammg and fbmg
 * singletons, and forwards interstitial and banner requests to intmg and namg on the main thread.
 * init must come first: it saves the Context that getLanguage reads and that namg inflates its
 * banner from, and on its first call it posts SDK setup to the main looper. onResume and onPause
 * start and stop a shared Timer that calls namg.logicLoop every 15 seconds while a banner is
 * marked as shown. Many methods swallow any failure in empty catch blocks.
 */
package com.unity3d.ad.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class libmain {
    /**
     * Overwritten on every init call, including calls after the first.
     */
    private static Context m_Context;
    /**
     * Makes initAd run only on the first init call, however often init is called.
     */
    private static boolean m_isInit = false;
    private static String m_chlId = "Default";
    private static boolean m_IsView = false;
    private static boolean m_isTest = false;
    /**
     * Non-null only between an onResume that found a banner shown and the next onPause.
     */
    static Timer m_LogicTimer;
    public static boolean m_log = false;

    public static Context getContext()
    {
        return m_Context;
    }

    public static void init(Context context)
    {
        try {
            m_Context = context;
            if (!m_isInit) {
                m_isInit = true;
                initAd();
            }
        } catch (Throwable e) {
        }
    }

    public static String getCountry()
    {
        // Returned as the literal "default" if the Locale lookup throws.
        String country = "default";
        try {
            country = Locale.getDefault().getCountry();
        } catch (Throwable e) {
        }
        return country;
    }

    public static String getLanguage()
    {
        String language = "default";
        try {
            // Falls back to "default" when init has not stored a Context yet, since this line then
            // throws.
            language = m_Context.getResources().getConfiguration().locale.getLanguage();
        } catch (Throwable e) {
        }
        return language;
    }


    public static void setAdmAdInInfo(int type ,String id)
    {
        try {
            // Type 3 registers an interstitial id and type 5 a native id; any other type is
            // ignored.
            if (type == 3) {
                ammg.getInstance().m_intId.add(id);
            }else if (type == 5) {
                ammg.getInstance().m_naId.add(id);
            }
        } catch (Throwable e) {
        }
    }

    public static void setFbAdInInfo(int type ,String id)
    {
        try {
            if (type == 3) {
                fbmg.getInstance().m_intId.add(id);
            }else if (type == 5) {
                fbmg.getInstance().m_nabnId.add(id);
            }
        } catch (Throwable e) {
        }
    }

    public static void initAd()
    {
        CacheAd();
    }

    private static void CacheAd()
    {
        // Posting, even from the main thread, delays SDK setup until after init returns; ammg is
        // set up before fbmg.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                ammg.getInstance().initSdk();
                fbmg.getInstance().initSdk();

            }
        };
        mainHandler.post(myRunnable);

    }

    public static void showIntAd(final String sid)
    {
        // On the main thread the check and show run at once; otherwise the same steps are posted
        // to the main Looper. When isCatchIntAd(true) is false, nothing is shown and sid is passed
        // to both fsmg calls.
        if (isOnMainThread()) {
            if (isCatchIntAd(true)) {
                intmg.getInstance().showIntAd(sid);
                fsmg.RecodeIntRelAdView("adm");
            } else {
                fsmg.RecodeIntAdNo(sid,sid);
                fsmg.RecodeIntCusAdNo(sid,sid);
            }
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isCatchIntAd(true)) {
                        intmg.getInstance().showIntAd(sid);
                        fsmg.RecodeIntRelAdView("adm");
                    } else {
                        fsmg.RecodeIntAdNo(sid,sid);
                        fsmg.RecodeIntCusAdNo(sid,sid);
                    }
                }
            };
            mainHandler.post(myRunnable);
        }
    }

    public static void showBanner(final int sPos, final Activity sAc, final FrameLayout adBg)
    {
        // getNaAd touches views, so it runs on the main thread; sAc and adBg are captured by the
        // posted Runnable.
        if (isOnMainThread()) {
            namg.getInstance().getNaAd(sPos, sAc, adBg);
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    namg.getInstance().getNaAd(sPos, sAc, adBg);
                }
            };
            mainHandler.post(myRunnable);
        }
    }


    public static void hideBanner()
    {
        if (isOnMainThread()) {
            namg.getInstance().hideAd();
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    namg.getInstance().hideAd();
                }
            };
            mainHandler.post(myRunnable);
        }
    }


     public static boolean isCatchIntAd(boolean iscusA)
    {
        // The flag is forwarded unchanged to intmg.isCacheAd.
        return  intmg.getInstance().isCacheAd(iscusA);
    }

    public static void setLog(boolean log)
    {
        m_log = log;
    }

    public static void showLog(String log)
    {
        // Off until setLog(true); messages are written at error level under a fixed tag.
        if (m_log) {
            Log.e("CoreMain", log);
        }
    }

    public static void logEvent(String eventName, Bundle par)
    {
        fsmg.RecodeLog(eventName, par);
    }


    public static boolean isOnMainThread() {
        // Looper.myLooper() is null on threads without a Looper, so such threads count as not
        // main.
        return  Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Replaces any ids added through setAdmAdInInfo with fixed test ad unit ids; later
     * setAdmAdInInfo calls add to these. Facebook ids are left as they are.
     */
    public static void setTest()
    {
        m_isTest = true;
        ammg.getInstance().m_naId.clear();
        ammg.getInstance().m_naId.add("ca-app-pub-3940256099942544/2247696110");
        ammg.getInstance().m_intId.clear();
        ammg.getInstance().m_intId.add("ca-app-pub-3940256099942544/1033173712");
    }

    public static boolean getTest()
    {
        return m_isTest;
    }


    static public void onResume() {
        // Returns early unless namg has a banner marked as shown, so the timer starts only from
        // getNaAd or from a resume while a banner is up.
        if (namg.getInstance().m_isShowAd == false) {
            return;
        }
        m_IsView = true;
        try {
            // The null check keeps a repeated onResume from starting a second timer; the first
            // tick fires 15 s after scheduling and then every 15 s on the Timer's own thread.
            if (m_LogicTimer == null) {
                m_LogicTimer = new Timer();
                m_LogicTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        namg.getInstance().logicLoop();
                    }
                }, 15000, 15000);
            }
        } catch (Exception e) {
        }
    }

    static public void onPause()  {
        m_IsView = false;
        try {
            if (m_LogicTimer != null) {
                // Nulled so the next onResume builds a new Timer, because a cancelled Timer
                // rejects new tasks.
                m_LogicTimer.cancel();
                m_LogicTimer = null;
            }
        } catch (Exception e) {
        }
    }
    
}
