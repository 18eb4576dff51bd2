// Stand-in for the native templates' view: it shows the native ad's headline as dark text on a
// light background.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    private TextView m_headline;

    public TemplateView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        m_headline = new TextView(context);
        m_headline.setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.WHITE);
        addView(m_headline);
    }

    /**
     * Ignores the styles; the real TemplateView applies them.
     */
    public void setStyles(NativeTemplateStyle styles)
    {
    }

    public void setNativeAd(UnifiedNativeAd ad)
    {
        m_headline.setText(ad.getHeadline());
    }
}
