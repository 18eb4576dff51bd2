// Stand-in for the AdMob SDK entry point: the ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context)
    {
        Log.i("MobileAds", "initialized");
    }
}
