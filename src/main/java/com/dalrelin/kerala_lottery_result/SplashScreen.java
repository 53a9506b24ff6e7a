/*
 * Splash activity that sets up ad-network privacy settings before opening Main. onCreate starts
 * AppLovin initialization through gdprConcent, writes Unity privacy metadata, and goes straight to
 * loadMain if the shared GlobalClass flag already marks the user as outside the GDPR zone;
 * otherwise button1 triggers the same check. When consent applies, the dialog buttons record the
 * choice in GlobalClass and in applovin_gdpr_dialog_loaded, then call loadMain. loadMain opens
 * Main only when a network connection is active; otherwise it shows a dialog that closes the
 * splash.
 */
package com.dalrelin.kerala_lottery_result;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.unity3d.ads.metadata.MetaData;

import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {

	private JSONObject inmobi_concent = null;
    /**
     * Becomes true once the user taps Allow or Decline in the consent dialog; together with the
     * global zone flag it decides whether loadMain may leave the splash.
     */
    private boolean applovin_gdpr_dialog_loaded = false;
	
	private Button button1;
	private GlobalClass globalClass;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.splash_screen);
            globalClass = (GlobalClass) getApplicationContext();

            button1 = findViewById(R.id.button1);

            inmobi_concent = new JSONObject();

            //gdpr concent and play store families policy compliance
            gdprConcent();
            unity_google_play_families_compliance();


            // The flag read here is whatever GlobalClass holds at this moment, because the
            // initialization listener sets it only when its callback runs, so without a true value
            // the user has to tap button1.
            if(globalClass.inmobi_not_in_gdpr_zone) {
                loadMain();
            }

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMain();
                }
            });
        }
        catch (Exception e) {
            // Any failure during setup is only logged, and the activity stays on the splash
            // layout.
            globalClass.logger("Exception - " + e.getMessage());
        }
	}

	private void loadMain() {
        // If consent is neither answered nor known to be unnecessary, for example when the button
        // is tapped before the SDK callback has run, initialization and the possible dialog are
        // started again instead of opening Main.
        if(globalClass.inmobi_not_in_gdpr_zone || applovin_gdpr_dialog_loaded) {
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, so the null check
            // comes before isConnected.
            if (networkInfo != null && networkInfo.isConnected()) {
                Intent myIntent = new Intent(SplashScreen.this, Main.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                SplashScreen.this.startActivity(myIntent);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreen.this);
                builder.setMessage("Unable to load information. Please check your internet connection is working properly and try again.");
                // Because the dialog cannot be cancelled, only Ok closes it, and that ends the
                // splash activity rather than returning to it.
                builder.setCancelable(false);

                builder.setPositiveButton(
                        "Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        });
                builder.create().show();
            }
        }
        else {
            gdprConcent();
        }
	}

    public void gdprConcent() {
        try {
            AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

                    // Only the APPLIES state shows the dialog and clears the global zone flag, so
                    // loadMain then depends on applovin_gdpr_dialog_loaded being set by one of the
                    // two buttons.
                    if (configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                        // Show user consent dialog
                        globalClass.inmobi_not_in_gdpr_zone = false;
                        new AlertDialog.Builder(SplashScreen.this).setTitle("User Concent").setMessage("We would like permission to track you across the app. " +
                                "Your data will be used to deliver personalized ads to you. Please allow.").setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Set user privacy settings here
                                applovin_gdpr_dialog_loaded = true;
                                // The Allow choice is stored on GlobalClass, so other screens
                                // reading applovin_consent and inmobi_concent see the same answer
                                // as the one passed to AppLovin.
                                globalClass.applovin_consent = true;
                                AppLovinPrivacySettings.setHasUserConsent(globalClass.applovin_consent, SplashScreen.this);

                                //inmobi
                                globalClass.inmobi_concent = true;
                                try {
                                    JSONObject consentObject = new JSONObject();
                                    consentObject.put("gdpr_consent_available", globalClass.inmobi_concent);
                                } catch (Exception e) {
                                    globalClass.logger("Exception - " + e.getMessage());
                                }
                                // applovin_gdpr_dialog_loaded is already true at this point, so
                                // loadMain passes its gate and goes on to the network check
                                // instead of calling gdprConcent again.
                                loadMain();
                            }
                        }).setNegativeButton("Decline", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Set user privacy settings here
                                applovin_gdpr_dialog_loaded = true;
                                // Decline follows the same steps as Allow but stores false in both
                                // consent flags.
                                globalClass.applovin_consent = false;
                                AppLovinPrivacySettings.setHasUserConsent(globalClass.applovin_consent, SplashScreen.this);

                                //inmobi
                                globalClass.inmobi_concent = false;
                                try {
                                    JSONObject consentObject = new JSONObject();
                                    consentObject.put("gdpr_consent_available", globalClass.inmobi_concent);
                                } catch (Exception e) {
                                    globalClass.logger("Exception - " + e.getMessage());
                                }
                                loadMain();
                            }
                        }).setCancelable(false).show();

                    } else if (configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY) {
                        // The zone flag is set here, but loadMain is not called; leaving the
                        // splash then relies on the check in onCreate or on a tap of button1.
                        globalClass.inmobi_not_in_gdpr_zone = true;
                        // No need to show consent dialog
                    } else {
                        globalClass.inmobi_not_in_gdpr_zone = true;
                        // Consent dialog state is unknown; treated as outside the GDPR zone
                    }
                }
            });
        }
        catch (Exception e) {
            globalClass.logger("Exception - " + e.getMessage());
        }
    }

    /**
     * Writes Unity Ads privacy metadata that marks the app as mixed audience and turns off
     * behavioural ads, and commit stores the values set on this MetaData object.
     */
    public void unity_google_play_families_compliance() {
        try {
            MetaData metaData = new MetaData(this);
            metaData.set("privacy.mode", "mixed");
            //Set to true to disallow behavioural ads for the user.
            metaData.set("user.nonbehavioral", true);
            metaData.commit();
        }
        catch (Exception e) {
            globalClass.logger("Exception - " + e.getMessage());
        }
    }
}
