/*
 * Owns one banner container that shows either an AdMob native ad in a template view or a Facebook
 * native banner, preferring whichever ammg supplies. getNaAd builds or moves the container, marks
 * the banner as shown, fills it at once through reflushAd and starts libmain's refresh timer.
 * logicLoop, driven by that timer, refills the container while it is visible, posting the work to
 * the main Looper when called from the timer thread. hideAd hides the container and clears the
 * flag, which stops further refills.
 */
package com.unity3d.ad.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class namg {
    /**
     * Created lazily; getInstance is synchronized so concurrent first calls share one instance.
     */
    private static namg m_this = null;

    private FrameLayout m_BannerLayout = null;
    /**
     * Set by getNaAd and cleared by hideAd; libmain.onResume also reads it to decide whether to
     * start the timer.
     */
    public boolean m_isShowAd = false;
    private int m_sPos ;
    /**
     * Activity used to inflate and style ad views in reflushAd; replaced on each getNaAd.
     */
    private Activity m_sAc;

    public synchronized static namg getInstance() {
        if (m_this == null) {
            m_this = new namg();
        }
        return m_this;
    }

    public boolean isCacheAd(boolean iscusA)
    {
        // The iscusA flag is ignored; true if either ammg or fbmg reports a native ad ready.
        return ammg.getInstance().isCNAd() || fbmg.getInstance().isCNBAd();
    }

    public void hideAd()
    {
        if ( m_BannerLayout !=null) {
            // INVISIBLE keeps the container's space in the layout, unlike GONE.
            m_BannerLayout.setVisibility(View.INVISIBLE);
        }
        m_isShowAd = false;

    }

    public void logicLoop()
    {
        // A banner that is hidden, never built or no longer flagged as shown is not refreshed.
        if (m_isShowAd && m_BannerLayout !=null && m_BannerLayout.getVisibility() == View.VISIBLE) {
            if (libmain.isOnMainThread()) {
                reflushAd();
            } else {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        reflushAd();
                    }
                };
                mainHandler.post(myRunnable);
            }

        }

    }

    private void reflushAd()
    {
        // Checked again because a posted refresh can run after hideAd has cleared the flag.
        if (m_isShowAd == false) {
            return;
        }
        // 尝试native admob advanced
        if (m_BannerLayout !=null) {
            // AdMob is tried first and Facebook only when ammg returns no ad; if neither has one,
            // the current content stays.
            UnifiedNativeAd admNAd = ammg.getInstance().sNAd();
            if (admNAd != null) {
                TemplateView adTemplate = (TemplateView) m_sAc.getLayoutInflater().inflate(R.layout.adm_ad_m, null);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                adTemplate.setStyles(styles);
                adTemplate.setNativeAd(admNAd);

                // Made visible again in case it was hidden, and the old ad view is removed so only
                // one ad is shown.
                m_BannerLayout.setVisibility(View.VISIBLE);
                m_BannerLayout.removeAllViews();
                m_BannerLayout.addView(adTemplate);
            } else {
                // native banner facebook
                NativeBannerAd fbNBAd = fbmg.getInstance().sNBAd();
                if (fbNBAd != null) {
                    // Detaches the Facebook ad from any view it was rendered into before rendering
                    // it again.
                    fbNBAd.unregisterView();

                    // Create native UI using the ad metadata.
                    NativeAdViewAttributes attributes = new NativeAdViewAttributes(m_sAc)
                            .setBackgroundColor(m_sAc.getResources().getColor(R.color.gnt_white2));

                    // Rendered with the Facebook SDK's fixed-height native banner layout and a
                    // white background.
                    View adTemplate = NativeBannerAdView.render(m_sAc, fbNBAd,
                            NativeBannerAdView.Type.HEIGHT_100, attributes);
                    m_BannerLayout.setVisibility(View.VISIBLE);
                    m_BannerLayout.removeAllViews();
                    m_BannerLayout.addView(adTemplate);
                }
            }

        }
    }

    public void getNaAd(final int sPos, Activity sAc, FrameLayout adBg)
    {
        // The banner layout is built only once; later calls make it visible again and move it
        // into adBg when that is a new container, as after the activity is recreated.
        if (m_BannerLayout !=null) {
            m_BannerLayout.setVisibility(View.VISIBLE);
            // A View can have only one parent, so the banner must leave oldBg before addView or
            // addView throws.
            ViewGroup oldBg = (ViewGroup) m_BannerLayout.getParent();
            if (oldBg != adBg) {
                if (oldBg != null) {
                    oldBg.removeView(m_BannerLayout);
                }
                adBg.addView(m_BannerLayout);
            }
        } else {
            // Inflated with no parent from the Context stored by libmain.init, so layout params
            // are set here: full width, wrap height, top-centred.
            m_BannerLayout = (FrameLayout) LayoutInflater.from(libmain.getContext()).inflate(R.layout.topna, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER;
            m_BannerLayout.setLayoutParams(layoutParams);
            adBg.addView(m_BannerLayout);
        }
        m_isShowAd =true;
        m_sPos = sPos;
        m_sAc = sAc;
        // Fills the banner right away rather than waiting 15 s for the first timer tick; onResume
        // then starts the timer if it is not running.
        reflushAd();

        libmain.onResume();

    }
}
