// Stand-in for Facebook's interstitial: a load succeeds at once and show() logs the placement id.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String m_id;
    private boolean m_loaded = false;

    public InterstitialAd(Context context, String id)
    {
        m_id = id;
    }

    public void loadAd()
    {
        m_loaded = true;
    }

    public boolean isAdLoaded()
    {
        return m_loaded;
    }

    public boolean show()
    {
        if (!m_loaded) {
            return false;
        }
        m_loaded = false;
        Log.i("AudienceNetwork", "interstitial shown: " + m_id);
        return true;
    }
}
