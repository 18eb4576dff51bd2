/*
 * Does the same for Facebook Audience Network: initSdk creates and loads one interstitial per id
 * in m_intId and one native banner per id in m_nabnId. Native banners are not consumed: sNBAd
 * returns the first loaded one in id order and leaves it in the list. isCNBAd is just that search
 * being non-null. sIAd shows the first loaded interstitial and reloads it at once.
 */
package com.unity3d.ad.lib;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public class fbmg {
    private static fbmg m_this = null;

    public ArrayList<String> m_intId = new ArrayList<String>();
    public ArrayList<String> m_nabnId = new ArrayList<String>();
    private ArrayList<InterstitialAd> m_intAd = new ArrayList<InterstitialAd>();
    private ArrayList<NativeBannerAd> m_nabnAd = new ArrayList<NativeBannerAd>();

    public synchronized static fbmg getInstance() {
        if (m_this == null) {
            m_this = new fbmg();
        }
        return m_this;
    }

    public void initSdk()
    {
        AudienceNetworkAds.initialize(libmain.getContext());
        for (String id : m_intId) {
            InterstitialAd intAd = new InterstitialAd(libmain.getContext(), id);
            intAd.loadAd();
            m_intAd.add(intAd);
        }
        for (String id : m_nabnId) {
            NativeBannerAd nbAd = new NativeBannerAd(libmain.getContext(), id);
            nbAd.loadAd();
            m_nabnAd.add(nbAd);
        }
    }

    public boolean isCNBAd()
    {
        // Reuses sNBAd's search, so a true here means sNBAd would return that same banner.
        return sNBAd() != null;
    }

    // A banner stays cached after it is handed out, so the refresh may render it again.
    public NativeBannerAd sNBAd()
    {
        for (NativeBannerAd nbAd : m_nabnAd) {
            if (nbAd.isAdLoaded()) {
                return nbAd;
            }
        }
        return null;
    }

    public boolean isCIAd()
    {
        for (InterstitialAd intAd : m_intAd) {
            if (intAd.isAdLoaded()) {
                return true;
            }
        }
        return false;
    }

    public boolean sIAd()
    {
        for (InterstitialAd intAd : m_intAd) {
            if (intAd.isAdLoaded()) {
                intAd.show();
                // Reloaded right after show so this slot is ready for the next call.
                intAd.loadAd();
                return true;
            }
        }
        return false;
    }
}
