/*
 * Holds launcher-wide state and one-shot UI signals for the home screen activity, running most
 * preference reads, writes and analytics on viewModelScope coroutines, many of them on the IO
 * dispatcher. The activity calls its methods on lifecycle, gesture and result events, and results
 * come back through read-only LiveData properties backed by private event holders that the
 * coroutines fill with postValue. Several flows are counters kept in preferences and compared with
 * remote config values: sidebar swipes drive the in-app rating, re-prompt and notification
 * permission prompts, and a stored update-shown flag links onActivityResult to the next in-app
 * update check. Popular-app shortcuts wait in a rank-ordered map until the app list and the
 * sidebar intro flags allow them to be posted, and weather widget ids and positions are stored as
 * JSON in a data store.
 */
package com.android.launcher3

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler
import com.android.launcher3.help.page.models.HelpAnswers
import com.android.launcher3.help.page.models.Model
import com.android.launcher3.model.ModelWriter
import com.android.launcher3.model.StartUpdateFlow
import com.android.launcher3.util.MiscUtils
import com.lorrovia.app.android.shared.utils.provideMoshi
import com.lorrovia.app.platform.nativetheme.model.NewNativeFeaturesType
import com.google.android.gms.ads.AdSize
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrovan.android.model.CustomAnalyticsEvent
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import jaltetix.AdViewPreloader
import jaltetix.AdsPreloadManager
import jaltetix.AnalyticsUtils
import jaltetix.AppPreferences
import jaltetix.CommonUtils
import jaltetix.DataStoreManager
import jaltetix.DisplayUtils
import jaltetix.LauncherPrefs
import jaltetix.LogUtils
import jaltetix.MoshiProvider
import jaltetix.NativeThemeManager
import jaltetix.ScreenOrigin
import jaltetix.PrefsHolder
import jaltetix.PrepopulatedAppsList
import jaltetix.RemoteConfig as RemoteConfigUtils
import jaltetix.LiveData2 as SingleLiveEvent
import jaltetix.WebSearchUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.TreeMap

/**
 * Takes the Application rather than an activity, so preferences, resources and permission checks
 * stay usable across configuration changes; defaultPreferences, allApplications, defaultHomeCompat
 * and the wider pushAnalyticsEvent overloads come from the base class.
 */
class LauncherViewModel(context: Application) : AppWizardViewModel(context) {

    val context: Application = context

    /**
     * Set to the number of queued shortcuts each time addAllPendingShortCuts posts them; it stays
     * 0 until the first post.
     */
    var homeScreenPopularAppsCount = 0

    /**
     * Elapsed-realtime milliseconds of the last action that invokeFunctionWithDebounce let
     * through; starting at 0 means the first call runs once the device has been up for more than
     * DEBOUNCE_TIME.
     */
    private var lastCalledTime: Long = 0

    /**
     * Last InstallStatus seen by the install listener; checkAppUpdate will not start a new flow
     * while it is CANCELED or DOWNLOADING. The initial 0 passes that check.
     */
    private var updateInstallStatus: Int = 0

    /**
     * Held only in memory, so null (first call after this view model is created) always lets
     * shouldSendUserActive send the event.
     */
    private var userActiveDate: Date? = null

    /**
     * Starts true and is reset to true whenever addAllPendingShortCuts finds no apps yet;
     * updateAllAppsList only retries posting shortcuts while it is true.
     */
    private var pendingShorcutAdding = true

    @Volatile
    private var isDefaultHome = false

    /**
     * Filled by fetchInAppReviewDays from remote config, or with the fallback days 3 and 7 when
     * parsing throws; empty until that runs.
     */
    private var inAppReviewDialogInterval: List<Long> = emptyList()

    /**
     * Each event holder below is written only by this class, mostly with postValue from
     * coroutines, and exposed read-only through the matching LiveData property further down; the
     * two internal ones can also be written by other code in this package.
     */
    internal val _uninstallData = SingleLiveEvent<Boolean>()
    private val _startUpdateFlowData = SingleLiveEvent<StartUpdateFlow>()
    private val _appInstallStateData = SingleLiveEvent<InstallState>()

    private val _handleMinusOneDeferredDeeplInk = SingleLiveEvent<Pair<String, Int>>()
    private val _showInAppReviewData = SingleLiveEvent<Boolean>()
    private val _showNotificationPermission = SingleLiveEvent<Boolean>()

    private val _showInAppReviewAtDayData = SingleLiveEvent<String>()
    private val _showInAppReviewDialog = SingleLiveEvent<Boolean>()

    private val _addHomeScreenPopularAppsShortcuts = SingleLiveEvent<List<ItemInfo>>()

    private val _savedWidgetsLiveData = SingleLiveEvent<List<Int>>()

    private val _reviewInfo = SingleLiveEvent<ReviewInfo>()

    /**
     * Used by requestForInAppReview to request a ReviewInfo; it is built from the Application, so
     * it does not hold an activity.
     */
    var manager: ReviewManager = ReviewManagerFactory.create(getApplication<Application>())
    /**
     * Queued shortcuts keyed by rank; TreeMap keeps keys ascending, so values come out in rank
     * order when posted.
     */
    private val shortCutsMap = TreeMap<Int, ItemInfo>()
    /**
     * Scratch map for storeWidgetAndWorkspcePosition, rebuilt from the data store on every call
     * while widgetPositionMutex is held.
     */
    var widgetIdsMap: HashMap<Int, Int> = hashMapOf()
    /**
     * Serializes the read, merge and write of stored widget positions so two concurrent calls
     * cannot overwrite each other's entry.
     */
    private val widgetPositionMutex = Mutex()
    /**
     * Payload is a show flag plus the heading, subheading and button text, in that order, read
     * from string resources by runRePromptInAppReview.
     */
    private val _showInAppReviewRePromptDialog = SingleLiveEvent<Pair<Boolean, Triple<String, String, String>>>()

    internal val _widgetScreenIdLivedata = SingleLiveEvent<Int>()

    private val _redirectToMinusOne = SingleLiveEvent<Boolean>()

    /**
     * Either "PLU" or "NonPLU" as set by setCurrentLauncherMode; defaults to "NonPLU" until the
     * default-home check finishes.
     */
    private var currentLauncherMode: String = "NonPLU"

