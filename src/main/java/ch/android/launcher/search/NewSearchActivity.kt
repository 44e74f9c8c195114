/*
 * Runs a search screen where one text field drives two layouts: with a blank query it shows recent
 * searches, popular words and recent apps, and with a non-blank query it shows web suggestions and
 * matching apps. The activity is its own TextWatcher, so each edit pushes the search-mode flag and
 * the app query into SearchActivityViewModel, and the observers set up in observeLiveData turn the
 * view model's LiveData back into adapter lists and card visibility. onCreate must set the binding
 * and read the intent extras before inject builds the adapters, and inject must run before setupUI
 * attaches them. Taps on suggestions, popular words, the URL action row and app icons open a URL
 * or an app through debounced calls and log analytics events. The companion object builds the
 * launching Intent and uses a remote-config value to choose between this screen and a variant
 * screen.
 */
package ch.android.launcher.search

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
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
import ch.android.launcher.search.models.AppIconModel
import ch.android.launcher.search.models.CustomSearchUiModel
import ch.android.launcher.search.variant.SearchVariantActivity

import com.android.launcher3.BuildConfig
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.allapps.search.AllAppsSearchBarController
import com.android.launcher3.databinding.ActivityNewSearchBinding
import com.android.launcher3.databinding.CellDeleteOptionBinding
import com.android.launcher3.model.AppLaunchTracker
import com.android.launcher3.userevent.nano.LauncherLogProto
import com.android.launcher3.util.ComponentKey
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result

import java.util.concurrent.atomic.AtomicBoolean

import jaltetix.AppSearchAlgorithm
import jaltetix.AnalyticsLogger
import jaltetix.BaseEdgeEffectFactory
import jaltetix.BaseListItem
import jaltetix.ChromeCustomTabHelper
import jaltetix.CoroutineDebouncer
import jaltetix.FeatureConfig
import jaltetix.LogUtils
import jaltetix.PreferenceStore
import jaltetix.PreferenceUtils
import jaltetix.RemoteConfig
import jaltetix.SearchAnalytics
import jaltetix.SearchProvider2
import jaltetix.SearchProviderManager
import jaltetix.SearchRedirectUtils
import jaltetix.SpaceItemDecoration
import jaltetix.TextAction
import jaltetix.TextActionAdapter
import jaltetix.TextActionListener
import jaltetix.ThemePreferences
import jaltetix.UiUtils
import jaltetix.ViewExtensions
import jaltetix.VoiceSearchHelper

class NewSearchActivity : AppCompatActivity() , TextWatcher {

    /**
     * Starts true and is set to false only when the first character is typed while the screen is
     * not yet in search mode.
     */
    private val hotWordSessionFired = AtomicBoolean(true)
    /**
     * Set to true only when onCreate receives saved state, which marks a re-creation after a
     * configuration change.
     */
    private val isConfigChange = AtomicBoolean(false)

    /**
     * The microphone icon exists only when the remote flag is on; when it is null, neither setupUI
     * nor showNonSearchModeUI shows an end icon, and the touch handler finds no right drawable to
     * treat as a voice button.
     */
    private val endDrawable: Drawable? by lazy {
        if (RemoteConfig.getBoolean("platform_search_screen_audio_search_enable")) {
            ContextCompat.getDrawable(this, R.drawable.ic_mic_color)
        } else {
            null
        }
    }

    /**
     * Placement id used for hot words that are shown or clicked while the query is blank.
     */
    private val searchCustomChromeOpenPlacementId: String by lazy {
        RemoteConfig.getString("search_custom_chrome_open_placement_id")
    }

    /**
     * Placement id used for hot words that are clicked while the user is typing.
     */
    private val searchCustomChromeTypingPlacementId: String by lazy {
        RemoteConfig.getString("search_custom_chrome_typing_placement_id")
    }

    private val showHistoryBasedSearch: Boolean by lazy {
        RemoteConfig.getBoolean("show_history_based_search")
    }

    private val baseEdgeEffectFactory: BaseEdgeEffectFactory by lazy {
        BaseEdgeEffectFactory()
    }

    /**
     * Shared by rvSearchResults only; the other lists create their own LinearLayoutManager because
     * a layout manager can be attached to just one RecyclerView.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Lays out the app icons in APP_SEARCH_COLUMN (4) columns.
     */
    private val gridLayoutManager: GridLayoutManager by lazy { GridLayoutManager(this, APP_SEARCH_COLUMN) }

