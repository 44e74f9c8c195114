package jaltetix

import android.content.Context
import com.android.launcher3.Utilities
import com.lorrovia.app.platform.nativetheme.model.DeviceTheme
import com.lorrovia.app.platform.nativetheme.model.DeviceThemeConfig
import com.lorrovia.app.platform.nativetheme.model.NewNativeFeaturesType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds the first applied DeviceTheme and answers feature checks against it.
 */
object NativeThemeManager {
    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal var configRepository: ThemeRepository? = null
    private var themeJob: Job? = null
    private var currentTheme: DeviceTheme? = null
    internal var fallbackTheme: DeviceTheme? = null

    /**
     * Logs the saved event only while nothing is stored under "device_config_pref" and config is
     * non-null. The message lists the active feature values.
     */
    internal suspend fun reportSavedConfig(
        themeSource: DeviceThemeSource?,
        config: DeviceTheme?
    ) {
        val storedConfig = PreferenceStore.getValue<String?>(
            key = "device_config_pref",
            defaultValue = null
            )
        if (storedConfig == null && config != null) {
            SearchAnalytics.logEvent(
                "platform_launcher_config_saved",
                config.activeFeatures.map { it.value }.toString(),
                themeSource?.source, null, null, null, null
            )
        }
    }

    /**
     * Only the first non-null config takes effect. Later calls return before touching any
     * preference. A null config leaves currentTheme null, so a later call still applies its
     * config.
     */
    suspend fun applyThemeConfig(config: DeviceTheme?) {
        config.toString()  // Log the config object (with .toString())
        if (currentTheme != null) {
            // If currentTheme already exists, log and return
            config.toString()
            return
        }

        currentTheme = config

        currentTheme?.activeFeatures.toString()
        currentTheme?.gridType().toString()  // Log the grid type
        currentTheme.toString()  // Log full currentTheme object

        // Try to get stored config
        val storedConfig = PreferenceStore.getValue<String?>(
            key = "device_config_pref",
            defaultValue = null
            )
        // The stored config is written only once, from a theme that was loaded; an existing value is never overwritten here.
        if (storedConfig == null && config != null) {
            // If no stored config, log and store new config
            config.toString()
            PreferenceStore.putValue(
                key = "device_config_pref",
                value = JsonHolder.getGson()
                    .adapter<DeviceThemeConfig>(DeviceThemeConfig::class.java, emptySet(), null)
                    .toJson(config?.toDeviceThemeConfig())
            )
        }

        // Load desired grid type
        val desiredGridType = currentTheme?.gridType()

        // Apply the grid type to preferences
        val prefs = AppComponents.getAppComponent(getAppContext()).prefsStore

        val currentGridType = prefs.getString(
            "native_grid_pref",
            null
            )
        // An existing 4x4 value is kept. Any other value, including none, is replaced by the
        // theme's grid, and a null grid writes null.
        if (currentGridType != GridType.GRID_4_BY_4.value) {
            // If the current grid type is not 4x4, update it
            prefs.putString(
                "native_grid_pref",
                desiredGridType?.value
                )
        }

        // Apply new animation settings based on features
        val prefsDataStore = AppComponents.getAppComponent(getAppContext()).prefsStore

        if (isFeatureEnabled(NewNativeFeaturesType.PLUS_ONE_DEFAULT)) {
            val animationShown = prefsDataStore.getBoolean(
                "animation_home_plus_one_shown",
                false
                )
            if (!animationShown) {
                // If the animation has not been shown yet, mark it as shown
                prefsDataStore.putBoolean(
                    "animation_home_plus_one_shown",
                    true
                    )
            }
        }

        if (isFeatureEnabled(NewNativeFeaturesType.HOME_SCREEN_DEFAULT)) {
            val swipeUpShown = prefsDataStore.getBoolean(
                "animation_home_swipe_up_shown",
                false
                )
            if (!swipeUpShown) {
                // If the swipe-up animation has not been shown yet, mark it as shown
                prefsDataStore.putBoolean(
                    "animation_home_swipe_up_shown",
                    true
                    )
            }
        }

        // Update app drawer search bar position flag
        val prefsDataStore2 = AppComponents.getAppComponent(getAppContext()).prefsStore
        // The flag is the inverse of APP_DRAWER_SEARCH_BAR_BOTTOM.
        LauncherSmartspaceRegistry.enabledFlag = !isFeatureEnabled(
            NewNativeFeaturesType.APP_DRAWER_SEARCH_BAR_BOTTOM
        )

        // Once popular apps were added, a horizontal drawer also forces a transparent drawer
        // background and popularAppsAdded is set. Otherwise each flag follows only its own
        // feature.
        if (prefsDataStore2.getBoolean("homescreen_popular_apps_added", false)) {
            val isHorizontalDrawerEnabled = isFeatureEnabled(
                NewNativeFeaturesType.HORIZONTAL_APP_DRAWER
            )
            LauncherSmartspaceRegistry.isHorizontalAppDrawer = isHorizontalDrawerEnabled
            LauncherSmartspaceRegistry.isAppDrawerBgTransparent = isHorizontalDrawerEnabled ||
                    isFeatureEnabled(NewNativeFeaturesType.APP_DRAWER_BG_TRANSPARENT)

            val prefs2 = Utilities.getLawnchairPrefs(getAppContext())
            prefs2.popularAppsAdded = true
        } else {
            LauncherSmartspaceRegistry.isHorizontalAppDrawer = isFeatureEnabled(
                NewNativeFeaturesType.HORIZONTAL_APP_DRAWER
            )
            LauncherSmartspaceRegistry.isAppDrawerBgTransparent = isFeatureEnabled(
                NewNativeFeaturesType.APP_DRAWER_BG_TRANSPARENT
            )
        }
    }

