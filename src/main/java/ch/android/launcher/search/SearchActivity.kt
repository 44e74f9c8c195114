/*
 * Runs a search screen: edits in the search field go to SearchActivityViewModel, which publishes
 * suggestions, popular words, recent searches, app matches and home blocks that this activity
 * observes to fill its RecyclerViews and show or hide its cards. onCreate fixes the order: intent
 * arguments are read first, then system bars, listeners, adapters, styling, observers and home
 * blocks, because the later steps read isDarkTheme, isChromeSearch and textAction. The view
 * model's search mode, true while the text is non-blank, switches between a suggestions layout and
 * a home layout of blocks, recent searches and popular words. shouldUpdateRecentSearches is raised
 * when a search is submitted and consumed when search mode ends. The companion builds launch
 * intents and holds static touch and click handlers that take the activity as a parameter.
 */
package ch.android.launcher.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.android.launcher.search.adapter.GridItemDecoration
import ch.android.launcher.search.adapter.SearchAppIconAdapter
import ch.android.launcher.search.adapter.SearchCommonAdapter
import ch.android.launcher.search.models.CustomSearchUiModel
import ch.android.launcher.search.variant.SearchBlocksAdapter
import ch.android.launcher.search.variant.models.BaseSearchItem

import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.databinding.ActivitySearchBinding
import com.android.launcher3.databinding.CellDeleteOptionBinding
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import jaltetix.BaseEdgeEffectFactory
import jaltetix.BrowserUtils
import jaltetix.ContextModule
import jaltetix.DaggerAppComponent
import jaltetix.DimensionUtils
import jaltetix.AppComponent2.Companion as KeyHolder
import jaltetix.RemoteConfig
import jaltetix.SearchListItem
import jaltetix.SearchProvider2
import jaltetix.SearchProviderResolver
import jaltetix.SpacingItemDecoration
import jaltetix.SpeechSearchLauncher
import jaltetix.TextAction
import jaltetix.TextActionAdapter
import jaltetix.TextActionListener
import jaltetix.focusAndShowKeyboard
import jaltetix.gone
import jaltetix.hideKeyBoard
import jaltetix.mandatorySearch
import jaltetix.show
import jaltetix.tint
import jaltetix.SearchTouchListener
import jaltetix.ValueMapper

class SearchActivity : AppCompatActivity(), TextWatcher {

    /**
     * Set by setContentView in onCreate; every other method reaches the views through it, so none
     * of them may run earlier. It is internal so the static companion handlers can reach etSearch.
     */
    internal lateinit var binding: ActivitySearchBinding
    /**
     * Created in initAdapters with an empty list and bound to rvHomeBlocks; the home blocks
     * observer later fills it or clears it.
     */
    internal lateinit var homeBlocksAdapter: SearchBlocksAdapter

    /**
     * Used only by rvSearchResults. A LayoutManager can be attached to only one RecyclerView, so
     * each of the other lists gets its own new instance.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }
    /**
     * Four columns, vertical and not reversed, for the app icons in rvSearchApp.
     */
    private val gridLayoutManager by lazy {
        GridLayoutManager(this, APP_SEARCH_COLUMN, GridLayoutManager.VERTICAL, false)
    }

    /**
     * Starts with the suggestions alone; when textAction exists, its adapter is put at index 0 so
     * the action row sits above the suggestions.
     */
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var suggestionAdapter: SearchCommonAdapter

    /**
     * Each of these adapters feeds one card and gets its own click and long-click handler objects
     * that hold this activity.
     */
    private lateinit var popularWordAdapter: SearchCommonAdapter
    private lateinit var allRecentSearchAdapter: SearchCommonAdapter
    private lateinit var trendingTopicsAdapter: SearchCommonAdapter
    private lateinit var searchPopularWordAdapter: SearchCommonAdapter

    private lateinit var searchAppIconAdapter: SearchAppIconAdapter

    /**
     * One instance serves as the edge effect factory of the suggestion, recent, trending and
     * popular word lists.
     */
    private val baseEdgeEffectFactory by lazy(ch.android.launcher.search.BaseEdgeEffectFactory)
    /**
     * Built in initArguments only when both the search term and its URL extras are present. It
     * decides whether textActionAdapter is created at all, and onTextChanged checks it before
     * touching that adapter, which stays uninitialized otherwise.
     */
    private var textAction: TextAction? = null
    /**
     * Read from the "search_query" extra; when non-empty it is put into the search field at start.
     */
    private var searchText: String? = null
    private var searchSource: String? = null
    /**
     * Recomputed on each initArguments call, but the adapters get its value once at construction,
     * so a later intent does not restyle them.
     */
    private var isDarkTheme: Boolean = false
    /**
     * Chosen by the is_chrome_search extra; it drives the colours, system bars, search icon, theme
     * style and the fallback source name.
     */
    private var isChromeSearch: Boolean = false
    /**
     * Raised when a search is submitted from the keyboard or a suggestion; updateRecentsIfRequired
     * and the recent searches observer lower it. While it is raised, showNonSearchModeUI leaves
     * the popular word card as it is.
     */
    private var shouldUpdateRecentSearches: Boolean = false
    private lateinit var textActionAdapter: TextActionAdapter
    /**
     * Kept so a second copy cancels the first toast instead of stacking them.
     */
    private var toast: Toast? = null
    /**
     * A colour resource id picked in setInitialStyle; it stays 0 until then.
     */
    private var backgroundColorRes: Int = 0

