// Stand-in for InMobi's banner view: an empty view whose loads fill only where a test asks.
package com.inmobi.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;

public class InMobiBanner extends View {
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; InMobi's banner reloads on a timer when auto refresh is on.
     */
    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * A load here only checks the global test switch and calls back on the main thread. Even on
     * success the view draws nothing, unlike InMobi's banner, which fetches and renders an ad.
     */
    public void load() {
        InMobiSdk.post(() -> {
            if (InMobiSdk.isTestFill()) {
                listener.onAdLoadSucceeded(this, new AdMetaInfo());
            } else {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus());
            }
        });
    }
}
