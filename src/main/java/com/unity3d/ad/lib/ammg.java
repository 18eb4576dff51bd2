/*
 * Holds AdMob interstitials and a queue of loaded native ads, built from id lists that callers
 * fill before initSdk. initSdk initialises the SDK, creates and loads one interstitial per
 * interstitial id, and starts one native load per native id. Each finished native load appends the
 * ad and its id to two parallel lists. sNAd hands out the oldest native ad and starts a new load
 * from the same id, so each served ad triggers a reload from its own unit. sIAd shows the first
 * loaded interstitial in id order.
 */
package com.unity3d.ad.lib;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

public class ammg {
    private static ammg m_this = null;

    /**
     * Read only by initSdk; a duplicate id yields a second InterstitialAd.
     */
    public ArrayList<String> m_intId = new ArrayList<String>();
    public ArrayList<String> m_naId = new ArrayList<String>();
    private ArrayList<InterstitialAd> m_intAd = new ArrayList<InterstitialAd>();
    // Loaded native ads, oldest first, with the ad unit id each came from at the same index.
    private ArrayList<UnifiedNativeAd> m_naAd = new ArrayList<UnifiedNativeAd>();
    /**
     * Appended only together in the listener and removed together in sNAd, which keeps the index
     * pairing intact.
     */
    private ArrayList<String> m_naAdId = new ArrayList<String>();

    public synchronized static ammg getInstance() {
        if (m_this == null) {
            m_this = new ammg();
        }
        return m_this;
    }

    public void initSdk()
    {
        MobileAds.initialize(libmain.getContext());
        for (String id : m_intId) {
            InterstitialAd intAd = new InterstitialAd(libmain.getContext());
            intAd.setAdUnitId(id);
            intAd.loadAd(new AdRequest.Builder().build());
            m_intAd.add(intAd);
        }
        for (String id : m_naId) {
            loadNAd(id);
        }
    }

    private void loadNAd(final String id)
    {
        AdLoader adLoader = new AdLoader.Builder(libmain.getContext(), id)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        m_naAd.add(ad);
                        m_naAdId.add(id);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public boolean isCNAd()
    {
        return !m_naAd.isEmpty();
    }

    public UnifiedNativeAd sNAd()
    {
        if (m_naAd.isEmpty()) {
            return null;
        }
        UnifiedNativeAd ad = m_naAd.remove(0);
        // Example: a queue holding [A from na-1] returns A, is left empty, and starts a fresh load
        // from na-1.
        loadNAd(m_naAdId.remove(0));
        return ad;
    }

    public boolean isCIAd()
    {
        for (InterstitialAd intAd : m_intAd) {
            if (intAd.isLoaded()) {
                return true;
            }
        }
        return false;
    }

    public boolean sIAd()
    {
        for (InterstitialAd intAd : m_intAd) {
            if (intAd.isLoaded()) {
                intAd.show();
                // Reloading right after show lets the same slot serve a later call; returning here
                // shows at most one ad per call.
                intAd.loadAd(new AdRequest.Builder().build());
                return true;
            }
        }
        return false;
    }
}
