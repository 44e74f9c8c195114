/*
 * Backs the app drawer's search by turning search results into adapter rows, which it publishes
 * through two LiveData streams: one for apps and one for text suggestions. It also logs one-shot
 * analytics events while the user types. A non-empty query goes to updateAppSuggestionForSearch,
 * which runs the search algorithm with the caller's callbacks; onSearchResult then resolves the
 * returned component keys into AppInfo rows. An empty query instead reloads the prediction-based
 * recent apps. The collapsed flag and numberOfApps decide how many app rows are shown, and boolean
 * flags shared by onTextChanged and the event methods keep each event to once per typing session.
 */
package com.android.launcher3.allapps

import android.app.Application
import android.content.pm.LauncherActivityInfo
import android.os.Process
import android.os.UserHandle
import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.launcher3.AppInfo
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.allapps.search.AllAppsSearchBarController
import com.android.launcher3.appprediction.PredictionUiStateManager
import com.android.launcher3.compat.LauncherAppsCompat
import com.android.launcher3.compat.UserManagerCompat
import com.android.launcher3.icons.IconCache
import com.android.launcher3.util.ComponentKey
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import jaltetix.AnalyticsLogger
import jaltetix.AppSearchAlgorithm
import jaltetix.RemoteConfig
import jaltetix.runOnMainThread

class AppSearchViewModel(application: Application) : AndroidViewModel(application) {
    private val allAppsStore: AllAppsStore by lazy {
        AllAppsStore()
    }

    /**
     * Created on the first search, using the application context.
     */
    private val searchAlgorithm: AppSearchAlgorithm by lazy {
        AppSearchAlgorithm(getApplication())
    }

    /**
     * App rows for the drawer: the recent apps when the query is empty, otherwise the search
     * result, either whole or cut to one row.
     */
    private val _allAppLiveData = MutableLiveData<List<AdapterItem>>()
    val allAppLiveData: LiveData<List<AdapterItem>> = _allAppLiveData

    private val _suggestionsLiveData = MutableLiveData<List<AdapterItem>>()
    val suggestionsLiveData: LiveData<List<AdapterItem>> = _suggestionsLiveData

    /**
     * The full current search result as rows. It is cleared and refilled on each onSearchResult
     * that carries apps. showMore, showLess and getFilteredApps read this same mutable list.
     */
    private val filterApps = ArrayList<AdapterItem>()
    /**
     * Apps per row, set by setNumberOfColumns; it caps both the collapsed list and the number of
     * predictions read, and stays 4 until set.
     */
    private var numberOfApps = 4
    private val recentlySearchedApps = ArrayList<AdapterItem>()
    /**
     * Set by the UI before the text is cleared, so the cleared event is tagged with the cross
     * button; it is reset once that event is logged.
     */
    var clearButtonClicked = false

    /**
     * One-shot guards. Typing-start and both shown events fire once until onTextChanged sees empty
     * text and re-arms them. The end flag is armed by any non-empty text and consumed by the
     * cleared event.
     */
    private var fireTypingEvent = true
    private var fireTypingEndEvent = false
    private var fireTypingSuggestionShownEvent = true
    private var fireAppSuggestionShownEvent = true

    /**
     * Kept so that a newer query can cancel a search that is still running.
     */
    private var fetchAppSuggestionsJob: Job? = null
    var collapsed = true

    /**
     * Fills the app list with recent apps as soon as the view model exists, before any query.
     */
    init {
        viewModelScope.launch {
            getRecentlySearchedApps()
        }
    }

    private fun fireTypingClearedEvent() {
        // Fires only if text was typed since the last clear, so clearing a field that is already
        // empty logs nothing.
        if (fireTypingEndEvent) {
            fireTypingEndEvent = false
            val typingClearedEvent = CustomAnalyticsEvent.Event.newEvent("appdrawer_search_typing_cleared")
                .addProperty("search_src", "search_appdrawer")
                .addProperty("strvalue", if (clearButtonClicked) "CrossButton" else null)
            clearButtonClicked = false
            AnalyticsLogger.logEvent(typingClearedEvent)
        }
    }

    private fun fireTypingStartEvent() {
        // Fires on the first non-empty text after creation or after a clear, not on each
        // keystroke.
        if (fireTypingEvent) {
            fireTypingEvent = false
            val typingStartEvent = CustomAnalyticsEvent.Event.newEvent("appdrawer_search_typing_start")
                .addProperty("search_src", "search_appdrawer")
            AnalyticsLogger.logEvent(typingStartEvent)
        }
    }

