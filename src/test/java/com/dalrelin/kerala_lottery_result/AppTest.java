/*
 * Base for the tests: before each one, freshProcess takes the Robolectric application and resets
 * every GlobalClass static and every SDK test switch, because statics outlive a single test. The
 * helpers drive activities: start runs one through setup and drains the main looper, where the
 * SDKs post their answers; next takes the next intent an activity started; page builds the intent
 * Webview expects.
 */
package com.dalrelin.kerala_lottery_result;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.inmobi.sdk.InMobiSdk;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: a fresh process's static state, the app and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected GlobalClass app;

    @Before
    public void freshProcess() {
        app = (GlobalClass) RuntimeEnvironment.getApplication();
        GlobalClass.applovin_interstatial_handler = null;
        GlobalClass.inmobi_interstitial_handler = null;
        GlobalClass.inmobi_not_in_gdpr_zone = false;
        GlobalClass.applovin_consent = false;
        GlobalClass.inmobi_concent = false;
        // No ad fills and the consent state is UNKNOWN unless a test sets otherwise.
        AppLovinSdk.setTestFill(false);
        InMobiSdk.setTestFill(false);
        AppLovinSdkConfiguration.setTestConsentDialogState(AppLovinSdkConfiguration.ConsentDialogState.UNKNOWN);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /**
     * Each call consumes the intent it returns, and gives null when none is left.
     */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Intent page(String url, String zoom) {
        return new Intent(RuntimeEnvironment.getApplication(), Webview.class)
                .putExtra("url", url).putExtra("zoom", zoom);
    }
}
