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
        // iscusA is not used.
        return ammg.getInstance().isCIAd() || fbmg.getInstance().isCIAd();
    }

    /**
     * sid is not used here and the result is dropped, so a caller cannot tell whether any ad
     * showed.
     */
    public void showIntAd(String sid)
    {
        // Facebook's interstitial shows only when AdMob has none loaded.
        if (!ammg.getInstance().sIAd()) {
            fbmg.getInstance().sIAd();
        }
    }
}
