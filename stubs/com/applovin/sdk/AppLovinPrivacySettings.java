// Stand-in for AppLovin's privacy settings: keeps the consent that the app hands in, in the
// app's own preferences.
package com.applovin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class AppLovinPrivacySettings {
    private static final String CONSENT = "has_user_consent";

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        preferences(context).edit().putBoolean(CONSENT, hasUserConsent).apply();
    }

    /** The consent handed in last, or null before any. */
    public static Boolean getHasUserConsent(Context context) {
        SharedPreferences preferences = preferences(context);
        return preferences.contains(CONSENT) ? preferences.getBoolean(CONSENT, false) : null;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("applovin_privacy", Context.MODE_PRIVATE);
    }
}