    /**
     * Assigned in onCreate before any other method touches it; getArguments already reads
     * etSearch.
     */
    lateinit var binding: ActivityNewSearchBinding
    /**
     * Local copy of the mode: true when the text is non-blank. It is restored from saved state and
     * picks the hot-word placement id. Inside observeLiveData, isInSearchMode() in the recents
     * observer calls the view model's method instead, and the lambda parameter in the mode
     * observer shadows this field.
     */
    private var isInSearchMode: Boolean = false
    private lateinit var allRecentSearchAdapter: SearchCommonAdapter
    private lateinit var popularWordAdapter: SearchCommonAdapter
    private var searchPopularWordAdapter: SearchCommonAdapter? = null
    private lateinit var suggestionAdapter: SearchCommonAdapter
    private var trendingTopicsAdapter: SearchCommonAdapter? = null
    private lateinit var textActionAdapter: TextActionAdapter
    private lateinit var searchAppIconAdapter: SearchAppIconAdapter
    private lateinit var searchActivityViewModel: SearchActivityViewModel
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Optional pre-filled query taken from the "search_query" extra.
     */
    private var searchText: String? = null
    /**
     * Set to true after a search is submitted. While it is true, showNonSearchModeUI leaves the
     * popular-words card untouched. It is cleared by updateRecentsIfRequired or by the
     * recent-searches observer.
     */
    private var shouldUpdateRecentSearches: Boolean = false
    private var isDarkTheme = false


    /**
     * Resolved once on first use; its icon becomes the field's start drawable and its name is
     * passed to voice search and analytics.
     */
    internal val searchProvider: SearchProvider2 by lazy {
        SearchProviderManager.getInstance(this).getCurrentProvider()
    }

    /**
     * Fixed label passed to every adapter, to the view model and to the analytics events from this
     * screen.
     */
    internal val searchSource: String
        get() = "Chrome Custom Tab"

    private val searchAlgorithm: AppSearchAlgorithm by lazy {
        AppSearchAlgorithm(this@NewSearchActivity)
    }

    /**
     * Only onSearchResult does work: it forwards the matched apps to the view model, which feeds
     * getListOfAppsLiveData. This object is passed along with every text change in
     * afterTextChanged.
     */
    private val searchAlgorithmCallbacks = object :AllAppsSearchBarController.Callbacks{
        override fun onQueryChanged(newQuery: String?) {}

        override fun onSearchBarFocusChanged(hasFocus: Boolean) {}

        override fun onSubmitSearch(): Boolean {
           return true
        }

        override fun onSearchResult(query: String?, apps: java.util.ArrayList<ComponentKey>?, suggestions: MutableList<String>?) {
            searchActivityViewModel.updateAppSuggestions(apps)
        }

        override fun clearSearchResult() {}

    }

