package jaltetix

internal suspend fun NativeThemeManager.loadDeviceTheme() {
    try {
        // A null repository still reports and applies a null theme.
        val savedConfig = configRepository?.loadTheme(fallbackTheme)
        val theme = savedConfig?.second

        reportSavedConfig(savedConfig?.first,theme)
        applyThemeConfig(theme)
    } catch (_: Exception) {
        // Failures while loading the theme are ignored
    }
}
