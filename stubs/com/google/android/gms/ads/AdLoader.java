// Stand-in for AdMob's native ad loader: each load hands a native ad made from the ad unit id
// to the listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private String m_id;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener m_listener;

    public void loadAd(AdRequest request)
    {
        m_listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("AdMob native " + m_id));
    }

    public static class Builder {
        private AdLoader m_loader = new AdLoader();

        public Builder(Context context, String id)
        {
            m_loader.m_id = id;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener)
        {
            m_loader.m_listener = listener;
            return this;
        }

        public AdLoader build()
        {
            return m_loader;
        }
    }
}
