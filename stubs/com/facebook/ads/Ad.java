// Stand-in base of Facebook's ads: a load succeeds at once for the placement id.
package com.facebook.ads;

public class Ad {
    String m_id;
    boolean m_loaded = false;

    Ad(String id)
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
}
