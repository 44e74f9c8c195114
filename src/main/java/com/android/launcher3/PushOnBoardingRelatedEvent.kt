/*
 * Reports which onboarding screen the user came from when the home button was pressed. It reads
 * the screen name saved under the onboarding preference and pushes one matching analytics event;
 * the two settings-screen origins share one event.
 */
package com.android.launcher3

import jaltetix.ScreenOrigin

internal fun LauncherViewModel.pushOnBoardingRelatedEventCallback() {
    // Returns without logging when no screen was recorded; a saved name that matches no branch
    // also logs nothing.
    val screenPref = defaultPreferences.getString("Onboarding_screen_pref", null) ?: return

    when (screenPref) {
        ScreenOrigin.NOTIFICATION.screenName -> {
            pushAnalyticsEvent("Onboarding_Notification_HomeButton_Clicked")
        }

        ScreenOrigin.SET_DEFAULT.screenName -> {
            pushAnalyticsEvent("Onboarding_SetDefault_HomeButton_Clicked")
        }

        ScreenOrigin.WELCOME_SCREEN.screenName -> {
            pushAnalyticsEvent("Onboarding_WelcomeScreen_HomeButton_Clicked")
        }

        ScreenOrigin.FALLBACK_SCREEN.screenName -> {
            pushAnalyticsEvent("Onboarding_FallbackScreen_HomeButton_Clicked")
        }

        ScreenOrigin.SETTING_SCREEN_FROM_WELCOME.screenName,
        ScreenOrigin.SETTING_SCREEN_FROM_FALLBACK.screenName -> {
            pushAnalyticsEvent("Onboarding_SettingScreen_HomeButton_Clicked")
        }
    }
}
