// Stand-in for AppLovin's listener of banners and interstitials.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    /**
     * In AppLovin's SDK, only these two belong to this interface, which extends MaxAdListener for
     * the other six; this stub declares all eight itself.
     */
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);

    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
