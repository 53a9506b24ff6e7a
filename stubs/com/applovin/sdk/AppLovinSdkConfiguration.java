// Stand-in for AppLovin's SDK configuration: with no server to ask, the consent dialog state is
// UNKNOWN unless a test sets it.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public enum ConsentDialogState { APPLIES, DOES_NOT_APPLY, UNKNOWN }

    private static ConsentDialogState testState = ConsentDialogState.UNKNOWN;
    private final ConsentDialogState consentDialogState = testState;

    /** For tests: the state that the next initialisation reports. */
    public static void setTestConsentDialogState(ConsentDialogState state) {
        testState = state;
    }

    public ConsentDialogState getConsentDialogState() {
        return consentDialogState;
    }
}
