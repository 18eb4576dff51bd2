/*
 * Sends analytics events to Firebase: each Recode helper builds a Bundle of string parameters and
 * passes it to RecodeLog, which catches any Throwable so a failure in analytics never reaches the
 * caller.
 */
package com.unity3d.ad.lib;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class fsmg {
    public static void RecodeIntRelAdView(String type)
    {
        Bundle par = new Bundle();
        par.putString("type", type);
        RecodeLog("int_rel_ad_view", par);
    }

    public static void RecodeIntAdNo(String sid, String cid)
    {
        // The two miss events share sidPar's bundle and differ only in event name.
        RecodeLog("int_ad_no", sidPar(sid, cid));
    }

    public static void RecodeIntCusAdNo(String sid, String cid)
    {
        RecodeLog("int_cus_ad_no", sidPar(sid, cid));
    }

    private static Bundle sidPar(String sid, String cid)
    {
        Bundle par = new Bundle();
        par.putString("sid", sid);
        par.putString("cid", cid);
        return par;
    }

    public static void RecodeLog(String eventName, Bundle par)
    {
        try {
            FirebaseAnalytics.getInstance(libmain.getContext()).logEvent(eventName, par);
        } catch (Throwable e) {
        }
    }
}
