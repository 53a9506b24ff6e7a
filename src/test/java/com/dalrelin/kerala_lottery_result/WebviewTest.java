/*
 * Tests Webview against the SDK stubs: the URL it loads and its settings, how its WebViewClient
 * handles progress, errors and links, how the two banners fall back on each other, when the shared
 * interstitial shows and how consent reaches both SDKs. Client callbacks are called directly on
 * the client read from the WebView's shadow.
 */
package com.dalrelin.kerala_lottery_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.inmobi.sdk.InMobiSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

public class WebviewTest extends AppTest {
    private static final String RESULTS = GlobalClass.site_url + "results";

    private static WebView webView(Webview page) {
        return page.findViewById(R.id.webView);
    }

    private static WebViewClient client(Webview page) {
        return shadowOf(webView(page)).getWebViewClient();
    }

    @Test
    public void thePageLoadsItsUrlAndGivesWayToTheErrorTextOnANetworkError() {
        Webview page = start(Webview.class, page(RESULTS, "disabled"));
        WebView view = webView(page);
        // The loaded URL gains m=1, the package name, the build number (1 under this test setup)
        // and the app's start timestamp; "?" opens the query because RESULTS has none.
        assertEquals(RESULTS + "?m=1&a=" + app.packageName + "&b=1&t=" + app.timestamp,
                shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, view.getSettings().getCacheMode());
        assertFalse(view.getSettings().supportZoom());
        assertTrue(webView(start(Webview.class, page(RESULTS, "enabled"))).getSettings().supportZoom());

        View spinner = page.findViewById(R.id.progressBar);
        View error = page.findViewById(R.id.errorMessage);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // A resource load and an error with code -16 leave the page shown and the error text
        // hidden; onPageFinished then hides the spinner.
        client(page).onLoadResource(view, RESULTS);
        client(page).onReceivedError(view, -16, "", RESULTS);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        client(page).onPageFinished(view, RESULTS);
        assertEquals(View.GONE, spinner.getVisibility());

        // Each of these codes hides the WebView and the spinner and shows the error text; each
        // code gets a fresh page so earlier changes don't carry over.
        for (int code : new int[] {WebViewClient.ERROR_UNKNOWN, WebViewClient.ERROR_HOST_LOOKUP, -15}) {
            page = start(Webview.class, page(RESULTS, "disabled"));
            client(page).onReceivedError(webView(page), code, "", RESULTS);
            assertEquals(View.GONE, webView(page).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.errorMessage).getVisibility());
        }
    }

    @Test
    public void urlProcessJoinsAQueryAndAddsEachParameterOnce() {
        Webview page = start(Webview.class, page(RESULTS, "disabled"));
        // An existing query is extended with "&", not a second "?".
        String processed = page.url_process(RESULTS + "?day=1");
        assertEquals(RESULTS + "?day=1&m=1&a=" + app.packageName + "&b=1&t=" + app.timestamp, processed);
        // Processing an already processed URL adds nothing: each added parameter still occurs
        // once.
        Uri again = Uri.parse(page.url_process(processed));
        for (String parameter : new String[] {"m", "a", "b", "t"}) {
            assertEquals(1, again.getQueryParameters(parameter).size());
        }
    }

    @Test
    public void aLinkOnTheSiteOpensANewPageAndAnyOtherGoesToAnotherApp() {
        Webview page = start(Webview.class, page(GlobalClass.site_url, "disabled"));
        // An off-site link is taken from the WebView (true) and handed to another app through an
        // ACTION_VIEW intent carrying the URL.
        assertTrue(client(page).shouldOverrideUrlLoading(webView(page), "https://elsewhere.example/a"));
        Intent out = next(page);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://elsewhere.example/a", out.getDataString());
        // From here startActivity throws when nothing handles the intent, so the true result below
        // shows that Webview carries on after that failure.
        shadowOf(app).checkActivities(true);
        assertTrue(client(page).shouldOverrideUrlLoading(webView(page), "nohandler:link"));

        // An on-site link opens a new Webview, and its image extension turns zoom on.
        assertTrue(client(page).shouldOverrideUrlLoading(webView(page), RESULTS + "/ticket.JPG"));
        Intent opened = next(page);
        assertEquals(Webview.class.getName(), opened.getComponent().getClassName());
        assertEquals(RESULTS + "/ticket.JPG", opened.getStringExtra("url"));
        assertEquals("enabled", opened.getStringExtra("zoom"));

        // The .JPG page brought the count to 1 (off-site links don't count), this click makes 2
        // and the next makes 3, the first value at which show_interstatialAd is true.
        client(page).shouldOverrideUrlLoading(webView(page), RESULTS);
        assertFalse(app.show_interstatialAd());
        client(page).shouldOverrideUrlLoading(webView(page), RESULTS);
        assertTrue(app.show_interstatialAd());
    }

    @Test
    public void withNoFillTheBannersTakeTurnsUntilTheAttemptsRunOut() {
        // Built without start, whose idle would run every task at once. Here tasks run one at a
        // time, up to 100, so a banner retry loop that never ends fails the idle check instead of
        // hanging.
        Webview page = Robolectric.buildActivity(Webview.class, page(RESULTS, "disabled")).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertTrue(looper.isIdle());
        // With nothing filling, AppLovin fails four times and InMobi three, and then both banner
        // views are hidden.
        assertEquals(4, logged("Applovin - Banner - onBannerFailed"));
        assertEquals(3, logged("Inmobi - Banner - onAdLoadFailed"));
        assertEquals(View.GONE, page.findViewById(R.id.applovin_banner).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.inmobi_banner).getVisibility());
    }

    /**
     * Counts messages under GlobalClass.logger's tag that begin with the given text.
     */
    private static long logged(String start) {
        return ShadowLog.getLogsForTag("LotteryResults").stream().filter(log -> log.msg.startsWith(start)).count();
    }

    @Test
    public void whenInMobiFillsAfterAppLovinFailsItsBannerShows() {
        // Only InMobi fills, so AppLovin's banner fails and hides while InMobi's is shown.
        InMobiSdk.setTestFill(true);
        Webview page = start(Webview.class, page(RESULTS, "disabled"));
        assertEquals(View.GONE, page.findViewById(R.id.applovin_banner).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.inmobi_banner).getVisibility());
    }

    @Test
    public void theThirdPageSinceTheLastDisplayShowsAReadyInterstitial() {
        // Runs once with only AppLovin filling and once with only InMobi; freshProcess is called
        // again because @Before ran only once for this test.
        for (boolean appLovinFills : new boolean[] {true, false}) {
            freshProcess();
            AppLovinSdk.setTestFill(appLovinFills);
            InMobiSdk.setTestFill(!appLovinFills);
            Main main = start(Main.class, null);
            main.findViewById(R.id.button1).performClick();
            // Main's click counts page one, and once this page has started, the filling SDK's
            // shared interstitial is ready.
            Webview page = start(Webview.class, next(main));
            // Clicks for pages two and three bring the count to 3. Once the third page has
            // started, the ready ad has been displayed and used up, and the count is no longer at
            // the threshold.
            for (int opened = 2; opened <= 3; opened++) {
                assertTrue(interstitialReady(appLovinFills));
                client(page).shouldOverrideUrlLoading(webView(page), RESULTS);
                page = start(Webview.class, next(page));
            }
            assertFalse(interstitialReady(appLovinFills));
            assertFalse(app.show_interstatialAd());
        }
    }

    /**
     * Reads the static handlers, so a Webview must have created them first.
     */
    private static boolean interstitialReady(boolean appLovin) {
        return appLovin ? GlobalClass.applovin_interstatial_handler.isReady()
                : GlobalClass.inmobi_interstitial_handler.isReady();
    }

    @Test
    public void insideTheZoneTheConsentReachesAppLovinAndInMobi() throws Exception {
        // These are the flags SplashScreen sets when the user allows consent inside the zone.
        GlobalClass.applovin_consent = true;
        GlobalClass.inmobi_concent = true;
        start(Webview.class, page(RESULTS, "disabled"));
        assertEquals(true, AppLovinPrivacySettings.getHasUserConsent(app));
        // The consent object that Webview gave InMobi's last init says consent is available.
        assertTrue(InMobiSdk.getConsent().getBoolean("gdpr_consent_available"));

        // With this flag set, the object given to InMobi is empty.
        GlobalClass.inmobi_not_in_gdpr_zone = true;
        start(Webview.class, page(RESULTS, "disabled"));
        assertEquals(0, InMobiSdk.getConsent().length());
    }
}
