// Stand-in for Facebook's native banner view: render makes a 100 dp high view with the ad's text
// on the attributes' background colour.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes)
    {
        TextView view = new TextView(context);
        view.setText(ad.getAdHeadline());
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(attributes.m_backgroundColor);
        int height = (int) (100 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
