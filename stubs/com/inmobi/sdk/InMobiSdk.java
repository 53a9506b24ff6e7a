// Stand-in for the InMobi SDK, which no registry here serves: there is no ad server, so its
// answers come posted on the main thread, and ads fill only where a test asks for it.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class InMobiSdk {
    private static boolean fill = false;
    private static JSONObject consent = null;

    public static void init(Context context, String accountId, JSONObject consentObject,
                            SdkInitializationListener listener) {
        consent = consentObject;
        post(() -> listener.onInitializationComplete(null));
    }

    /** The consent object given to the last init. */
    public static JSONObject getConsent() {
        return consent;
    }

    /** For tests: whether InMobi's ads fill from now on (by default they don't). */
    public static void setTestFill(boolean fills) {
        fill = fills;
    }

    public static boolean isTestFill() {
        return fill;
    }

    /** Answers later on the main thread, as the SDK does once its server has answered. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
