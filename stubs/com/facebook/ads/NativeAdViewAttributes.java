// Stand-in for Facebook's native ad view attributes: only the background colour is kept.
package com.facebook.ads;

import android.content.Context;

public class NativeAdViewAttributes {
    int m_backgroundColor;

    public NativeAdViewAttributes(Context context)
    {
    }

    public NativeAdViewAttributes setBackgroundColor(int color)
    {
        m_backgroundColor = color;
        return this;
    }
}
