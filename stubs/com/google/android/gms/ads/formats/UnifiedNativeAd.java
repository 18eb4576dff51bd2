// Stand-in for AdMob's native ad: it holds only the headline that the stand-in loader made.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private String m_headline;

    public UnifiedNativeAd(String headline)
    {
        m_headline = headline;
    }

    public String getHeadline()
    {
        return m_headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
