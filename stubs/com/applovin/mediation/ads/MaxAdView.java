// Stand-in for AppLovin's banner view: an empty view whose loads fill only where a test asks.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    private MaxAdViewAdListener listener;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxInterstitialAd.answerLoad(listener, "banner", null);
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }
}