    /**
     * Resolves search keys to AppInfo, keeping the order of the keys. Keys that neither the drawer
     * store nor the package's activity list for the current user can resolve are dropped, so the
     * result may be shorter than the input.
     */
    private fun getFiltersApps(filteredApps: List<ComponentKey>?): List<AppInfo> {
        val filterApps = ArrayList<AppInfo>()
        val launcherApps: LauncherAppsCompat = LauncherAppsCompat.getInstance(getApplication())
        val userHandle: UserHandle = Process.myUserHandle()
        val iconCache: IconCache = LauncherAppState.getInstance(getApplication()).getIconCache()
        val quietModeEnabled: Boolean = UserManagerCompat.getInstance(getApplication())
            .isQuietModeEnabled(userHandle)
        val launcher: Launcher? = Launcher.getLauncher(getApplication())
        // A null key list yields an empty result.
        filteredApps?.forEach {
            // An app already known to the drawer store is added as it is; any other is built below.
            launcher?.appsView?.appsStore?.getApp(it)?.apply {
                filterApps.add(this)
                return@forEach
            }

            // Fallback that builds a fresh AppInfo for the current user when the drawer store
            // lacks the app, stopping at the first activity whose component matches.
            for (launcherActivityInfo: LauncherActivityInfo in launcherApps.getActivityList(
                it.componentName.packageName, userHandle)) {
                if (launcherActivityInfo.componentName == it.componentName) {
                    AppInfo(
                        launcherActivityInfo,
                        userHandle,
                        quietModeEnabled
                    ).also { appInfo ->
                        // Load the icon, then add the app before the list is returned
                        iconCache.getTitleAndIcon(appInfo, false)
                        filterApps.add(appInfo)
                    }
                    break
                }
            }
        }
        // While this remote flag is off, the launcher's own entry is hidden from results.
        if (!RemoteConfig.isEnabled("Platform_Icon_Show_in_Appdrawer")) {
            return filterApps.filter { it.componentName != Launcher.getLauncherIntent().component }
        }

        return filterApps
    }

    /**
     * Reads up to numberOfApps predicted apps and keeps only those the drawer store knows; for
     * example, with 4 predictions of which one is missing from the store, 3 rows are shown.
     */
    private fun getRecentlySearchedApps() {
        val launcher: Launcher? = Launcher.getLauncher(getApplication())
        val predictionUiStateManager = PredictionUiStateManager.INSTANCE.get(getApplication())
        var apps = predictionUiStateManager.getCurrentState().apps
        if (!RemoteConfig.isEnabled("Platform_Icon_Show_in_Appdrawer")) {
            apps = apps.filter { it.componentKey.componentName != Launcher.getLauncherIntent().component }
        }
        val appsList = ArrayList<AppInfo>()
        apps.stream().limit(numberOfApps.toLong()).iterator().forEach {
            val componentKey = it.componentKey
            if (componentKey != null && launcher != null) {
                launcher.appsView?.appsStore?.getApp(componentKey)?.let { applicationInfo ->
                    appsList.add(applicationInfo)
                }
            }
        }
        // Cleared and refilled in place, so any earlier holder of this list sees the new contents.
        recentlySearchedApps.clear()
        appsList.map {
            recentlySearchedApps.add(
                AdapterItem.AllAppItem(appInfo = it)
            )
        }
        // postValue is used to deliver the list. The LiveData gets the
        // same list object that is cleared and refilled on reload.
        _allAppLiveData.postValue(recentlySearchedApps)
    }

    /**
     * Returns the live internal list, not a snapshot; a later search changes it.
     */
    fun getFilteredApps(): List<AdapterItem> {
        return filterApps
    }

    fun onAppIconClick() {
        val typingUsedEvent = CustomAnalyticsEvent.Event.newEvent("appdrawer_typing_app_suggestion_used")
            .addProperty("search_src", "search_appdrawer")
        AnalyticsLogger.logEvent(typingUsedEvent)
    }

    /**
     * Runs on viewModelScope's main dispatcher, which makes the direct value assignments valid. A
     * null apps list leaves the app rows as they are, while the suggestions are still replaced.
     */
    fun onSearchResult(apps: ArrayList<ComponentKey>?, suggestions: List<String>?) {
        viewModelScope.launch {
            apps?.let {
                this@AppSearchViewModel.filterApps.clear()
                getFiltersApps(it).forEach { item ->
                    this@AppSearchViewModel.filterApps.add(
                        AdapterItem.AllAppItem(appInfo = item)
                    )
                }
                // With 10 matches and numberOfApps 4, the collapsed view shows the first 4;
                // expanded, it shows all 10.
                _allAppLiveData.value =  if (collapsed) this@AppSearchViewModel.filterApps.take(numberOfApps) else this@AppSearchViewModel.filterApps
            }

            val searchSuggestionItems = ArrayList<AdapterItem>()
            // At most 5 text suggestions are shown, so 8 yield 5 rows; a null list gives an empty
            // suggestion list, which still replaces the old one.
            suggestions?.take(5)?.forEach { item ->
                searchSuggestionItems.add(
                    AdapterItem.SearchSuggestionItem(
                        suggestion = item
                    )
                )
            }
            // The suggestion-shown event is logged on the first result of a typing session, even
            // when there are no suggestions.
            if (fireTypingSuggestionShownEvent) {
                val typingSuggestionShownEvent = CustomAnalyticsEvent.Event.newEvent("appdrawer_typing_search_suggestion_shown")
                    .addProperty("search_src", "search_appdrawer")
                AnalyticsLogger.logEvent(typingSuggestionShownEvent)
                fireTypingSuggestionShownEvent = false
            }
            _suggestionsLiveData.value = searchSuggestionItems
        }
    }

