// Stand-in for Facebook's native banner: its text is made from the placement id.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends Ad {
    public NativeBannerAd(Context context, String id)
    {
        super(id);
    }

    public String getAdHeadline()
    {
        return "Facebook native banner " + m_id;
    }

    public void unregisterView()
    {
    }
}
