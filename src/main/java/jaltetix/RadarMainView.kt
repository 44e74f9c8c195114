package jaltetix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.presentation.models.FailureReason
import com.welrovan.android.radarhome.presentation.models.Reason
import com.welrovan.android.radarhome.presentation.models.TempUnit
import com.welrovan.android.sidebar.SidebarHost
import com.welrovan.android.sidebar.SidebarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The page's name in its callers (ScheduledTask2's case 15, the pending collectors). */
typealias MainFragment = RadarMainView

/**
 * The minus-one page that the home screen's sidebar window (SlidingOverlay) shows; its callers also name it MainFragment
 * (the same page, with the same members). Written from them: the radar home's tabs in a pager over the bottom
 * navigation (SetupCoroutine: WeatherTabsAdapter, HomeInsetsListener, the error view's retry), the error view and the
 * location explainer over the pager (HomeFragmentBinding). The tabs share its view models through the home activity
 * (RadarHostFactory); what the radar home's view model raises reaches MainFragmentEventHandler: the drawer screen
 * (kind 0), the place search (kind 6), the failure's error view (kind 7), the five-star prompt (kind 5).
 */
class RadarMainView(context: Context) : FrameLayout(context), SidebarView {
    lateinit var sidebarHost: SidebarHost

    @JvmField
    var binding: BottomInsetsTargets? = null
    lateinit var mainViewModel: RadarHomeViewModel
    lateinit var locationViewModel: LocationViewModel

    /** The location opt-in prompt's model (ClickHandler case 3, MainFragmentEventHandler kinds 2 and 11). */
    lateinit var optInViewModel: FixLocationViewModel

    @JvmField
    var locationMonitor: ConnectivityChecker? = null

    /** Opens the screens the page's events ask for (the drawer, the place search, the location settings). */
    @JvmField
    var settingsLauncher: ActivityResultLauncher<Intent>? = null

    /** Where the last location ask came from, for its events. */
    @JvmField
    var eventSource = ""

    // The location opt-in prompts and the quick-location popup that MainFragmentEventHandler shows (kinds 2 to 4).
    @JvmField
    val lifecycleCallback = DelegatingWrapper2(this)
    val sidebarCallback: OptInNullLocationCallback get() = lifecycleCallback
    @JvmField
    val popupCallback = LocationPromptCallback(this)
    @JvmField
    var shortcutCache: OptInIpLocationView? = null
    @JvmField
    var splashState: OptInNullLocationView? = null
    @JvmField
    var permissionState: LocationPromptDialog? = null
    @JvmField
    var preparingPopup: LocationPopupWindow? = null

    /** Whether a widget is being dragged onto the home screen (HomeBroadcastReceiver then leaves the widget gallery open). */
    @JvmField
    var widgetDragActive = false

    /** The views of the weather widget added last (HomeBroadcastReceiver). */
    @JvmField
    var remoteViews: RemoteViews? = null

    /** The page's registered broadcast receivers and the activity they are registered on. */
    private var receiverContext: Context? = null
    private var providersReceiver: BroadcastReceiver? = null
    private var widgetReceiver: BroadcastReceiver? = null

    override val view: View
        get() = this

