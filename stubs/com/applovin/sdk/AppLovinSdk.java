// Stand-in for the AppLovin SDK, which no registry here serves: there is no ad server, so its
// answers come posted on the main thread, and ads fill only where a test asks for it.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static boolean fill = false;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    /** For tests: whether AppLovin's ads fill from now on (by default they don't). */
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
