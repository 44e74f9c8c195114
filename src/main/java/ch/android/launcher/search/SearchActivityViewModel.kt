/*
 * Backs the search screen. It turns typed text into combined web-suggestion and recent-search
 * lists, and it supplies app suggestions, hot words, search history, recent apps, a daily verse
 * block and paged news. Two display modes are chosen by btfContentEnabled. With it on, five fixed
 * placeholder blocks at positions 0 to 4 are posted once, and each block is then replaced by
 * emitting a BlockUpdate on a shared flow. With it off, results go to plain LiveData streams.
 * buildHomeBlocks sets the flag, so it has to run before the fetchers pick their target. One-shot
 * analytics flags and paging counters are plain fields shared by the coroutines launched in
 * viewModelScope.
 */
package ch.android.launcher.search

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import ch.android.launcher.search.models.AppIconModel
import ch.android.launcher.search.models.CustomSearchUiModel
import ch.android.launcher.search.variant.ads.NewsInFeedAdPlacement
import ch.android.launcher.search.variant.models.AdItem
import ch.android.launcher.search.variant.models.BaseSearchItem
import ch.android.launcher.search.variant.models.FlavourItem
import ch.android.launcher.search.variant.models.NewsItem
import ch.android.launcher.search.variant.models.NewsStateItem
import ch.android.launcher.search.variant.models.SearchHistory
import ch.android.launcher.search.variant.models.SearchHotWords
import ch.android.launcher.search.variant.models.SearchRecentApps
import com.android.launcher3.R
import com.android.launcher3.allapps.search.AllAppsSearchBarController
import com.android.launcher3.util.ComponentKey
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.welrovan.android.model.CustomSearch
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result
import com.welrovan.android.search.data.model.NewsFeed
import ch.android.launcher.search.variant.Extensions
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jaltetix.AdConfig
import jaltetix.AppPreferences
import jaltetix.AppSearchAlgorithm
import jaltetix.AppsDataSource
import jaltetix.BaseUiModel
import jaltetix.BlockUpdate
import jaltetix.BrowserHelper
import jaltetix.DayVerse
import jaltetix.DayVerseApi
import ch.android.launcher.search.bible.getPreferences
import jaltetix.Failure
import jaltetix.NewsRequestParams
import jaltetix.NewsUseCase
import jaltetix.PreferenceHelper
import jaltetix.RecentSearchDataSource
import jaltetix.RemoteConfigHelper
import jaltetix.ScopeDebouncer
import jaltetix.SearchHeaderModel
import jaltetix.SearchListItem
import jaltetix.SearchProviderResolver
import jaltetix.SearchSourceHelper
import jaltetix.SearchUseCases
import jaltetix.SpectrumController
import jaltetix.SpectrumEvent
import android.os.Process
import ch.android.launcher.search.bible.fireBibleDeeplink
import com.android.launcher3.model.AppLaunchTracker
import com.android.launcher3.userevent.nano.LauncherLogProto
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AnalyticsLogger
import jaltetix.BibleMetadata
import jaltetix.SearchAnalytics
import jaltetix.performSearch
import jaltetix.HotWordPixels
import jaltetix.RemoteConfig
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * All background work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 * Most branches are decided by remote-config values that are read again on every call.
 */
class SearchActivityViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Hot words for the non-block layout, wrapped in Result so a loading state can be shown before
     * the words arrive.
     */
    private val _popularWordsLiveData = MutableLiveData<Result<List<BaseUiModel>>>()
    /**
     * Shared by two sources: recent apps when the query is empty, and app-search matches while
     * typing. getModifiedSuggestionList reads its current value.
     */
    private val _listOfAppsLiveData = MutableLiveData<List<AppIconModel>>()
    /**
     * Read synchronously through isInSearchMode, which treats a never-set value as false.
     */
    private val _isInSearchModeLiveData = MutableLiveData<Boolean>()
    /**
     * History list for the non-block layout; in block mode the same data goes to block 1 instead.
     */
    private val _allRecentSearchesLiveData = MutableLiveData<List<BaseUiModel>>()

    /**
     * Built on the first app search, not when the ViewModel is constructed.
     */
    private val searchAlgorithm: AppSearchAlgorithm by lazy {
        AppSearchAlgorithm(getApplication<Application>())
    }
    /**
     * Construction fails with ClassCastException if the resolver returns a provider that is not a
     * WebSearchProvider.
     */
    private val searchProvider: WebSearchProvider =
        SearchProviderResolver.getInstance(application).provider() as WebSearchProvider
    private val sharedPreference: AppPreferences =
        PreferenceHelper.getInstance(application.applicationContext).preferences
    /**
     * No replay and no buffer. An emit while the suggestion LiveData has no active observer finds
     * no subscriber, and the value is dropped.
     */
    private val queryFlow = MutableSharedFlow<String>()
    private val searchSuggestionLiveData: LiveData<Result<List<BaseUiModel>>>

    companion object {
        /** The news feed's callback: the fetched feed goes into the news blocks (SwitchCallback case 13). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun loadNewsFromFeed(viewModel: SearchActivityViewModel, newsStateItem: NewsStateItem?, feedList: List<*>): Any {
            viewModel.loadNewsWithFeed(newsStateItem, feedList as List<NewsFeed>)
            return Unit
        }

        private const val TAG = "##SearchActivityViewModel##"
        private const val DEBOUNCE_DELAY = 500L // Delay in milliseconds
        private const val SEARCH_SUGGESTIONS = "Search Suggestions"

        // With a zero timeout debounce adds no wait, so mapLatest alone cancels a lookup that is
        // still running when newer text arrives.
        private const val SEARCH_DEBOUNCE_MS = 0L

        private const val MAX_HISTORY_SEARCH_WORD_COUNT = 2

        private const val RECENT_SEARCH_HEADER = "Recent Searches"
        // Upper bound on how many history entries the screen-open list reads.
        private const val MAX_ALL_RECENT_SEARCH_COUNT = 5

        private const val MAX_POPULAR_WORD_COUNT = 5

        // Recent-app count in block mode (10), against 4 for the plain list; fetchRecentApps picks
        // between them when it is called.
        private const val APP_SUGGESTION_EXTRA_COUNT = 10
        private const val APP_SUGGESTION_MAX_COUNT = 4
        private const val MIME_TYPE_IMAGE_PNG = "image/png"

        // Screenshot written by shareFlavourContent into the cache dir and deleted again in
        // onCleared.
        private const val SHARE_FILE_NAME = "share.png"
        private const val DOT_DEV = ".dev"
        // Pause in milliseconds between the block loads in buildHomeBlocks, so blocks fill one
        // after another.
        private const val BLOCK_DELAY = 100L
        // Appended to the package name to form the FileProvider authority, which must match the
        // provider declared in the manifest.
        private const val DOT_PROVIDER = ".provider"
        private const val SHARE_VIA = "Share via"
    }

    // region :: SearchState
    enum class SearchState {
        /**
         * OPEN is the initial state. STARTED_TYPING is set when the text is exactly one character
         * long, and ENDED_TYPING after the text is cleared. Hot-word click analytics are tagged by
         * this state.
         */
        OPEN, STARTED_TYPING, ENDED_TYPING
    }

    /**
     * Written from the main thread and read in the hot-word analytics coroutine on
     * Dispatchers.Default.
     */
    internal var searchState = SearchState.OPEN
    private val searchRepository: SearchScreenRepository

    // endregion
    // region :: searchSuggestion
    private suspend fun searchSuggestion(userInput: String): Result<List<BaseUiModel>> {
        // The lookup runs on IO. Any failure becomes an error Result, but CancellationException is
        // rethrown so that mapLatest can still cancel a stale lookup instead of having it turn
        // into an error item.
        return runCatching {
            withContext(Dispatchers.IO) {
                searchSuggestions(userInput)
            }
        }.getOrElse {
            if (it is CancellationException) throw it
            Result.Companion.error("", null)
        }
    }

    /**
     * Created on first use and bound to viewModelScope; onClickHotWord routes every hot-word tap
     * through it.
     */
    val scopeDebouncer: ScopeDebouncer by lazy {
        ScopeDebouncer(viewModelScope)
    }
    private var searchText: String = ""
    /**
     * One-shot flags: each is cleared after its event fires, and in this class only its setter
     * turns it back on.
     */
    private var fireTypingSuggestionShownEvent = true
    private var fireAppSuggestionShownEvent = true
    /**
     * Selects the custom-tab placement ids, turns off the spectrum update and makes keyboard
     * searches skip recording.
     */
    private var isSourceFromChromeTab = false


    /**
     * The typing-start event fires once per stretch of typing, because fireTypingEvent is turned
     * back on only when the query goes blank. The state change needs length exactly 1: typing "a"
     * then "ab" sets STARTED_TYPING at "a", while pasting "abc" into an empty box leaves the state
     * unchanged.
     */
    private fun checkAndFireStartTypingEvent(search: String) {
        if (fireTypingEvent) {
            fireTypingEvent = false
            pushAnalyticsEvent("searchscreen_typing_start")
        }
        if (search.length == 1) {
            searchState = SearchState.STARTED_TYPING
        }
    }

    // endregion

    private var fireTypingEvent = true
    /**
     * Set by every non-blank query, so the next blank query fires the cleared event exactly once.
     */
    private var fireTypingEndEvent = false
    /**
     * The app search that is running now; updateAppSuggestionForSearch cancels it before starting
     * a search for newer text.
     */
    private var fetchAppSuggestionsJob: Job? = null
    /**
     * Guards loadNews against overlapping page requests until the result or the failure callback
     * clears it.
     */
    private var isLoading = false
    /**
     * Page number sent with the next news request; it starts at 1 and moves forward after each
     * page that is not empty.
     */
    private var currentPage = 1
    private var isPaginationEnded = false
    /**
     * Cap on accumulated news items. Once it is reached, paging stops.
     */
    private val maxNews = 100
    /**
     * Holds every news item loaded across pages. When it is empty, the incoming page is the first
     * one, which decides ad insertion and the failure block.
     */
    private val loadedNewsItems = ArrayList<NewsItem>()
    /**
     * Gate for re-reading history. It is cleared after a non-empty list is delivered and set again
     * by clear, deleteSearch and notifyRecentSearchUpdated.
     */
    private var newRecentSearchAvailable = true
    /**
     * Suppresses the recent-suggestion-shown event; deleteSearch sets it before it refreshes the
     * list.
     */
    private var fromDeleteRecentSearch = false
    /**
     * Tag sent with every analytics event and every browser open; setSearchSource stores
     * "search_source_empty" in place of null.
     */
    private var searchSource = ""
    private var clearButtonClicked = false

    /**
     * Set only inside buildHomeBlocks from remote config, then read by nearly every fetcher to
     * choose between block updates and LiveData.
     */
    private var btfContentEnabled = false

    /**
     * Five placeholders whose indices are the positions used by updateBlockData.
     */
    private val homeBlocksList: List<BaseSearchItem>

    private val _homeBlocksData = MutableLiveData<List<BaseSearchItem>>()
    /**
     * Replay 0, extra buffer 64, so tryEmit never suspends. With no collector the update is
     * dropped. If a collector lags 64 updates behind, tryEmit returns false and that update is
     * lost.
     */
    private val _updateBlockData = MutableSharedFlow<BlockUpdate>(0, 64)
    private val updateBlockData: SharedFlow<BlockUpdate> = _updateBlockData.asSharedFlow()
    /**
     * True while a news page is being requested; each result path and the failure path sets it
     * back to false.
     */
    private val _showLoadMoreData = MutableLiveData<Boolean>()

    /**
     * Nullable. When it is null, loadNews sends no request.
     */
    private val newsUseCase: NewsUseCase? by lazy {
        SearchUseCases.newsUseCase
    }

    private val dayVerseApi: DayVerseApi by lazy {
        SearchUseCases.dayVerseApi
    }

    private val searchAlgorithmCallbacks: AllAppsSearchBarController.Callbacks


    /**
     * Only when the in-feed ad placement is enabled: builds an ad view on the application context,
     * sets the unit id and sizes from an AdConfig, attaches the view to that config and inserts
     * the AdItem at position. It mutates the given list and returns that same list. position must
     * be at most the list size; updateNewsBlocks passes 1 only for a non-empty page, so that
     * holds.
     */
    private fun addAdInNewsList(newsList: MutableList<BaseSearchItem>, position: Int): MutableList<BaseSearchItem> {
        if (NewsInFeedAdPlacement.isAdEnabled) {
            val adManagerAdView = AdManagerAdView(getApplication<Application>())
            val newsListTopAdConfig = AdConfig(
                NewsInFeedAdPlacement.adSource,
                NewsInFeedAdPlacement.adSize,
                NewsInFeedAdPlacement.adUnit
            )
            adManagerAdView.setAdUnitId(newsListTopAdConfig.adUnitId)
            val adSize = newsListTopAdConfig.adSizes
            adManagerAdView.setAdSizes(*adSize)
            newsListTopAdConfig.adView = adManagerAdView
            val adItem = AdItem(newsListTopAdConfig)
            newsList.add(position, adItem)
        }
        return newsList

    }


    /**
     * Formats the verse share text resource with a package name from which DOT_DEV has been
     * removed.
     */
    private fun buildDayVerseShareContent(): String {
        val packageName = "com.example.app".replace(DOT_DEV, "")
        return getApplication<Application>().getString(
            R.string.str_search_block_share_verse_share,
            packageName
        )
    }

    /**
     * Combines web search suggestions and recent searches into UI models on the default dispatcher.
     */
    private suspend fun combineSearchResult(
        searchSuggestions: List<String>,
        recentSearches: List<CustomSearch>,
        userInput: String
    ): List<BaseUiModel> = withContext(Dispatchers.Default) {
        // Recent matches come first, marked as history with their timestamps. Then, only if there
        // are web suggestions, a header followed by the suggestions with timestamp 0. Example:
        // history ["cats"] and suggestions ["cat food", "cat toys"] give [cats, header, cat food,
        // cat toys]. No suggestions means no header, and both inputs empty give an empty list.
        val combined = ArrayList<BaseUiModel>()
        recentSearches.forEach { customSearch ->
            val model: BaseUiModel = CustomSearchUiModel(customSearch.searchText, customSearch.timeStamp, true)
            (model as SearchListItem).layoutRes = R.layout.cell_search_result
            combined.add(model)
        }
        if (searchSuggestions.isNotEmpty()) {
            combined.add(SearchHeaderModel(SEARCH_SUGGESTIONS))
            searchSuggestions.forEach { suggestion ->
                val model: BaseUiModel = CustomSearchUiModel(suggestion, 0L, false)
                (model as SearchListItem).layoutRes = R.layout.cell_search_result
                combined.add(model)
            }
        }
        combined
    }

    /**
     * Reads up to five history entries, then decides hot words, then publishes history. Every
     * branch reads btfContentEnabled and remote config again at the moment it runs.
     */
    private suspend fun fetchAllRecentSearches() = withContext(Dispatchers.IO) {
        val result = searchRepository.getRecentSearches("", MAX_ALL_RECENT_SEARCH_COUNT)
        getBtfContentEnabled()
        getNoHotWordsWhenRecentSearches()
        getScreenOpenRecentSearchEnabled()

        // In the plain layout, hot words are always shown when the no-hot-words flag is off. When
        // it is on, they are shown only if result.data is null, so an empty but non-null list
        // still hides them.
        if (!getBtfContentEnabled()) {
            if (!getNoHotWordsWhenRecentSearches()) {
                loadPopularWords(true)
            } else {
                loadPopularWords(result.data == null)
            }
        }


        // recent searches are turned off while content blocks are on: clear the history block
        if (!getScreenOpenRecentSearchEnabled() && getBtfContentEnabled()) {
            updateBlockData(1, SearchHistory(emptyList(), false))
            return@withContext
        }

        // Once a non-empty history has been delivered, repeat calls skip this block until the gate
        // is reopened.
        if (getScreenOpenRecentSearchEnabled() && newRecentSearchAvailable) {
            var modifiableData: MutableList<BaseUiModel>? = null

            // Only SUCCESS produces models; ERROR and any other status leave modifiableData null,
            // which publishes an empty history below.
            when (result.status) {
                Result.Status.SUCCESS -> {
                    modifiableData = result.data?.map { customSearch ->
                        val model: BaseUiModel = CustomSearchUiModel(
                            customSearch.searchText,
                            customSearch.timeStamp,
                            true
                        )
                        (model as SearchListItem).layoutRes = R.layout.cell_search_result
                        model
                    }?.toMutableList()
                }

                Result.Status.ERROR -> {
                    result.message
                }

                else -> {
                }
            }

            // A non-null but empty list publishes nothing and leaves the gate open, so the next
            // call reads again; a null list publishes an empty history.
            if (modifiableData != null) {
                if (modifiableData.isNotEmpty()) {
                    // The header sits at index 0, ahead of the entries.
                    modifiableData.add(0, SearchHeaderModel(RECENT_SEARCH_HEADER))
                    if (getBtfContentEnabled()) {
                        updateBlockData(1, SearchHistory(modifiableData, false))
                    } else {
                        _allRecentSearchesLiveData.postValue(modifiableData)
                    }
                    newRecentSearchAvailable = false
                }
            } else {
                if (getBtfContentEnabled()) {
                    updateBlockData(1, SearchHistory(emptyList(), false))
                } else {
                    _allRecentSearchesLiveData.postValue(emptyList())
                }
            }
        }
    }

    /**
     * Plain-layout start: hot words, recent apps and history load in three sibling coroutines, so
     * none of them waits for another.
     */
    internal fun fetchInitialData() {
        viewModelScope.launch {
            launch { fetchOpenPopularWords(true, getPopularWordOpenPlacementId(), MAX_POPULAR_WORD_COUNT) }
            launch { fetchInitialDataRecentApps() }
            launch { fetchInitialDataRecentSearches() }
        }
    }

    private suspend fun fetchInitialDataRecentApps() {
        fetchRecentApps()
    }

    private suspend fun fetchInitialDataRecentSearches() {
        fetchAllRecentSearches()
    }


    /**
     * show = false posts an empty success. A non-empty list already held in the LiveData stops a
     * refetch. In block mode the words go to the block rather than to this LiveData, so this check
     * does not see them there.
     */
    private suspend fun fetchOpenPopularWords(show: Boolean = true, placementId: String, count: Int = MAX_POPULAR_WORD_COUNT) {
        if (!show) {
            _popularWordsLiveData.postValue(Result.success(emptyList()))
            return
        }

        if (!_popularWordsLiveData.value?.data.isNullOrEmpty()) {
            return
        }

        // Uses the first configured locale and falls back to the JVM default only when the locale
        // list is empty.
        val isSpanish = if (!getApplication<Application>().resources.configuration.locales.isEmpty) {
            getApplication<Application>().resources.configuration.locales[0]?.language == "es"
        } else {
            Locale.getDefault().language == "es"
        }

        // Hot words are only fetched for non-Spanish locales with both flags enabled
        val shouldFetchHotWords = !isSpanish && RemoteConfig.getBoolean("is_hotwords_enabled") &&
            RemoteConfig.getBoolean("platform_search_screen_open_enable_hotwords")

        if (shouldFetchHotWords) {
            // Cached words are used first. With an empty cache, a loading state is posted and the
            // repository is queried; the placement's cache is cleared in both branches.
            val cacheHotWords = HotWordPixels.instance().loadHotWords(placementId, count)
            if (cacheHotWords.data.isNullOrEmpty()) {
                _popularWordsLiveData.postValue(Result.loading())
                onResultPopularWords(searchRepository.getPopularWords(placementId, count))
                searchRepository.clearCache(placementId)

            } else {
                onResultPopularWords(cacheHotWords)
                searchRepository.clearCache(placementId)

            }

            // The result of this call is not used
            searchRepository.getPopularWords(placementId, count)
        } else if (btfContentEnabled) {
            updateBlockData(0, SearchHotWords(isHotWord = true))
        } else {
            _popularWordsLiveData.postValue(Result.success(emptyList()))
        }
    }

    /**
     * The default count is evaluated on each call, so it follows btfContentEnabled at that moment.
     * In block mode block 3 is used only outside search mode; while typing, results go to the app
     * list LiveData.
     */
    private suspend fun fetchRecentApps(
        count: Int = if (btfContentEnabled) APP_SUGGESTION_EXTRA_COUNT else APP_SUGGESTION_MAX_COUNT
    ) = withContext(Dispatchers.IO) {
        // With recent apps turned off, an empty list or empty block is still published so that
        // stale entries disappear.
        if (!isRecentAppsEnabled()) {
            if (getBtfContentEnabled() && !isInSearchMode()) {
                updateBlockData(3, SearchRecentApps())
            } else {
                _listOfAppsLiveData.postValue(emptyList())
            }
            return@withContext
        }

        val result = searchRepository.getRecentApps(count, getApplication<Application>())

        // ERROR and any other status give null, which is published below as an empty list.
        val recentApps = when (result.status) {
            Result.Status.SUCCESS -> {
                result.data
            }

            Result.Status.ERROR -> {
                result.message
                null
            }

            else -> {
                null
            }
        }

        if (getBtfContentEnabled() && !isInSearchMode()) {
            updateBlockData(3, SearchRecentApps(recentApps ?: emptyList()))
        } else {
            _listOfAppsLiveData.postValue(recentApps ?: emptyList())
        }
    }

    /**
     * Hands the logging to a coroutine on Dispatchers.Default so the tap handler returns at once.
     */
    internal fun fireAnalyticsForHotWord(
        popularWord: PopularWord,
        position: Int,
        placementId: String,
        searchSource: String
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            fireAnalyticsForHotWordSuspend(popularWord, position, placementId, searchSource)
        }
    }

    /**
     * Logs two events for one tap: a detailed click event, then a shorter hot-word event that has
     * the same core properties.
     */
    private suspend fun fireAnalyticsForHotWordSuspend(
        popularWord: PopularWord,
        position: Int,
        placementId: String,
        searchSource: String
    ) {
        val index = position
        val viewModel = this
        val event = CustomAnalyticsEvent.Event.newEvent("popular_search_click")
            .addProperty("query", popularWord.keyword)
            .addProperty("search_m", "text")
            .addProperty("click_pos", index)
            .addProperty("search_int", "popular")
            .addProperty("popular", true)
            .addProperty("ray", popularWord.typeTag)
            .addProperty("search_src", searchSource)
            .addProperty("ad_unit_id", placementId)
            .addProperty("strvalue", popularWord.fromCache)
            .addProperty("eventsrc", SearchAnalytics.getSearchSourceLabel(searchSource))
            .addProperty("strvalue", popularWord.fromCache)
            .addProperty("strvalue3", "position$index")

        // strvalue4 is set only for the screen-open placement and only in OPEN or ENDED_TYPING
        // state; a tap in STARTED_TYPING state, or under the typing placement, has no strvalue4.
        if (placementId == viewModel.getPopularWordOpenPlacementId()) {
            if (viewModel.searchState == SearchActivityViewModel.SearchState.OPEN) {
                event.addProperty("strvalue4", "SearchScreenOpenBlock")
            } else if (viewModel.searchState == SearchActivityViewModel.SearchState.ENDED_TYPING) {
                event.addProperty("strvalue4", "SearchScreenClearBlock")
            }
        }
        AnalyticsLogger.logEvent(event)

        AnalyticsLogger.logEvent(
            CustomAnalyticsEvent.Event.newEvent("search_activity_hotword_click")
                .addProperty("query", popularWord.keyword)
                .addProperty("search_m", "text")
                .addProperty("click_pos", index)
                .addProperty("search_int", "popular")
                .addProperty("popular", true)
                .addProperty("ray", popularWord.typeTag)
                .addProperty("search_src", searchSource)
                .addProperty("ad_unit_id", placementId)
                .addProperty("strvalue", popularWord.fromCache)
        )
    }

    /**
     * The event carries "CrossButton" only when the clear button flag is set, and the flag is
     * reset right after, so the next clear is untagged unless the flag is set again.
     */
    internal fun fireSearchClearedEvent() {
        searchState = SearchState.ENDED_TYPING
        pushAnalyticsEvent(
            "searchscreen_typing_cleared",
            if (clearButtonClicked) "CrossButton" else null
        )
        clearButtonClicked = false
    }

    /**
     * Upper bound on web suggestions requested per query, from remote config.
     */
    private fun getMaxSuggestion(): Int {
        return RemoteConfigHelper.getInt("platform_search_screen_typing_web_suggestion_count")
    }


    private fun getNoHotWordsWhenRecentSearches(): Boolean {
        return RemoteConfigHelper.getBoolean("platform_search_screen_no_hotwords_when_recent_searches_visible")
    }

    private fun getPopularWordTypingPlacementId(): String {
        return if (isSourceFromChromeTab) {
            RemoteConfigHelper.getString("chrome_custom_typing_popular_word_placement_id")
        } else {
            RemoteConfigHelper.getString("search_screen_typing_popular_word_placement_id")
        }
    }

    /**
     * Minimum typed length before getModifiedSuggestionList shortens the suggestion list.
     */
    private fun getPrioritiseAppKeywordsCount(): Int {
        return RemoteConfigHelper.getInt("platform_search_screen_typing_prioritise_app_suggestions_keyword_count")
    }

    private fun getPrioritiseAppSuggestions(): Boolean {
        return RemoteConfigHelper.getBoolean("platform_search_screen_typing_prioritise_app_suggestions_enable")
    }

    /**
     * How many suggestions are kept when apps are prioritised; getModifiedSuggestionList keeps one
     * more than this value.
     */
    private fun getPrioritiseAppSuggestionsCount(): Int {
        return RemoteConfigHelper.getInt("platform_search_screen_typing_prioritise_app_suggestions_search_count")
    }

    /**
     * Failure texts are resolved once, on first use, from the application resources.
     */
    private val strDayVerseFailure: String by lazy {
        application.resources.getString(R.string.str_search_block_day_verse_api_fail)
    }

    private val strNewsFailure: String by lazy {
        application.resources.getString(R.string.str_search_block_news_api_fail)
    }

    private fun getSearchSource(): String {
        return searchSource
    }


    private val strHotwordsFailure: String by lazy {
        application.resources.getString(R.string.str_search_block_hotwords_api_fail)
    }

    private fun isAppSuggestionsEnabled(): Boolean {
        return RemoteConfigHelper.getBoolean("platform_search_screen_typing_enable_app_suggestions")
    }


    /**
     * Posts a loading verse block first, so block 2 shows progress. A non-success HTTP status or a
     * null body is turned into an IOException and takes the failure path.
     */
    private fun loadFlavourDetails() {
        updateBlockData(2, FlavourItem(loading = true))
        // The verse of the Bible version the user keeps (`ba_user_preferences`), "null" when none, as the deep link writes it.
        viewModelScope.launch {
            runCatching {
                val response = dayVerseApi.getDayVerse(getPreferences()?.versionsUIModel?.abbreviation.toString())
                val verse = response.body()
                if (!response.isSuccessful || verse == null) throw java.io.IOException("HTTP ${response.code()}")
                DayVerse(verse.bookName, verse.chapter, verse.verse, verse.title, verse.bookId, verse.chapter, verse.verse)
            }.fold(::loadFlavourDetailsSuccess) { loadFlavourDetailsFailure(Failure(it.message)) }
        }
    }

    /**
     * Builds the reference label from the verse parts: book John, chapter 3, verse 16 gives "John
     * 3:16". The verse text goes into the block's image field and the whole model into its ad
     * field.
     */
    private fun loadFlavourDetailsSuccess(model: DayVerse) {
        val shareContent = buildDayVerseShareContent()
        val timeDate = "${model.book} ${model.chapter}:${model.verse}"
        val scheme = model.text
        updateBlockData(
            2, FlavourItem(
                image = scheme,
                dateTime = timeDate,
                shareContent = shareContent,
                ad = model
            )
        )
    }

    /**
     * Posts a failure block only when the list last posted to _homeBlocksData holds no failed
     * FlavourItem. Blocks changed through updateBlockData are not part of that value.
     */
    private fun loadFlavourDetailsFailure(it: Failure) {
        val existingFailure =
            _homeBlocksData.value?.filterIsInstance<FlavourItem>()?.firstOrNull { it.apiFailure }
        if (existingFailure == null) {
            updateBlockData(
                2, FlavourItem(
                    apiFailure = true,
                    failureText = strDayVerseFailure
                )
            )
        }
    }

    /**
     * Starts a coroutine on the main dispatcher because the feed callback arrives outside a
     * coroutine.
     */
    private fun loadNewsWithFeed(newsStateItem: NewsStateItem?, feedList: List<NewsFeed>) {
        viewModelScope.launch {
            updateNewsBlocks(newsStateItem, feedList)
        }
    }

    /**
     * Appends a page, advances currentPage and hides the load-more indicator.
     */
    private suspend fun loadNewsFeedItems(
        newsStateItem: NewsStateItem?,
        feedList: List<NewsItem>
    ) {
        loadedNewsItems.addAll(feedList)
        currentPage++
        isLoading = false
        _showLoadMoreData.postValue(false)
    }

    /**
     * Clears the loading state in every case. The failure block appears only when no news has
     * loaded yet, so later page failures leave the loaded items on screen, while the analytics
     * event fires for each failure.
     */
    private fun handleNewsLoadFailed(it: Failure) {
        isLoading = false
        _showLoadMoreData.postValue(false)
        if (loadedNewsItems.isEmpty()) {
            val existingFailure =
                _homeBlocksData.value?.filterIsInstance<NewsStateItem>()
                    ?.firstOrNull { it.apiFailure }
            if (existingFailure == null) {
                updateBlockData(4, NewsStateItem(false, true, strNewsFailure))
            }
        }
        pushAnalyticsEvent("platform_search_BTF_news_API_failure")
    }

    /**
     * Always uses the screen-open placement, on IO, even when it is called while in search mode.
     */
    private fun loadPopularWords(show: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            val placementId = getPopularWordOpenPlacementId()
            fetchOpenPopularWords(show, placementId)
        }
    }

    private fun onResultPopularWords(result: Result<List<BaseUiModel>>) {
        // Empty or null words: block mode shows a failure block unless the last posted list
        // already holds one; the plain layout posts the Result unchanged.
        if (result.data == null || result.data!!.isEmpty()) {
            if (btfContentEnabled) {
                val existingFailure =
                    _homeBlocksData.value?.filterIsInstance<SearchHotWords>()
                        ?.firstOrNull { it.apiFailure }
                if (existingFailure == null) {
                    updateBlockData(
                        0,
                        SearchHotWords(emptyList(), false, true, strHotwordsFailure)
                    )
                }
            } else {
                _popularWordsLiveData.postValue(result)
            }
        } else {
            // Every element is cast to PopularWord, so a model of any other type throws here. Each
            // word records the current search mode and its cell layout.
            result.data?.toMutableList()?.let { data ->
                data.forEach { word ->
                    (word as PopularWord).inSearchMode = isInSearchMode()
                    word.layoutRes = R.layout.cell_search_popular_word
                }
                if (data.isNotEmpty()) {
                    val title =
                        if (RemoteConfigHelper.getBoolean("platform_search_screen_open_show_hotwords_title")) {
                            RemoteConfigHelper.getString("hotwords_title")
                        } else {
                            ""
                        }
                    // A header is added only when the title flag is on and the configured title is
                    // non-empty.
                    if (title.isNotEmpty()) {
                        data.add(0, SearchHeaderModel(title))
                    }

                }
                if (btfContentEnabled) {
                    updateBlockData(0, SearchHotWords(data, false))
                } else {
                    _popularWordsLiveData.postValue(Result.Companion.success(data))
                }
            }
        }
    }

    /**
     * null becomes "search_source_empty", so later events never carry a null source.
     */
    fun setSearchSource(searchSource: String? = null) {
        this.searchSource = searchSource ?: "search_source_empty"
    }

    /**
     * Runs on Main and passes this scope so the two async lookups are its children; withContext
     * returns only after both have finished.
     */
    private suspend fun startSearching(search: String): Result<List<BaseUiModel>> = withContext(Dispatchers.Main) {
        startSearchingSuggestions(this, search)
    }

    private suspend fun startSearchingSuggestions(
        scope: CoroutineScope,
        query: String
    ): Result<List<BaseUiModel>> {
        // A blank query turns typing-start back on and fires the cleared event once after a
        // stretch of typing. Example: "ab" then "" fires it, and a second "" fires nothing. A
        // blank query always yields an error Result.
        val combinedSearchResults = if (query.isBlank()) {
            fireTypingEvent = true
            if (fireTypingEndEvent) {
                fireSearchClearedEvent()
                fireTypingEndEvent = false
            }
            null
        } else {
            fireTypingEndEvent = true
            checkAndFireStartTypingEvent(query)

            // Execute suggestions and recent searches in parallel
            val suggestionsDeferred = scope.async {
                // Web suggestions are capped by remote config and history matches at two, and both
                // run concurrently.
                searchRepository.getSearchSuggestionsOrEmpty(query, getMaxSuggestion())
            }
            val recentSearchesDeferred = scope.async {
                searchRepository.getRecentSearchesOrEmpty(query, 2)
            }

            // If either lookup throws, structured concurrency cancels the other and the exception
            // reaches searchSuggestion, which turns it into an error Result.
            val suggestions = suggestionsDeferred.await().toMutableList()
            val recentSearches = recentSearchesDeferred.await()

            combineSearchResult(suggestions, recentSearches, query)
        }

        // An empty combined list becomes an error Result; the first non-empty list also fires the
        // suggestion-shown event, once.
        return if (combinedSearchResults.isNullOrEmpty()) {
            Result.error("Unable to fetch search suggestions", null)
        } else {
            if (fireTypingSuggestionShownEvent) {
                pushAnalyticsEvent("search_screen_typing_suggestion_shown")
                fireTypingSuggestionShownEvent = false
            }
            Result.success(combinedSearchResults)
        }
    }

    /**
     * Public entry for a single lookup; the flow pipeline in init goes through searchSuggestion
     * and its error handling instead.
     */
    suspend fun searchSuggestions(query: String) =
        startSearching(query)

    /**
     * Positions: 0 hot words, 1 history, 2 verse, 3 recent apps, 4 news. The emit does not
     * suspend, so this may be called from any thread.
     */
    private fun updateBlockData(position: Int, blockData: BaseSearchItem) {
        _updateBlockData.tryEmit(BlockUpdate(position, blockData))
    }

    /**
     * Reads the block toggle first. When blocks are on, it posts the placeholders, then loads hot
     * words, history, verse, recent apps and news in that order, with BLOCK_DELAY between steps.
     */
    fun buildHomeBlocks() {
        viewModelScope.launch(Dispatchers.IO) {
            setBtfContentEnabled(RemoteConfigHelper.getBoolean("platform_search_BTF_content_block_toggle"))

            if (btfContentEnabled) {
                _homeBlocksData.postValue(homeBlocksList)
                delay(BLOCK_DELAY)
            } else {
                // Blocks off: a null block list is posted and the plain-layout loaders run in
                // parallel instead.
                _homeBlocksData.postValue(null)
                fetchInitialData()
                return@launch
            }

            loadPopularWords()
            delay(BLOCK_DELAY)
            fetchAllRecentSearches()
            delay(BLOCK_DELAY)
            loadFlavourDetails()
            delay(BLOCK_DELAY)
            fetchRecentApps()
            delay(BLOCK_DELAY)
            loadNews()
        }
    }

    /**
     * Resets news paging and reopens the history gate. The blocks already shown are left as they
     * are.
     */
    fun clear() {
        currentPage = 1
        isLoading = false
        isPaginationEnded = false
        newRecentSearchAvailable = true

        loadedNewsItems.clear()
    }

    /**
     * Deletes all history, then publishes an empty history to whichever layout is active.
     */
    fun clearRecentSearches() {
        viewModelScope.launch(Dispatchers.Default) {
            RecentSearchDataSource.deleteAllSearches()
            if (getBtfContentEnabled()) {
                updateBlockData(1, SearchHistory(emptyList(), false))
            } else {
                _allRecentSearchesLiveData.postValue(emptyList())
            }
        }
    }

    /**
     * Sets the delete flag first, so the refreshed history does not fire the
     * recent-suggestion-shown event, and reopens the gate so the list is read again.
     */
    fun deleteSearch(search: String) {
        viewModelScope.launch(Dispatchers.IO) {
            setFromDeleteRecentSearch(true)
            RecentSearchDataSource.deleteSearch(search)
            pushAnalyticsEvent("search_history_delete_click")
            newRecentSearchAvailable = true
            fetchAllRecentSearches()
        }
    }

    /**
     * A null or empty list sends nothing; otherwise the words are handed on in a coroutine on
     * Dispatchers.Default.
     */
    fun fireHotWordPixels(hotWords: List<PopularWord>?, placementId: String, searchSource: String) {
        if (!hotWords.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.Default) {
                fireHotWordPixels(hotWords, searchSource, placementId, this@SearchActivityViewModel)
            }
        }
    }


    fun getAllRecentSearchesLiveData(): LiveData<List<BaseUiModel>> {
        return _allRecentSearchesLiveData
    }

    fun getBtfContentEnabled(): Boolean {
        return btfContentEnabled
    }

    fun getClearButtonClicked(): Boolean {
        return clearButtonClicked
    }

    fun getFireAppSuggestionShownEvent(): Boolean {
        return fireAppSuggestionShownEvent
    }

    fun getFireTypingSuggestionShownEvent(): Boolean {
        return fireTypingSuggestionShownEvent
    }

    fun getFromDeleteRecentSearch(): Boolean {
        return fromDeleteRecentSearch
    }

    fun getHomeBlocksData(): LiveData<List<BaseSearchItem>> {
        return _homeBlocksData
    }

    fun getListOfAppsLiveData(): LiveData<List<AppIconModel>> {
        return _listOfAppsLiveData
    }

    /**
     * Returns the accumulating list itself, typed read-only, so callers see later pages as they
     * are added.
     */
    fun getLoadedNewsItems(): List<NewsItem> {
        return loadedNewsItems
    }

    /**
     * Shortens suggestions only when app results are showing, prioritising is on and the text is
     * long enough. Example: a configured count of 3 keeps 4 items, so a list of 6 is cut to 4 and
     * a list of 4 stays whole.
     */
    fun getModifiedSuggestionList(
        listData: List<BaseUiModel>?,
        searchTextLength: Int
    ): List<BaseUiModel> {
        val modifiedSuggestionList = listData ?: emptyList()
        val listOfAppsData = getListOfAppsLiveData().value

        if (!listOfAppsData.isNullOrEmpty() &&
            getPrioritiseAppSuggestions() &&
            searchTextLength >= getPrioritiseAppKeywordsCount()
        ) {
            val count = (getPrioritiseAppSuggestionsCount() + 1)
            if (count < modifiedSuggestionList.size) {
                return modifiedSuggestionList.subList(0, count)
            }
        }
        return modifiedSuggestionList
    }

    fun getPopularWordOpenPlacementId(): String {
        return if (isSourceFromChromeTab) {
            RemoteConfigHelper.getString("chrome_custom_open_popular_word_placement_id")
        } else {
            RemoteConfigHelper.getString("search_screen_open_popular_word_placement_id")
        }
    }

    fun getPopularWordsLiveData(): LiveData<Result<List<BaseUiModel>>> {
        return _popularWordsLiveData
    }

    /**
     * Exposes the mutable flow itself, so callers may emit to it directly, bypassing the URL
     * encoding in updateSearchQueryFlow.
     */
    fun getQueryFlow(): MutableSharedFlow<String> {
        return queryFlow
    }

    fun getScreenOpenRecentSearchEnabled(): Boolean {
        return RemoteConfigHelper.getBoolean("enable_top_recent_suggestion_search_open")
    }

    fun getSearchAlgorithmCallbacks(): AllAppsSearchBarController.Callbacks {
        return searchAlgorithmCallbacks
    }

    fun getSearchProvider(): WebSearchProvider {
        return searchProvider
    }

    fun getSearchSuggestionLiveData(): LiveData<Result<List<BaseUiModel>>> {
        return searchSuggestionLiveData
    }

    fun getSearchText(): String {
        return searchText
    }

    fun getShowLoadMoreData(): LiveData<Boolean> {
        return _showLoadMoreData
    }

    fun getUpdateBlockData(): SharedFlow<BlockUpdate> {
        return updateBlockData
    }

    /**
     * Back is handled here only when the screen is in search mode and blocks are on.
     */
    fun isBackIntercept(): Boolean {
        return isInSearchMode() && btfContentEnabled
    }

    fun isInSearchMode(): Boolean {
        return _isInSearchModeLiveData.value ?: false
    }

    fun isInSearchModeLiveData(): LiveData<Boolean> {
        return _isInSearchModeLiveData
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun isPaginationEnded(): Boolean {
        return isPaginationEnded
    }

    fun isRecentAppsEnabled(): Boolean {
        return RemoteConfigHelper.getBoolean("platform_search_screen_open_enable_recent_apps")
    }

    fun isSourceFromChromeTab(): Boolean {
        return isSourceFromChromeTab
    }

    /**
     * Returns early while a page is loading or after paging ended. With 100 or more items loaded,
     * paging ends without a request.
     */
    fun loadNews() {
        if (isLoading || isPaginationEnded) return

        isLoading = true
        if (loadedNewsItems.size >= maxNews) {
            isLoading = false
            isPaginationEnded = true
            return
        }

        _showLoadMoreData.postValue(true)

        // The hidden news placeholder, if the last posted block list has one, is passed to the
        // callback; updateNewsBlocks shows a visible news state only when it gets null.
        val newsLoadingState =
            _homeBlocksData.value?.filterIsInstance<NewsStateItem>()?.firstOrNull { it.hideBlock }
        newsUseCase?.invoke(
            viewModelScope,
            NewsRequestParams(currentPage),
            { feedList ->
                loadNewsWithFeed(newsLoadingState, feedList)
            },
            { failure ->
                handleNewsLoadFailed(failure)
            })

    }


    fun notifyRecentSearchUpdated() {
        newRecentSearchAvailable = true
    }

    /**
     * Removes the shared screenshot before the scope is cancelled by the superclass.
     */
    override fun onCleared() {
        val context = getApplication<Application>()
        val shareFile = File(context.cacheDir, SHARE_FILE_NAME)
        if (shareFile.exists()) {
            shareFile.delete()
        }
        super.onCleared()
    }

    /**
     * Loads Api Based on Block Type Added in BTF Search Screen
     */
    fun onClickApiReload(item: BaseSearchItem) {
        // Retries the loader that matches the tapped block; a verse block is reloaded only for the
        // "biblehome" scheme, and any other block type is ignored.
        when {
            item is NewsStateItem -> {
                loadNews()
            }

            item is SearchHotWords -> {
                loadPopularWords()
            }

            item is FlavourItem && item.scheme == "biblehome" -> {
                loadFlavourDetails()
            }
        }
    }

    fun onClickHotWord(
        context: Context,
        popularWord: PopularWord,
        position: Int
    ) {
        // Taps go through the debouncer, so several quick taps reach the browser only once.
        scopeDebouncer.debounce {
            // The placement follows the current mode, so the same word is attributed to the typing
            // placement while in search mode.
            val placementId = if (isInSearchMode()) {
                getPopularWordTypingPlacementId()
            } else {
                getPopularWordOpenPlacementId()
            }
            fireAnalyticsForHotWord(popularWord, position, placementId, this@SearchActivityViewModel.searchSource)

            // redirectUrl must be non-null or the !! throws. The keyword is appended as the q
            // parameter of that URL.
            val uri = Uri.parse(popularWord.redirectUrl!!)
                .buildUpon()
                .appendQueryParameter("q", popularWord.keyword)
                .build()
                .toString()
            BrowserHelper.openUrl(
                context,
                uri,
                this@SearchActivityViewModel.searchSource,
                "text",
                true,
                SearchSourceHelper.getOpenMode(this@SearchActivityViewModel.searchSource)
            )
            // Records the time of the last hot-word click in preferences.
            sharedPreference.putLong(
                "popular_search_click_timestamp",
                System.currentTimeMillis()
            )
        }
    }

    fun onClickNewsItem(context: Context, newsItem: NewsItem) {
        // Items without a target URL do nothing.
        newsItem.targetUrl?.let { url ->
            BrowserHelper.openUrl(
                context,
                url,
                this.searchSource,
                "text",
                true,
                SearchSourceHelper.getOpenMode(this.searchSource)
            )
        }
    }

    fun onClickSearch(
        context: Context, model: CustomSearchUiModel, position: Int
    ) {
        viewModelScope.launch {
            openSearch(context, model, position)
        }
    }

    /**
     * Logs the suggestion-used event, runs the search, then logs a second event that carries the
     * search id returned by performSearch.
     */
    private suspend fun openSearch(context: Context, model: CustomSearchUiModel, position: Int) {

        // first analytics event.
        val event = CustomAnalyticsEvent.Event.newEvent("search_suggestion_used")
        // History and web suggestions are told apart by isRecentSearch, both in strvalue and in
        // eventsrc.
        event.addProperty("strvalue", if (model.isRecentSearch) "history based suggestion" else "search key suggestion")
        event.addProperty("strvalue2", position)
        event.addProperty("eventsrc", if (model.isRecentSearch) "Search screen open" else "Search screen typing")
        event.addProperty("search_src", searchSource)
        event.addProperty("query", model.searchText)
        AnalyticsLogger.logEvent(event)
        val searchSubSource = SearchSourceHelper.getSearchSourceLabel(searchSource)
        val searchId = performSearch(context, model.searchText, searchSource, "text", false, searchSubSource)
        // second analytics.
        AnalyticsLogger.logSuggestionUsed(
                model.searchText, position, searchSource, AnalyticsLogger.getUserIdentifier(getApplication<Application>()),
                searchProvider.name, searchId)
    }


    fun onClickUserApp(appIconModel: AppIconModel, searchText: String) {
        viewModelScope.launch {
            onUserAppClicked(appIconModel, searchText)
        }
    }

    private suspend fun onUserAppClicked(appIconModel: AppIconModel, searchText: String) {
        // A non-empty search text marks the tap as an app suggestion; an empty one marks it as a
        // recent app.
        if (searchText.isNotEmpty()) {
            pushAnalyticsEvent("searchscreen_appsuggestionsused", appIconModel.iconLabel)
        } else {
            pushAnalyticsEvent("searchscreen_recentappsused", appIconModel.iconLabel)
        }
        val context = getApplication<Application>()
        try {
            context.startActivity(context.packageManager.getLaunchIntentForPackage(appIconModel.packageName))
            // Launch tracking is skipped when the package has no launch intent or the intent has
            // no component. Any exception from the launch is caught and ignored.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(appIconModel.packageName) ?: return
            AppLaunchTracker.INSTANCE.get(context).onStartApp(
                    launchIntent.component ?: return, Process.myUserHandle(), LauncherLogProto.ContainerType.ALLAPPS.number.toString()
            )
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun openFlavourDeeplink(item: FlavourItem) {
        viewModelScope.launch(Dispatchers.IO) {
            openFlavourDeeplinkSuspend(item)
        }
    }

    private suspend fun openFlavourDeeplinkSuspend(item: FlavourItem) {
        val flavourMetadata = item.metadata
        // Only verse blocks with BibleMetadata react to a tap; other metadata does nothing.
        if (flavourMetadata is BibleMetadata) {
            pushAnalyticsEvent("platform_search_BTF_content_block_clicked", item.desc)
            fireBibleDeeplink(getApplication(), flavourMetadata, item.scheme)
        }
    }

    /**
     * Fires an analytics event with optional string values.
     *
     * @param actionEvent The action event string.
     * @param strValue The first string value.
     * @param strValue2 The second string value.
     */
    fun pushAnalyticsEvent(
        actionEvent: String,
        strValue: String? = null,
        strValue2: String? = null
    ) {
        viewModelScope.launch {
            pushAnalyticsEventSuspend(actionEvent, strValue, strValue2)
        }
    }

    private suspend fun pushAnalyticsEventSuspend(
        actionEvent: String,
        strValue: String?,
        strValue2: String?
    ) {
        // Every event carries the search source; a null strValue or strValue2 is left out of the
        // event instead of being sent as empty.
        val event = CustomAnalyticsEvent.Event.newEvent(actionEvent)
        event.addProperty("eventsrc", searchSource)
        strValue?.let { event.addProperty("strvalue", it) }
        strValue2?.let { event.addProperty("strvalue2", it) }
        AnalyticsLogger.logEvent(event)
    }

    /**
     * Fires the app suggestions shown analytics event once.
     */
    fun pushAppSuggestionShownEvent() {
        // Fires once and only when app suggestions are enabled. The flag is shared with the
        // recent-apps block impression, so whichever of the two fires first blocks the other.
        if (isAppSuggestionsEnabled() && fireAppSuggestionShownEvent) {
            pushAnalyticsEvent("SearchScreen_AppSuggestions_Shown")
            fireAppSuggestionShownEvent = false
        }
    }

    /**
     * Fires a block impression analytics event.
     *
     * @param block The block being shown.
     */
    fun pushBlockDataEvent(block: BaseSearchItem) {
        viewModelScope.launch(Dispatchers.Default) {
            pushBlockDataEventSuspend(block)
        }
    }

    /**
     * Hot words send pixels under the screen-open placement, a non-empty history fires the
     * recent-search event, and a non-empty recent-apps block uses the shared one-shot app flag.
     */
    private suspend fun pushBlockDataEventSuspend(block: BaseSearchItem) {
        if (block is SearchHotWords) {
            if (block.list.isNotEmpty()) {
                val list = block.list.filterIsInstance(PopularWord::class.java)
                fireHotWordPixels(list, getPopularWordOpenPlacementId(), searchSource)
            }
        } else if (block is SearchHistory) {
            if (block.list.isNotEmpty()) pushRecentSearchEvent()
        } else if (block is SearchRecentApps && block.list.isNotEmpty() && fireAppSuggestionShownEvent) {
            pushAnalyticsEvent("SearchScreen_AppSuggestions_Shown")
            fireAppSuggestionShownEvent = false
        }
    }

    /**
     * Fires a search open impression analytics event.
     */
    fun pushInitialEvent() {
        pushAnalyticsEvent("search_screen_open")
    }

    /**
     * Fires the keyboard search analytics event.
     */
    fun pushKeyBoardSearchEvent() {
        pushAnalyticsEvent("search_screen_keyboard_search_clicked")
    }

    /**
     * Fires recent search impression analytics event.
     */
    fun pushRecentSearchEvent() {
        // Skipped after a delete, so refreshing the list after a deletion does not count as a new
        // impression.
        if (!fromDeleteRecentSearch) {
            pushAnalyticsEvent("search_screen_recent_suggestion_shown")
        }
    }

    /**
     * The function runs on the given dispatcher after the delay and is cancelled with the
     * ViewModel if it has not run yet.
     */
    fun runTaskAfterDelay(dispatcher: CoroutineDispatcher, delay: Long, function: () -> Unit) {
        viewModelScope.launch(dispatcher) {
            kotlinx.coroutines.delay(delay)
            function()
        }
    }

    fun setBtfContentEnabled(btfContentEnabled: Boolean) {
        this.btfContentEnabled = btfContentEnabled
    }

    fun setClearButtonClicked(clearButtonClicked: Boolean) {
        this.clearButtonClicked = clearButtonClicked
    }

    fun setFireAppSuggestionShownEvent(fireAppSuggestionShownEvent: Boolean) {
        this.fireAppSuggestionShownEvent = fireAppSuggestionShownEvent
    }

    fun setFireTypingSuggestionShownEvent(fireTypingSuggestionShownEvent: Boolean) {
        this.fireTypingSuggestionShownEvent = fireTypingSuggestionShownEvent
    }

    fun setFromDeleteRecentSearch(fromDeleteRecentSearch: Boolean) {
        this.fromDeleteRecentSearch = fromDeleteRecentSearch
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun setPaginationEnded(paginationEnded: Boolean) {
        isPaginationEnded = paginationEnded
    }

    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }

    fun setSourceFromChromeTab(isSourceFromChromeTab: Boolean) {
        this.isSourceFromChromeTab = isSourceFromChromeTab
    }

    /**
     * Shares a screenshot of the given view together with the share text.
     */
    fun shareFlavourContent(shareView: View, shareContent: String, showShareIcon: () -> Unit) {
        // Every failure ends in showShareIcon on Main, so the caller can restore its share icon.
        viewModelScope.launch(Dispatchers.IO) {
            pushAnalyticsEvent("platform_search_BTF_content_block_shared")
            try {
                val context = shareView.context

                // Take screenshot of the container
                val bitmap = Bitmap.createBitmap(shareView.width, shareView.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                shareView.draw(canvas)

                // Save bitmap to cache
                val imagePath = File(context.cacheDir, SHARE_FILE_NAME)
                // Overwrites any previous screenshot; the file is closed by use before it is
                // shared. PNG is lossless, so the quality argument has no effect.
                FileOutputStream(imagePath).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                }

                // Called once the image is saved, before the chooser opens.
                withContext(Dispatchers.Main) { showShareIcon() }

                try {
                    // The authority is the package name plus ".provider".
                    val contentUri = FileProvider.getUriForFile(
                        context, context.packageName + DOT_PROVIDER, imagePath
                    )

                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = MIME_TYPE_IMAGE_PNG
                        putExtra(Intent.EXTRA_STREAM, contentUri)
                        putExtra(Intent.EXTRA_TEXT, shareContent)
                        // Grants the receiving app read access to the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    context.startActivity(Intent.createChooser(shareIntent, SHARE_VIA))
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { showShareIcon() }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { showShareIcon() }
            }
        }
    }

    /**
     * Updates app suggestions on user input change.
     *
     * @param searchQuery The user input text.
     * @param searchAlgorithmCallbacks Callbacks receiving the app search result.
     */
    fun updateAppSuggestionForSearch(
        searchQuery: String,
        searchAlgorithmCallbacks: AllAppsSearchBarController.Callbacks
    ) {
        // Any earlier app search still running is cancelled first, so results for old text are
        // dropped.
        viewModelScope.launch {
            if (fetchAppSuggestionsJob?.isActive == true) {
                fetchAppSuggestionsJob?.cancel()
            }
            if (searchQuery.isNotEmpty()) {
                if (isAppSuggestionsEnabled()) {
                    // The new search is a child of this coroutine and is tracked so that the next
                    // call can cancel it.
                    fetchAppSuggestionsJob = launch {
                        fetchAppSuggestions(searchQuery, searchAlgorithmCallbacks)
                    }
                } else {
                    _listOfAppsLiveData.postValue(ArrayList())
                }

            } else {
                if (!isRecentAppsEnabled()) {
                    _listOfAppsLiveData.postValue(ArrayList())
                    return@launch
                }
                if (getBtfContentEnabled()) {
                    // In block mode a blank lookup runs only for its side effects: typing-start is
                    // turned back on and the cleared event may fire. Its Result is ignored.
                    startSearching("")
                }

                fetchRecentApps()
            }
        }
    }

    private suspend fun fetchAppSuggestions(
        searchQuery: String,
        callbacks: AllAppsSearchBarController.Callbacks
    ) {
        runAppSearch(searchQuery, callbacks)
    }

    /**
     * Results are delivered through the callbacks, whose onSearchResult forwards the matched apps
     * to updateAppSuggestions.
     */
    private suspend fun runAppSearch(
        searchQuery: String,
        searchAlgorithmCallbacks: AllAppsSearchBarController.Callbacks
    ) {
        searchAlgorithm.doSearch(
            /* query = */ searchQuery,
            /* callback = */ searchAlgorithmCallbacks
        )
    }

    /**
     * Updates app suggestions based on the provided component keys.
     *
     * @param componentKeys Keys of the apps found by the search.
     */
    fun updateAppSuggestions(componentKeys: ArrayList<ComponentKey>?) {
        // Results arriving after the screen has left search mode are dropped, so they do not
        // overwrite the recent apps.
        viewModelScope.launch {
            if (isInSearchMode()) {
                if (componentKeys.isNullOrEmpty()) {
                    _listOfAppsLiveData.postValue(ArrayList())
                } else {
                    val combinedList = searchRepository.getAppUiModel(
                        componentKeys.toList(),
                        getApplication<Application>()
                    )
                    _listOfAppsLiveData.postValue(combinedList)
                }
            }
        }
    }

    /**
     * Updates the recent search.
     */
    fun updateRecentSearch() {
        // Re-reads history under the same gate as the initial load, so nothing changes unless
        // newRecentSearchAvailable is set.
        viewModelScope.launch {
            launch {
                refreshRecentSearch()
            }
        }
    }

    /**
     * Refreshes the recent searches.
     */
    private suspend fun refreshRecentSearch() {
        fetchAllRecentSearches()
    }

    /**
     * Updates the search mode.
     *
     * @param isSearchMode The flag to indicate if it's in search mode.
     */
    fun updateSearchMode(isSearchMode: Boolean) {
        // viewModelScope runs on the main dispatcher, which setValue needs; from the main thread
        // it takes effect at once.
        viewModelScope.launch {
            _isInSearchModeLiveData.value = isSearchMode
        }
    }

    fun updateSearchQueryFlow(str: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The text is URL-encoded before it enters the pipeline, so "cat food" reaches the
            // suggestion lookup as "cat+food".
            getQueryFlow().emit(URLEncoder.encode(str, "UTF-8"))
        }
    }

    /**
     * Updates the spectrum for the search screen unless opened from a Chrome tab.
     */
    fun updateSpectrum() {
        // Custom-tab sessions do not update the spectrum.
        if (!isSourceFromChromeTab) {
            SpectrumController.update(SpectrumEvent("SearchScreen"), false)
        }
    }


    /**
     * The pipeline is cold until its LiveData is observed, so searchRepository, assigned further
     * down in this block, is already set when the first lookup runs.
     */
    init {
        searchSuggestionLiveData = queryFlow
            .map { it.trim() }
            .debounce(SEARCH_DEBOUNCE_MS)
            .mapLatest { userInput ->
                searchSuggestion(userInput)
            }
            .asLiveData()


        // Order must match the positions used by updateBlockData; the news placeholder is built
        // hidden from the start.
        val blocks = ArrayList<BaseSearchItem>()
        blocks.add(0, SearchHotWords(hideBlock = true))
        blocks.add(1, SearchHistory(hideBlock = true))
        blocks.add(2, FlavourItem(hideBlock = true))
        blocks.add(3, SearchRecentApps(hideBlock = true))
        blocks.add(4, NewsStateItem(true))
        homeBlocksList = blocks


        searchRepository = SearchScreenRepository(
            AppsDataSource, searchProvider, RecentSearchDataSource
        )

        // Only onSearchResult does any work: matched apps go to updateAppSuggestions.
        // onSubmitSearch reports the submit as handled.
        searchAlgorithmCallbacks = object : AllAppsSearchBarController.Callbacks {
            override fun clearSearchResult() = Unit
            override fun onQueryChanged(query: String?) = Unit
            override fun onSearchBarFocusChanged(hasFocus: Boolean) = Unit

            override fun onSearchResult(
                query: String?,
                apps: ArrayList<ComponentKey>?,
                suggestions: List<String>?
            ) {
                updateAppSuggestions(apps)
            }

            override fun onSubmitSearch(): Boolean = true

        }
    }

    /** Text of voice searches for the search box (typed on after the current text). */
    val audioSearchFlow = MutableSharedFlow<String>()

    /** A web address typed into the search box opens in the browser. */
    fun onClickBrowserSearch(context: Context, url: String) {
        // Opens the typed address with the current source and its open mode; nothing is logged
        // here.
        BrowserHelper.openUrl(context, url, searchSource, "text", true, SearchSourceHelper.getOpenMode(searchSource))
    }

    /** The keyboard's search button searches the typed text with the search provider. */
    fun onClickKeyboardSearch(context: Context, text: String) {
        // The context must be a SearchActivity or the cast throws ClassCastException.
        viewModelScope.launch {
            // a search typed in the custom tab's bar is silent (no history), as in the older screen
            if (isSourceFromChromeTab) (context as SearchActivity).searchFromTextField()
            else (context as SearchActivity).searchFromTextFieldAndRecord()
        }
    }

    private fun updateNewsBlocks(stateDeletedItem: NewsStateItem?, feedList: List<NewsFeed>) {
        // The news block is switched to its visible state only when no hidden placeholder was
        // passed in.
        if (stateDeletedItem == null) updateBlockData(4, NewsStateItem(false, false, newsAvailable = true))

        // Each feed entry becomes a NewsItem with a formatted posting time; a missing timestamp is
        // formatted from an empty string.
        val newsList = feedList.map {
            val updatedTime = Extensions.formatDateTime(getApplication<Application>(), it.timestampPosted.orEmpty())
            NewsItem(it.title, it.imageUrl, it.provider, it.targetUrl, updatedTime, it.providerIconUrl)
        }.toMutableList()

        // An ad is only inserted into the first loaded page.
        val newsAdsList = if (newsList.isNotEmpty() && loadedNewsItems.isEmpty()) {
            // The page is copied into a BaseSearchItem list so an AdItem can go at index 1, while
            // newsList stays all NewsItem for loadedNewsItems.
            val upComingItems = mutableListOf<BaseSearchItem>().apply { addAll(newsList) }
            addAdInNewsList(upComingItems, 1)
        } else {
            newsList
        }
        // Appended after the first-page check, because that check relies on loadedNewsItems still
        // being empty.
        loadedNewsItems.addAll(newsList)

        when {
            // Paging continues only below the cap and with a non-empty page. Example: 95 loaded
            // plus a page of 10 gives 105, so paging ends; an empty page also ends it.
            loadedNewsItems.size < maxNews && newsAdsList.isNotEmpty() -> {
                ++currentPage
            }
            else -> {
                pushAnalyticsEvent("platform_search_BTF_news_reached_bottom")
                isPaginationEnded = true
            }
        }
        _showLoadMoreData.postValue(false)
        // The page, ad included, becomes the new _homeBlocksData value, and the loading guard is
        // cleared last.
        _homeBlocksData.postValue(newsAdsList)
        setLoading(false)
    }

    /** A web address searched from the older search screen: opened in the browser and logged. */
    fun sendURLSearchLog(url: String, position: Int, searchMethod: String) {
        // Opens the address from the application context and then tracks it as a "url" search
        // under the current source and provider.
        BrowserHelper.openUrl(getApplication(), url, searchSource, searchMethod, true, SearchSourceHelper.getOpenMode(searchSource))
        AnalyticsLogger.trackSearch(url, position, searchMethod, "url", searchSource, null, searchProvider.name, url, null)
    }
}
