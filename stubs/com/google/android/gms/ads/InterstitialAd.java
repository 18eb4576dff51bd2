// Stand-in for AdMob's interstitial: a load succeeds at once and show() logs the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String m_id;
    private boolean m_loaded = false;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String id)
    {
        m_id = id;
    }

    public void loadAd(AdRequest request)
    {
        m_loaded = true;
    }

    public boolean isLoaded()
    {
        return m_loaded;
    }

    public void show()
    {
        if (m_loaded) {
            m_loaded = false;
            Log.i("AdMob", "interstitial shown: " + m_id);
        }
    }
}
