// Stand-in for AppLovin's interstitial: ready once a load fills (only where a test asks), and a
// display reports onAdDisplayed and uses the ad up.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private static final MaxAd AD = new MaxAd() {
    };

    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean ready = false;

    /**
     * The activity is ignored here; AppLovin's interstitial uses it to show the ad over that
     * activity.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        answerLoad(listener, adUnitId, () -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Showing only clears ready and posts onAdDisplayed, and no screen appears. AppLovin reports
     * onAdHidden when the user closes the ad, but this stub never does.
     */
    public void showAd() {
        if (ready) {
            ready = false;
            AppLovinSdk.post(() -> listener.onAdDisplayed(AD));
        }
    }

    /**
     * Banners and interstitials share one global fill switch here, and a failure always carries
     * the same message, while AppLovin answers for each ad from its server.
     */
    static void answerLoad(MaxAdViewAdListener listener, String adUnitId, Runnable onFill) {
        AppLovinSdk.post(() -> {
            if (AppLovinSdk.isTestFill()) {
                if (onFill != null) {
                    onFill.run();
                }
                listener.onAdLoaded(AD);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError("No fill"));
            }
        });
    }
}
