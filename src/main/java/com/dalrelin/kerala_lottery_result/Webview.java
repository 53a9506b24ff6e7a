/*
 * Shows one web page per activity instance inside a WebView, with AppLovin and InMobi banner and
 * interstitial ads around it. onCreate builds the consent object and initialises the InMobi SDK.
 * Only in that SDK's completion callback does it run startApp, which inflates the layout, starts
 * the ads and loads the URL from the intent extras after url_process has appended tracking
 * parameters. Every link the page tries to follow is intercepted and, according to GlobalClass,
 * either opens a fresh Webview through go_next_activity or is handed to an external app. The two
 * interstitials live in static GlobalClass fields that every Webview reuses, while the two banners
 * share the bannerAttempts counter to fall back to each other.
 */
package com.dalrelin.kerala_lottery_result;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * Several instances can exist at once, because each link followed inside the app starts another
 * Webview on top of the current one; they all share the static interstitial handlers held in
 * GlobalClass.
 */
public class Webview extends AppCompatActivity {

    /**
     * The Application object cast to GlobalClass; it supplies ad ids, package name, build number,
     * timestamp, link routing rules, the logger and the interstitial and click bookkeeping used
     * throughout.
     */
    private GlobalClass globalClass;
    // Ad related handlers
    private MaxAdView applovin_banner_handler = null;
    private MaxInterstitialAd applovin_interstatial_handler = null;
    /**
     * Bound from the layout in inmobi_loadBanner, which runs only from the AppLovin banner failure
     * handler, so this stays null until an AppLovin banner load has failed at least once.
     */
    private InMobiBanner inmobi_banner_handler = null;
    private InMobiInterstitial inmobi_interstitial_handler = null;
    // consent object passed to the InMobi SDK
    private JSONObject inmobi_concent = null;
    /**
     * Shared fallback budget for both banner networks: each failed load that hands over to the
     * other network spends one, and a successful load on either side restores it to 6. Trace: six
     * failures in a row bring it to 0, so the seventh failure only hides that banner and loads
     * nothing more.
     */
    private int bannerAttempts =6;

    // all variable regarding webview
    private String url = null;
    /**
     * Last URL intercepted by shouldOverrideUrlLoading, written just before that link is routed.
     */
    private String next_url = null;
    /**
     * Placeholder until startApp reads the "zoom" extra; zoom_control treats any value that lacks
     * "enabled" as off.
     */
    private String zoom = "disabled";
    /**
     * Bound in startApp, so it stays null until InMobi initialisation has called back;
     * show_error_message relies on that having happened.
     */
    private WebView view = null;
    /**
     * The text shown in place of the page when a load error is reported; bound in startApp
     * alongside the WebView.
     */
    private TextView errorMessage = null;