    /**
     * Play Core install listener that forwards every InstallState to the private handler of the
     * same name, which records the status and logs analytics.
     */
    val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        installStateUpdatedListener(state)
    }

    /**
     * DEFAULT_REPEAT_PROMPT is the swipe count used when no next rating trigger is stored;
     * DEBOUNCE_TIME gates pushOnBoardingRelatedEvent; CHOOSER_PLU_CONVERT_EVENT_TIME is the 30
     * second window for firePluConverted; WIDGET_ADS_LOAD_DELAY delays widget ad preloading.
     */
    companion object {
        internal val TAG = "LauncherViewModel"
        const val SHORTCUT_TAG = "all_shortcuts"
        const val DEFAULT_REPEAT_PROMPT = 3
        const val HOTWORDS_LOAD_DELAY = 500L
        const val WIDGET_ADS_LOAD_DELAY = 200L
        const val DEBOUNCE_TIME = 500L
        const val FLUSH_ACTION_TIME = 500L
        const val CHOOSER_PLU_CONVERT_EVENT_TIME = 30_000L
    }

    /**
     * Checks the default-home status off the main thread, then stores it in three places: the
     * preference value "always" or "just_once", the in-memory mode string and the analytics user
     * property.
     */
    fun setCurrentLauncherMode(
        launcherModeSet: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null defaultHomeCompat compares as not equal to true, so it counts as not being
            // the default home.
            isDefaultHome = defaultHomeCompat?.isDefaultHome() == true
            if (isDefaultLauncher()) {
                defaultPreferences.putString("current_launcher_mode", "always")
                setCurrentLauncherMode("PLU")
            } else {
                defaultPreferences.putString("current_launcher_mode", "just_once")
                setCurrentLauncherMode("NonPLU")
            }
            FirebaseAnalytics.getInstance(getApplication<Application>()).setUserProperty(
                "launcher_mode",
                if (isDefaultLauncher()) "PLU" else "NonPLU"
            )
            // The callback runs on the IO dispatcher inside this coroutine, after all three values
            // are written, so callers that touch views must switch to the main thread themselves.
            launcherModeSet.invoke()
        }
    }

    /**
     * One-time prompt: only on Android 13 (TIRAMISU) and later, only when POST_NOTIFICATIONS is
     * not yet granted, and only if this flag was never set before.
     */
    fun checkAndShowNotificationPermission(notificationPermissionLauncher: ActivityResultLauncher<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isNotificationPermissionGranted() &&
                !defaultPreferences.getBoolean("notification_permission_dialog_shown", false)
            ) {
                // The flag is written before the launcher fires, so even if the user dismisses the
                // system dialog this path never asks again.
                defaultPreferences.putBoolean("notification_permission_dialog_shown", true)

                val event = CustomAnalyticsEvent.Event.newEvent(
                    "notification_permission_dialog_shown"
                ).addProperty("eventsrc", "Minusone popup")
                AnalyticsUtils.pushEvent(event)

                // ActivityResultLauncher.launch is called from the main thread, so the coroutine
                // switches from IO just for this call.
                withContext(Dispatchers.Main) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Below Android 13 there is no runtime notification permission, so this reports granted; from
     * 13 on it asks ContextCompat.
     */
    private fun isNotificationPermissionGranted(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Plain setter used by the callback-taking overload; it does not touch preferences or
     * analytics.
     */
    fun setCurrentLauncherMode(currentLauncherMode: String) {
        this.currentLauncherMode = currentLauncherMode
    }

    /**
     * Posts every queued shortcut at once; called after the sidebar intro, on a new intent and
     * when the app list arrives, whichever first meets the conditions.
     */
    fun addAllPendingShortCuts() {
        viewModelScope.launch {
            allApplications.size
            // No apps loaded yet: keep the pending flag so the next updateAllAppsList call tries
            // again instead of posting an empty list.
            if (allApplications.isEmpty()) {
                pendingShorcutAdding = true
                return@launch
            }
            val shortcutsList = ArrayList<ItemInfo>()
            // Copies the TreeMap values into a new list, so queued ranks 3, 1, 2 are posted as 1,
            // 2, 3; the map itself is not cleared.
            shortcutsList.addAll(shortCutsMap.values)
            pendingShorcutAdding = false
            homeScreenPopularAppsCount = shortCutsMap.size
            _addHomeScreenPopularAppsShortcuts.postValue(shortcutsList)
        }
    }

    /**
     * Retrieves installed Popular apps.
     *
     * @param apps The collection of App Info objects.
     * @return A list of Item Info objects representing the installed Popular apps.
     */
    private suspend fun getInstalledPopularAppsInfo(apps: Collection<AppInfo>): List<ItemInfo> =
        withContext(Dispatchers.Default) {
            // When a third-party launcher import succeeded the imported layout is kept, so no
            // popular apps are returned.
            if (!isImportSuccessFull()) {
                // Maps each popular package to its position in the list, for example [a, b, c]
                // gives a to 0, b to 1, c to 2; if a package is listed twice, associate keeps the
                // later index.
                val packageNameToTitleMap: Map<String, Int> =
                    PrepopulatedAppsList.popularPackages.withIndex().associate { it.value to it.index }
                val packageNamePopularAppsSet = PrepopulatedAppsList.googlePackages.toHashSet()
                // The folder is always the first element of the result, even when none of its
                // packages are installed.
                val appFolder = FolderInfo()
                appFolder.setTitle("Google")
                val popularInstalledAppsList = ArrayList<ItemInfo>()
                popularInstalledAppsList.add(appFolder)
                val availableAppsList = ArrayList<AppInfo>()
                // One pass over the installed apps: packages in the folder set go into the folder,
                // packages in the popular map are kept for the ordered list; an app in both sets
                // lands in both.
                for (app in apps) {
                    if (packageNamePopularAppsSet.contains(app.componentName.packageName)) {
                        appFolder.add(app.makeWorkspaceItem(), false)
                    }
                    if (packageNameToTitleMap.containsKey(app.componentName.packageName)) {
                        availableAppsList.add(app)
                    }
                }
                // Sorts by the package's position in the popular list, so installed apps c and a
                // come out as a then c regardless of install order.
                availableAppsList.sortedBy { app ->
                    packageNameToTitleMap[app.componentName.packageName]
                }.forEach { app ->
                    val shortCutIntentInfo = app.makeWorkspaceItem()
                    // Each shortcut intent carries an icon_padding extra of 0 for whoever renders
                    // it.
                    shortCutIntentInfo.intent.putExtra("icon_padding", 0)
                    popularInstalledAppsList.add(shortCutIntentInfo)
                }
                return@withContext popularInstalledAppsList
            } else {
                return@withContext emptyList()
            }
        }

    /**
     * Reads the import flag from the PrefsHolder preferences rather than defaultPreferences, so it
     * sees whatever the import code wrote there.
     */
    fun isImportSuccessFull(): Boolean {
        val isImported = (PrefsHolder.getInstance(context).preferences as AppPreferences)
            .getBoolean("import_from_third_party_launchers", false)
        return isImported
    }

    /**
     * Posts queued shortcuts only after the sidebar intro was shown and before popular apps were
     * marked as added; unlike updateAllAppsList it ignores the pending flag.
     */
    fun addShortcutFromNewIntent() {
        viewModelScope.launch {
            if (defaultPreferences.getBoolean(
                    "sidebar_intro_shown",
                    false
                )
            ) {
                if (!defaultPreferences.getBoolean(
                        "homescreen_popular_apps_added", false
                    )
                ) {
                    addAllPendingShortCuts()
                }
            }
        }
    }

    /**
     * True until the sidebar intro is marked complete, telling callers to queue shortcuts with
     * addPendingHomeScreenShortCut instead of adding them now.
     */
    fun shouldDelayAddingShortcut(): Boolean {
        return !defaultPreferences.getBoolean("sidebar_intro_complete", false)
    }

    /**
     * Queues one shortcut built from the given intent and bitmap; nothing is posted until
     * addAllPendingShortCuts runs.
     */
    fun addPendingHomeScreenShortCut(
        displayName: String,
        customIntent: Intent,
        icon: Bitmap,
        shortcutId: Long,
        isAddingShortcutAgain: Boolean,
        rank: Int
    ) {
        val info = WorkspaceItemInfo()
        // Long.toInt keeps only the low 32 bits, so an id of 4294967297 becomes 1; ids outside the
        // Int range can collide.
        info.id = shortcutId.toInt()
        info.title = displayName
        info.intent = customIntent
        info.isAddingAgain = isAddingShortcutAgain
        info.iconBitmap = icon
        // A second shortcut with the same rank replaces the first one, since the map holds one
        // value per rank.
        shortCutsMap[rank] = info
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller affect what
     * addAllPendingShortCuts posts.
     */
    fun getShortCutsMap(): TreeMap<Int, ItemInfo> = shortCutsMap

    fun isSidebarIntroCompleted(): Boolean {
        return defaultPreferences.getBoolean("sidebar_intro_complete", false)
    }

    /**
     * The help and reset events below, and the long-press event, send "Homescreen" for
     * WorkspaceItemInfo items and "Appdrawer" for anything else.
     */
    fun onClickShortcutHelpPage(itemInfo: ItemInfo) {
        pushAnalyticsEvent(
            actionEvent = "Longpress_Menu_HelpOption_Clicked",
            value = if (itemInfo is WorkspaceItemInfo) "Homescreen" else "Appdrawer"
        )
    }

    fun onClickShortcutHelpResetPage(itemInfo: ItemInfo) {
        pushAnalyticsEvent(
            actionEvent = "Longpress_Menu_ResetOption_Clicked",
            value = if (itemInfo is WorkspaceItemInfo) "Homescreen" else "Appdrawer"
        )
    }

    /**
     * The long-press menu branch wins when both checks are true; only that branch flushes events
     * right away, and items matching neither check log nothing.
     */
    fun pushShortcutMenuEvent(itemInfo: ItemInfo) {
        if (LauncherPrefs.isLongPressMenuSupported(context, itemInfo)) {
            pushAnalyticsEvent(
                actionEvent = "Longpress_Menu_Opened",
                value = if (itemInfo is WorkspaceItemInfo) "Homescreen" else "Appdrawer"
            )
            flushAllEvents(false)
        } else if (LauncherPrefs.isPopularAppShortcut(context, itemInfo)) {
            pushAnalyticsEvent(
                actionEvent = "homescreen_popular_apps_longpress_click",
                value = context.getString(R.string.app_shortcut),
                value2 = LauncherPrefs.getItemLabel(itemInfo)
            )
        }
    }

    /**
     * Does nothing on devices where dock search is not supported, so the preference keeps its
     * previous value there.
     */
    fun updateDockSearchPref(status: Boolean) {
        if (CommonUtils.isDockSearchSupported(getApplication<Application>())) {
            with(LauncherPrefs.getInstance(getApplication<Application>())) {
                dockSearchEnabled = status
            }
        }
    }

    /**
     * The write happens later on IO, so a read right after this call may still see the old state.
     */
    fun updateScreenActiveState(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            defaultPreferences.putBoolean("launcher_screen_active", state)
        }

    }

    fun isFlavourShortcutUpdated(): Boolean {
        return defaultPreferences.getBoolean("pref_flavour_shortcut_updated", false)
    }

    /**
     * Written on Dispatchers.Default, so isFlavourShortcutUpdated may still return false for a
     * short time after this call.
     */
    fun setFlavourShortcutUpdated() {
        viewModelScope.launch(Dispatchers.Default) {
            defaultPreferences.putBoolean("pref_flavour_shortcut_updated", true)
        }
    }

    /**
     * Sends the "currentstatus" event with the screen ppi on the first call, then only when
     * MiscUtils.shouldSendUserActive says enough time has passed since the stored date.
     */
    fun shouldSendUserActive() {
        val userActiveDate = this.userActiveDate
        if (userActiveDate == null || MiscUtils.shouldSendUserActive(userActiveDate)) {
            // The date is updated before the coroutine starts, so a second call right after this
            // one sees the new date and does not send a duplicate event.
            this.userActiveDate = Date()
            viewModelScope.launch(Dispatchers.Default) {
                val mPpi = DisplayUtils.getPpi(context)
                val params = mapOf("mobile_ppi" to mPpi)
                pushAnalyticsEvent(actionEvent = "currentstatus", params = params)
            }
        }
    }

    /**
     * The swipe counter only advances while at least one swipe-driven prompt can still be shown,
     * so it stops counting once both are off.
     */
    fun runSwipeCountBasedOperations() {
        if (isSidebarInAppReviewEnable() || shouldShowNotificationPermission()) {
            viewModelScope.launch(Dispatchers.IO) {
                // Increment happens before the checks, so the first counted swipe is 1; a
                // configured show count of 1 fires on that first swipe.
                val swipeCount = defaultPreferences.getInt("sidebar_swipe_count", 0) + 1
                defaultPreferences.putInt("sidebar_swipe_count", swipeCount)
                checkAndShowInAppRating(swipeCount)
                checkAndShowNotificationPermission(swipeCount)
            }
        }
    }

    /**
     * Looks up the remote config lists of version codes and starts an immediate or flexible update
     * flow when this build's code is in one of them and Play reports an update that allows that
     * type.
     */
    fun checkAppUpdate(appUpdateManager: AppUpdateManager) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // onActivityResult sets this flag after an update flow returns; the next check
                // clears it and stops, so one check is skipped after each flow.
                if (defaultPreferences.getBoolean("is_in_app_update_shown", false)) {
                    setInAppUpdateShown(false)
                    return@launch
                }

                if (RemoteConfigUtils.getBoolean("enable_in_app_update") &&
                    updateInstallStatus != InstallStatus.CANCELED &&
                    updateInstallStatus != InstallStatus.DOWNLOADING
                ) {
                    // Each config string must be a JSON array of ints, for example [86, 90];
                    // parsing errors and later failures are caught by the outer catch.
                    val type = object : TypeToken<List<Int>>() {}.type
                    val immediateVersionCodes: List<Int> =
                        Gson().fromJson(RemoteConfigUtils.getString("versioncodes_for_immediate_update"), type)
                    val flexibleVersionCodes: List<Int> =
                        Gson().fromJson(RemoteConfigUtils.getString("versioncodes_for_flexible_update"), type)
                    // Fixed code compared against both remote lists; it is not read from the
                    // package manager.
                    val currentVersionCode = 86

                    var isSecureAppUpdateEnable = false
                    var updateTypeValue = -1
                    // The immediate list is checked first, so a code listed in both lists gets
                    // AppUpdateType.IMMEDIATE.
                    if (immediateVersionCodes.contains(currentVersionCode)) {
                        isSecureAppUpdateEnable = true
                        updateTypeValue = AppUpdateType.IMMEDIATE
                    } else if (flexibleVersionCodes.contains(currentVersionCode)) {
                        isSecureAppUpdateEnable = true
                        updateTypeValue = AppUpdateType.FLEXIBLE
                    }

                    // The success listener runs after the Play task finishes, not inside this
                    // coroutine; postValue delivers the start request to observers on the main
                    // thread.
                    appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                        if (isSecureAppUpdateEnable &&
                            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                            appUpdateInfo.isUpdateTypeAllowed(updateTypeValue)
                        ) {
                            _startUpdateFlowData.postValue(
                                StartUpdateFlow(
                                    appUpdateInfo,
                                    updateTypeValue
                                )
                            )
                            val event = CustomAnalyticsEvent.Event.newEvent("popup_shown")
                            AnalyticsUtils.pushEvent(event)
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.message
            }
        }
    }

    private fun setInAppUpdateShown(shown: Boolean) {
        defaultPreferences.putBoolean("is_in_app_update_shown", shown)
    }

    /**
     * Logs downloaded, installed, failed and canceled states; every other status skips logging but
     * is still recorded and forwarded to observers.
     */
    private fun installStateUpdatedListener(state: InstallState) {
        val installStatus = state.installStatus()
        when (installStatus) {
            InstallStatus.DOWNLOADED -> {
                val event = CustomAnalyticsEvent.Event.newEvent("update_downloaded")
                    .addProperty("strvalue", installStatus)
                    .addProperty("strvalue2", "3.6.0")
                AnalyticsUtils.pushEvent(event)
            }
            InstallStatus.INSTALLED -> {
                val event = CustomAnalyticsEvent.Event.newEvent("update_success")
                    .addProperty("strvalue", installStatus)
                    .addProperty("strvalue2", "3.6.0")
                AnalyticsUtils.pushEvent(event)
            }
            InstallStatus.FAILED -> {
                val event = CustomAnalyticsEvent.Event.newEvent("update_failure")
                    .addProperty("strvalue", installStatus)
                    .addProperty("strvalue2", "3.6.0")
                AnalyticsUtils.pushEvent(event)
            }
            InstallStatus.CANCELED -> {
                val event = CustomAnalyticsEvent.Event.newEvent("download_canceled")
                    .addProperty("strvalue", installStatus)
                    .addProperty("strvalue2", "3.6.0")
                AnalyticsUtils.pushEvent(event)
            }
        }
        // Keeps the latest status for checkAppUpdate, which will not start a new flow while a
        // download is running or after a cancel.
        updateInstallStatus = installStatus
        _appInstallStateData.value = state
    }

    /**
     * Drops calls that arrive within DEBOUNCE_TIME of the last accepted one: an action at 10000 ms
     * blocks a call at 10300 ms, while one at 10600 ms runs.
     */
    private fun invokeFunctionWithDebounce(action: () -> Unit) {
        if (SystemClock.elapsedRealtime() - lastCalledTime < DEBOUNCE_TIME) {
            return
        }
        action.invoke()
        lastCalledTime = SystemClock.elapsedRealtime()
    }

    private fun isSidebarInAppReviewEnable(): Boolean = RemoteConfigUtils.getBoolean("sidebar_enable_in_app_review")

    /**
     * The remote switch, a not-shown flag and the current grant state must all allow it; this flag
     * key differs from the one the launcher-based prompt writes, so the two paths are tracked
     * apart.
     */
    private fun shouldShowNotificationPermission() =
        RemoteConfigUtils.getBoolean("notification_permission_onSwipe_enable") &&
                !defaultPreferences.getBoolean("is_notification_permission_dialog_shown", false) &&
                !isNotificationPermissionGranted()

    /**
     * Fires only on the exact configured swipe, so with a show count of 5 the prompt is posted on
     * swipe 5 and not on swipe 6 or later.
     */
    private fun checkAndShowNotificationPermission(swipeCount: Int) {
        if (shouldShowNotificationPermission() &&
            swipeCount == RemoteConfigUtils.getLong("notification_permission_onSwipe_showOnCount").toInt()
        ) {
            _showNotificationPermission.postValue(true)
        }
    }

    /**
     * First-time prompt on the configured swipe count; otherwise the repeat prompt when the stored
     * next-trigger swipe is reached. Both paths schedule the following trigger.
     */
    private fun checkAndShowInAppRating(swipeCount: Int) {
        if (shouldShowAppRating() &&
            swipeCount == RemoteConfigUtils.getLong("in_app_rating_max_sidebar_swipe_count").toInt()
        ) {
            _showInAppReviewData.postValue(true)
            updateNextRepeatInterval(swipeCount)
        } else if (shouldShowRepeatInAppRating(swipeCount)) {
            // Clears the shown flag before posting the repeat prompt, so the first-time branch
            // will also be able to match on later swipes.
            defaultPreferences.putBoolean("is_in_app_review_shown", false)
            _showInAppReviewData.postValue(true)
            updateRepeatCount()
            updateNextRepeatInterval(swipeCount)
        }
    }

    /**
     * Adds one to the repeat count that shouldShowRepeatInAppRating compares to
     * rating_prompt_repeat_limit, and logs the new count.
     */
    private fun updateRepeatCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val repeatCount = defaultPreferences.getInt("in_app_rating_repeat_count", 0) + 1
            defaultPreferences.putInt("in_app_rating_repeat_count", repeatCount)
            pushAnalyticsEvent(actionEvent = "rating_prompt_repeated", value = repeatCount)
        }
    }

    /**
     * Next trigger is the current swipe plus the configured period: shown on swipe 5 with a period
     * of 10 means the next trigger is swipe 15.
     */
    private fun updateNextRepeatInterval(swipeCount: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val repeatRatingPromptInterval = RemoteConfigUtils.getLong("rating_prompt_repeat_period").toInt()
            defaultPreferences.putInt(
                "next_rating_prompt_trigger_swipe_count",
                swipeCount + repeatRatingPromptInterval
            )
        }
    }

    private fun shouldShowAppRating(): Boolean =
        RemoteConfigUtils.getBoolean("sidebar_enable_in_app_review") && !defaultPreferences.getBoolean(
            "is_in_app_review_shown",
            false
        )

    /**
     * All must hold: review enabled, repeat count below the limit, first prompt already shown,
     * this swipe equal to the stored trigger (3 when none is stored) and no review recorded.
     */
    private fun shouldShowRepeatInAppRating(swipeCount: Int) =
        RemoteConfigUtils.getBoolean("sidebar_enable_in_app_review") &&
                defaultPreferences.getInt("in_app_rating_repeat_count", 0) <
                RemoteConfigUtils.getInt("rating_prompt_repeat_limit") &&
                defaultPreferences.getBoolean("is_in_app_review_shown", false) &&
                swipeCount == defaultPreferences.getInt("next_rating_prompt_trigger_swipe_count", DEFAULT_REPEAT_PROMPT) &&
                !defaultPreferences.getBoolean("is_in_app_review_recorded", false)

    /**
     * Task complete listeners run on success and on failure, so a failed flow still logs the
     * completed event and sets the submitted flag, in addition to the failure event.
     */
    fun handleLaunchReviewFlow(flow: Task<Void>, tag: String) {
        flow.addOnCompleteListener { result ->
            pushAnalyticsEvent("rating_in_app_rating_action_completed")
            defaultPreferences.putBoolean("is_in_app_review_submitted", true)
        }
        flow.addOnFailureListener {
            it.message
            pushAnalyticsEvent("rating_in_app_rating_api_failure")
        }
    }

    /**
     * Requests a review only when the scheme literal matches or the user is marked as a promoter,
     * and only while no review was submitted.
     */
    fun launchInAppReview(tag: String) {
        if ("radarhome".equals("calendarhome", ignoreCase = true) ||
            defaultPreferences.getBoolean("isPromoter", false)
        ) {
            if (!defaultPreferences.getBoolean("is_in_app_review_submitted", false)) {
                requestForInAppReview(tag)
            }
        }
    }

    private fun isUserPromoter(): Boolean = defaultPreferences.getBoolean("isPromoter", false)

    /**
     * Stored through DataStoreManager, not defaultPreferences, so readers must use the same store.
     */
    fun saveIsAppInForeground(isForeground: Boolean) {
        DataStoreManager.putBoolean("is_app_in_foreground", isForeground)
    }

    /**
     * One-time redirect after onboarding, limited to the schemes accepted by
     * enableRedirectToMinusOneAfterWelcomeScreen.
     */
    fun shouldShowDirectMinusOne() {
        viewModelScope.launch(Dispatchers.IO) {
            val preferences = PrefsHolder.getInstance(context).preferences as AppPreferences
            if (preferences.getBoolean("is_on_boarding_complete", false)
                && !preferences.getBoolean("is_redirected_to_minus_one_after_welcome", false)
                && enableRedirectToMinusOneAfterWelcomeScreen()
            ) {
                // Also marks the sidebar intro as shown, which is one of the conditions for
                // posting queued popular-app shortcuts.
                preferences.putBoolean("sidebar_intro_shown", true)
                preferences.putBoolean("is_redirected_to_minus_one_after_welcome", true)
                _redirectToMinusOne.postValue(true)
            }
        }
    }

    /**
     * Each scheme check compares the fixed scheme literal with a name ignoring case, so the result
     * never changes at runtime.
     */
    fun isSchemeFlashlight(): Boolean = "radarhome".equals("flashlight", ignoreCase = true)
    private fun isSchemeMChat(): Boolean = "radarhome".equals("mchat", ignoreCase = true)

    fun enableRedirectToMinusOneAfterWelcomeScreen(): Boolean =
        isSchemeFlashlight() || isSchemeMChat()

    /**
     * Fills every other argument of the wider overload with null.
     */
    fun pushAnalyticsEvent(actionEvent: String) {
        pushAnalyticsEvent(null, actionEvent, null, null, null, null)
    }

    /**
     * Offset and period from remote config decide the swipes that qualify; with updateCount true
     * the stored counter is incremented first, but only while shouldShowRePromptDialog allows it.
     */
    private fun shouldShowInAppRatingRePromptDialog(updateCount: Boolean = false): Boolean {
        if (!shouldShowRePromptDialog()) return false
        var swipeCount = defaultPreferences.getInt("swipe_count_for_reprompt", 0)
        val offset = RemoteConfigUtils.getInt("positive_reprompt_offset")
        val period = RemoteConfigUtils.getInt("positive_reprompt_period")
        if (updateCount) {
            swipeCount += 1
            defaultPreferences.putInt("swipe_count_for_reprompt", swipeCount)
        }
        // With offset 5 and period 10, swipes 5, 15 and 25 qualify and swipe 10 does not; a period
        // of 0 makes the modulo throw ArithmeticException once the count passes the offset.
        return if (RemoteConfigUtils.getBoolean("enable_positive_reprompt")) {
            ((swipeCount > 0 && swipeCount == offset) ||
                    (((swipeCount - offset) > 0) && ((swipeCount - offset) % period == 0)))
        } else {
            false
        }
    }


    /**
     * This method will allow  showing re-prompt dialog only if below conditions satisfied
     * 1. Sidebar in-app review should be enabled
     * 2. If user is already rated from in-app review, user will not get re-prompt dialog
     * 3. User must be a promoter
     * 4. User must not have crossed the limit of re-prompt dialog
     *
     * */
    private fun shouldShowRePromptDialog(): Boolean = RemoteConfigUtils.getBoolean("sidebar_enable_in_app_review") &&
            !defaultPreferences.getBoolean("is_in_app_review_submitted", false) &&
            isUserPromoter() &&
            isRePromptCountNotExceed()

    /**
     * With a limit of 2, dialogs may show while the stored count is 0 or 1; a limit of 0 blocks
     * the dialog entirely.
     */
    private fun isRePromptCountNotExceed(): Boolean {
        val repromptCount = defaultPreferences.getInt("reprompt_dialog_shown_count", 0)
        val repromptLimit = RemoteConfigUtils.getInt("positive_reprompt_limit")
        return repromptCount < repromptLimit
    }

    /**
     * Raises the count checked by isRePromptCountNotExceed; the write happens later on IO, so an
     * immediate check may still see the old count.
     */
    fun updateInAppReviewRePromptCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val repromptCount = defaultPreferences.getInt("reprompt_dialog_shown_count", 0)
            defaultPreferences.putInt("reprompt_dialog_shown_count", repromptCount + 1)
        }
    }

    /**
     * Runs on the main dispatcher and advances the re-prompt swipe counter on each eligible call
     * before deciding whether to post the dialog text.
     */
    fun runRePromptInAppReview() {
        viewModelScope.launch {
            val isRePromptPlatformInAppReviewEnabled = shouldShowInAppRatingRePromptDialog(true)
            if (isRePromptPlatformInAppReviewEnabled) {
                _showInAppReviewRePromptDialog.postValue(
                    Pair(
                        true,
                        Triple(
                            context.resources.getString(R.string.positive_reprompt_h1),
                            context.resources.getString(R.string.positive_reprompt_h2),
                            context.resources.getString(R.string.positive_reprompt_cta)
                        )
                    )
                )
            }
        }
    }

    /**
     * Writes to the PrefsHolder preferences, the same store shouldShowDirectMinusOne and
     * pushPluConvertedEvent read for this flag.
     */
    fun onOnboardingCompleted() {
        viewModelScope.launch(Dispatchers.IO) {
            (PrefsHolder.getInstance(getApplication<Application>()).preferences as AppPreferences)
                .putBoolean("is_on_boarding_complete", true)
        }
    }

    /**
     * Read-only views of the event holders; observers cannot post values through them.
     */
    val appInstallStateData: LiveData<InstallState>
        get() = _appInstallStateData

    val startUpdateFlowData: LiveData<StartUpdateFlow>
        get() = _startUpdateFlowData

    val handleMinusOneDeferredDeeplInk: LiveData<Pair<String, Int>>
        get() = _handleMinusOneDeferredDeeplInk

    val addHomeScreenPopularAppsShortcuts: LiveData<List<ItemInfo>>
        get() = _addHomeScreenPopularAppsShortcuts

    val redirectToMinusOne: LiveData<Boolean>
        get() = _redirectToMinusOne

    val reviewInfo: LiveData<ReviewInfo>
        get() = _reviewInfo

    val savedWidgetsLiveData: LiveData<List<Int>>
        get() = _savedWidgetsLiveData

    val showInAppReviewAtDayData: LiveData<String>
        get() = _showInAppReviewAtDayData

    val showInAppReviewData: LiveData<Boolean>
        get() = _showInAppReviewData

    val showInAppReviewDialog: LiveData<Boolean>
        get() = _showInAppReviewDialog

    val showInAppReviewRePromptDialog: LiveData<Pair<Boolean, Triple<String, String, String>>>
        get() = _showInAppReviewRePromptDialog

    val showNotificationPermission: LiveData<Boolean>
        get() = _showNotificationPermission

    val uninstallData: LiveData<Boolean>
        get() = _uninstallData

    val widgetScreenIdLivedata: LiveData<Int>
        get() = _widgetScreenIdLivedata

    /**
     * These wrappers only start a coroutine for the base class callback; fireLauncherActEvent and
     * hideAppDefaultNotification use IO, while flushAllEvents and checkAbConfigChange use
     * viewModelScope's default main dispatcher.
     */
    fun fireLauncherActEvent(intent: Intent?) {
        viewModelScope.launch(Dispatchers.IO) {
            fireLauncherActEventCallback(intent)
        }
    }

    fun flushAllEvents(uninstall: Boolean) {
        viewModelScope.launch {
            flushAllEventsCallback(uninstall)
        }
    }

    fun checkAbConfigChange() {
        viewModelScope.launch {
            checkAbConfigChangeCallback()
        }
    }

    fun hideAppDefaultNotification(force: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            hideAppDefaultNotificationCallback(force)
        }
    }

    /**
     * Posts a stored deferred deep link to observers once, together with the onboarding variant,
     * then marks the flow done so later calls return early.
     */
    fun checkAdjustDeferredDeeplink() {
        viewModelScope.launch {
            if (DataStoreManager.getString("pref_deferred_deeplink", null) == null) return@launch
            val isCompleted = DataStoreManager.getBoolean("pref_minusone_deferred_flow", false) as Boolean
            if (isCompleted) return@launch
            val variant =
                (DataStoreManager.getInt("onboarding_variant", 0) as Number).toInt()
            val deferredLink = DataStoreManager.getString("pref_deferred_deeplink", null) as String?
            deferredLink?.let {
                _handleMinusOneDeferredDeeplInk.postValue(Pair(it, variant))
            }
            // Marked done even when the second read returns null, so a link that appears
            // afterwards is not delivered by this method.
            DataStoreManager.putBoolean("pref_minusone_deferred_flow", true)
        }
    }

    /**
     * Clears the interrupted flag that isOnBoardingInterrupted reads; it does not set the
     * completed flag used elsewhere.
     */
    fun markOnBoardingCompleted() {
        viewModelScope.launch(Dispatchers.IO) {
            defaultPreferences.putBoolean(
                "isOnBoardingInterrupted",
                false
            )
        }
    }

    fun markFiveStarRatingShown() {
        viewModelScope.launch(Dispatchers.IO) {
            defaultPreferences.putBoolean("five_star_rating_trigger_shown", true)
        }
    }

    fun isHomeButtonClicked(): Boolean =
        defaultPreferences.getBoolean("isHomeButtonClicked", false)

    /**
     * Runs on the caller's thread, unlike most writers in this class, so isHomeButtonClicked sees
     * false right away.
     */
    fun clearHomeButtonClickPreference() {
        defaultPreferences.putBoolean("isHomeButtonClicked", false)
    }

    fun isOnBoardingInterrupted() =
        defaultPreferences.getBoolean("isOnBoardingInterrupted", false)

    /**
     * Written later on IO, while markSearchBarWidgetError below writes on the caller's thread.
     */
    fun markSearchBarWidgetAdded(isSearchBarAdded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            defaultPreferences.putBoolean(
                "is_search_widget_already_added",
                isSearchBarAdded
            )
        }
    }

    fun markSearchBarWidgetError(isSearchBarWidgetError: Boolean) {
        defaultPreferences.putBoolean(
            "search_widget_space_unavailable",
            isSearchBarWidgetError
        )
    }

    /**
     * Stores the fixed scheme literal in the PrefsHolder preferences.
     */
    fun storeAppScheme() {
        viewModelScope.launch(Dispatchers.IO) {
            (PrefsHolder.getInstance(context.applicationContext).preferences as AppPreferences)
                .putString("app_scheme", "radarhome")
        }
    }

    // Logs the font size event
    fun fireFontSizeEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            // fires event only once
            if (!defaultPreferences.getBoolean("is_font_size_event_sent", false)) {
                defaultPreferences.putBoolean("is_font_size_event_sent", true)
                // Logs the system font scale as a float, for example 1.15 when the user enlarged
                // text by 15 percent.
                val fontSize = context.resources.configuration.fontScale
                CommonUtils.logEvent("font_size_set", fontSize)
            }
        }
    }

    /**
     * Opens the web search first so its result can be logged with the query, with -1 as the result
     * position.
     */
    fun onSearchTheWeb(search: String, searchSource: String, eventSource: String) {
        viewModelScope.launch {
            val searchResult = WebSearchUtils.openWebSearch(
                context,
                search,
                searchSource,
                "text",
                false,
                eventSource
            )
            AnalyticsUtils.pushSearchEvent(
                search,
                -1,
                "text",
                "web",
                searchSource,
                AnalyticsUtils.getSearchContext(context),
                WebSearchUtils.getSearchProvider(context).name,
                searchResult, eventSource
            )
        }
    }

    /**
     * Ending the sidebar intro only tries to post queued shortcuts; the intro flags themselves are
     * written elsewhere.
     */
    fun markSidebarIntroFinished() {
        addAllPendingShortCuts()
    }

    /**
     * Logs a conversion when the launcher became default within 30 seconds of the chooser being
     * shown, with the chooser type and show count.
     */
    fun firePluConverted() {
        viewModelScope.launch(Dispatchers.IO) {
            val time =
                defaultPreferences.getLong("chooser_shown_time", 0L)
            val count = defaultPreferences.getInt("chooser_shown_count", 1)
            val type = defaultPreferences.getString("chooser_type", "Primary")
            // Chooser shown at time t and this call at t plus 20000 ms logs the event; at t plus
            // 40000 ms, or with no stored time (0), nothing is sent.
            if ((time > 0L) && ((System.currentTimeMillis() - time) <= CHOOSER_PLU_CONVERT_EVENT_TIME)) {
                pushAnalyticsEvent(
                    null,
                    "Homescreen_Chooser_PLU_Converted",
                    null,
                    type,
                    count.toString(),
                    null,
                    null
                )
            }
            // Always resets the stored time, so one chooser showing produces at most one
            // conversion event.
            defaultPreferences.putLong("chooser_shown_time", 0L)
        }
    }

    /**
     * Runs once per install of the flag: it sets onboarding complete, so later calls skip the
     * event.
     */
    fun pushPluConvertedEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val preferences = PrefsHolder.getInstance(context).preferences as AppPreferences
            if (preferences.getBoolean("is_on_boarding_complete", false).not()) {
                preferences.putBoolean("is_on_boarding_complete", true)
                val onboardingScreenPref = defaultPreferences.getString(
                    "Onboarding_screen_pref",
                    ""
                )
                // Both welcome-screen origins report "WelcomeScreen"; any other stored value,
                // including a missing one, reports "FallbackScreen".
                val onbordingVal =
                    if (onboardingScreenPref == ScreenOrigin.EXIT_PLU_CONVERT_FROM_WELCOME.screenName ||
                        onboardingScreenPref == ScreenOrigin.SETTING_SCREEN_FROM_WELCOME.screenName
                    ) "WelcomeScreen"
                    else "FallbackScreen"
                val event =
                    CustomAnalyticsEvent.Event.newEvent("Onboarding_SettingScreen_PLU_Converted")
                        .addProperty("strvalue", onbordingVal)
                AnalyticsUtils.pushEvent(event)
            }
        }
    }

    /**
     * This method will add 1 days in permanent mode to calculate how many days this user is in permanent mode
     * */
    fun updateDaysInPermanentMode() {
        // Each call adds exactly one day and republishes both user properties; nothing here limits
        // it to one call per day.
        viewModelScope.launch(Dispatchers.IO) {
            FirebaseAnalytics.getInstance(getApplication<Application>())
                .setUserProperty("is_in_permanent_mode", "true")
            val daysInPermanentMode =
                defaultPreferences.getInt("days_in_permanent_mode", 0)
            val days = daysInPermanentMode + 1
            defaultPreferences.putInt("days_in_permanent_mode", days)
            FirebaseAnalytics.getInstance(getApplication<Application>())
                .setUserProperty("days_in_permanent_mode", days.toString())
        }
    }

    /**
     * Starts the base class callback on IO that looks up the screen for the new widget id.
     */
    fun getWidgetAddedScreen(modelWriter: ModelWriter, appWidgetId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            getWidgetAddedScreenCallback(modelWriter, appWidgetId)
        }
    }

    /**
     * Expects the stored string to be a JSON array, for example [12, 15], which is posted as that
     * list; a missing value or an empty array posts nothing.
     */
    fun getAddedWidgetIds() {
        viewModelScope.launch(Dispatchers.IO) {
            val widgetIds = DataStoreManager.getString("weather_widget_ids", null)
            if (widgetIds != null) {
                val listType = Types.newParameterizedType(List::class.java, Integer::class.java)
                val savedList = MoshiProvider.getMoshi().adapter<List<Int>>(listType).fromJson(widgetIds)
                if (savedList != null) {
                    if (savedList.isNotEmpty()) {
                        val widgetIdList = MoshiProvider.getMoshi()
                            .adapter<List<Int>>(Types.newParameterizedType(List::class.java, Integer::class.java))
                            .fromJson(widgetIds)
                        if (widgetIdList != null) {
                            _savedWidgetsLiveData.postValue(widgetIdList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges one widget position into the stored JSON map: stored {5: 2} plus a call with id 7 and
     * position 3 gives {5: 2, 7: 3}.
     */
    fun storeWidgetAndWorkspcePosition(appWidgetId: Int, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            widgetPositionMutex.withLock {
            // Clearing first makes the map mirror only the stored data plus this call, not entries
            // from earlier calls.
            widgetIdsMap.clear()
            val savedPositions = DataStoreManager.getString("weather_widget_id_workspace_position", null)
            if (savedPositions == null) {
                widgetIdsMap[appWidgetId] = position
            } else {
                val savedMap = provideMoshi()
                    .adapter<Map<Int, Int>>(
                        Types.newParameterizedType(Map::class.java, Integer::class.java, Integer::class.java)
                    )
                    .fromJson(savedPositions)
                if (savedMap != null) {
                    widgetIdsMap.putAll(savedMap)
                }
                // An id already stored gets its position replaced by the new one.
                widgetIdsMap[appWidgetId] = position
            }
            DataStoreManager.putString(
                "weather_widget_id_workspace_position",
                provideMoshi()
                    .adapter<Map<Int, Int>>(
                        Types.newParameterizedType(Map::class.java, Integer::class.java, Integer::class.java)
                    )
                    .toJson(widgetIdsMap)
            )
            }
        }
    }

    /**
     * Forwards the ad unit ids and their sizes to AdViewPreloader with the application context.
     */
    fun preLoadAdViews(preLoadAdUnitIds: Map<String, Array<AdSize>>, eventSource: String = "") {
        AdViewPreloader.preLoadAdViews(
            preLoadAdUnitIds,
            context,
            eventSource
        )
    }

    fun preLoadHotwords() {
        viewModelScope.launch {
            preLoadHotwordsCallback()
        }
    }

    /**
     * Preloads weather widget ads after a short delay, only on Android 14 (UPSIDE_DOWN_CAKE) and
     * later, when the platform widget is enabled in remote config and not disabled by the native
     * theme.
     */
    fun preLoadWidgetAdViews() {
        viewModelScope.launch {
            delay(WIDGET_ADS_LOAD_DELAY)
            val isAddDefaultPlatformWidgetEnabled = RemoteConfigUtils.getBoolean("platform_add_default_widget")
            val isUpsideDownCakeAndAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            if (isAddDefaultPlatformWidgetEnabled && isUpsideDownCakeAndAbove) {
                if (!NativeThemeManager.isFeatureEnabled(NewNativeFeaturesType.PLATFORM_WIDGET_DISABLED)) {
                    val preloadAdsWithUuid = LinkedHashMap<String, Array<AdSize>>()
                    if (RemoteConfigUtils.getBoolean("platform_weather_screen_preloading_ads_enable")) {
                        if (RemoteConfigUtils.getBoolean("enable_platform_weather_screen_top_spot_ad")) {
                            // The surrounding check already required the preloading flag, so this
                            // picks the preload top-spot unit id; it gets both banner sizes.
                            val bannerAdIds =
                                if (RemoteConfigUtils.getBoolean("platform_weather_screen_preloading_ads_enable"))
                                    RemoteConfigUtils.getString("weather_widget_preload_top_spot_ad_unit_id")
                                else RemoteConfigUtils.getString(
                                    "weather_widget_top_spot_ad_unit_id"
                                )
                            preloadAdsWithUuid[bannerAdIds] = arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER)
                        }

                        if (RemoteConfigUtils.getBoolean("enable_platform_weather_screen_infeed_ad")) {
                            val rectangleAdIds =
                                if (RemoteConfigUtils.getBoolean("platform_weather_screen_preloading_ads_enable"))
                                    RemoteConfigUtils.getString("weather_widget_preload_infeed_ad_unit_id")
                                else RemoteConfigUtils.getString(
                                    "weather_widget_infeed_ad_unit_id"
                                )
                            // If both unit ids are the same string, this entry replaces the banner
                            // sizes, since the map keeps one value per key.
                            preloadAdsWithUuid[rectangleAdIds] = arrayOf(AdSize.MEDIUM_RECTANGLE)
                        }
                    }
                    // Called even when the preloading flag is off, in which case the map is empty.
                    preLoadAdViews(preloadAdsWithUuid, "homescreen_widget")
                }
            }
        }
    }

    /**
     * Clears preloaded ads according to two remote switches: neither on clears all, only weather
     * on clears the weather unit ids, only minus one on clears the keys collected for those ids,
     * both on clears nothing.
     */
    fun clearAdsPreloadingCache() {
        viewModelScope.launch {
            val uuidIds = ArrayList<String>()
            if (RemoteConfigUtils.getBoolean("platform_weather_screen_preloading_ads_enable")) {
                val topSpot = RemoteConfigUtils.getString("weather_widget_preload_top_spot_ad_unit_id")
                // Empty config strings are skipped so they never reach the clearing calls.
                if (topSpot.isNotEmpty()) {
                    uuidIds.add(topSpot)
                }

                val infeed = RemoteConfigUtils.getString("weather_widget_preload_infeed_ad_unit_id")
                if (infeed.isNotEmpty()) {
                    uuidIds.add(infeed)
                }
            }

            if (!isMinusOneAdsPreloadingEnabled() &&
                !RemoteConfigUtils.getBoolean("platform_weather_screen_preloading_ads_enable")
            ) {
                AdsPreloadManager.instance.clearPreloadedAds()
            } else if (!isMinusOneAdsPreloadingEnabled() &&
                RemoteConfigUtils.getBoolean("platform_weather_screen_preloading_ads_enable")
            ) {
                AdsPreloadManager.instance.clearPreloadedAds(uuidIds)
            } else if (isMinusOneAdsPreloadingEnabled() &&
                !RemoteConfigUtils.getBoolean("platform_weather_screen_preloading_ads_enable")
            ) {
                // Collects the matching ad keys for each id into this list first, then clears them
                // one by one.
                val hotWordAdsFilter = ArrayList<String>()
                uuidIds.forEach {
                    if (it.isNotEmpty()) AdsPreloadManager.instance.collectAdKeys(it, true, hotWordAdsFilter)
                }
                hotWordAdsFilter.forEach { AdsPreloadManager.instance.clearAd(it) }
            }
        }
    }

    private fun isMinusOneAdsPreloadingEnabled(): Boolean =
        RemoteConfigUtils.getBoolean("minusone_preloading_ads_enable")

    fun refreshRemoteConfigs() {
        viewModelScope.launch(Dispatchers.IO) {
            refreshRemoteConfigsCallback()
        }
    }

    /**
     * Adds one day per call and mirrors the total to an analytics user property.
     */
    fun updateDaysSinceInstall() {
        viewModelScope.launch(Dispatchers.IO) {
            val daysSinceInstall = defaultPreferences.getInt("days_since_install", 0)
            val days = daysSinceInstall + 1
            defaultPreferences.putInt("days_since_install", days)
            FirebaseAnalytics.getInstance(getApplication<Application>())
                .setUserProperty("days_since_install", days.toString())
        }
    }

    /**
     * The delay and the call run on the main thread and are cancelled if the view model is cleared
     * first.
     */
    fun runTaskOnMainThread(function: () -> Unit, taskDelay: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            delay(taskDelay)
            function.invoke()
        }
    }

    /**
     * Runs on the main dispatcher and clears every preloaded ad.
     */
    fun destroyAllAdsIfExpired() {
        viewModelScope.launch { AdsPreloadManager.instance.clearPreloadedAds() }
    }

    /**
     * Uses 1 as the show count when none is stored.
     */
    fun pushChooserDismiss() {
        viewModelScope.launch(Dispatchers.IO) {
            val count = defaultPreferences.getInt("chooser_shown_count", 1)
            val event =
                CustomAnalyticsEvent.Event.newEvent("Homescreen_Chooser_Dismiss")
                    .addProperty("strvalue", "Fallback")
                    .addProperty("strvalue2", count)
            AnalyticsUtils.pushEvent(event)
        }
    }

    fun pushLauncherOnCreateCalledEvent() {
        pushAnalyticsEvent("launcher_on_create_called")
    }

    fun getPreviousVersionCode(): Int =
        defaultPreferences.getInt("prev_app_vern_code", 0)

    fun getCurrentVersionCode(): Int =
        defaultPreferences.getInt("app_version_code", 0)

    fun getCurrentLauncherMode(): String = currentLauncherMode

    /**
     * Debounced on the caller's thread, so calls within DEBOUNCE_TIME of the last one never start
     * a coroutine.
     */
    fun pushOnBoardingRelatedEvent() {
        invokeFunctionWithDebounce {
            viewModelScope.launch(Dispatchers.IO) {
                pushOnBoardingRelatedEventCallback()
            }
        }
    }

    fun isSchemeQrScanner(): Boolean =
        "radarhome".equals("qrscanner", ignoreCase = true)

    fun isSchemeHoroscope(): Boolean =
        "radarhome".equals("horoscope", ignoreCase = true)

    fun isSchemeCalculator(): Boolean =
        "radarhome".equals("calculator", ignoreCase = true)

    fun isSchemeClockHome(): Boolean =
        "radarhome".equals("clockhome", ignoreCase = true)

    fun isSchemeNotesHome(): Boolean =
        "radarhome".equals("noteshome", ignoreCase = true)

    fun isSchemeCalendarHome(): Boolean =
        "radarhome".equals("calendarhome", ignoreCase = true)

    /**
     * The config value must be a JSON array of day numbers, for example [3, 7]; any parse
     * exception is logged, reported as an event and replaced by that default.
     */
    fun fetchInAppReviewDays() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val listType = object : TypeToken<List<Long>>() {}.type
                inAppReviewDialogInterval =
                    Gson().fromJson(
                        RemoteConfigUtils.getInstance().getString("show_in_app_review_dialog_days"),
                        listType
                    )
            } catch (ex: Exception) {
                LogUtils.logException(
                    TAG,
                    "getInAppReviewDays()",
                    "Exception while in app review ${ex.message}"
                )
                val event =
                    CustomAnalyticsEvent.Event.newEvent("rating_dialog_days_remote_config_fetch_failed")
                        .addProperty("eventsrc", "MinusOne")
                AnalyticsUtils.pushEvent(event)

                // Fallback to default values if parsing fails
                inAppReviewDialogInterval = arrayListOf(3L, 7L)
            }
        }
    }

    /**
     * Only request code 667 is handled; a result other than RESULT_OK is logged as a failed
     * update.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // update flow result check
            667 -> {
                if (resultCode != Activity.RESULT_OK) {
                    val event = CustomAnalyticsEvent.Event.newEvent("update_failure")
                        .addProperty("strvalue", InstallStatus.FAILED)
                        .addProperty("strvalue2", "3.6.0")
                    AnalyticsUtils.pushEvent(event)
                }
                // Set for every result, so the next checkAppUpdate call skips once and clears the
                // flag.
                setInAppUpdateShown(true)
            }
        }
    }

    /**
     * Logs the request, then asks Play for a ReviewInfo; the answer is handled asynchronously in
     * handleReviewFlowRequest.
     */
    fun requestForInAppReview(tag: String) {
        pushAnalyticsEvent("rating_in_app_rating_api_called")
        manager.requestReviewFlow().addOnCompleteListener { handleReviewFlowRequest(it, tag) }
    }

    /**
     * Success posts the ReviewInfo for observers to launch the flow; any failure only logs the
     * failure event.
     */
    private fun handleReviewFlowRequest(task: Task<ReviewInfo>, tag: String) {
        if (task.isSuccessful) {
            val res = task.result
            _reviewInfo.postValue(res)
        } else {
            if (task.exception is ReviewException) {
                val reviewException = task.exception as ReviewException
                reviewException.errorCode
            }
            pushAnalyticsEvent("rating_in_app_rating_api_failure")
        }
    }

    /**
     * Counts swipes only on the second calendar day after install and posts the dialog on the
     * exact configured count; swipes on other days leave the counter untouched.
     */
    private fun inAppSecondDaySwipeRightFlow() {
        if (getDaysAfterInstall() == 2L) {
            val updatedSwipeCount = defaultPreferences.getInt("sidebar_swipe_count_for_option2", 0) + 1
            defaultPreferences.putInt(
                "sidebar_swipe_count_for_option2", updatedSwipeCount
            )
            if (updatedSwipeCount == RemoteConfigUtils.getLong("in_app_rating_max_sidebar_swipe_count").toInt()) {
                _showInAppReviewDialog.postValue(true)
            }
        }
    }

    /**
     * Counts calendar days in the device time zone, so an install at 23:50 and a check at 00:10
     * the next day gives 1; a missing install time (0) counts from the 1970 epoch.
     */
    fun getDaysAfterInstall(): Long {
        val installDate = defaultPreferences.getLong("app_install_time", 0L)
        val today = LocalDate.now()
        val installationDate = Instant.ofEpochMilli(installDate).atZone(ZoneId.systemDefault()).toLocalDate()
        return ChronoUnit.DAYS.between(installationDate, today)
    }

    /**
     * Used only when review is enabled and the remote config rating option is 2; the re-prompt
     * check here passes no update flag, so it does not change the re-prompt counter.
     */
    fun runGoogleReviewSwipeOperation() {
        if (isSidebarInAppReviewEnable() &&
            RemoteConfigUtils.getInt("platform_minus_one_enable_in_app_rating") == 2 &&
            !shouldShowInAppRatingRePromptDialog()
        ) inAppSecondDaySwipeRightFlow()
    }

    fun getRatingDialogType(): Int = RemoteConfigUtils.getInt("Five_Star_Ratings_Type")

    fun isFiveStarRatingShown() = defaultPreferences.getBoolean("five_star_rating_trigger_shown", false)

    /**
     * Looks up the answers for one question id, returning null when the id is not in the map.
     */
    fun getHelpAnswer(questionId: String, context: Context): List<Model>? {
        return HelpAnswers.getAnswersMap(context)[questionId]
    }

    /**
     * Same source rule as the help events: WorkspaceItemInfo means home screen, everything else
     * app drawer.
     */
    fun getHelpSectionSource(itemInfo: ItemInfo): String {
        return if (itemInfo is WorkspaceItemInfo) "Homescreen Longpress" else "Appdrawer Longpress"
    }

    /**
     * Returns the device locale's language code when it is in the supported list, otherwise an
     * empty string; device "fr" with ["en", "de"] returns "".
     */
    fun getSupportedDeviceLanguage(supportedLanguages: List<String>): String {
        var language = Locale.getDefault().language
        if (!supportedLanguages.contains(language)) {
            language = ""
        }
        return language
    }

    /**
     * Returns the cached value from setCurrentLauncherMode, false until that check has run.
     */
    override fun isDefaultLauncher(): Boolean = isDefaultHome

    /**
     * Removes the given apps from the shared list; no shortcut or event logic runs here.
     */
    fun removeFromAllAppsList(items: ArrayList<AppInfo>) {
        allApplications.removeAll(items)
    }

    fun resetOnboardingState() {
        defaultPreferences.putString("Onboarding_screen_pref", ScreenOrigin.EXIT.screenName)
    }

    /**
     * Replaces the app list, then posts queued shortcuts if they are still pending, not yet added
     * and the sidebar intro was shown.
     */
    fun updateAllAppsList(allApps: ArrayList<AppInfo>) {
        allApplications.clear()
        allApplications.addAll(allApps)
        if (!defaultPreferences.getBoolean("homescreen_popular_apps_added", false) && pendingShorcutAdding &&
            defaultPreferences.getBoolean("sidebar_intro_shown", false)
        ) {
            addAllPendingShortCuts()
        }
    }

    /**
     * Writes the handler's string form to both the swipe-up and dock swipe-up gesture keys in one
     * editor, saved asynchronously by apply.
     */
    fun updateAppDrawerSwipeGestures(handler: OpenDrawerGestureHandler) {
        viewModelScope.launch {
            val editor = Utilities.getLawnchairPrefs(context).sharedPrefs.edit()
            if (editor != null) {
                editor.putString("pref_gesture_swipe_up", handler.toString())
                editor.putString("pref_gesture_dock_swipe_up", handler.toString())
                editor.apply()
            }
        }
    }

}