    /**
     * Builds the page on the home activity once [sidebarHost] is set: the view models, the binding, the events' observers,
     * then SetupCoroutine (pager, navigation, retry, the daily location worker).
     */
    fun onCreate() {
        val activity = sidebarHost.activity()
        val models = ViewModelProvider(activity)
        mainViewModel = models[RadarHomeViewModel::class.java]
        locationViewModel = models[LocationViewModel::class.java]
        optInViewModel = models[FixLocationViewModel::class.java]
        locationMonitor = ConnectivityChecker(context, null)
        // A screen opened from here that answers 1001 picked a place: the tabs read the places again (SettingsResultCallback).
        @Suppress("UNCHECKED_CAST")
        settingsLauncher = activity.activityResultRegistry.register(RESULT_KEY, ActivityResultContracts.StartActivityForResult(),
            SettingsResultCallback(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.Minus1Page))
        val binding = DataBindingUtil.inflate<HomeFragmentBinding>(inflater, R.layout.radar_main_view, this, true)
        // The tabs' navigation host (the radar tab's findNavController), on the radar's graph: its actions open the map's
        // layers sheet, the settings and the place search; the radar tab is a destination that shows nothing.
        androidx.navigation.Navigation.setViewNavController(this, androidx.navigation.NavController(activity).apply {
            navigatorProvider.addNavigator(androidx.navigation.NoOpNavigator())
            navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            setGraph(R.xml.radar_navigation)
        })
        this.binding = binding
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, HomeInsetsListener(this))
        binding.contentBinding.nextButton.setOnClickListener(ClickListenerByType(this, 1))
        observe(mainViewModel.alertVisibleLiveData, 0)
        observe(mainViewModel.dismissedLiveData, 6)
        observe(mainViewModel.failureLiveData, 7)
        observe(mainViewModel.dialogSource, 5)
        observe(mainViewModel.widgetAddedSource, 12)
        // The page's broadcasts (HomeBroadcastReceiver): the location providers switched (0), a weather widget was added
        // (1, sent in the app by the widget provider).
        unregisterReceivers()
        receiverContext = activity
        providersReceiver = HomeBroadcastReceiver(this, 0).also { ContextCompat.registerReceiver(activity, it,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), ContextCompat.RECEIVER_EXPORTED) }
        widgetReceiver = HomeBroadcastReceiver(this, 1).also {
            LocalBroadcastManager.getInstance(activity).registerReceiver(it, IntentFilter("intent_action_widget_added")) }
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unregisterReceivers() })
        // The selected tab's page: ScheduledTask2's case 15.
        mainViewModel.selectedTabLiveData.observe(activity, Observer<Any?> { tab -> ScheduledTask2(15, this, tab).run() })
        @Suppress("UNCHECKED_CAST")
        CoroutineLauncher.launch(activity.lifecycleScope, null, null, SetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit, 3)
    }

    private fun unregisterReceivers() {
        val context = receiverContext ?: return
        providersReceiver?.let { context.unregisterReceiver(it) }
        widgetReceiver?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
        receiverContext = null
        providersReceiver = null
        widgetReceiver = null
    }

    private fun observe(data: LiveData<*>, kind: Int) {
        val handler = MainFragmentEventHandler(this, kind)
        @Suppress("UNCHECKED_CAST")
        (data as LiveData<Any?>).observe(sidebarHost.activity(), Observer { handler(it) })
    }

    /** The page opens on the radar tab, the radar home view model's first tab (SetupCoroutine, after the pager and navigation are set). */
    fun selectRadarTab() {
        binding?.navigationBar?.menu?.getItem(WeatherTab.RADAR.position)?.isChecked = true
        mainViewModel.selectTab(WeatherTab.RADAR)
    }

    /**
     * A bottom navigation item (HomeInsetsListener for a tap; [fromUser] is false where the app picks the tab): its tab
     * becomes the radar home's selected tab, whose page the pager then shows. True shows the item as selected.
     */
    fun onNavItemSelected(item: MenuItem, fromUser: Boolean): Boolean {
        val menu = binding?.navigationBar?.menu ?: return false
        val index = (0 until menu.size()).indexOfFirst { menu.getItem(it).itemId == item.itemId }
        if (index < 0) return false
        mainViewModel.selectTab(WeatherTab.values()[index])
        return true
    }

    fun hasLocationPermission() = isLocationPermissionGranted(context)

    /** Whether this app is the device's home app. */
    fun isDefaultHome() = Launcher2.isDefaultLauncher(context)

    /** Back from the location settings: whether location services are on now (the radar home's enabled state). */
    fun refreshLocationState() {
        mainViewModel.enabledSource.postValue(LocationPermissions.isGpsEnabled(context))
    }

    /** The tabs without the location explainer over them. */
    fun showMainContent() {
        binding?.contentBinding?.thirdLayout?.let { ViewClickHelper.hide(it) }
    }

    /**
     * Asks for the location permission (request code 100, answered in the activity), from the explainer's continue button
     * (ClickListenerByType) or on its own (MainFragmentEventHandler kind 10); [attempt] and [automatic] are the callers'.
     */
    fun requestLocationAccess(attempt: Int, automatic: Boolean) {
        ActivityCompat.requestPermissions(sidebarHost.activity(), LocationPermissions.PERMISSIONS.toTypedArray(), 100)
    }

    /** The location explainer is up (MainFragmentEventHandler kind 11): the audio-guided location onboarding takes over. */
    suspend fun onFirstLayoutShown() = audioOnboardingContinuation()

    /** Whether the location onboarding is still to do (the flag the first commit's OnboardingCompletedCheck reads). */
    fun locationOnboardingCheck() = !PreferenceStore.getBoolean("location_onboarding_flow_completed", false)

    /** The location onboarding's stored step (LocationOnboardingStepLambda). */
    suspend fun locationOnboardingStep(): Int = coroutineScope { LocationOnboardingStepLambda().invoke(this) as Int }

    override fun onSidebarMove(progress: Float) {
        alpha = progress
    }

    /** Each opening reads the place again; the tabs follow it. */
    override fun onSidebarResume() = locationViewModel.getLocation()

    override fun onActivityPause() = Unit

    /** The page has no inner screens: back closes the sidebar. */
    override fun canProcessBack() = false

    override fun onBackPressed() = sidebarHost.closeSidebar()

    companion object {
        /** Read by the first commit's callers to load the class. */
        @JvmField
        val DEFAULT_TAB = WeatherTab.RADAR.position

        private const val RESULT_KEY = "radar_main_view"

        /** Read by the first commit's callers (SettingsResultCallback) to load the class. */
        @JvmField
        val instanceFlags = 0

        /**
         * The radar home's failure (MainFragmentEventHandler kind 7): the error view over the tabs with the failure's
         * texts and, when it may help, its retry button; OK hides it.
         */
        @JvmStatic
        fun applyFailureState(view: RadarMainView, failure: FailureReason) {
            val error = view.binding?.firstInclude ?: return
            error.root.visibility = if (failure.reason == Reason.OK) View.GONE else View.VISIBLE
            error.title.text = failure.message
            error.description.text = failure.description
            error.actionButton.visibility = if (failure.show) View.VISIBLE else View.GONE
        }

        /** ClickHandler case 3's sidebar launch after the opt-in: the page reads the place again. */
        @JvmStatic
        fun launchSidebarCoroutine(view: RadarMainView) = view.locationViewModel.getLocation()

        /**
         * The app's place: setting last_location, where LastLocationSaver (the place search's saveAppLocationUseCase, the
         * daily location worker) saves it, read with the same LastLocation adapter; null when unset.
         */
        fun savedLocation(): LastLocation? {
            val json = PreferenceStore.getString("last_location", null)
            if (json.isNullOrBlank()) return null
            return RegistryHolder.getInstance().adapter(LastLocation::class.java).fromJson(json)
        }

        /** Setting default_temperature_unit (a TempUnit name), imperial by default, as the widgets read it. */
        fun tempUnit(): TempUnit =
            PreferenceStore.getString("default_temperature_unit", TempUnit.UNIT_IMPERIAL.name)?.let { TempUnit.getValueOf(it) } ?: TempUnit.UNIT_IMPERIAL
    }
}