    /**
     * Empty text re-arms the start and shown events and may log the cleared event. Non-empty text
     * arms the cleared event and logs the start event once.
     */
    fun onTextChanged(search: String) {
        if (search.isEmpty()) {
            fireTypingEvent = true
            fireTypingSuggestionShownEvent = true
            fireAppSuggestionShownEvent = true

            fireTypingClearedEvent()
        } else {
            fireTypingEndEvent = true
            fireTypingStartEvent()
        }
    }

    /**
     * Called by the UI when app results appear; it logs once until onTextChanged sees empty text.
     */
    fun pushAppSuggestionShownEvent() {
        if (fireAppSuggestionShownEvent) {
            fireAppSuggestionShownEvent = false
            val typingSuggestionAppShownEvent = CustomAnalyticsEvent.Event.newEvent("appdrawer_typing_app_suggestion_shown")
                .addProperty("search_src", "search_appdrawer")
            AnalyticsLogger.logEvent(typingSuggestionAppShownEvent)
        }
    }

    /**
     * Builds and logs the event on the IO dispatcher, adding each parameter as a property; with no
     * parameters, only the name is sent.
     */
    fun pushEvent(name: String, params: Map<String, Any> = emptyMap()) {
        viewModelScope.launch(Dispatchers.IO) {
            val eventBuilder = CustomAnalyticsEvent.Event.newEvent(name)
            if (params.isNotEmpty()) {
                params.forEach {
                    eventBuilder.addProperty(it.key, it.value)
                }
            }
            AnalyticsLogger.logEvent(
                eventBuilder
            )
        }
    }

    /**
     * Takes effect on the next collapse or reload; rows already shown keep their count.
     */
    fun setNumberOfColumns(numberOfApps: Int) {
        this.numberOfApps = numberOfApps
    }

    /**
     * Shows only the first numberOfApps matches, or all of them if there are fewer.
     */
    fun showLess() {
        _allAppLiveData.value = filterApps.take(numberOfApps)
    }

    fun showMore() {
        _allAppLiveData.value = filterApps
    }

    /**
     * Publishes the recent-apps list held from the last reload, without querying predictions
     * again.
     */
    fun showRecentlySearchedApp() {
        _allAppLiveData.value = recentlySearchedApps
    }

    fun updateAppSuggestionForSearch(searchQuery: String, searchAlgorithmCallbacks: AllAppsSearchBarController.Callbacks) {
        viewModelScope.launch {
            // Cancels an unfinished earlier search so that its results do not arrive after the
            // newer query's.
            if (fetchAppSuggestionsJob?.isActive == true) {
                Log.d(TAG, "didCallBegin:end $fetchAppSuggestionsJob")
                fetchAppSuggestionsJob?.cancel()
            }
            if (searchQuery.isEmpty()) {
                getRecentlySearchedApps()
            } else {
                // A child of this coroutine, so clearing the view model also cancels it; results
                // go to the caller's callbacks, not to this view model.
                fetchAppSuggestionsJob = launch {
                    searchAlgorithm.doSearch(searchQuery, searchAlgorithmCallbacks)
                }
            }
        }
    }

    /**
     * Rows for the search adapter, each carrying its view type by default so the adapter can
     * choose a layout.
     */
    sealed class AdapterItem(open val viewType: Int) {
        data class HeaderItem(
            override val viewType: Int = VIEW_TYPE_HEADER,
            @StringRes val title: Int
        ) : AdapterItem(viewType)

        data class AllAppItem(
            override val viewType: Int = VIEW_TYPE_APPS,
            val appInfo: AppInfo
        ) : AdapterItem(viewType)

        data class SearchSuggestionItem(
            override val viewType: Int = VIEW_TYPE_SUGGESTION,
            val suggestion: String
        ) : AdapterItem(viewType)
    }

    companion object {
        /** Loads an app's title and icon (on the worker thread), then adds it on the main thread (LauncherTask's default case). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun loadAppIcon(iconCache: IconCache, appInfo: AppInfo, filterApps: ArrayList<*>) {
            iconCache.getTitleAndIcon(appInfo, false)
            runOnMainThread {
                (filterApps as ArrayList<AppInfo>).add(appInfo)
            }
        }

        /** The search over the installed apps (ProviderDispatcher case 15). */
        @JvmStatic
        fun provideLazyValue(viewModel: AppSearchViewModel): AppSearchAlgorithm = AppSearchAlgorithm(viewModel.getApplication())

        private const val TAG = "AppSearchViewModel"
        /**
         * Default view types of AllAppItem, SearchSuggestionItem and HeaderItem respectively.
         */
        const val VIEW_TYPE_APPS = 1
        const val VIEW_TYPE_SUGGESTION = 2
        const val VIEW_TYPE_HEADER = 3
    }
}
