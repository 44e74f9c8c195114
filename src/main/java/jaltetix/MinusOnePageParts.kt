package jaltetix

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welrovan.android.radarhome.domain.models.LastLocation

// Written from their callers on the minus-one page (RadarMainView, SetupCoroutine, MainFragmentEventHandler,
// LocationPopupWindow): the page's pager adapter and page listener, the opt-in prompts' events and callback, the
// quick-location popup's list, and the view-model factory its tabs find on the home activity.

/**
 * The minus-one page's tabs (SetupCoroutine's pager adapter, named TabsAdapter there, a name the drawer tabs' sheet
 * also takes): one page per [WeatherTab] in its order, so a tab's position is its page. The air-quality tab's fragment
 * is in no file, so the pager ends at the forecast.
 */
class WeatherTabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = TABS.size

    override fun createFragment(position: Int): Fragment = when (TABS[position]) {
        WeatherTab.RADAR -> RadarFragment()
        WeatherTab.HOME -> RadarHomeFragment()
        WeatherTab.FORECAST -> ForecastFragment()
        else -> Fragment()
    }

    companion object {
        @JvmField
        val TABS = listOf(WeatherTab.RADAR, WeatherTab.HOME, WeatherTab.FORECAST)
    }
}

/** Keeps the bottom navigation on the pager's page (SetupCoroutine, named PageChangeListener there, a name the onboarding pager also takes). */
class WeatherTabChangeListener(private val page: RadarMainView) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val menu = page.binding?.navigationBar?.menu ?: return
        if (position < menu.size()) menu.getItem(position).isChecked = true
    }
}

/** The opt-in prompts' callback (OptInIpLocationView; DelegatingWrapper2 is the page's). */
interface OptInCallback

/** The no-location prompt's callback: the same page callback as the IP prompt's. */
typealias OptInNullLocationCallback = OptInCallback

/** The fix-location prompt's events on FixLocationViewModel.stateLiveData (MainFragmentEventHandler kind 2). */
object OptInEventLocationFound : BaseSpec()

object OptInEventShowPrompt : BaseSpec()

object OptInEventDismissPrompts : BaseSpec()

object OptInEventIgnored : BaseSpec()

/**
 * The quick-location popup's list (LocationPopupWindow): the places MainFragmentEventHandler kind 4 hands it, by name;
 * a row's tap is ActionClickListener kind 28, told to [clickCallback].
 */
class LocationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<Any?>()
    var clickCallback: LocationClickCallback? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LocationHolder(TextView(parent.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(32, 24, 32, 24)
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = (item as? LastLocation)?.address ?: item.toString()
        (holder as LocationHolder).uiModel = if (item is LastLocation) LastLocationHolder(item) else item
        holder.itemView.setOnClickListener(ActionClickListener(28, holder, this))
    }
}

/** A row of the quick-location popup: a place (LocationUiModel) or the add-location row. */
class LocationHolder(view: View) : RecyclerView.ViewHolder(view) {
    var uiModel: Any? = null
}

/** A place row's model. */
interface LocationUiModel {
    val location: LastLocation
}

/** Where the popup's row taps go: the minus-one page that opened it. */
class LocationClickCallback(@JvmField val delegate: RadarMainView)

/** Tells the page's view model that the quick-location popup closed (LocationPopupWindow.dismiss). */
class PopupDismissListener(@JvmField val delegate: RadarMainView)

/**
 * The home activity's view-model factory (Hilt's in the original), which the minus-one page and its tabs use through
 * `requireActivity().defaultViewModelProviderFactory` and `ViewModelProvider(activity)`: the radar component's
 * (SettingsComponent) for the radar view models, else the activity's own.
 */
class RadarHostFactory(private val activity: FragmentActivity, private val base: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    private val radar by lazy {
        (radarComponent ?: RadarComponentBuilder().apply { module = createRadarModule(activity.applicationContext) }.build()
            .also { radarComponent = it }).viewModelFactory()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (radar.provides(modelClass)) radar.create(modelClass) else base.create(modelClass, extras)
}