    /**
     * Never blocks. With no applied theme and no load running it starts loadThemeInBackground
     * (kept as themeJob: the look-ups made while it runs wait for it rather than start their
     * own), and returns fallbackTheme, which may be null.
     */
    @Synchronized
    fun getTheme(): DeviceTheme? {
        return currentTheme ?: run {
            // Launch a new coroutine to load the theme, unless one is still loading
            if (themeJob?.isActive != true) themeJob = scope.launch(Dispatchers.Default) {
                loadDeviceTheme()
            }

            // Return the fallback theme in the meantime
            fallbackTheme
        }
    }

    /** The theme once the load that a look-up starts has ended (the home screen's start waits for it before its sync). */
    suspend fun awaitTheme(): DeviceTheme? {
        getTheme()
        themeJob?.join()
        return currentTheme
    }

    /**
     * Returns false with no repository, or when no theme is applied but popular apps were already
     * added; in that case no background load starts. Otherwise the answer may come from
     * fallbackTheme.
     */
    fun isFeatureEnabled(
        feature: NewNativeFeaturesType
    ): Boolean {
        // Check if configRepository is null
        if (configRepository == null) return false

        val prefsDataStore = AppComponents.getAppComponent(getAppContext()).prefsStore

        // Check if currentTheme is null while the home screen apps have already been added
        if (currentTheme == null && prefsDataStore.getBoolean("homescreen_popular_apps_added", false)) {
            return false
        }

        // Get the active theme and check if the feature is enabled
        val theme = getTheme()
        // A null theme or a null feature set counts as disabled.
        return theme?.activeFeatures?.contains(feature) == true
    }

    /**
     * Shows the widget unless the bar is in the middle and neither blocking flag is set.
     */
    fun shouldShowSearchWidget(context: Context): Boolean {
        val searchWidgetSpaceUnavailable = AppComponents.getAppComponent(context).prefsStore
            .getBoolean("search_widget_space_unavailable", false)
        val isPreviousLauncherNotAvailable = AppComponents.getAppComponent(context).prefsStore
            .getBoolean("search_widget_previous_launcher_not_available", false)
        val isSearchBarInMiddle = isSearchBarInMiddle(context)

        return if (isSearchBarInMiddle && !searchWidgetSpaceUnavailable && !isPreviousLauncherNotAvailable) {
            // Search bar is in the middle and space is available
            false
        } else {
            // Search bar is not in the middle, space is unavailable or previous launcher is not available
            true
        }
    }

    /**
     * True when the already-added pref is set, when SEARCH_BAR_MIDDLE is on, or when
     * SearchAnalytics reports the widget added.
     */
    fun isSearchBarInMiddle(context: Context): Boolean {
        // Evaluated before the pref check, so it can start a theme load even when the pref alone
        // decides the result.
        val isSearchBarMiddleEnabled = isFeatureEnabled(NewNativeFeaturesType.SEARCH_BAR_MIDDLE)
        val isSearchWidgetAdded = AppComponents.getAppComponent(context).prefsStore
            .getBoolean("is_search_widget_already_added", false)

        return when {
            // Enable search bar in the middle if the feature is on or the search widget is already added
            isSearchWidgetAdded -> true
            isSearchBarMiddleEnabled || SearchAnalytics.isSearchWidgetAdded(context) -> true
            else -> false
        }
    }

}
