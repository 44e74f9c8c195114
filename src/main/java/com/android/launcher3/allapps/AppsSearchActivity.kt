/*
 * Shows a full-screen search over installed apps and hands typed queries to web search. Each edit
 * reaches afterTextChanged, which asks AppSearchViewModel to search and passes it
 * searchAlgorithmCallbacks so results come back here. The view model then publishes app and
 * suggestion lists through LiveData, and onAppsUpdated and onSuggestionsUpdated feed those into
 * two AllAppSearchAdapter lists. Keyboard submit and suggestion taps go to performSearch and are
 * logged. LauncherFlags choose the background and colors, and whether the search bar stays on top
 * or moves to the bottom and lifts above the keyboard.
 */
package com.android.launcher3.allapps

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.AppInfo
import com.android.launcher3.DeviceProfile
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityAppSearchBinding
import com.android.launcher3.allapps.search.AllAppsSearchBarController
import com.android.launcher3.flow.AppPackageHandler
import com.android.launcher3.flow.AppPackagePacket
import com.android.launcher3.model.AppLaunchTracker
import com.android.launcher3.popup.PopUpMenuWithArrow
import com.android.launcher3.util.ComponentKey
import com.android.launcher3.util.DailyWallpaperUtils
import com.android.launcher3.util.PackageManagerHelper
import com.android.launcher3.util.WrapContentGridLayoutManager
import com.android.launcher3.views.ActivityContext
import com.android.launcher3.views.BaseDragLayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import jaltetix.AnalyticsLogger
import jaltetix.BrowserUtils
import jaltetix.LauncherFlags
import jaltetix.SearchProviderResolver
import jaltetix.getSearchProvider
import jaltetix.performSearch
import jaltetix.SpeechSearchLauncher
import jaltetix.hide
import jaltetix.hideKeyboard
import jaltetix.setVisible
import jaltetix.show

/**
 * Serves as the search field's TextWatcher and as the click listener given to both adapters, so
 * app taps, long presses and suggestion taps all come back to this activity.
 */
