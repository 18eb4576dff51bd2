package com.unity3d.ad.lib;

public class intmg {
    private static intmg m_this = null;

    public synchronized static intmg getInstance() {
        if (m_this == null) {
            m_this = new intmg();
        }
        return m_this;
    }

    public boolean isCacheAd(boolean iscusA)
    {
        boolean cfb = fbmg.getInstance().isCIAd();
        // AdMob's interstitial counts first; iscusA is not used.
        return ammg.getInstance().isCIAd() ? true : cfb;
    }

    public void showIntAd(String sid)
    {
        // Facebook's interstitial shows only when AdMob has none loaded.
        if (!ammg.getInstance().sIAd()) {
            fbmg.getInstance().sIAd();
        }
    }
}
