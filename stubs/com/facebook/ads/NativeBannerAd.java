// Stand-in for Facebook's native banner: a load succeeds at once, with a text made from the
// placement id.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd {
    private String m_id;
    private boolean m_loaded = false;

    public NativeBannerAd(Context context, String id)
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

    public String getAdHeadline()
    {
        return "Facebook native banner " + m_id;
    }

    public void unregisterView()
    {
    }
}
