package jaltetix

/** The onboarding screen the user came from, stored under "Onboarding_screen_pref" by its [screenName]. */
enum class ScreenOrigin(val screenName: String) {
    NOTIFICATION("Notification"),
    SET_DEFAULT("SetDefault"),
    WELCOME_SCREEN("WelcomeScreen"),
    FALLBACK_SCREEN("FallbackScreen"),
    SETTING_SCREEN_FROM_WELCOME("SettingScreenFromWelcome"),
    SETTING_SCREEN_FROM_FALLBACK("SettingScreenFromFallback"),
    EXIT("Exit"),
    EXIT_PLU_CONVERT_FROM_WELCOME("ExitPluConvertFromWelcome"),
    EXIT_PLU_CONVERT_FROM_FALLBACK("ExitPluConvertFromFallback"),
}
