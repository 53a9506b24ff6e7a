package com.dalrelin.kerala_lottery_result;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.inmobi.ads.InMobiInterstitial;

/**
 * The application: what every screen shares, the ad ids, the site's address and the rules for
 * links, zoom and interstitials.
 */
public class GlobalClass extends Application {

    // The site whose pages the app shows. A placeholder: the real address is not known.
    public static final String site_url = "https://lottery-results.example/";

    // Ad ids. Placeholders: the real ids are not known.
    public final String inmobi_account_id = "inmobi-account-id";
    public final String applovin_interstatial_id = "applovin-interstitial-id";
    public final long inmobi_interstatial_id = 1000000000000L;

    // Interstitials shared by every Webview, created once per process
    public static MaxInterstitialAd applovin_interstatial_handler = null;
    public static InMobiInterstitial inmobi_interstitial_handler = null;

    // Consent settled on the splash screen
    public static boolean inmobi_not_in_gdpr_zone = false;
    public static boolean applovin_consent = false;
    public static boolean inmobi_concent = false;

    // Added to every page's URL by Webview.url_process
    public String packageName;
    public int build_number;
    public long timestamp;

    // Pages opened since the last interstitial was shown
    private int numberOfClick = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        packageName = getPackageName();
        timestamp = System.currentTimeMillis();
        try {
            build_number = getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            logger("Exception - " + e.getMessage());
        }
    }

    public void logger(String message) {
        Log.d("LotteryResults", message);
    }

    /**
     * True for a link on the site's host, which opens in a new Webview; false for any other
     * link, which goes to another app.
     */
    public boolean linkOpeningLocation(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(site_url).getHost());
    }

    /**
     * "enabled" for a link to an image, which the next page may zoom, else "disabled".
     */
    public String enableZoomController(String url) {
        String path = Uri.parse(url).getPath();
        if (path != null && path.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif)")) {
            return "enabled";
        }
        return "disabled";
    }

    public void increment_numberOfClick() {
        numberOfClick++;
    }

    /**
     * True once three pages have been opened since the last interstitial.
     */
    public boolean show_interstatialAd() {
        return numberOfClick >= 3;
    }

    /**
     * Called when an interstitial is displayed: the count starts again.
     */
    public void update_interstatialAd_status() {
        numberOfClick = 0;
    }
}
