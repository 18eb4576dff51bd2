// Stand-in for Facebook's interstitial: show() logs the placement id.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String id)
    {
        super(id);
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