    /**
     * Used as the app card's top margin once the popular word card is hidden.
     */
    private val noHotWordsBottomMargin by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_4)
    }

    /**
     * The mic icon exists only when the remote flag is on. When it is null the field has no right
     * drawable, so onEndDrawableTouch never starts voice search.
     */
    private val endDrawable by lazy {
        if (RemoteConfig.getBoolean("platform_search_screen_audio_search_enable")) {
            ContextCompat.getDrawable(this, R.drawable.ic_mic_color)
        } else {
            null
        }
    }

    /**
     * Supplies the start icon of the search field and the provider name passed to the speech
     * launcher.
     */
    internal val searchProvider: SearchProvider2 by lazy {
        SearchProviderResolver.getInstance(this).provider()
    }

    internal lateinit var searchActivityViewModel: SearchActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built once, with this activity as its context module; later instances
        // find it already set and reuse it.
        if (KeyHolder.appComponent == null) {
            KeyHolder.appComponent = DaggerAppComponent.builder()
                .contextModule(ContextModule(this))
                .build()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        searchActivityViewModel = ViewModelProvider(this).get(SearchActivityViewModel::class.java)
        // Must precede the listener and adapter setup, which read isChromeSearch, isDarkTheme and
        // textAction. Its setText runs before setInitialStyle registers the text watcher, so the
        // watcher misses it; initArguments therefore sets search mode itself.
        initArguments(intent)
        setLightSystemBarOptions(!isDarkTheme)
        initListeners()
        initAdapters()
        setInitialStyle()
        initObservers()
        // Runs after the observers exist, so the blocks it builds are delivered to them.
        onThemeChanges(savedInstanceState)
        searchActivityViewModel.updateSpectrum()
    }

    /**
     * Only the arguments are read again; adapters, styles and system bars built in onCreate are
     * left alone. Because the watcher is registered by now, a search_query extra goes through
     * afterTextChanged. The activity's own intent is not replaced, so getTheme still reads the
     * first one.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initArguments(intent)
    }

    /**
     * An empty or blank query shows the card raised: black or white by theme, elevation 5 and
     * radius 30. Any other text gives it a theme background colour with elevation 0 and leaves the
     * radius unchanged; for example "  " counts as blank, but "a" flattens it.
     */
    private fun changeAppSearchBackground(searchQuery: String) {
        if (searchQuery.isBlank()) {
            if (isDarkTheme) {
                binding.appBgCard.setCardBackgroundColor(Color.BLACK)
                binding.appBgCard.cardElevation = 5.0F
                binding.appBgCard.radius = 30.0F
            } else {
                binding.appBgCard.setCardBackgroundColor(Color.WHITE)
                binding.appBgCard.cardElevation = 5.0F
                binding.appBgCard.radius = 30.0F
            }
        } else {
            if (isDarkTheme) {
                binding.appBgCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.fake_notification_bg_dark
                    )
                )
                binding.appBgCard.cardElevation = 0F
            } else {
                binding.appBgCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.search_activity_bg_light
                    )
                )
                binding.appBgCard.cardElevation = 0F
            }
        }
    }

    /**
     * Handles the row built from textAction. Edit puts its URL into the search field, which
     * triggers the text watcher and usually search mode. Open goes through openBrowserUrl, and
     * copy and share use the helpers below.
     */
    private val actionListener = object : TextActionListener {
        override fun onEditClick(textAction: TextAction) {
            binding.etSearch.setText(textAction.url)
        }

        override fun onUrlClick(textAction: TextAction) {
            openBrowserUrl(textAction)
        }

        override fun onCopyClick(textAction: TextAction) {
            copyToClipboard(textAction.url)
        }

        override fun onShareClick(textAction: TextAction) {
            shareUrl(textAction.url)
        }
    }

    /**
     * Puts the text on the system clipboard and shows one short toast, cancelling any toast still
     * on screen from the previous copy.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Creates a new text clip to put on the clipboard.
        val clip = ClipData.newPlainText("Copied Text", text)

        clipboard.setPrimaryClip(clip)
        toast?.cancel()
        toast = Toast.makeText(this, "Copied Text", Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * Wraps an ACTION_SEND plain-text intent in a chooser, so the user picks the target app every
     * time.
     */
    private fun shareUrl(url: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    private fun initListeners() {
        // Registered against this lifecycle, so system back reaches onBackPress only while the
        // activity is alive.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.headerLayout.setOnTouchListener(SearchTouchListener(this, 0))
        // Acts only on the keyboard's search action (no key event) with non-blank text. It then
        // returns false, which lets the default editor handling go on. Any other action or blank
        // text returns true and does nothing.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (event == null && actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = binding.etSearch.text
                if (searchText != null && !searchText.isBlank()) {
                    if (URLUtil.isValidUrl(binding.etSearch.text.toString())) {
                        // Both branches go through the view model's debouncer, so repeated presses
                        // in quick succession collapse into one search.
                        searchActivityViewModel.scopeDebouncer.debounce {
                            searchActivityViewModel.onClickBrowserSearch(
                                this@SearchActivity,
                                binding.etSearch.text.toString()
                            )
                        }
                    } else {
                        searchActivityViewModel.scopeDebouncer.debounce {
                            searchActivityViewModel.onClickKeyboardSearch(
                                this@SearchActivity,
                                binding.etSearch.text.toString()
                            )
                        }
                    }
                    // Makes the recent searches refresh once search mode ends.
                    shouldUpdateRecentSearches = true
                    binding.etSearch.hideKeyBoard()
                    searchActivityViewModel.pushKeyBoardSearchEvent()
                    return@setOnEditorActionListener false
                }
            }
            return@setOnEditorActionListener true
        }
        binding.etSearch.setOnTouchListener(SearchTouchListener(this, 1))
    }

    /**
     * Must run after initArguments, because the theme, source and textAction read here come from
     * the intent, and before setInitialStyle, which attaches these adapters to their lists.
     */
    private fun initAdapters() {
        searchPopularWordAdapter =
            SearchCommonAdapter(isDarkTheme, SearchPopularWordItemClickReference(this), SearchPopularWordItemLongClickReference(this), searchSource = getSearchSource())

        suggestionAdapter =
            SearchCommonAdapter(isDarkTheme, SuggestionItemClickReference(this), SuggestionItemLongClickReference(this), searchSource = getSearchSource())

        trendingTopicsAdapter =
            SearchCommonAdapter(isDarkTheme, TrendingTopicItemClickReference(this), TrendingTopicItemLongClickReference(this), searchSource = getSearchSource())

        popularWordAdapter =
            SearchCommonAdapter(isDarkTheme, PopularWordItemClickReference(this), PopularWordItemLongClickReference(this), searchSource = getSearchSource())

        // Only the recent searches adapter gets a clear-all callback; it forwards to the view
        // model.
        allRecentSearchAdapter =
            SearchCommonAdapter(isDarkTheme, RecentSearchItemClickReference(this), RecentSearchItemLongClickReference(this), searchSource = getSearchSource(), clearRecentSearches = {
                searchActivityViewModel.clearRecentSearches()
            })

        concatAdapter = ConcatAdapter(suggestionAdapter)

        if (textAction != null) {
            textActionAdapter = TextActionAdapter(isDarkTheme)
            textActionAdapter.listener = actionListener
            textActionAdapter.submitList(listOf(textAction))
            concatAdapter.addAdapter(0, textActionAdapter)
        }

        // Passes the current query along with the tapped app; a null text becomes an empty string.
        searchAppIconAdapter = SearchAppIconAdapter(isDarkTheme) { _, appIconModel ->
            val queryText = binding.etSearch.text?.toString().orEmpty()
            searchActivityViewModel.onClickUserApp(appIconModel, queryText)
        }

        // Starts empty; the home blocks observer supplies the blocks through updateBlockList.
        val listOfBaseSearchItem = arrayListOf<BaseSearchItem>()

        // The callbacks follow the adapter's parameter order: news click, recent search click,
        // long click, recent app click, reload, clear recents, then the source and two flavour
        // handlers. The click callbacks push an analytics event before delegating.
        homeBlocksAdapter = SearchBlocksAdapter(
            listOfBaseSearchItem,
            isDarkTheme,
            { newsItem ->
                searchActivityViewModel.pushAnalyticsEvent("platform_search_BTF_news_article_click")
                searchActivityViewModel.onClickNewsItem(this@SearchActivity, newsItem)
            },
            { searchListItem, position ->
                searchActivityViewModel.pushAnalyticsEvent("platform_search_BTF_recent_search_click")
                onSearchItemClick(searchListItem, position)
            },
            HomeBlockItemLongClickReference(this),
            { _, appIconModel ->
                searchActivityViewModel.pushAnalyticsEvent("platform_search_BTF_recent_app_click")
                val queryText = binding.etSearch.text?.toString().orEmpty()
                searchActivityViewModel.onClickUserApp(appIconModel, queryText)
            },
            { searchBlockItem ->
                searchActivityViewModel.onClickApiReload(searchBlockItem)
                searchActivityViewModel.loadNews()
            },
            {
                searchActivityViewModel.clearRecentSearches()
            },
            getSearchSource(),
            searchActivityViewModel::openFlavourDeeplink,
            searchActivityViewModel::shareFlavourContent
        )

        binding.rvHomeBlocks.adapter = homeBlocksAdapter
    }

    /**
     * Loads the next news page once the last item is on screen. For example, with 5 visible
     * children, first visible position 15 and 20 items, 5 + 15 >= 20 triggers loadNews. This
     * happens only while nothing is loading, some news is already loaded and pagination has not
     * ended. Every scroll also hides the keyboard.
     */
    private fun initLoadMoreListener() {
        binding.rvHomeBlocks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                binding.etSearch.hideKeyBoard()
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val visibleChildCount = it.childCount
                    val totalItem = it.itemCount
                    val firstVisibleItem = it.findFirstVisibleItemPosition()
                    if (!searchActivityViewModel.isLoading() && searchActivityViewModel.getLoadedNewsItems()
                            .isNotEmpty() && (visibleChildCount + firstVisibleItem) >= totalItem && !searchActivityViewModel.isPaginationEnded()
                    ) {
                        searchActivityViewModel.loadNews()
                    }
                }
            }
        })
    }

    /**
     * Always enabled, so every system back press goes to onBackPress and never to the default
     * finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPress()
        }
    }

    /**
     * When the view model intercepts back, the query is cleared, which through the watcher ends
     * search mode. The home list is then scrolled so the flavour card is at the top; a negative
     * position means there is no such card. Otherwise the activity finishes.
     */
    private fun onBackPress() {
        if (searchActivityViewModel.isBackIntercept()) {
            binding.etSearch.text?.clear()
            val flavourCardPosition: Int = homeBlocksAdapter.getFlavourCardPosition()
            if (flavourCardPosition >= 0) {
                (binding.rvHomeBlocks.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    flavourCardPosition,
                    0
                )
            }
        } else {
            finish()
        }
    }

    /**
     * A null intent skips all extras but still sends the Chrome flag, the source and the initial
     * event to the view model.
     */
    private fun initArguments(intent: Intent?) {

        intent?.let {
            isChromeSearch = intent.getBooleanExtra(IS_CHROME_SEARCH, false)

            // Comes from BrowserUtils, not from an extra, so the caller cannot choose the theme.
            isDarkTheme = BrowserUtils.isDarkTheme(this)

            searchSource = it.getStringExtra("source")
            searchText = it.getStringExtra("search_query")

            val searchTerm = it.getStringExtra(SEARCH_TERM)
            val searchTermUrl = it.getStringExtra(SEARCH_TERM_URL)

            // Both the term and its URL are needed. If either is missing, textAction keeps
            // whatever value it had before.
            if (searchTerm != null && searchTermUrl != null) {
                textAction = TextAction(searchTerm, searchTermUrl)
            }
        }

        // Search mode is set before the text, because at onCreate time no watcher is attached to
        // do it.
        if (!searchText.isNullOrEmpty()) {
            searchActivityViewModel.updateSearchMode(!searchText.isNullOrEmpty())
            binding.etSearch.setText(searchText)
        }

        searchActivityViewModel.setSourceFromChromeTab(isChromeSearch)
        searchActivityViewModel.setSearchSource(getSearchSource())
        searchActivityViewModel.pushInitialEvent()
    }

    /**
     * Runs after initAdapters: it attaches the adapters built there and registers this activity as
     * the text watcher.
     */
    private fun setInitialStyle() {

        initSearchLayoutStyle()

        backgroundColorRes = if (isDarkTheme) {
            R.color.search_activity_bg_dark
        } else {
            R.color.search_activity_bg_light
        }

        // The view model is told the clear came from the button before the text is emptied, since
        // clearing fires the watcher at once.
        binding.searchCancel.setOnClickListener {
            searchActivityViewModel.setClearButtonClicked(true)
            binding.etSearch.text?.clear()
        }

        // With recent apps off, the app card is hidden and flattened. The theme styling below
        // still sets its colour and elevation, and loadUserApps can show it again.
        if (!searchActivityViewModel.isRecentAppsEnabled()) {
            binding.appBgCard.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            binding.appBgCard.cardElevation = 0F
            binding.appBgCard.visibility = View.GONE
        }

        // All four cards share one look per theme: black or white, elevation 10 and radius 30.
        if (isDarkTheme) {
            binding.cardSearchResults.setCardBackgroundColor(Color.BLACK)
            binding.cardSearchResults.cardElevation = 10.0F
            binding.cardSearchResults.radius = 30.0F

            binding.appBgCard.setCardBackgroundColor(Color.BLACK)
            binding.appBgCard.cardElevation = 10.0F
            binding.appBgCard.radius = 30.0F

            binding.cardScreenOpenRecentSearch.setCardBackgroundColor(Color.BLACK)
            binding.cardScreenOpenRecentSearch.cardElevation = 10.0F
            binding.cardScreenOpenRecentSearch.radius = 30.0F

            binding.cardPopularWords.setCardBackgroundColor(Color.BLACK)
            binding.cardPopularWords.cardElevation = 10.0F
            binding.cardPopularWords.radius = 30.0F
        } else {

            binding.cardSearchResults.setCardBackgroundColor(Color.WHITE)
            binding.cardSearchResults.cardElevation = 10.0F
            binding.cardSearchResults.radius = 30.0F

            binding.appBgCard.setCardBackgroundColor(Color.WHITE)
            binding.appBgCard.cardElevation = 10.0F
            binding.appBgCard.radius = 30.0F

            binding.cardScreenOpenRecentSearch.setCardBackgroundColor(Color.WHITE)
            binding.cardScreenOpenRecentSearch.cardElevation = 10.0F
            binding.cardScreenOpenRecentSearch.radius = 30.0F

            binding.cardPopularWords.setCardBackgroundColor(Color.WHITE)
            binding.cardPopularWords.cardElevation = 10.0F
            binding.cardPopularWords.radius = 30.0F
        }

        binding.parent.setBackgroundColor(ContextCompat.getColor(this, backgroundColorRes))
        binding.etSearch.mandatorySearch(10)
        // Registered only now, so the text set by initArguments in onCreate does not reach the
        // watcher.
        binding.etSearch.addTextChangedListener(this)

        // Start icon from the search provider; the end slot holds the mic, or nothing when voice
        // search is off.
        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
            searchProvider.getSearchIcon(isChromeSearch), null, endDrawable, null
        )

        binding.rvSearchResults.layoutManager = layoutManager
        binding.rvSearchResults.setEdgeEffectFactory(baseEdgeEffectFactory)
        binding.rvSearchResults.addItemDecoration(
            SpacingItemDecoration(
                DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(-1)
            )
        )
        binding.rvSearchResults.adapter = concatAdapter

        // The RecyclerView takes focus before any of its rows.
        binding.rvRecentSearches.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        binding.rvRecentSearches.layoutManager = LinearLayoutManager(this)
        binding.rvRecentSearches.setEdgeEffectFactory(baseEdgeEffectFactory)
        binding.rvRecentSearches.addItemDecoration(
            SpacingItemDecoration(
                DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(-1)
            )
        )
        binding.rvRecentSearches.adapter = allRecentSearchAdapter

        binding.rvTrendingTopics.layoutManager = LinearLayoutManager(this)
        binding.rvTrendingTopics.setEdgeEffectFactory(baseEdgeEffectFactory)
        binding.rvTrendingTopics.addItemDecoration(
            SpacingItemDecoration(
                DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(-1)
            )
        )
        binding.rvTrendingTopics.adapter = trendingTopicsAdapter

        binding.rvPopularWords.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        binding.rvPopularWords.layoutManager = LinearLayoutManager(this)
        binding.rvPopularWords.setEdgeEffectFactory(baseEdgeEffectFactory)
        binding.rvPopularWords.addItemDecoration(
            SpacingItemDecoration(
                DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(-1),
            )
        )
        binding.rvPopularWords.adapter = popularWordAdapter

        binding.rvSearchApp.layoutManager = gridLayoutManager
        // Removes any existing decorations before adding the grid spacing, so running this again
        // does not stack the gaps.
        while (binding.rvSearchApp.itemDecorationCount > 0) binding.rvSearchApp.removeItemDecorationAt(
            0
        )
        binding.rvSearchApp.addItemDecoration(
            GridItemDecoration(
                binding.rvSearchApp.context,
                R.dimen.all_apps_label_top_padding_8dp
            )
        )
        binding.rvSearchApp.adapter = searchAppIconAdapter

        // After 500 ms on the main dispatcher, the field takes focus and the keyboard is asked to
        // show. The delay matches FOCUS_DELAY.
        searchActivityViewModel.runTaskAfterDelay(Dispatchers.Main, 500L) {
            binding.etSearch.requestFocus()
            val inputMethodManager =
                binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * The Chrome variant gets a dark blue field and bar, Chrome text colours, a 16dp bottom margin
     * on the search card and a white cancel icon. Every other source uses the platform colours.
     */
    private fun initSearchLayoutStyle() {
        if (isChromeSearch) {
            val colorSearchLayout = ContextCompat.getColor(this, R.color.search_custom_chrome_tab)
            val searchBg = ContextCompat.getDrawable(this, R.drawable.bg_custom_search_bar_blue_dark)
            binding.etSearchLayout.background = searchBg
            binding.searchLayout.setBackgroundColor(colorSearchLayout)
            binding.etSearch.setTextColor(ContextCompat.getColor(this, R.color.platform_search_box_chrome_text))
            binding.etSearch.setHintTextColor(ContextCompat.getColor(this, R.color.platform_search_box_chrome_text_hint))

            (binding.cvSearch.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = binding.cvSearch.resources.getDimensionPixelSize(R.dimen.dp_16)
                binding.cvSearch.layoutParams = it
            }
        } else {
            binding.etSearchLayout.background = ContextCompat.getDrawable(this, R.color.platform_search_layout)
            binding.etSearch.setTextColor(ContextCompat.getColor(this, R.color.platform_search_box_text))
            binding.etSearch.setHintTextColor(ContextCompat.getColor(this, R.color.platform_search_box_text_hint))
        }

        val colorSearchCancelRes: Int =
            if (isChromeSearch) R.color.white else R.color.platform_search_box_cancel_tint
        binding.searchCancel.tint(ContextCompat.getColor(this, colorSearchCancelRes))
    }

    /**
     * Called with !isDarkTheme, so a light theme gets dark bar icons. Chrome search always keeps
     * light status bar icons, because its status bar view is painted in the Chrome colour.
     */
    private fun setLightSystemBarOptions(light: Boolean) {
        // Get the WindowInsetsController
        window?.apply {
            val windowInsetsController =
                WindowCompat.getInsetsController(this, decorView)
            // Configure status bar and navigation bar options
            windowInsetsController.isAppearanceLightStatusBars = if (isChromeSearch) false else light
            windowInsetsController.isAppearanceLightNavigationBars = light
        }

        if (isChromeSearch) {
            binding.statusBar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.search_custom_chrome_tab
                )
            )
            // The statusBar view takes the height of the top system bar inset, and the parent is
            // padded by the bottom inset. Returning CONSUMED stops these insets from reaching
            // child views.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parent) { _, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val statusBarLayoutParams = binding.statusBar.layoutParams
                statusBarLayoutParams.height = insets.top
                binding.statusBar.layoutParams = statusBarLayoutParams
                binding.parent.apply {
                    updatePadding(bottom = insets.bottom)
                }
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    private fun showOrHideHomeBlocks(shouldShow: Boolean) {
        // home blocks are shown only if shouldShow is true and btf content is enabled,
        // otherwise the header layout is shown
        if (shouldShow && searchActivityViewModel.getBtfContentEnabled()) {
            binding.rvHomeBlocks.show()
            binding.headerLayout.gone()
        } else {
            binding.rvHomeBlocks.gone()
            binding.headerLayout.show()
        }
    }

    /**
     * An empty list hides the app card. A null or non-empty list shows the card, submits the list
     * and fires the app shown event. It runs after every suggestion result.
     */
    private fun loadUserApps() {
        val listOfApps = searchActivityViewModel.getListOfAppsLiveData().value
        if (listOfApps != null && listOfApps.isEmpty()) {
            searchAppIconAdapter.submitList(emptyList())
            binding.appBgCard.gone()
        } else {
            binding.appBgCard.show()
            searchAppIconAdapter.submitList(listOfApps)
            searchActivityViewModel.pushAppSuggestionShownEvent()
        }
    }

    /**
     * Chrome search uses the source as given, with "Chrome Custom Tab" only when it is null, so an
     * empty source stays "". Otherwise "notification" becomes "search_notification", an empty or
     * null source becomes "search_source_empty", and any other value passes through.
     */
    internal fun getSearchSource(): String {
        return if (isChromeSearch) {
            searchSource ?: "Chrome Custom Tab"
        } else if (NOTIFICATION == searchSource) {
            "search_notification"
        } else if (!TextUtils.isEmpty(searchSource)) {
            searchSource!!
        } else {
            "search_source_empty"
        }
    }

    /**
     * Only custom search items and popular words are handled; any other SearchListItem is ignored.
     */
    internal fun onSearchItemClick(searchListItem: SearchListItem, position: Int) {
        when (searchListItem) {
            is CustomSearchUiModel -> {
                onClickSearch(searchListItem, position)
            }

            is PopularWord -> {
                searchActivityViewModel.onClickHotWord(this, searchListItem, position)
            }
        }
    }

    /**
     * Raising the flag and notifying the view model let the recent searches refresh when search
     * mode ends.
     */
    private fun onClickSearch(customSearchUiModel: CustomSearchUiModel, position: Int) {
        searchActivityViewModel.onClickSearch(this, customSearchUiModel, position)
        shouldUpdateRecentSearches = true
        searchActivityViewModel.notifyRecentSearchUpdated()
        binding.etSearch.hideKeyBoard()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Empty text re-arms the typing and app suggestion shown events. With a text action present,
     * its row leaves the list while the text is non-blank and is put back at index 0 when the text
     * is blank.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            if (it.isEmpty()) {
                searchActivityViewModel.setFireTypingSuggestionShownEvent(true)
                searchActivityViewModel.setFireAppSuggestionShownEvent(true)
            }
        }
        if (textAction != null) {
            if (s != null && !s.isBlank()) {
                concatAdapter.removeAdapter(textActionAdapter)
            } else {
                concatAdapter.addAdapter(0, textActionAdapter)
            }
        }
    }

    /**
     * Every edit updates the cancel button, the app card style, the view model's text, search mode
     * and app matches. For example, "  " shows the cancel button because it is not empty, but
     * leaves search mode off because it is blank.
     */
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val searchText = it.toString()
            binding.searchCancel.visibility = if (searchText.isEmpty()) View.GONE else View.VISIBLE
            changeAppSearchBackground(searchText)
            searchActivityViewModel.setSearchText(searchText)
            searchActivityViewModel.updateSearchMode(!searchText.isBlank())
            searchActivityViewModel.updateAppSuggestionForSearch(
                searchText,
                searchActivityViewModel.getSearchAlgorithmCallbacks()
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is written under is_search_mode; onCreate only checks whether the bundle is
        // non-null.
        outState.putBoolean(IS_IN_SEARCH_MODE, searchActivityViewModel.isInSearchMode())
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so no late text change calls back into a destroyed
        // activity.
        binding.etSearch.removeTextChangedListener(this)
        super.onDestroy()
    }

    private fun initObservers() {
        // The observed value is cast to Boolean?, so null hides the progress view.
        searchActivityViewModel.getShowLoadMoreData().observe(this, ObserverFunction(ValueMapper { showLoadMoreProgress(it as Boolean?) }))
        lifecycleScope.launch { observeUpdateBlocks(this@SearchActivity) }

        // Each phrase from voice search is appended to the current text without a separator: "wea"
        // plus "ther" gives "weather". The setText goes through the watcher like typing, and
        // imeOptions is left at IME_ACTION_NEXT afterwards.
        lifecycleScope.launch {
            searchActivityViewModel.audioSearchFlow.collect {
                // Set the ime option
                val previousText = binding.etSearch.text?.toString().orEmpty()
                val compoundDrawables = binding.etSearch.compoundDrawables
                binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                    compoundDrawables[3],
                    compoundDrawables[0],
                    compoundDrawables[2],
                    compoundDrawables[1],
                )
                binding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
                binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT
                binding.etSearch.setText(previousText + it)
                // Reset the ime option
                binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                    compoundDrawables[0],
                    compoundDrawables[1],
                    compoundDrawables[2],
                    compoundDrawables[3],
                )
                binding.etSearch.imeOptions = EditorInfo.IME_ACTION_NEXT
                binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT
            }
        }

        val homeBlocksData = searchActivityViewModel.getHomeBlocksData()
        // A null value clears the blocks and shows the header instead. A list shows the blocks;
        // when news is already loaded, the pagination listener is attached after the list's next
        // layout, which post defers it to.
        homeBlocksData.observe(this) { homeBlocks ->
            if (homeBlocks == null) {
                homeBlocksAdapter.clear()
                showOrHideHomeBlocks(false)
            } else {
                showOrHideHomeBlocks(true)
                homeBlocksAdapter.updateBlockList(homeBlocks)
                if (searchActivityViewModel.getLoadedNewsItems().isNotEmpty()) {
                    binding.rvHomeBlocks.post {
                        initLoadMoreListener()
                    }
                }
            }
        }

        val searchSuggestionLiveData = searchActivityViewModel.getSearchSuggestionLiveData()

        // On success, the view model reshapes the suggestions using the current query length and
        // the card is shown. On error, the list is emptied and the card hidden, and other statuses
        // change nothing. App matches are refreshed in every case.
        searchSuggestionLiveData.observe(this, { result ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    val searchQuery = binding.etSearch.text
                    val wordLength = searchQuery?.length ?: 0
                    val modifiedSuggestions =
                        searchActivityViewModel.getModifiedSuggestionList(result.data, wordLength)
                    suggestionAdapter.submitList(modifiedSuggestions)
                    binding.cardSearchResults.visibility = View.VISIBLE
                }

                Result.Status.ERROR -> {
                    suggestionAdapter.submitList(arrayListOf())
                    binding.cardSearchResults.visibility = View.GONE
                }

                else -> {}
            }
            loadUserApps()
        })

        val popularWordsLiveData = searchActivityViewModel.getPopularWordsLiveData()

        // Loading shows the shimmer. An error or an empty list clears the adapter, hides the card
        // and moves up the app card. A non-empty list fills the card and fires the hot word
        // pixels. Success hides the shimmer even when data is null.
        popularWordsLiveData.observe(this, { result ->
            when (result.status) {
                Result.Status.LOADING -> {
                    showHotWordsShimmer()
                }

                Result.Status.ERROR -> {
                    popularWordAdapter.submitList(emptyList())
                    hideHotWords()
                    hideHotWordsShimmer()
                }

                Result.Status.SUCCESS -> {
                    result.data?.let {
                        if (it.isNotEmpty()) {
                            popularWordAdapter.submitList(it)
                            showScreenOpenPopularWordCard()
                            // Only PopularWord entries of the current value are passed to the
                            // pixels.
                            val popularWords: List<PopularWord>? =
                                searchActivityViewModel.getPopularWordsLiveData().value?.data?.filterIsInstance<PopularWord>()
                            searchActivityViewModel.fireHotWordPixels(
                                popularWords,
                                searchActivityViewModel.getPopularWordOpenPlacementId(),
                                getSearchSource()
                            )
                        } else {
                            popularWordAdapter.submitList(emptyList())
                            hideHotWords()
                        }
                    }
                    hideHotWordsShimmer()
                }
            }
        })

        val allRecentSearchesLiveData = searchActivityViewModel.getAllRecentSearchesLiveData()
        // Updates arriving in search mode are ignored, since the recent card is hidden there.
        // Outside it, the card follows whether the list is empty, and both the delete flag and the
        // update flag are reset.
        allRecentSearchesLiveData.observe(this) { searches ->
            if (!searchActivityViewModel.isInSearchMode()) {
                if (searches.isEmpty().not()) {
                    binding.cardScreenOpenRecentSearch.visibility = View.VISIBLE
                    allRecentSearchAdapter.submitList(searches)
                    searchActivityViewModel.pushRecentSearchEvent()
                } else {
                    binding.cardScreenOpenRecentSearch.visibility = View.GONE
                }
                searchActivityViewModel.setFromDeleteRecentSearch(false)
                shouldUpdateRecentSearches = false
            }
        }

        val isInSearchModeLiveData = searchActivityViewModel.isInSearchModeLiveData()
        // Leaving search mode first refreshes the recent searches if a search was submitted, then
        // shows the home layout.
        isInSearchModeLiveData.observe(this) { inSearchMode ->
            if (!inSearchMode) {
                updateRecentsIfRequired()
                showNonSearchModeUI()
            } else {
                showSearchModeUI()
            }
        }

        val listOfAppsLiveData = searchActivityViewModel.getListOfAppsLiveData()
        // Any change to the app list re-runs the query flow with the current text, so app matches
        // stay in step with the field.
        listOfAppsLiveData.observe(this) {
            searchActivityViewModel.updateSearchQueryFlow(binding.etSearch.text.toString())
        }
    }

    /**
     * On recreation with blocks already in the view model, the reset is posted so it runs after
     * the current setup. It clears the view model, the query and the adapter, then rebuilds the
     * blocks. On recreation with no blocks, nothing is rebuilt.
     */
    private fun onThemeChanges(savedInstanceState: Bundle?) {

        // if savedInstanceState != null, that means we are coming from theme change
        if (savedInstanceState != null) {
            if (!searchActivityViewModel.getHomeBlocksData().value.isNullOrEmpty()) {
                binding.etSearch.post {
                    searchActivityViewModel.clear()
                    binding.etSearch.text?.clear()
                    homeBlocksAdapter.clear()
                    searchActivityViewModel.buildHomeBlocks()
                }
            }
        } else {
            searchActivityViewModel.buildHomeBlocks()
        }
    }

    private fun showHotWordsShimmer() {
        binding.hotWordsShimmerLayout.show()
        binding.hotWordsShimmerLayout.startShimmer()
    }

    /**
     * The card is hidden and the app card's top margin shrinks to dp_4 to close the gap.
     */
    private fun hideHotWords() {
        binding.cardPopularWords.visibility = View.GONE
        val layoutParams = binding.appBgCard.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = noHotWordsBottomMargin
        binding.appBgCard.layoutParams = layoutParams
    }

    private fun hideHotWordsShimmer() {
        binding.hotWordsShimmerLayout.gone()
        binding.hotWordsShimmerLayout.stopShimmer()
    }

    private fun showLoadMoreProgress(show: Boolean?) {
        binding.loadMoreProgress.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    /**
     * Reads the intent extra directly rather than isChromeSearch, so the Chrome style does not
     * depend on initArguments having run.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        intent?.let {
            if (it.getBooleanExtra(IS_CHROME_SEARCH, false)) {
                theme.applyStyle(R.style.ChromeSearchActivity, true)
            }
        }
        return theme
    }

    /**
     * The update runs once per submitted search; lowering the flag stops repeats on later mode
     * changes.
     */
    private fun updateRecentsIfRequired() {
        if (shouldUpdateRecentSearches) {
            searchActivityViewModel.updateRecentSearch()
            shouldUpdateRecentSearches = false
        }
    }

    /**
     * The mic icon is removed while searching, and every card except the suggestions is hidden, as
     * are the app icons and home blocks.
     */
    private fun showSearchModeUI() {
        // handling drawable start
        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
            searchProvider.getSearchIcon(isChromeSearch), null, null, null
        )

        binding.cardTrendingTopics.visibility = View.GONE
        binding.cardScreenOpenRecentSearch.visibility = View.GONE
        binding.cardPopularWords.visibility = View.GONE
        binding.cardSearchResults.visibility = View.VISIBLE
        searchAppIconAdapter.submitList(emptyList())
        showOrHideHomeBlocks(false)
    }

    /**
     * The mic icon returns and the home blocks show. The recent card shows only when enabled and
     * non-empty, the popular card only when it has data and the field is empty, and the
     * suggestions card is hidden.
     */
    private fun showNonSearchModeUI() {
        // handling drawable start
        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
            searchProvider.getSearchIcon(isChromeSearch), null, endDrawable, null
        )

        showOrHideHomeBlocks(true)
        binding.appBgCard.visibility = View.GONE
        searchAppIconAdapter.submitList(emptyList())

        if (searchActivityViewModel.getScreenOpenRecentSearchEnabled()) {
            val listSearchItems = searchActivityViewModel.getAllRecentSearchesLiveData().value
            if (listSearchItems.isNullOrEmpty().not()) {
                binding.cardScreenOpenRecentSearch.visibility = View.VISIBLE
            } else {
                binding.cardScreenOpenRecentSearch.visibility = View.GONE
            }
        } else {
            binding.cardScreenOpenRecentSearch.visibility = View.GONE
        }

        if (!shouldUpdateRecentSearches) {
            val listSearchItems = searchActivityViewModel.getPopularWordsLiveData().value
            listSearchItems?.let {
                val data = it.data
                if (data.isNullOrEmpty()) {
                    binding.cardPopularWords.visibility = View.GONE
                } else {
                    showScreenOpenPopularWordCard()
                }
            } ?: run { binding.cardPopularWords.visibility = View.GONE }
        }
        binding.cardSearchResults.visibility = View.GONE
    }

    /**
     * The card shows only while the field is empty, so a late result does not cover an active
     * query.
     */
    private fun showScreenOpenPopularWordCard() {
        val text = binding.etSearch.text
        if (text != null && text.isEmpty()) {
            binding.cardPopularWords.visibility = View.VISIBLE
        }
    }

    /**
     * Delete is offered when below-the-fold content is on, or when the recent card is enabled and
     * on screen.
     */
    internal fun onItemLongClick(item: CustomSearchUiModel?, view: View) {
        if (searchActivityViewModel.getBtfContentEnabled() || (searchActivityViewModel.getScreenOpenRecentSearchEnabled() && binding.cardScreenOpenRecentSearch.visibility == View.VISIBLE)) {
            showDeletePopUp(item, view)
        }
    }

    /**
     * The popup width is 100 density-independent pixels converted with the system density; at
     * density 2.75 it is 275 px. The drop-down offsets of 100 and -100 are raw pixels and are not
     * scaled. The popup is focusable, so a touch outside closes it.
     */
    private fun showDeletePopUp(customSearchUiModel: CustomSearchUiModel?, view: View) {
        val inflater =
            applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val deleteOptionBinding: CellDeleteOptionBinding =
            CellDeleteOptionBinding.inflate(inflater)
        val root = deleteOptionBinding.root

        val displayMetrics = Resources.getSystem().displayMetrics
        val pixel = (POPUP_WINDOW_WIDTH * displayMetrics.density).toInt()
        val popupWindow: PopupWindow = PopupWindow(
            root,
            pixel,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.elevation = 20F
        popupWindow.showAsDropDown(
            view,
            POPUP_WINDOW_X_OFF,
            POPUP_WINDOW_Y_OFF
        )

        // Tapping anywhere on the popup deletes the item and closes it.
        root.setOnClickListener { onDeleteSearchClick(customSearchUiModel, popupWindow, this, it) }
    }

    companion object {

        const val TAG = "##SearchActivity##"

        /** The delete popup's click (also ClickHandler2 case 5). */
        @JvmStatic
        fun onDeleteSearchClick(customSearchUiModel: CustomSearchUiModel?, popupWindow: PopupWindow, activity: SearchActivity, view: View) {
            // A null model or search text skips the delete; the popup is dismissed either way.
            customSearchUiModel?.searchText?.let {
                activity.searchActivityViewModel.deleteSearch(it)
            }
            popupWindow.dismiss()
        }
        private const val SEARCH_TERM = "search_term"
        private const val IS_IN_SEARCH_MODE = "is_search_mode"
        private const val SEARCH_TERM_URL = "search_term_url"
        private const val IS_CHROME_SEARCH = "is_chrome_search"
        private const val NOTIFICATION = "notification"
        /**
         * Index of the right drawable in compoundDrawables, which is ordered left, top, right,
         * bottom.
         */
        private const val DRAWABLE_RIGHT = 2
        /**
         * Width in dp; showDeletePopUp multiplies it by the density.
         */
        const val POPUP_WINDOW_WIDTH = 100
        const val POPUP_WINDOW_X_OFF = 100
        const val POPUP_WINDOW_Y_OFF = -100
        private const val FOCUS_DELAY = 500L
        private const val APP_SEARCH_COLUMN = 4

        /**
         * NEW_TASK together with CLEAR_TASK clears the task the screen is launched into, so it
         * starts as that task's root. Null arguments are still stored, and initArguments reads
         * them back as null. This builder never sets search_query.
         */
        fun newIntent(
            context: Context,
            isChromeSearch: Boolean = false,
            searchTerm: String? = null,
            searchTermUrl: String? = null,
            searchSource: String? = null,
        ): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra(IS_CHROME_SEARCH, isChromeSearch)
            intent.putExtra(SEARCH_TERM, searchTerm)
            intent.putExtra(SEARCH_TERM_URL, searchTermUrl)
            intent.putExtra("source", searchSource)
            return intent
        }

        /** The screen opened with only its source (the older screen's design variants 1 and 2). */
        @JvmStatic
        fun getIntent(context: Context, searchSource: String?): Intent = newIntent(context, searchSource = searchSource)

        /** The touch on the area below the search box: the box takes the focus and the keyboard shows. */
        @JvmStatic
        fun onSearchBoxTouch(activity: SearchActivity, view: View, event: MotionEvent?): Boolean {
            // Returns false, so the touch still reaches the view's own handling.
            activity.binding.etSearch.focusAndShowKeyboard()
            return false
        }

        /** The touch on the search box: a tap on its end drawable (the mic) starts the voice search. */
        @JvmStatic
        fun onEndDrawableTouch(activity: SearchActivity, view: View, event: MotionEvent?): Boolean {
            // Only ACTION_UP counts. The tap must land at or right of the field's right edge minus
            // the drawable width minus 100. With right at 1000 and a 60 px icon, rawX must be at
            // least 840.
            with(activity) {
                if (event?.action == MotionEvent.ACTION_UP) {
                    // a tap on the end drawable starts the voice search
                    if (binding.etSearch.compoundDrawables[DRAWABLE_RIGHT] != null) {
                        if (event.rawX >= binding.etSearch.right - binding.etSearch.compoundDrawables[DRAWABLE_RIGHT].bounds.width() - 100) {
                            SpeechSearchLauncher.startSpeechToText(
                                this,
                                getSearchSource(),
                                searchProvider.name,
                                "searchscreen_searchbar"
                            )
                            // Consumes the touch so the field does not also handle it as a tap in
                            // the text.
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * The custom tab opens through the debouncer, so rapid taps open it once, and the keyboard is
     * hidden right away.
     */
    private fun openBrowserUrl(textAction: TextAction) {
        searchActivityViewModel.scopeDebouncer.debounce {
            Utilities.openURLinChromeCustomTab(this@SearchActivity, textAction.url)
        }
        binding.etSearch.hideKeyBoard()
    }
}
