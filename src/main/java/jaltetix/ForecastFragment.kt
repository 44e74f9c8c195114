/*
 * Hosts a two-page forecast screen, daily then hourly, under a toolbar, with a TabLayout linked to
 * a ViewPager2 and three view models scoped to the activity. onCreate builds the shared
 * appComponent if it is missing and reads the preferences from it. onViewCreated sets up the
 * toolbar, the pager with swiping turned off, the tab mediator, the tab listener and the toast and
 * alert observers, then applies the tab named by the "TO" argument once. A location change sets
 * the toolbar title and pushes the location to WeatherViewModel. Tab fonts are changed by reaching
 * into the TabLayout's own child views.
 */
package jaltetix

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.launcher3.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.presentation.models.Page
import com.welrovan.android.radarhome.presentation.models.Reason
import com.welrovan.android.radarhome.presentation.ui.global_alert.GlobalAlertsActivity
import kotlinx.coroutines.launch

class ForecastFragment : BaseFragment<TabsLayoutBinding>() {
    /**
     * Scoped to the activity's store, so this fragment shares the instance with the activity and
     * any other fragment using the same store.
     */
    val weatherViewModel: WeatherViewModel by createViewModelLazy(
        WeatherViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    private val forecastViewModel: LocationViewModel by createViewModelLazy(
        LocationViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    private val requestViewModel: RadarHomeViewModel by createViewModelLazy(
        RadarHomeViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    lateinit var appSettings: AppPreferences
    companion object {
        private const val DEFAULT_TAB = 0

        /**
         * For "FORECAST_DAILY" it shows page 0, and for "FORECAST_HOURLY" it shows page 1. Any
         * other value, including a missing argument, leaves the page as is and only bolds tab 0.
         * The mediator must already be attached, or getTabAt returns null and the cast throws.
         */
        fun selectInitialTab(fragment: ForecastFragment) {
            val to = fragment.arguments?.getString("TO") ?: ""
            val isDailySelected = to == "FORECAST_DAILY"

            val inactive = fragment.unselectedTypeface
            val active = fragment.selectedTypeface

            when {
                isDailySelected -> {
                    fragment.binding.viewPager.setCurrentItem(0)
                    fragment.applyTabTypeface(fragment.binding.tabLayout.getTabAt(0) as TabLayout.Tab, active)
                    fragment.applyTabTypeface(fragment.binding.tabLayout.getTabAt(1) as TabLayout.Tab, inactive)
                }
                to == "FORECAST_HOURLY" -> {
                    fragment.binding.viewPager.setCurrentItem(1)
                    fragment.applyTabTypeface(fragment.binding.tabLayout.getTabAt(0) as TabLayout.Tab, inactive)
                    fragment.applyTabTypeface(fragment.binding.tabLayout.getTabAt(1) as TabLayout.Tab, active)
                }
                else -> {
                    fragment.applyTabTypeface(fragment.binding.tabLayout.getTabAt(0) as TabLayout.Tab, active)
                    fragment.applyTabTypeface(fragment.binding.tabLayout.getTabAt(1) as TabLayout.Tab, inactive)
                }
            }
        }
    }

    private var viewPagerAdapter: ForecastPagerAdapter? = null

    /**
     * Created on first use and cached, bound to the current viewLifecycleOwner, which throws when
     * the fragment has no view.
     */
    val pagerAdapter: ForecastPagerAdapter
        get() = viewPagerAdapter ?: ForecastPagerAdapter(this, viewLifecycleOwner).also { viewPagerAdapter = it }

    /**
     * Loaded on first access, which needs an attached context; the !! throws if the font cannot be
     * loaded.
     */
    val selectedTypeface by lazy {
        ResourcesCompat.getFont(requireContext(), com.android.launcher3.R.font.roboto_medium)!!
    }

    val unselectedTypeface by lazy {
        ResourcesCompat.getFont(requireContext(), com.android.launcher3.R.font.roboto_regular)!!
    }
    /**
     * Assumes the TabLayout's first child is the strip of tab views, indexed by tab position, and
     * that each tab view is a LinearLayout whose second child is the title TextView; a custom tab
     * view would break the casts.
     */
    fun applyTabTypeface(tab: TabLayout.Tab, typeface: Typeface) {
        val tabLayoutContainer = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabView = tabLayoutContainer.getChildAt(tab.position)
        val tabTextView = (tabView as LinearLayout).getChildAt(1) as TextView
        tabTextView.typeface = typeface
    }

    override fun hasToolbar(): Boolean =false

    override fun onLocationChanged(oldLocation: LastLocation?, newLocation: LastLocation?) {
        // Prefers the new location and falls back to the old one; when both are null nothing
        // changes.
        val location = newLocation ?: oldLocation
        if (location != null) {
            location.address?.let {
                binding.toolbar.toolbarTitle.setText(it)
            }
            weatherViewModel.currentLocation.postValue(location)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no context, or if the component stays null, appSettings is never set, and reading
        // it throws.
        context?.let { ctx ->
            if (appComponent == null) {
                appComponent = AppComponentFactory()
                    .module(createAppModule(ctx.applicationContext))
                    .build()
            }
            val ava = appComponent
            if (ava != null) {
                appSettings = ava.appPreferences()
            }
        }

    }


    override fun onResume() {
        super.onResume()
        binding.toolbar.arrowIcon.setRotation(0f)
        // Checked on every resume, so a missing connection is reported again each time the screen
        // returns.
        if (!isConnected) {
            requestViewModel.showFailure(Reason.NO_INTERNET, true)
        }
    }

    override fun createBinding(): TabsLayoutBinding = TabsLayoutBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, true, true)

        binding.toolbar.ivActionAlert.visibility = View.VISIBLE

        // Removed before it is added again, so the listener is registered only once on this tab
        // layout.
        val currentTabSelectedListener = tabSelectionListener

        binding.tabLayout.removeOnTabSelectedListener(currentTabSelectedListener)

        // Clears the cache so the new view gets an adapter bound to its own view lifecycle.
        viewPagerAdapter = null
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Swiping is turned off, so pages change only through the tabs or setCurrentItem.
            isUserInputEnabled = false
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, _ -> tab.customView = null }.apply {
            attach()
        }

        // Local to this view, so a recreated view applies the argument tab again.
        var initialTabApplied = false
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs when the view reaches STARTED; the tab from the arguments is applied only the
            // first time, so a return from the background keeps the tab the user chose.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (!initialTabApplied) {
                    initialTabApplied = true
                    selectInitialTab(this@ForecastFragment)
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(currentTabSelectedListener)


        binding.toolbar.toolbarView.setSafeOnClickListener {
            onLocationSearchClick()
        }
        binding.toolbar.arrowIcon.setSafeOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Null or empty messages are ignored.
        observeViewLifecycleEvents(requestViewModel.toastLiveData) { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
        // Replaces the visibility set earlier: the alert icon stays visible only while a banner
        // alert exists.
        observeViewLifecycleEvents(requestViewModel.bannerLiveData) { globalAlert ->
            binding.toolbar.ivActionAlert.visibility =
                if (globalAlert != null) View.VISIBLE else View.GONE
        }
    }

    override fun provideLocationViewModel(): LocationViewModel = forecastViewModel

    /**
     * The order, daily then hourly, must match tab positions 0 and 1 as used by selectInitialTab.
     */
    fun createPages(
        dailyBundle: Bundle?,
        hourlyBundle: Bundle?
    ): ArrayList<Page> {
        return arrayListOf(
            Page.DailyForecastPage(requireActivity().getString(R.string.daily_forecast_page_title), dailyBundle),
            Page.HourlyForecastPage(requireActivity().getString(R.string.hourly_forecast_page_title), hourlyBundle)
        )
    }
    override fun onGlobalAlertClick() {
        // Does nothing when the fragment is detached from its activity.
        val context = activity ?: return
        requestViewModel.logEvent("homescreen_global_alert_icon_click", "Forecast")
        val intent = GlobalAlertsActivity.createIntent(context)
        startActivity(intent)
    }
    /** The tabs' listener: typefaces, and the daily/hourly toggle's event. */
    private val tabSelectionListener = TabSelectionListener(this)

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            when (tab.position) {
                0 -> {
                    applyTabTypeface(tab, selectedTypeface)
                }

                1 -> {
                    applyTabTypeface(tab, selectedTypeface)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            applyTabTypeface(tab, unselectedTypeface)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    override fun onLocationSearchClick() {
        // Only logs the click.
        requestViewModel.logEvent("minusone_forecast_location_search_click")
    }

}