    //start data related to initial ad and app loading
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sits inside the try, so any failure here is only logged, and the activity
        // then has no content because the layout is set later in startApp.
        try {
            super.onCreate(savedInstanceState);
            globalClass = (GlobalClass) getApplicationContext();
            // The consent object starts empty and syncConcentStatus may replace it; both must run
            // before InMobiSdk.init, which receives whatever inmobi_concent refers to at the
            // moment of the call.
            inmobi_concent = new JSONObject();
            syncConcentStatus();
            // startApp runs from the initialisation callback whatever error it reports, so the
            // page and ads appear only once the SDK has answered.
            InMobiSdk.init(this, globalClass.inmobi_account_id, inmobi_concent, new SdkInitializationListener() {
                @Override
                public void onInitializationComplete(Error error) {
                    globalClass.logger("Inmobi - SDK Initialization completed");
                    startApp();
                }
            });
        } catch (Exception e) {
            globalClass.logger("Exception - " + e.getMessage());
        }
    }

    //start the app
    private void startApp() {
        try {
            // The layout must be set before any findViewById call, and start_ad needs the banner
            // views it contains.
            setContentView(R.layout.webview);
            view = findViewById(R.id.webView);
            errorMessage = findViewById(R.id.errorMessage);

            start_ad();

            // The "url" and "zoom" extras are the ones go_next_activity puts on its intent;
            // url_process adds the tracking query parameters before the page is loaded.
            url = url_process(getIntent().getExtras().getString("url"));
            zoom = getIntent().getExtras().getString("zoom");

            // A transparent background lets whatever the layout draws behind the WebView show
            // through until the page paints.
            view.setBackgroundColor(Color.TRANSPARENT);
            view.getSettings().setJavaScriptEnabled(true);
            // Built-in zoom controls are always switched on, but zoom itself is supported only
            // when the zoom extra contains "enabled".
            view.getSettings().setBuiltInZoomControls(true);
            view.getSettings().setSupportZoom(zoom_control(zoom));
            // LOAD_NO_CACHE makes every load go to the network, so a page is never served from an
            // earlier cached copy.
            view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            view.loadUrl(url);
            // The client is attached after loadUrl has been called; its callbacks drive link
            // routing, the error view and the progress bar.
            view.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    next_url = url;
                    // linkOpeningLocation picks the route: true keeps the link in the app as a new
                    // Webview, with its zoom value from enableZoomController; false hands it to
                    // whichever external app handles ACTION_VIEW for that URI.
                    if (globalClass.linkOpeningLocation(next_url)) {
                        go_next_activity(next_url,globalClass.enableZoomController(next_url));
                    } else {
                        globalClass.logger("open link in third party app");
                        try {
                            // Throws ActivityNotFoundException when no installed app handles the
                            // URI; that case is only logged, so the tap has no visible effect.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(next_url)));
                        } catch (ActivityNotFoundException e) {
                            globalClass.logger("Exception - " + e.getMessage());
                        }
                    }
                    // Always true, so this WebView never navigates itself. Every link either opens
                    // a new Webview activity or is handed to another app, if one handles it.
                    return true;
                }

                @Override
                public void onReceivedError(WebView webview, int errorCode,
                                            String description, String failingUrl) {
                    // Error code detection: show the error message on network errors
                    globalClass.logger(String.valueOf(errorCode));

                    // Codes -1 through -15 all show the error view: -1 and -2 through the first
                    // two tests, and -3 to -15 through the range test (below -2 and above -16).
                    // Any other code, such as -16, is only logged and the page is left as it is.
                    if (errorCode == ERROR_UNKNOWN) { // -1
                        show_error_message();
                    } else if (errorCode == ERROR_HOST_LOOKUP) { // -2
                        show_error_message();
                    } else if (errorCode < ERROR_HOST_LOOKUP && errorCode > -16) {
                        show_error_message();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hides the progress bar when a page finishes; no code here makes it visible
                    // again.
                    ProgressBar pb = findViewById(R.id.progressBar);
                    pb.setVisibility(View.GONE);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    // Runs for every resource the page requests, so the WebView is set visible
                    // repeatedly; repeating the call changes nothing once it is visible.
                    findViewById(R.id.webView).setVisibility (View.VISIBLE);
                }
            });
            //end on web view
        } catch (Exception e) {
            globalClass.logger("Exception - " + e.getMessage());
        }
    }

    /**
     * The AppLovin banner always starts first, and the InMobi banner loads only as its fallback.
     */
    private void start_ad() {
        try {
            applovin_loadBanner();
            // Interstitials are created only when GlobalClass has none yet, so the first Webview
            // creates them and later instances reuse them.
            if (GlobalClass.applovin_interstatial_handler == null) {
                applovin_loadInterstatial(true);
            }
            if (GlobalClass.inmobi_interstitial_handler == null) {
                inmobi_loadInterstatial(true);
            }
            // Called right after the loads are requested; whether anything shows depends on
            // GlobalClass.show_interstatialAd and on a handler already reporting ready, otherwise
            // it only requests loads for a later screen.
            showInterstatial();
            // start all the two part of ad
        } catch (Exception e) {
            globalClass.logger("Exception - " + e.getMessage());
        }
    }


    private void applovin_loadBanner() {
        try {
            // Also entered again from the InMobi banner failure path, so the listener is replaced
            // and loadAd repeated on the same layout view each time.
            applovin_banner_handler = findViewById(R.id.applovin_banner);
            applovin_banner_handler.setVisibility(View.VISIBLE);
            applovin_banner_handler.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd maxAd) {
                    globalClass.logger("Applovin - Banner - onAdExpanded");
                }

                @Override
                public void onAdCollapsed(MaxAd maxAd) {
                    globalClass.logger("Applovin - Banner - onAdCollapsed");
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    globalClass.logger("Applovin - Banner - onAdDisplayed");
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    globalClass.logger("Applovin - Banner - onAdHidden");
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    globalClass.logger("Applovin - Banner - onAdClicked");
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    globalClass.logger("Applovin - Banner - onAdDisplayFailed");
                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    // Auto refresh starts only after a successful load and is stopped on failure,
                    // so a hidden, failing banner does not keep refreshing.
                    applovin_banner_handler.startAutoRefresh();
                    globalClass.logger("Applovin - Banner - onBannerLoaded ");
                    // Reset attempts
                    bannerAttempts = 6;
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    applovin_banner_handler.stopAutoRefresh();
                    // The failed banner is hidden so the InMobi banner can take its place in the
                    // layout.
                    applovin_banner_handler.setVisibility(View.GONE);
                    // Fall back to the inmobi banner while attempts remain

                    if(bannerAttempts>0){
                        // Spends one attempt and switches to the InMobi banner, whose own failure
                        // handler may switch back here.
                        bannerAttempts--;
                        inmobi_loadBanner();
                    }

                    // Logged whether or not a fallback was started.
                    globalClass.logger("Applovin - Banner - onBannerFailed " + maxError.toString());
                }

            });
            applovin_banner_handler.loadAd();
        } catch (Exception e) {
            globalClass.logger("Exception - " + e.getMessage());
        }
    }

    /**
     * With first_time true it creates the shared handler and its listener in GlobalClass; with
     * false it reuses the existing handler and only requests a new ad, so a first_time call must
     * have run once before.
     */
    public void applovin_loadInterstatial(boolean first_time) {
        try {
            if (first_time) {
                // Created with this activity and stored statically, so every later Webview reuses
                // this handler and its listener.
                GlobalClass.applovin_interstatial_handler = new MaxInterstitialAd(globalClass.applovin_interstatial_id, this);
                GlobalClass.applovin_interstatial_handler.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdExpanded(MaxAd maxAd) {
                        globalClass.logger("Applovin - Interstatial - onAdExpanded");
                    }

                    @Override
                    public void onAdCollapsed(MaxAd maxAd) {
                        globalClass.logger("Applovin - Interstatial - onAdCollapsed");
                    }

                    @Override
                    public void onAdDisplayed(MaxAd maxAd) {
                        globalClass.logger("Applovin - Interstatial - onAdDisplayed");
                        // Reports each displayed interstitial to GlobalClass; the InMobi
                        // interstitial listener does the same, so both networks feed one shared
                        // status.
                        globalClass.update_interstatialAd_status();
                    }

                    @Override
                    public void onAdHidden(MaxAd maxAd) {
                        globalClass.logger("Applovin - Interstatial - onAdHidden");
                    }

                    @Override
                    public void onAdClicked(MaxAd maxAd) {
                        globalClass.logger("Applovin - Interstatial - onAdClicked");
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                        globalClass.logger("Applovin - Interstatial - onAdDisplayFailed");
                    }

                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                        globalClass.logger("Applovin - Interstatial - onBannerLoaded ");
                    }

                    @Override
                    public void onAdLoadFailed(String s, MaxError maxError) {
                        globalClass.logger("Applovin - Interstatial - onBannerFailed " + maxError.toString());
                    }

                });
            }
            //start the loading
            GlobalClass.applovin_interstatial_handler.loadAd();
        } catch (Exception e) {
            globalClass.logger("Exception - " + e.getMessage());
        }
    }

    private void inmobi_loadBanner() {
        try {
            inmobi_banner_handler = findViewById(R.id.inmobi_banner);
            // Auto refresh is enabled before the load and disabled again in the failure handler.
            inmobi_banner_handler.setEnableAutoRefresh(true);
            inmobi_banner_handler.setVisibility(View.VISIBLE);
            inmobi_banner_handler.setListener(new BannerAdEventListener() {
                @Override
                public void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
                    globalClass.logger("Inmobi - Banner - onAdFetchFailed");
                }

                @Override
                public void onAdDisplayed(InMobiBanner banner) {
                    super.onAdDisplayed(banner);
                    globalClass.logger("Inmobi - Banner - onAdDisplayed");
                }

                @Override
                public void onAdDismissed(InMobiBanner banner) {
                    super.onAdDismissed(banner);
                    globalClass.logger("Inmobi - Banner - onAdDismissed");
                }

                @Override
                public void onUserLeftApplication(InMobiBanner banner) {
                    globalClass.logger("Inmobi - Banner - onUserLeftApplication");
                }

                @Override
                public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> map) {
                    super.onRewardsUnlocked(banner, map);
                    globalClass.logger("Inmobi - Banner - onRewardsUnlocked");
                }

                @Override
                public void onAdFetchSuccessful(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
                    super.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
                    globalClass.logger("Inmobi - Banner - onAdFetchSuccessful");
                }

                @Override
                public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                    super.onAdClicked(inMobiBanner, map);
                    globalClass.logger("Inmobi - Banner - onAdClicked");
                }

                @Override
                public void onRequestPayloadCreated(byte[] bytes) {
                    super.onRequestPayloadCreated(bytes);
                    globalClass.logger("Inmobi - Banner - onRequestPayloadCreated");
                }

                @Override
                public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                    globalClass.logger("Inmobi - Banner - onRequestPayloadCreationFailed");
                }

                @Override
                public void onAdLoadSucceeded(InMobiBanner banner, AdMetaInfo info) {
                    super.onAdLoadSucceeded(banner, info);
                    // A success on this network refills the shared budget, as on the AppLovin
                    // side.
                    bannerAttempts = 6;
                    globalClass.logger("Inmobi - Banner - onAdLoadSucceeded");
                }

                @Override
                public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
                    super.onAdLoadFailed(banner, status);
                    // Mirror of the AppLovin failure path: hide this banner, spend one attempt
                    // while any remain and try the AppLovin banner again.
                    inmobi_banner_handler.setEnableAutoRefresh(false);
                    inmobi_banner_handler.setVisibility(View.GONE);
                    // Fall back to the applovin banner while attempts remain
                    if(bannerAttempts>0){
                        bannerAttempts--;
                        applovin_loadBanner();
                    }
                    globalClass.logger("Inmobi - Banner - onAdLoadFailed");
                }
            });

            // The load result arrives later through the listener set just above.
            inmobi_banner_handler.load();
        } catch (Exception e) {
            globalClass.logger("Exception - " + e.getMessage());
        }
    }

    /**
     * Same create-once-then-reload pattern as applovin_loadInterstatial, with the handler kept in
     * GlobalClass.inmobi_interstitial_handler.
     */
    private void inmobi_loadInterstatial(boolean first_time) {
        try {
            if (first_time) {
                GlobalClass.inmobi_interstitial_handler = new InMobiInterstitial(this, globalClass.inmobi_interstatial_id, new InterstitialAdEventListener() {

                    @Override
                    public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) {
                        globalClass.logger("Inmobi - Interstatial - onAdLoadSucceeded");
                    }

                    @Override
                    public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
                        globalClass.logger("Inmobi - Interstatial - onAdLoadFailed");
                    }

                    @Override
                    public void onAdFetchSuccessful(InMobiInterstitial ad, AdMetaInfo info) {
                        globalClass.logger("Inmobi - Interstatial - onAdFetchSuccessful");
                    }

                    @Override
                    public void onAdClicked(InMobiInterstitial ad, Map<Object, Object> params) {
                        globalClass.logger("Inmobi - Interstatial - onAdClicked");
                    }

                    @Override
                    public void onAdWillDisplay(InMobiInterstitial ad) {
                        globalClass.logger("Inmobi - Interstatial - onAdWillDisplay");
                    }

                    @Override
                    public void onAdDisplayFailed(InMobiInterstitial ad) {
                        globalClass.logger("Inmobi - Interstatial - onAdDisplayFailed");
                    }

                    @Override
                    public void onAdDismissed(InMobiInterstitial ad) {
                        globalClass.logger("Inmobi - Interstatial - onAdDismissed");
                    }

                    @Override
                    public void onUserLeftApplication(InMobiInterstitial ad) {
                        globalClass.logger("Inmobi - Interstatial - onUserLeftApplication");
                    }

                    @Override
                    public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards) {
                        globalClass.logger("Inmobi - Interstatial - onRewardsUnlocked");
                    }

                    @Override
                    public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) {
                        globalClass.logger("Inmobi - Interstatial - onAdDisplayed");
                        // Same status report as the AppLovin interstitial display callback.
                        globalClass.update_interstatialAd_status();
                    }

                });
            }
            //start the loading
            GlobalClass.inmobi_interstitial_handler.load();
        } catch (Exception e) {
            globalClass.logger("Exception - " + e.getMessage());
        }
    }

    /**
     * Shows at most one interstitial per call: AppLovin first when ready, otherwise InMobi when
     * ready. After showing one network's ad it requests the other network's ad if that one is not
     * ready; when nothing is shown it requests whichever of the two is not ready.
     */
    public void showInterstatial() {
        try {
            //check if the ad should be display
            if (globalClass.show_interstatialAd()) {
                if (GlobalClass.applovin_interstatial_handler != null && GlobalClass.applovin_interstatial_handler.isReady()) {
                    //show applovin green zone
                    GlobalClass.applovin_interstatial_handler.showAd();
                    // Preloads the other network so a later screen has a second ad available.
                    if (!GlobalClass.inmobi_interstitial_handler.isReady()) {
                        inmobi_loadInterstatial(false);
                    }
                } else if (GlobalClass.inmobi_interstitial_handler.isReady()) {
                    //show inmobi green zone
                    GlobalClass.inmobi_interstitial_handler.show();
                    if (!GlobalClass.applovin_interstatial_handler.isReady()) {
                        applovin_loadInterstatial(false);
                    }
                } else {
                    // if both not ready load
                    if (!GlobalClass.inmobi_interstitial_handler.isReady()) {
                        // Neither ad was ready, so both are requested for a later call.
                        inmobi_loadInterstatial(false);
                    }

                    if ((GlobalClass.applovin_interstatial_handler != null) && (!GlobalClass.applovin_interstatial_handler.isReady())) {
                        applovin_loadInterstatial(false);
                    }
                }
            } else {
                //Dont show ad load for next
                if (!GlobalClass.inmobi_interstitial_handler.isReady()) {
                    inmobi_loadInterstatial(false);
                }
                if ((GlobalClass.applovin_interstatial_handler != null) && (!GlobalClass.applovin_interstatial_handler.isReady())) {
                    applovin_loadInterstatial(false);
                }
            }
        } catch (Exception e) {
            globalClass.logger("Exception - " + e.getMessage());
        }
    }

    // here we synchronise the consent status with the ad partners
    public void syncConcentStatus() {
        try {
            // Outside the exempt zone, the stored AppLovin consent flag is applied and
            // GlobalClass.inmobi_concent is wrapped under the key "gdpr_consent_available" in a
            // new object that replaces inmobi_concent. Inside it nothing changes, and InMobi
            // receives the empty object created in onCreate.
            if (!GlobalClass.inmobi_not_in_gdpr_zone) {
                AppLovinPrivacySettings.setHasUserConsent(GlobalClass.applovin_consent, Webview.this);
                try {
                    // The merged object is built completely before being assigned, so a failed put
                    // leaves the previous inmobi_concent in place.
                    JSONObject concent_merger = new JSONObject();
                    concent_merger.put("gdpr_consent_available", GlobalClass.inmobi_concent);
                    inmobi_concent = concent_merger;
                } catch (Exception e) {
                    globalClass.logger("Exception - " + e.getMessage());
                }
            }
        } catch (Exception e) {
            try {
                globalClass.logger("Exception - " + e.getMessage());
            } catch (Exception err) {
                globalClass.logger("Exception - " + err.getMessage());
            }
        }

    }


    public String url_process(String url) {
        try {
            // A separator is always appended first, "?" when there is no query yet and "&"
            // otherwise, so the first parameter added attaches to the query.
            if(!url.toLowerCase().contains("?")){
                url = url+"?";
            }else{
                url = url+"&";
            }

            if(!url.toLowerCase().contains("m=1")){
                url = url+"m=1";
            }

            if(!url.toLowerCase().contains("&a=")){
                url = url+"&a="+globalClass.packageName;
            }

            if(!url.toLowerCase().contains("&b=")){
                url = url+"&b="+globalClass.build_number;
            }

            if(!url.toLowerCase().contains("&t=")){
                url = url+"&t="+globalClass.timestamp;
            }

            globalClass.logger(url);
        }catch (Exception e){
            globalClass.logger("Exception - " + e.getMessage());
        }
        return url;

    }

    /**
     * Substring test: "enabled" turns zoom on, while "disabled" turns it off because it does not
     * contain "enabled".
     */
    public boolean zoom_control(String zoom) {
        if (zoom.contains("enabled")) {
            return true;
        }
        return false;
    }

    /**
     * Each call pushes a new Webview onto the back stack, carrying the link and its zoom value as
     * the "url" and "zoom" extras that startApp reads.
     */
    public void go_next_activity(String next_url,String zoom) {
        //increment the click
        try {
            // Click counting has its own try, so a failure there is logged and the new activity
            // still starts.
            globalClass.increment_numberOfClick();
        }catch (Exception e){
            globalClass.logger("Exception - " + e.getMessage());
        }
        Intent web = new Intent(Webview.this, Webview.class);
        web.putExtra("url", next_url);
        web.putExtra("zoom", zoom);
        // The new page appears without the usual activity transition animation.
        web.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(web);
    }

    /**
     * Hides the progress bar and the page and shows the error text; it needs startApp to have
     * bound view and errorMessage first.
     */
    private void show_error_message() {
        ProgressBar pb = findViewById(R.id.progressBar);
        pb.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        errorMessage.setVisibility(View.VISIBLE);
    }

}
