// Stand-in for the Facebook Audience Network SDK entry point: the ad service is not rebuilt here.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context)
    {
        Log.i("AudienceNetworkAds", "initialized");
    }
}