    /**
     * A blank query gives an elevated card with rounded corners (elevation 5, radius 30) but does
     * not change visibility. A non-blank query flattens the card and hides it with GONE, so it is
     * shown again only through loadUserApps.
     */
    private fun changeAppSearchBackground(query: String){
        if(query.isBlank()){
            if(isDarkTheme){
                binding.appBgCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.c_custom_chrome_dark_mode_color))
                binding.appBgCard.cardElevation = 5.0F
                binding.appBgCard.radius = 30.0F
            }else{
                binding.appBgCard.setCardBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
                binding.appBgCard.cardElevation = 5.0F
                binding.appBgCard.radius = 30.0F
            }
        }else{
            if(isDarkTheme){
                binding.appBgCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.c_custom_chrome_dark_mode_color))
                binding.appBgCard.cardElevation = 0.0F
            }else{
                binding.appBgCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.search_activity_bg_light))
                binding.appBgCard.cardElevation = 0.0F
            }
            binding.appBgCard.visibility = View.GONE
        }
    }

    /**
     * Non-null only when the launching Intent carries both SEARCH_TERM and SEARCH_TERM_URL; it is
     * the single item of the URL action row.
     */
    private var textAction: TextAction? = null
    /**
     * The edit action copies the URL into the field, which fires the TextWatcher: the query
     * becomes non-blank, search mode turns on and the action row is removed.
     */
    private val actionListener = object : TextActionListener {
        override fun onUrlClick(textAction: TextAction) {
            openBrowserUrl(textAction)
        }

        override fun onShareClick(textAction: TextAction) {
            shareUrl(textAction.url)
        }

        override fun onEditClick(textAction: TextAction) {
            binding.etSearch.setText(textAction.url)
        }

        override fun onCopyClick(textAction: TextAction) {
            copyToClipboard(textAction.url)
        }
    }

    /**
     * Kept so that a second copy cancels the toast still on screen instead of stacking another
     * one.
     */
    private var toast: Toast? = null

    private fun copyToClipboard(text: String) {
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        toast?.cancel() // Cancel any existing toast
        toast = Toast.makeText(this, "Copied Text", Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * Called from onCreate and onNewIntent. A missing theme extra defaults to dark, and an
     * existing textAction is replaced only when both term extras are present. Every call logs a
     * screen-open event, so a new Intent is counted as another open.
     */
    private fun getArguments(intent: Intent?) {
        intent?.let {
            isDarkTheme = it.getBooleanExtra(IS_DARK_THEME, true)
            searchText = it.getStringExtra("search_query")
            val term = it.getStringExtra(SEARCH_TERM)
            val termUrl = it.getStringExtra(SEARCH_TERM_URL)
            if (term != null && termUrl != null) {
                textAction = TextAction(term, termUrl)
            }
        }
        // In onCreate this runs before setupUI attaches the TextWatcher, so the initial text fires
        // no watcher callbacks; from onNewIntent it does fire them.
        searchText?.let { query ->
            binding.etSearch.setText(query)
        }
        SearchAnalytics.logEvent(
            CustomAnalyticsEvent.Event.newEvent(EVENT_SEARCH_SCREEN_OPEN)
            .addProperty("search_src", searchSource)
            .addProperty("eventsrc", searchSource))
    }



    private val coroutineScopeDebouncer: CoroutineDebouncer by lazy {
        CoroutineDebouncer(this.lifecycleScope)
    }

    private val strValue: String
        get() {
            val query = binding.etSearch.text.toString()
            return if (query.isEmpty()) {
                "recent apps"
            } else {
                "app search suggestions"
            }
        }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Runs after onTextChanged for the same edit. Example: a query of two spaces makes the cancel
     * button visible, but isBlank() is true, so search mode stays off and the card keeps its
     * elevated style.
     */
    override fun afterTextChanged(p0: Editable?) {
        binding.searchCancel.isVisible = p0.toString().isNotEmpty()
        changeAppSearchBackground(p0.toString())
        searchActivityViewModel.updateSearchMode(p0.toString().isBlank().not())
        searchActivityViewModel.updateAppSuggestionForSearch(p0.toString(), searchAlgorithmCallbacks)
    }

    /**
     * Runs before afterTextChanged, so isInSearchMode here follows the text before the view model
     * hears about the change.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Clearing the text re-arms both "shown" events, so the next display of suggestions fires
        // them again.
        if (p0?.isEmpty() == true) {
            // Reset the state if needed
            searchActivityViewModel.setFireTypingSuggestionShownEvent(true)
            searchActivityViewModel.setFireAppSuggestionShownEvent(true)
        }

        // Elvis binds tighter than ==, so this reads (length or 0) == 1. It checks the old mode
        // before the next line updates it, so it catches only the first character typed from a
        // blank field.
        if (!isInSearchMode && p0?.length ?: 0 == 1) {
            hotWordSessionFired.set(false)
        }
        isInSearchMode = !(p0.isNullOrEmpty() || p0.toString().isBlank())

        // Show the text action row only while the query is blank
        if (textAction != null && ::textActionAdapter.isInitialized) {
            if (p0.isNullOrEmpty() || p0.toString().isBlank()) {
                // This runs on every blank edit; ConcatAdapter.addAdapter returns false and adds
                // nothing when the adapter is already present, and removeAdapter likewise returns
                // false when it is absent.
                concatAdapter.addAdapter(0, textActionAdapter)
            } else {
                concatAdapter.removeAdapter(textActionAdapter)
            }
        }
    }

    /**
     * Only the URL opening is debounced; the keyboard is hidden at once.
     */
    private fun openBrowserUrl(item: TextAction) {
        coroutineScopeDebouncer.debounce {
            Utilities.openURLinChromeCustomTab(this@NewSearchActivity, item.url)
        }
        UiUtils.hideKeyBoard(binding.etSearch)
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser, so the user picks the target app on every
     * share.
     */
    private fun shareUrl(url: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        startActivity(shareIntent)
    }

    @SuppressLint("CheckResult")
    private fun setupUI() {
        binding.apply {
            // Because onCreate makes the decor not fit system windows, the root pads itself by the
            // system-bar insets. Returning CONSUMED stops the insets from reaching child views, so
            // they do not pad a second time.
            ViewCompat.setOnApplyWindowInsetsListener(clParentSearchActivity) { _, windowInsets ->
                val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                clParentSearchActivity.setPadding(
                    clParentSearchActivity.paddingLeft,
                    systemBarInsets.top,
                    clParentSearchActivity.paddingRight,
                    systemBarInsets.bottom
                )
                return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
            }


            backgroundColorRes =
                if (isDarkTheme) R.color.search_activity_bg_dark else R.color.search_activity_bg_light
            val cardViewBg = if(isDarkTheme) R.color.c_custom_chrome_dark_mode_color else R.color.white

            // The clear event is fired before the text is cleared; clearing then fires the
            // TextWatcher, which leaves search mode.
            searchCancel.setOnClickListener {
                searchActivityViewModel.fireSearchClearedEvent()
                binding.etSearch.text?.clear()
            }

            // Set background color for the app background card
            if(!searchActivityViewModel.isRecentAppsEnabled()) {
                appBgCard.setBackgroundColor(
                    ContextCompat.getColor(
                        this@NewSearchActivity,
                        android.R.color.transparent
                    )
                )
                appBgCard.cardElevation = 0.0F
                appBgCard.isVisible = false
            }
            // Set the background of the root layout based on the theme
            val rootBackgroundColor = if (isDarkTheme) {
                ContextCompat.getColor(this@NewSearchActivity, R.color.c_custom_chrome_dark_mode_bg_color)
            } else {
                ContextCompat.getColor(this@NewSearchActivity, R.color.c_custom_chrome_dark_mode_bg_color)
            }
            if (isDarkTheme) root.setBackgroundColor(rootBackgroundColor)

            val cardColor = if(isDarkTheme) ContextCompat.getColor(this@NewSearchActivity, R.color.c_custom_chrome_dark_mode_color) else ContextCompat.getColor(this@NewSearchActivity, android.R.color.white)
            val cardElevation = 10.0F
            val cardRadius = 30.0F

            val cardBackgroundColor = if (isDarkTheme) {
                Color.BLACK
            } else {
                Color.WHITE
            }

            // Style the result and suggestion cards for the current theme
            val cardViews = listOf(
                binding.cardSearchResults,
                binding.appBgCard,
                binding.cardScreenOpenRecentSearch,
                binding.cardPopularWords
            )

            // Dark theme gives cardSearchResults black and the others the dark card color; light
            // theme gives white and white. Every card gets elevation 10 and radius 30.
            cardViews.forEach { cardView ->
                if(cardView == binding.cardSearchResults) cardView.setCardBackgroundColor(cardBackgroundColor) else cardView.setCardBackgroundColor(cardColor)
                cardView.cardElevation = cardElevation
                cardView.radius = cardRadius
            }
            // Runs after the loop, so this color resource is the final background of
            // cardSearchResults.
            cardSearchResults.setCardBackgroundColor(ContextCompat.getColor(this@NewSearchActivity, cardViewBg))
            // Attached only after getArguments has set any initial text.
            etSearch.addTextChangedListener(this@NewSearchActivity)

            // Set the microphone drawable if enabled
            if (endDrawable != null) {
                // Puts the search icon at the start and the mic at the end; without a mic the XML
                // drawables stay as they are.
                etSearch.setCompoundDrawablesWithIntrinsicBounds(

                    AppCompatResources.getDrawable(
                        this@NewSearchActivity,
                        R.drawable.ic_search_icon
                    ), null, endDrawable, null
                )
            }

            // Set listener to handle touches on the header layout
            headerLayout.setOnTouchListener { _, _ ->
                ViewExtensions.hideKeyBoard(binding.etSearch)
                // Returning false lets the touch go on to the header's normal handling after the
                // keyboard is hidden.
                false
            }

            // Set listener for editor action
            etSearch.setOnEditorActionListener { _, actionId, event ->
                if (event == null && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    etSearch.text?.let {
                        if (!it.isBlank()) {
                            // Valid URLs are logged as URL searches; other text goes to the
                            // web-search path. Both run in a debounced block.
                            if (URLUtil.isValidUrl(etSearch.text.toString())) {
                                coroutineScopeDebouncer.debounce {
                                    searchActivityViewModel.sendURLSearchLog(
                                        etSearch.text.toString(),
                                        -1,
                                        "text"
                                    )
                                }
                            } else {
                                coroutineScopeDebouncer.debounce {
                                    // the web search of this screen: launched, then logged at -1, "text"
                                    logChromeTabWebSearch()
                                }
                            }
                        }
                    }

                    // Marks the recent searches as stale so they reload when the screen next
                    // leaves search mode.
                    searchActivityViewModel.notifyRecentSearchUpdated()
                    shouldUpdateRecentSearches = true
                    UiUtils.hideKeyBoard(etSearch)
                    // Returns false once the search is handled; any other action returns true and
                    // is consumed with no effect.
                    return@setOnEditorActionListener false
                }
                true
            }

            // Set touch listener for voice input drawable end
            etSearch.setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    if (etSearch.compoundDrawables[DRAWABLE_RIGHT] != null) {
                        // A tap counts as a mic tap when rawX is within the icon's width plus 100
                        // px of the field's right edge. Example: right = 1000 and icon width = 60
                        // give rawX ≥ 840.
                        if (event.rawX >= (etSearch.right - etSearch.compoundDrawables[DRAWABLE_RIGHT].bounds.width() - 100)) {
                            VoiceSearchHelper.openAdjacentAll(
                                this@NewSearchActivity,
                                searchSource,
                                searchProvider.name
                            )
                            return@setOnTouchListener true
                        }
                    }
                    LogUtils.debug(TAG, "onTouch Search")
                }

                // Returning false keeps the normal EditText behavior, such as cursor placement,
                // for every other touch.
                false
            }

            // Set up RecyclerView layout managers and adapters
            rvSearchResults.apply {
                this.layoutManager = this@NewSearchActivity.layoutManager
                this.edgeEffectFactory = baseEdgeEffectFactory
                addItemDecoration(
                    SpaceItemDecoration(
                        spaceTop = UiUtils.dpToPx(4),
                        spaceBottom = -UiUtils.dpToPx(1)
                    )
                )
                // concatAdapter holds the suggestions, with the optional URL action row in front
                // of them.
                this.adapter = concatAdapter
            }

            rvRecentSearches.apply {
                this.layoutManager = LinearLayoutManager(this@NewSearchActivity)
                this.edgeEffectFactory = baseEdgeEffectFactory
                addItemDecoration(
                    SpaceItemDecoration(
                        spaceTop = UiUtils.dpToPx(4),
                        spaceBottom = UiUtils.dpToPx(-1)
                    )
                )
                this.adapter = allRecentSearchAdapter
            }

            rvPopularWords.apply {
                this.layoutManager = LinearLayoutManager(this@NewSearchActivity)
                this.edgeEffectFactory = baseEdgeEffectFactory
                addItemDecoration(
                    SpaceItemDecoration(
                        spaceTop = UiUtils.dpToPx(4),
                        spaceBottom = UiUtils.dpToPx(-1)
                    )
                )
                this.adapter = popularWordAdapter
            }

            rvSearchApp.apply {
                layoutManager = gridLayoutManager

                // Existing decorations are removed first, so each call leaves exactly one
                // GridItemDecoration instead of stacking spacing.
                while (this.itemDecorationCount > 0) {
                    this.removeItemDecorationAt(0)
                }
                addItemDecoration(GridItemDecoration(context,R.dimen.all_apps_label_top_padding_8dp ))
                this.adapter = searchAppIconAdapter
            }

            // Request focus on the search input field
            etSearch.requestFocus()

            // Show the keyboard after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                UiUtils.showKeyBoard(binding.etSearch)
            }, 500)

        }
    }

    /**
     * Hides the placeholder and stops its animation together; showHotWordsShimmer does the reverse
     * while popular words are loading.
     */
    private fun hideHotWordsShimmer() {
        ViewExtensions.hide(binding.hotWordsShimmerLayout)
        binding.hotWordsShimmerLayout.stopShimmer()
    }

    private fun showHotWordsShimmer() {
        ViewExtensions.show(binding.hotWordsShimmerLayout)
        binding.hotWordsShimmerLayout.startShimmer()
    }

    /**
     * The target URL comes from remote config. Any failure while building or starting the Intent
     * is logged, and the activity finishes in every case.
     */
    private fun handleWeatherItemClick() {
        try {
            val url = RemoteConfig.getString("weather_card_target_url")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
        this.finish()
    }

    @SuppressLint("CheckResult")
    private fun inject() {
        searchActivityViewModel.setSourceFromChromeTab(true)
        searchPopularWordAdapter =
            SearchCommonAdapter(
                isDarkTheme,
                SearchPopularWordItemClickCallback(this),
                SearchPopularWordItemLongClickCallback(this),
                searchSource = searchSource
            )
        suggestionAdapter = SearchCommonAdapter(
            isDarkTheme, SuggestionItemClickCallback(this), SuggestionItemLongClickCallback(this),  searchSource = searchSource
        )
        trendingTopicsAdapter = SearchCommonAdapter(
            isDarkTheme, TrendingTopicItemClickCallback(this), TrendingTopicItemLongClickCallback(this),  searchSource = searchSource
        )
        popularWordAdapter =  SearchCommonAdapter(
            isDarkTheme, PopularWordItemClickCallback(this), PopularWordItemLongClickCallback(this),  searchSource = searchSource
        )
        allRecentSearchAdapter = SearchCommonAdapter(
            isDarkTheme, RecentSearchItemClickCallback(this), RecentSearchItemLongClickCallback(this),  searchSource = searchSource
        )

        // The suggestions are the base content; the URL action row is inserted at index 0 only
        // when textAction is already known.
        concatAdapter = ConcatAdapter(
            suggestionAdapter
        )

        if (textAction != null) {
            textActionAdapter = TextActionAdapter(isDarkTheme)
            textActionAdapter.listener = actionListener
            textActionAdapter.submitList(listOf(textAction))
            concatAdapter.addAdapter(0, textActionAdapter)
        }

        searchAppIconAdapter = SearchAppIconAdapter(isDarkTheme){ position, item ->
            launchAppOnClick(position, item)
        }
    }

    private fun isFineLocationAvailable(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
                == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The delete popup opens only when the recent-search feature is on and its card is visible, so
     * long presses while the card is hidden do nothing.
     */
    internal fun onItemLongClick(customSearchUiModel: CustomSearchUiModel?, view: View) {

        if (searchActivityViewModel.getScreenOpenRecentSearchEnabled()) {
            if (binding.cardScreenOpenRecentSearch.isVisible) {
                showDeletePopUp(customSearchUiModel, view)
            }
        }
    }

    private fun showDeletePopUp(
        customSearchUiModel: CustomSearchUiModel?,
        anchorView: View
    ) {
        val inflater =
            applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // This local binding shadows the activity's binding for the rest of this method.
        val binding = CellDeleteOptionBinding.inflate(inflater)
        val root = binding.root
        // The popup is 100 dp wide and focusable (last argument true), so tapping outside it
        // dismisses it. It opens 100 px right of and 100 px above the anchor's drop-down position.
        val popupWindow = PopupWindow(root, UiUtils.dpToPx(100), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 20.0F
        popupWindow.showAsDropDown(anchorView, 100, -100)
        root.setOnClickListener {
            // Tapping the popup deletes the entry only when it has search text; in every case the
            // popup is dismissed.
            customSearchUiModel?.searchText?.let { value ->
                searchActivityViewModel.deleteSearch(value)
            }
            popupWindow.dismiss()
        }
    }

    /**
     * NO_POSITION means the view was no longer bound when tapped, and such taps are ignored.
     */
    private fun launchAppOnClick(position: Int, item: AppIconModel){
        LogUtils.print( "$TAG launchAppOnClick($position) called")
        if (position != RecyclerView.NO_POSITION) {
            // Text in the field means the tapped icon came from app suggestions; an empty field
            // means it came from recent apps.
            if (binding.etSearch.text?.isNotEmpty() == true) {
                SearchAnalytics.logEvent(
                    CustomAnalyticsEvent.Event.newEvent("searchscreen_appsuggestionsused")
                        .addProperty("search_src",searchSource)
                        .addProperty("strvalue", item.iconLabel))
            }else {
                SearchAnalytics.logEvent(
                    CustomAnalyticsEvent.Event.newEvent("searchscreen_recentappsused").addProperty("search_src",searchSource)
                        .addProperty("strvalue", item.iconLabel))
            }
            try {
                // When the package has no launch Intent, the method returns without launching or
                // tracking.
                startActivity(
                    packageManager.getLaunchIntentForPackage(
                        item.packageName
                    ) ?: return
                )
                // Launch tracking runs in its own try block, so a failure here is only logged and
                // does not affect the app that already started.
                try {
                    packageManager.getLaunchIntentForPackage(item.packageName)?.let { launchIntent ->
                        launchIntent.component?.let { ln ->
                            AppLaunchTracker.INSTANCE.get(this).onStartApp(
                                ln,
                                android.os.Process.myUserHandle(),
                                LauncherLogProto.ContainerType.ALLAPPS.number.toString()
                            )
                        }
                    }

                }catch (e: Exception) {
                    if (BuildConfig.DEBUG) LogUtils.print( "$TAG Exception: ${e.localizedMessage}")
                }
            } catch (e: ActivityNotFoundException) {
                if (BuildConfig.DEBUG) LogUtils.print( "$TAG ActivityNotFoundException: $item")
            }
        }
    }

    private fun observeLiveData() {
        searchActivityViewModel.apply {
            // All observers are bound to this activity's lifecycle.
            getSearchSuggestionLiveData().observe(this@NewSearchActivity) { searchListResult ->

                when (searchListResult.status) {
                    Result.Status.SUCCESS -> {
                        val text = binding.etSearch.text
                        val textLength = text?.length ?: 0
                        // The view model reshapes the raw suggestions using the current query
                        // length.
                        val suggestionList = searchActivityViewModel.getModifiedSuggestionList(
                            searchListResult.data, textLength
                        )
                        suggestionAdapter.submitList(suggestionList)
                        binding.cardSearchResults.visibility = View.VISIBLE
                    }

                    Result.Status.ERROR -> {
                        suggestionAdapter.submitList(ArrayList())
                        binding.cardSearchResults.visibility = View.GONE
                    }

                    else -> {
                        /* do nothing */
                    }
                }
                // Runs for every status, including loading, so the app grid is refreshed along
                // with the suggestions.
                loadUserApps()
            }

            getPopularWordsLiveData().observe(this@NewSearchActivity) { popularWordListResult ->
                when (popularWordListResult.status) {
                    Result.Status.ERROR -> {
                        popularWordAdapter.submitList(emptyList())
                        binding.cardPopularWords.visibility = View.GONE
                        hideHotWordsShimmer()
                    }

                    Result.Status.SUCCESS -> {
                        popularWordListResult.data?.let { popularWords ->
                            if (popularWords.isNotEmpty()) {
                                // The card is shown only while the field is empty; see
                                // showScreenOpenPopularWordCard.
                                popularWordAdapter.submitList(popularWords)
                                showScreenOpenPopularWordCard()
                                // This shadows the outer list and reads the LiveData again,
                                // keeping only PopularWord items for the hot-word pixels with the
                                // screen-open placement.
                                val popularWords =
                                    searchActivityViewModel.getPopularWordsLiveData().value?.data?.filterIsInstance<PopularWord>()
                                searchActivityViewModel.fireHotWordPixels(
                                    hotWords = popularWords,
                                    placementId = searchCustomChromeOpenPlacementId,
                                    searchSource = searchSource
                                )

                            } else {
                                popularWordAdapter.submitList(emptyList())
                                binding.cardPopularWords.visibility = View.GONE

                            }
                        }
                        hideHotWordsShimmer()
                    }

                    Result.Status.LOADING -> {
                        showHotWordsShimmer()
                    }

                    else -> {
                        /* do nothing */
                    }
                }
            }

            // Updates are applied only outside search mode. An empty list hides the card but
            // leaves the adapter's old items in place.
            getAllRecentSearchesLiveData().observe(this@NewSearchActivity) { list ->
                if (!isInSearchMode()) {
                    if (list.isNotEmpty()) {
                        allRecentSearchAdapter.submitList(list)
                        binding.cardScreenOpenRecentSearch.visibility = View.VISIBLE
                    } else {
                        binding.cardScreenOpenRecentSearch.visibility = View.GONE
                    }
                    shouldUpdateRecentSearches = false
                }
            }

            // A switch back to non-search mode first reloads recents if a search was submitted,
            // then restores the blank-query layout.
            isInSearchModeLiveData().observe(this@NewSearchActivity) { isInSearchMode ->
                if (!isInSearchMode) {
                    updateRecentsIfRequired()
                    showNonSearchModeUI()
                } else {
                    showSearchModeUI()
                }
            }

            // Any change to the app list runs the query flow again with the current text.
            getListOfAppsLiveData().observe(this@NewSearchActivity) {
                searchActivityViewModel.updateSearchQueryFlow(binding.etSearch.text.toString())
            }
        }
    }

    /**
     * Only an empty list hides the card. A null value takes the else branch, which shows the card,
     * submits null and still fires the shown event.
     */
    private fun loadUserApps() {
        val data = searchActivityViewModel.getListOfAppsLiveData().value
        if (data?.isEmpty() == true) {
            searchAppIconAdapter.submitList(emptyList())
            ViewExtensions.hide(binding.appBgCard)
        } else {
            ViewExtensions.show(binding.appBgCard)
            searchAppIconAdapter.submitList(data)
            searchActivityViewModel.pushAppSuggestionShownEvent()
        }
    }

    /**
     * Reloads recent searches once per submitted search and then clears the flag.
     */
    private fun updateRecentsIfRequired() {
        if (shouldUpdateRecentSearches) {
            searchActivityViewModel.updateRecentSearch()
            shouldUpdateRecentSearches = false
        }
    }

    /**
     * Clicks on popular words and suggestions are handled; any other item type is ignored.
     */
    internal fun onSearchItemClick(baseListItem: BaseListItem, position: Int) {
        when (baseListItem) {
            is PopularWord -> {
                handlePopularWordClick(baseListItem, position)
            }

            is CustomSearchUiModel -> {
                handleSuggestionWordClick(baseListItem.searchText)
            }

        }
    }

    private fun handlePopularWordClick(popularWord: PopularWord, position: Int) {
        // All of the work, including hiding the keyboard and saving the timestamp, runs inside the
        // debounced block.
        coroutineScopeDebouncer.debounce {
            // The redirect comes from the word's deep link, with the keyword given as the fallback
            // URL.
            val redirectUrl = SearchRedirectUtils.resolveRedirectUrl(
                deepLink = popularWord.redirectUrl,
                fallbackUrl = popularWord.keyword
            )
            SearchRedirectUtils.openSearch(
                context=this,
                url  = redirectUrl,
                eventSrc = "text",
                isHotWord = true,
                placementId = "Chrome Tab")

            UiUtils.hideKeyBoard(binding.etSearch)
            // The placement reflects whether the user was typing when they clicked.
            val placementId = if (isInSearchMode) {
                searchCustomChromeTypingPlacementId
            } else {
                searchCustomChromeOpenPlacementId
            }
            searchActivityViewModel.fireAnalyticsForHotWord(
                popularWord,
                position,
                placementId,
                searchSource,
            )
            (PreferenceUtils.getPrefs(this).preferences as PreferenceStore)
                .putLong(
                    "popular_search_click_timestamp",
                    System.currentTimeMillis()
                )
        }
    }

    private fun handleSuggestionWordClick(suggestion: String) {
        coroutineScopeDebouncer.debounce {
            // The value returned by openSearch is logged as the touch point.
            val result = SearchRedirectUtils.openSearch(
               context= this,
                url = suggestion,
                eventSource = searchSource,
                eventSrc = "text",
                placementId = "Chrome Tab")

            // As with the keyboard search button, this schedules a reload of recents when the
            // screen next leaves search mode.
            searchActivityViewModel.notifyRecentSearchUpdated()
            shouldUpdateRecentSearches = true

            AnalyticsLogger.logSearchEvent(
                searchText = suggestion,
                suggestionPosition = -1,
                eventSrc = "text",
                queryType = "web",
                searchSource = searchSource,
                searchTool = AnalyticsLogger.getScreenSource(this),
                providerName = searchProvider.name,
                touchPoint = result
            )
        }
        // The keyboard is hidden at once, outside the debounce.
        UiUtils.hideKeyBoard(binding.etSearch)
    }

    /**
     * Restores the blank-query layout: mic back, app grid cleared and hidden, search results
     * hidden. Recents are shown only if the feature is on and the list is non-empty.
     */
    private fun showNonSearchModeUI() {
        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
            searchProvider.icon, null, endDrawable, null
        )
        binding.appBgCard.isVisible = false
        searchAppIconAdapter.submitList(emptyList())
        if (searchActivityViewModel.getScreenOpenRecentSearchEnabled()) {
            if (searchActivityViewModel.getAllRecentSearchesLiveData().value != null && !searchActivityViewModel.getAllRecentSearchesLiveData().value.isNullOrEmpty()) {
                binding.cardScreenOpenRecentSearch.visibility = View.VISIBLE
            } else {
                binding.cardScreenOpenRecentSearch.visibility = View.GONE
            }
        } else {
            binding.cardScreenOpenRecentSearch.visibility = View.GONE
        }

        // While a recents reload is pending, the popular-words card keeps its current visibility.
        if (!shouldUpdateRecentSearches) {
            if (FeatureConfig.isPopularWordsEnabled()) {
                if (searchActivityViewModel.getPopularWordsLiveData().value?.data?.isNotEmpty() == true) {
                    showScreenOpenPopularWordCard()
                } else {
                    binding.cardPopularWords.visibility = View.GONE
                }
            } else {
                binding.cardPopularWords.visibility = View.GONE
            }
        }

        binding.cardSearchResults.visibility = View.GONE

    }

    private fun showScreenOpenPopularWordCard() {
        // Guards against popular words arriving after the user has started typing.
        if (binding.etSearch.text?.length == 0) {
            binding.cardPopularWords.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * The end icon is removed, so the touch handler does not treat taps there as mic taps while
     * typing.
     */
    private fun showSearchModeUI() {
        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
            searchProvider.icon, null, null, null
        )
        binding.cardTrendingTopics.visibility = View.GONE
        binding.cardScreenOpenRecentSearch.visibility = View.GONE

        binding.cardPopularWords.visibility = View.GONE
        binding.cardSearchResults.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws behind the system bars; the insets listener in setupUI adds the padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Clearing APPEARANCE_LIGHT_STATUS_BARS keeps light status-bar icons; before Android
            // R, resetting systemUiVisibility to 0 clears the light-bar flag in the same way.
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility = 0
        }
        // The binding is set before getArguments, which writes into etSearch.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_search)
        searchActivityViewModel = ViewModelProvider(this)[SearchActivityViewModel::class.java]
        chromeCustomTab = ChromeCustomTabHelper(this)
        savedInstanceState?.let {
            isConfigChange.set(true)
            // The mode is restored before the watcher is attached, so the first-character check in
            // onTextChanged sees the saved state.
            isInSearchMode = it.getBoolean(IS_IN_SEARCH_MODE)
        }
        getArguments(intent)
        inject()
        setupUI()
        LogUtils.debug(TAG, "SearchActivity onCreate")
        observeLiveData()
        searchActivityViewModel.setSearchSource(searchSource)
        // Runs last, after the observers exist, so the first results reach the UI.
        searchActivityViewModel.fetchInitialData()
    }

    private var navBarColor = 0
    private var backgroundColorRes: Int = 0

    override fun onDestroy() {
        // The watcher is removed before teardown so that late text events do not reach a destroyed
        // screen.
        binding.etSearch.removeTextChangedListener(this)
        window.setNavigationBarColor(navBarColor)
        chromeCustomTab = null
        super.onDestroy()
    }

    /**
     * Re-reads the extras. The adapters are not rebuilt, and setting the query text now fires the
     * watcher.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.debug(TAG, "SearchActivity onNewIntent")
        getArguments(intent)
    }



    /**
     * Only the mode flag is saved; onCreate reads it back and sets isConfigChange.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_IN_SEARCH_MODE, isInSearchMode)
    }

    private var chromeCustomTab : ChromeCustomTabHelper? = null



    companion object {
        const val TAG = "##SearchActivity##"
        /**
         * Variants 1 and 2 open SearchVariantActivity with a fixed source and ignore the theme and
         * term arguments. Any other value opens this screen with all four extras. Both paths clear
         * the existing task and start a new one.
         */
        fun newIntent(
            context: Context, isDarkTheme: Boolean = false,
            searchTerm: String? = null,
            searchTermUrl: String? = null,
            searchSource: String? = null
        ): Intent {
            val searchVariant = RemoteConfig.getInt("platform_search_screen_design_variant")
            return if (searchVariant == 1 || searchVariant == 2) {
                SearchVariantActivity.getIntent(context,searchSource).apply {
                    putExtra("source", "Chrome Custom Tab")
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
            } else {
                Intent(context, NewSearchActivity::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    putExtra(IS_DARK_THEME, isDarkTheme)
                    putExtra(SEARCH_TERM, searchTerm)
                    putExtra(SEARCH_TERM_URL, searchTermUrl)
                    putExtra("source",searchSource)
                }
            }
        }

        /**
         * The request code comes from uptimeMillis truncated to Int, so calls made at different
         * times get distinct PendingIntents instead of overwriting one. The Intent is immutable,
         * and the theme is taken from the stored preference.
         */
        fun getPendingIntentForNewSearchActivity(context: Context): PendingIntent {
            val intent = newIntent(
                context = context,
                isDarkTheme = ThemePreferences.getInstance(context.applicationContext).isDarkTheme(),
                searchTerm = null,
                searchTermUrl = null,
                searchSource = null
            )
            return PendingIntent.getActivity(
                context,
                SystemClock.uptimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        private const val EVENT_SEARCH_SCREEN_OPEN = "search_screen_open"
        private const val IS_DARK_THEME = "is_dark_theme"
        private const val SEARCH_TERM = "search_term"
        private const val SEARCH_TERM_URL = "search_term_url"
        /**
         * Column count of the app-icon grid.
         */
        private const val APP_SEARCH_COLUMN = 4
        /**
         * Index of the end drawable in TextView.compoundDrawables, whose order is left, top,
         * right, bottom.
         */
        private const val DRAWABLE_RIGHT = 2
        private const val IS_IN_SEARCH_MODE = "is_search_mode"
        private const val EVENT_SOURCE_SEARCH = "Search"
        private const val NOTIFICATION = "notification"

    }

}