class AppsSearchActivity : AppCompatActivity(), TextWatcher, ActivityContext,
    AllAppSearchAdapter.OnListItemClickListener {
    /**
     * Read from the launching intent and passed to both adapters; it is 0 when the extra is
     * absent.
     */
    private var allAppsCellHeight: Int = 0
    /**
     * Span of the app grid and the match count that group2 must exceed in onAppsUpdated; at 0,
     * setupList creates no adapters.
     */
    private var numberOfColumns = 0
    /**
     * Both adapters stay null unless setupList ran with a positive column count, and every use
     * goes through ?. so updates are dropped in that case.
     */
    private var suggestionAdapter: AllAppSearchAdapter? = null
    private var allAppsAdapter: AllAppSearchAdapter? = null
    /**
     * Set in onCreate and cleared in onDestroy; later callbacks reach it only through ?. and do
     * nothing once it is null.
     */
    private var binding: ActivityAppSearchBinding? = null
    /**
     * Scoped to this activity through viewModels(), so its state outlives configuration changes.
     */
    private val appSearchViewModel: AppSearchViewModel by viewModels()

    /**
     * Passed into updateAppSuggestionForSearch so the view model's search can report results and
     * clears back to this activity.
     */
    private val searchAlgorithmCallbacks =
        object : AllAppsSearchBarController.Callbacks {
            override fun onSearchResult(
                query: String?,
                items: ArrayList<ComponentKey>,
                suggestions: List<String?>?,
            ) {
                // Null suggestion strings are removed before the list reaches the view model.
                appSearchViewModel.onSearchResult(items, suggestions?.filterNotNull())
            }

            // Also called directly by the clear-icon tap, which hides suggestions, restores the
            // mic icon and shows recently searched apps.
            override fun clearSearchResult() {
                binding?.suggestionsCard?.setVisible(false)
                toggleSearchBarEndIcon(true)
                appSearchViewModel.showRecentlySearchedApp()
            }

            override fun onSubmitSearch(): Boolean {
                // Submits only when the field has text, but reports the submit as handled either
                // way.
                if ((binding?.etLocation?.text ?: "").length > 0) openUrl(
                    binding?.etLocation?.text.toString()
                )
                return true
            }

            override fun onQueryChanged(query: String?) {}

            override fun onSearchBarFocusChanged(hasFocus: Boolean) {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated first because every setup step below reads the binding.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_app_search
        )
        // Closes the activity when no Launcher can be obtained from the application context.
        val launcher = Launcher.getLauncher(applicationContext)
        if (launcher == null) {
            finish()
        }

        // Both extras fall back to 0 when the activity is started without the companion
        // startActivity helper.
        numberOfColumns = intent.getIntExtra(NO_OF_COLUMNS, 0)
        allAppsCellHeight = intent.getIntExtra(ALL_APPS_CELL_HEIGHT, 0)
        appSearchViewModel.setNumberOfColumns(this.numberOfColumns)

        // setupList runs before subscribeOnUi so the adapters exist when LiveData delivers its
        // first value.
        initViews()
        setupList()
        initListener()
        subscribeOnUi()
        binding?.etLocation?.requestFocus()

        // Apply wallpaper or dark mode based on feature flag
        if (LauncherFlags.dailyWallpaperEnabled) {
            // When wallpaper is enabled, just set it as background
            val wallpaperDrawable = BitmapDrawable(resources, DailyWallpaperUtils.getWallpaperBgBitmap(this))
            // With the wallpaper flag on, initViews skips the solid background color, so this
            // bitmap is the only background.
            binding?.root?.background = wallpaperDrawable
        } else {
            // When wallpaper is disabled, handle system bars according to theme
            setSystemBarsDarkMode()
        }
        
        // Make status bar and navigation bar completely transparent
        window.statusBarColor = Color.TRANSPARENT
        // Transparent bars plus drawing behind them leave the insets listener below to keep
        // content clear of the bars.
        window.navigationBarColor = Color.TRANSPARENT
        
        // Draw behind the system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Only API 30 and above get this call; older versions keep the window's default
            // fitting.
            window.setDecorFitsSystemWindows(false)
        }
        
        // Set up window insets handling
        binding?.root?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, windowInsets ->
                applyWindowInsetsPadding(v, windowInsets)
            }
        }
        // When the bar is not on top, the layout is rewired at runtime to place it at the bottom.
        if (!LauncherFlags.searchBarOnTop) {
            applyBottomSearchBarConstraints()
        }
    }

    /**
     * Pins et_location_card to the parent bottom with a dp_10 margin and stretches
     * search_scroll_view from the parent top (dp_12 margin) down to the card's top.
     */
    private fun applyBottomSearchBarConstraints() {
        val constraintSet = ConstraintSet()
        binding?.rootView?.let { rootView ->
            constraintSet.clone(rootView)
            // All four anchors of the card are cleared first, so constraints from the XML cannot
            // pull it back toward the top.
            constraintSet.clear(R.id.et_location_card, ConstraintSet.TOP)
            constraintSet.clear(R.id.et_location_card, ConstraintSet.BOTTOM)
            constraintSet.clear(R.id.et_location_card, ConstraintSet.END)
            constraintSet.clear(R.id.et_location_card, ConstraintSet.START)
            constraintSet.connect(R.id.et_location_card,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.dp_10))

            constraintSet.clear(R.id.search_scroll_view, ConstraintSet.TOP)
            constraintSet.clear(R.id.search_scroll_view, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.search_scroll_view,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen.dp_12))
            constraintSet.connect(R.id.search_scroll_view,
                ConstraintSet.BOTTOM,
                R.id.et_location_card,
                ConstraintSet.TOP)
            // The new constraints take effect only after applyTo; then the card is made to follow
            // the keyboard.
            constraintSet.applyTo(rootView)
            binding?.etLocationCard?.let {
                // Only the bottom-bar layout gets the keyboard lift; a top bar is never covered by
                // the keyboard.
                setupKeyboardAwareCardView(it)
            }
        }
    }


    private fun initListener() {
        binding?.let {
            // Opens a store search for whatever is currently typed.
            it.searchMore.setOnClickListener { view: View ->
                startActivity(
                    PackageManagerHelper.getMarketSearchIntent(
                        this,
                        it.etLocation.text.toString()
                    )
                )
                appSearchViewModel.pushEvent("appdrawer_search_more_apps_click")
            }

            // The if-expression returns the new collapsed value: when collapsed is true it
            // expands, shows the "show less" label and stores false, and the reverse when false.
            it.tvShowMore.setOnClickListener { view ->
                appSearchViewModel.collapsed = if (appSearchViewModel.collapsed) {
                    it.tvShowMore.text = getString(R.string.show_less_text)
                    appSearchViewModel.showMore()
                    appSearchViewModel.pushEvent("appdrawer_search_recent_app_more_click")
                    false
                } else {
                    it.tvShowMore.text = getString(R.string.show_more_text)
                    appSearchViewModel.showLess()
                    appSearchViewModel.pushEvent("appdrawer_search_recent_app_fewer_click")
                    true
                }
            }


            // Tapping the end drawable clears the text or starts voice search
            it.etLocation.setOnTouchListener { v, event ->
                v.performClick()
                // Only ACTION_UP is inspected; every other touch returns false so the EditText
                // handles it normally.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Check if the drawable is not null before accessing bounds
                    if (4 == it.etLocation.compoundDrawables.size) {
                        // Index 2 is the right-hand compound drawable; with none set, the tap is
                        // consumed and nothing else happens.
                        if (it.etLocation.compoundDrawables[2] == null) {
                            return@setOnTouchListener true
                        }
                        // A tap counts as hitting the icon when rawX is at or beyond right minus
                        // the drawable width, e.g. right 1000 and width 48 accept rawX 952 and up.
                        if (event.rawX >= it.etLocation
                                .right - it.etLocation.compoundDrawables[2].bounds
                                .width()
                        ) {
                            // With text present the icon is the close icon, so it clears; with no
                            // text it is the mic.
                            if ((it.etLocation
                                    .text ?: "").isNotEmpty()
                            ) {
                                // Set before clear(), so it is already true when the resulting
                                // afterTextChanged call reaches the view model.
                                appSearchViewModel.clearButtonClicked = true
                                it.etLocation.text?.clear()
                                searchAlgorithmCallbacks.clearSearchResult()
                            } else {
                                onMicIconClick()
                            }
                            // Consuming the tap keeps the EditText from moving the cursor under
                            // the icon.
                            return@setOnTouchListener true
                        }
                    }
                }
                false
            }

            // Touching the results should hide the keyboard
            it.searchScrollView.setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
                it.etLocation.hideKeyboard()
                // Returning false lets the scroll view still receive and scroll with the touch.
                false
            }

            // Scroll event should also hide keyboard
            it.searchScrollView.setOnScrollChangeListener { view: View?,
                                                            i: Int,
                                                            i1: Int,
                                                            i2: Int,
                                                            i3: Int,
                ->
                it.etLocation.hideKeyboard()
            }

            // Removed again in onDestroy before the binding is released.
            it.etLocation.addTextChangedListener(this)

            it.etLocation.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchPhrase: String = it.etLocation.text.toString()
                    if (searchPhrase.isNotEmpty()) {
                        // The URL that performSearch returns is recorded in the search log below.
                        val openedUrl = performSearch(
                            this,
                            searchPhrase,
                            "search_appdrawer",
                            "text",
                            false,
                            "Chrome Tab",
                        )
                        AnalyticsLogger.logSearch(
                            searchPhrase,
                            -1,
                            "text",
                            "web",
                            "search_appdrawer",
                            AnalyticsLogger.getContextInfo(this.applicationContext),
                            getSearchProvider(this.applicationContext).name,
                            openedUrl,
                            null,
                        )
                    }
                    // The search action is consumed even for an empty phrase, so the keyboard does
                    // nothing further.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    private fun initViews() {
        binding?.let {
            // With wallpaper off, a solid color replaces the wallpaper bitmap set in onCreate.
            if (!LauncherFlags.dailyWallpaperEnabled) {
                val backgroundColor = ContextCompat.getColor(this, R.color.search_background_color)
                it.root.setBackgroundColor(backgroundColor)
            }

            // Only the combination of wallpaper on and bar on top keeps the layout's own text and
            // icon colors; all other combinations get these.
            if (!LauncherFlags.dailyWallpaperEnabled || !LauncherFlags.searchBarOnTop) {
                // Edit text hint and text color, including the mic/cancel icon tint
                val hintTextColor = ContextCompat.getColor(this, R.color.edit_text_hint_color)
                it.etLocation.setHintTextColor(hintTextColor)
                val textColor = ContextCompat.getColor(this, R.color.edit_text_color)
                it.etLocation.setTextColor(textColor)
                TextViewCompat.setCompoundDrawableTintList(
                    it.etLocation,
                    ContextCompat.getColorStateList(this, R.color.edit_text_hint_color)
                )
            }

            // Top bar uses app_search_bar_background with wallpaper and search_card_background
            // without; a bottom bar always gets elevation 10 and bottom_search_bar_bg_color.
            if (LauncherFlags.searchBarOnTop) {
                if (LauncherFlags.dailyWallpaperEnabled) {
                    it.etLocationCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.app_search_bar_background
                        )
                    )
                } else {
                    it.etLocationCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.search_card_background
                        )
                    )
                }
            } else {
                it.etLocationCard.cardElevation = 10f
                it.etLocationCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_search_bar_bg_color
                    )
                )
            }

        }
    }

    /**
     * Applies window insets to the root view padding.
     */
    private fun applyWindowInsetsPadding(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Only system bar insets are used; keyboard insets do not change the padding.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        
        // Top and bottom padding are replaced by the bar insets, while left and right keep their
        // current values.
        binding?.root?.let {
            it.setPadding(
                it.paddingLeft,
                insets.top,
                it.paddingRight,
                insets.bottom
            )
        }
        // Consuming the insets stops them from reaching child views, so nothing below pads for the
        // bars a second time.
        return WindowInsetsCompat.CONSUMED
    }

    private fun onMicIconClick() {
        // Voice search is started through the current search provider, whose callback forwards to
        // onVoiceSearchResult.
        val provider = SearchProviderResolver.HN_COMPANION.getInstance(this).provider()
        provider.startVoiceSearch { intent: Intent ->
            onVoiceSearchResult(
                intent
            )
        }
    }

    /**
     * Starts speech-to-text tagged with SEARCH_ACTIVITY and the current search provider's name.
     */
    private fun onVoiceSearchResult(data: Intent) {
        SpeechSearchLauncher.startSpeechToText(this, SEARCH_ACTIVITY, getSearchProvider(
            this).name, null)
    }

    /**
     * A null URL is sent to performSearch as an empty string.
     */
    private fun openUrl(url: String?) {
        performSearch(this,
            url ?: "",
            "search_appdrawer",
            "text",
            false,
            "search_appdrawer")
    }

    /**
     * Looks up the platform navigation_bar_height dimension; returns 0 when the resource is
     * missing or the lookup throws.
     */
    fun getNavigationBarHeight(): Int {
        var result = 0
        try {
            val resources = resources
            val resourceId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID)
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            // If we can't get the navigation bar height, assume it's 0
        }
        return result
    }

    private fun setSystemBarsDarkMode() {
        val isDark = BrowserUtils.isDarkMode(this)
        // Light bar appearance (dark icons) is requested only when the theme is not dark.
        val activate = !isDark
        setSystemBarsAppearance(activate)
    }

    private fun setSystemBarsAppearance(activate: Boolean) {
        // Returns without change when there is no window.
        val window = this.window ?: return
        val wic = WindowCompat.getInsetsController(window, window.decorView)
        wic.isAppearanceLightStatusBars = activate
        wic.isAppearanceLightNavigationBars = activate
    }


    /**
     * Uses how much of the root is covered to detect the keyboard: screen 2400 with visible bottom
     * 1400 gives heightDiff 1000, above 15% (360), so with a 130 nav bar the card rises 870 px.
     */
    private fun setupKeyboardAwareCardView(cardView: View) {
        binding?.rootView?.let { rootView ->
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = rootView.rootView.height
                val heightDiff = screenHeight - r.bottom
                val keypadHeight = heightDiff - getNavigationBarHeight()

                // The 15% threshold keeps the navigation bar alone, e.g. 130 of 2400, from
                // counting as an open keyboard.
                if (heightDiff > screenHeight * 0.15) { // Keyboard is open
                    // bringToFront keeps the raised card drawn above the results it now overlaps.
                    cardView.bringToFront()
                    cardView.translationY = -keypadHeight.toFloat()
                } else { // Keyboard is closed
                    cardView.translationY = 0f
                }
            }
            // The check runs on every global layout pass of the root view.
            rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

    }

    private fun setupList() {
        binding?.let {
            if (numberOfColumns > 0) {
                suggestionAdapter = AllAppSearchAdapter(this, allAppsCellHeight, this)
                it.rvSuggestion.adapter = suggestionAdapter
                // Suggestions use a vertical list; apps use a grid spanning numberOfColumns.
                it.rvSuggestion.layoutManager = LinearLayoutManager(this)

                allAppsAdapter = AllAppSearchAdapter(this, allAppsCellHeight, this)
                it.rvApps.adapter = allAppsAdapter
                it.rvApps.layoutManager = WrapContentGridLayoutManager(this, numberOfColumns)
            }
        }
    }

    private fun subscribeOnUi() {
        // Both LiveData observers are bound to this activity's lifecycle and stop on destroy.
        appSearchViewModel.allAppLiveData.observe(this, Observer { list -> onAppsUpdated(list) })
        appSearchViewModel.suggestionsLiveData.observe(
            this,
            Observer { list -> onSuggestionsUpdated(list) })
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is cancelled when it
            // stops.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppPackageHandler.packetEvents
                    .filter { it == AppPackagePacket.PackageDeleted }
                    .flowOn(Dispatchers.Main)
                    .collectLatest { packet ->
                        when (packet) {
                            AppPackagePacket.PackageDeleted -> {
                                // After an app is deleted, the current query is searched again so
                                // the removed app drops out of the results.
                                appSearchViewModel.updateAppSuggestionForSearch(
                                    binding?.etLocation?.text?.toString() ?: "",
                                    searchAlgorithmCallbacks
                                )
                                // Resets the shared packet to PackageNoChange, which the filter
                                // above keeps out of this collector.
                                AppPackageHandler.publish(AppPackagePacket.PackageNoChange)
                            }

                            // Never reached because of the filter; it keeps the when covering both
                            // packet types.
                            AppPackagePacket.PackageNoChange -> {}
                        }
                    }
            }
        }
    }

    private fun onAppsUpdated(list: List<AppSearchViewModel.AdapterItem>) {
        // A fresh copy of the list is submitted each time.
        allAppsAdapter?.submitList(list.toList())
        binding?.let {
            // The more-apps row shows only with a query and more matches than columns, e.g. 5
            // matches in 4 columns shows it and 4 matches hides it.
            it.group2.setVisible((it.etLocation.text?.length ?: 0) > 0 && appSearchViewModel.getFilteredApps().size > numberOfColumns)
            if (list.isEmpty()) {
                it.appSuggestionCard.hide()
            } else {
                it.appSuggestionCard.show()
                // A shown event is pushed on every non-empty update, not only the first.
                appSearchViewModel.pushAppSuggestionShownEvent()
            }
        }
    }

    private fun onSuggestionsUpdated(list: List<AppSearchViewModel.AdapterItem>) {
        binding?.let { searchBinding ->
            suggestionAdapter?.let {
                val str = searchBinding.etLocation.text?.toString() ?: ""
                // The adapter gets the current query before the new list is submitted.
                it.updateSearchedQuery(str)
            }
            suggestionAdapter?.submitList(list)
            // The emptiness check below sets the final visibility, so an empty list hides the card
            // even with text present.
            searchBinding.suggestionsCard.setVisible(searchBinding.etLocation.text?.isNotEmpty() == true)
            if (list.isEmpty()) {
                searchBinding.suggestionsCard.hide()
            } else {
                searchBinding.suggestionsCard.show()
            }
        }
    }

    override fun onSuggestionClick(suggestion: String, pos: Int) {
        val openedUrl = performSearch(
            this,
            suggestion,
            "search_appdrawer",
            "text",
            false,
            "Chrome Tab",
        )
        // The tapped position goes into the event as strvalue3.
        appSearchViewModel.pushEvent("search_suggestion_used", mapOf(
            "strvalue" to "search key suggestion",
            "strvalue3" to pos,
            "eventsrc" to "search_appdrawer",
            "search_src" to "search_suggestion"
        ))

        AnalyticsLogger.logSearch(
            suggestion,
            -1,
            "text",
            "web",
            "search_appdrawer",
            AnalyticsLogger.getContextInfo(this.applicationContext),
            getSearchProvider(this.applicationContext).name,
            openedUrl,
            null
        )
    }

    companion object {
        /**
         * Intent extra keys shared between the companion startActivity and onCreate.
         */
        private const val NO_OF_COLUMNS = "no_of_columns"
        private const val ALL_APPS_CELL_HEIGHT = "all_apps_cell_height"
        private const val SEARCH_ACTIVITY = "search_activity"
        /**
         * Name, type and package of the platform resource read by getNavigationBarHeight.
         */
        private const val NAVIGATION_BAR_HEIGHT = "navigation_bar_height"
        private const val DIMEN = "dimen"
        private const val ANDROID = "android"
        /**
         * Starts the activity with the column count and cell height that onCreate reads back.
         */
        fun startActivity(activity: Activity, numOfColumns: Int, allAppsCellHeight: Int) {
            val intent = Intent(activity, AppsSearchActivity::class.java)
            intent.putExtra(ALL_APPS_CELL_HEIGHT, allAppsCellHeight)
            intent.putExtra(NO_OF_COLUMNS, numOfColumns)
            activity.startActivity(intent)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The search is requested first, then the end icon is updated, and the view model is told
        // about the new text last.
        appSearchViewModel.updateAppSuggestionForSearch(s.toString(), searchAlgorithmCallbacks)
        if (s.toString().isEmpty()) {
            binding?.suggestionsCard?.hide()
            // Empty text shows the mic icon; any text shows the close icon.
            toggleSearchBarEndIcon(true)
        } else {
            toggleSearchBarEndIcon(false)
        }
        appSearchViewModel.onTextChanged(s.toString())
    }

    private fun toggleSearchBarEndIcon(mic: Boolean) {
        val micDrawable =
            if (mic) {
                ContextCompat.getDrawable(this, R.drawable.ic_mic_color)
            } else {
                ContextCompat.getDrawable(this, R.drawable.ic_close)
            }
        // Only the end drawable is set, so the touch handler's index 2 lookup finds it; the other
        // three slots are cleared.
        binding?.etLocation?.setCompoundDrawablesWithIntrinsicBounds(null, null, micDrawable, null)
    }

    override fun onDestroy() {
        // The watcher is detached before the binding is cleared so no late edit reaches a null
        // binding.
        binding?.etLocation?.removeTextChangedListener(this)
        super.onDestroy()
        binding = null
    }

    override fun getDeviceProfile(): DeviceProfile {
        // The device profile comes from the running Launcher, not from this activity.
        return Launcher.getLauncher(applicationContext).deviceProfile
    }

    override fun getDragLayer(): BaseDragLayer<*>? {
        // This activity has no drag layer.
        return null
    }

    override fun onAppIconClick(appInfo: AppInfo) {
        // A launch failure shows a toast instead, and the launch is then neither tracked nor
        // reported to the view model.
        try {
            startActivity(appInfo.intent)
            // Records the launch as coming from the all-apps container.
            AppLaunchTracker.INSTANCE.get(this)
                .onStartApp(appInfo.componentName, appInfo.user, AppLaunchTracker.CONTAINER_ALL_APPS)
            appSearchViewModel.onAppIconClick()
        } catch (e: Exception) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAppIconLongPress(appInfo: AppInfo, selectedView: View) {
        // A long press opens the arrow popup menu anchored to the pressed icon.
        PopUpMenuWithArrow(this).show(selectedView, appInfo)
    }
}
