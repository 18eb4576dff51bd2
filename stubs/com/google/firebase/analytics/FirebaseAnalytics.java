// Stand-in for Firebase Analytics: logEvent writes the event name and its parameters to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics m_this = null;

    public synchronized static FirebaseAnalytics getInstance(Context context)
    {
        if (m_this == null) {
            m_this = new FirebaseAnalytics();
        }
        return m_this;
    }

    public void logEvent(String name, Bundle params)
    {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
