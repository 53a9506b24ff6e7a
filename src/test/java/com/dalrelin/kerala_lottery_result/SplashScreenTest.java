/*
 * Drives SplashScreen through three paths against the SDK stubs. With the default UNKNOWN consent
 * state, it commits Unity's privacy metadata and waits for button1, and a later launch goes
 * straight to Main. With APPLIES, it asks in a dialog whose answer sets the consent flags before
 * Main opens. With no network, button1 leads to an error dialog whose OK closes the screen.
 */
package com.dalrelin.kerala_lottery_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdkConfiguration.ConsentDialogState;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.unity3d.ads.metadata.MetaData;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SplashScreenTest extends AppTest {

    @Test
    public void outsideTheZoneButton1AndTheNextLaunchOpenMain() {
        SplashScreen splash = start(SplashScreen.class, null);
        assertEquals("mixed", MetaData.getCommitted(app, "privacy.mode"));
        assertEquals("true", MetaData.getCommitted(app, "user.nonbehavioral"));
        // On a first launch nothing starts until button1 is pressed.
        assertNull(next(splash));

        splash.findViewById(R.id.button1).performClick();
        assertEquals(Main.class.getName(), next(splash).getComponent().getClassName());

        // A second launch in the same test opens Main without any click.
        SplashScreen nextLaunch = start(SplashScreen.class, null);
        assertEquals(Main.class.getName(), next(nextLaunch).getComponent().getClassName());
    }

    @Test
    public void insideTheZoneTheAnswerSetsConsentAndOpensMain() {
        AppLovinSdkConfiguration.setTestConsentDialogState(ConsentDialogState.APPLIES);
        // Both answers are tried; each pass launches a new splash screen, which shows the dialog
        // again.
        for (boolean allow : new boolean[] {true, false}) {
            SplashScreen splash = start(SplashScreen.class, null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("User Concent", shadowOf(dialog).getTitle().toString());
            dialog.getButton(allow ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
            // Runs whatever the click posted to the main looper before the checks.
            idle();

            assertEquals(allow, AppLovinPrivacySettings.getHasUserConsent(app));
            assertEquals(allow, GlobalClass.applovin_consent);
            assertEquals(allow, GlobalClass.inmobi_concent);
            assertEquals(Main.class.getName(), next(splash).getComponent().getClassName());
        }
    }

    @Test
    public void offlineTheDialogsOkClosesTheSplashScreen() {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = start(SplashScreen.class, null);
        splash.findViewById(R.id.button1).performClick();
        idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Unable to load information."));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        // Main is never started on this path.
        assertNull(next(splash));
    }
}
