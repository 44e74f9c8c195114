/*
 * Reacts to values observed for RadarMainView, one reaction per integer kind fixed when the
 * instance is built. The reactions open the navigation, search and location-settings screens,
 * build or remove the location opt-in prompts, place and fill the preparing popup, start or stop
 * location updates, open URLs and refresh the home-screen widgets. The IP and null-location prompt
 * views and the location dialog are stored in RadarMainView fields (shortcutCache, splashState,
 * permissionState), which the dismiss branch later reads to remove them. Kind 3 writes the popup's
 * offsets and kind 4 reads them back, so kind 3's value must arrive first for kind 4's placement
 * to use it.
 */
package jaltetix

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.presentation.models.FailureReason
import com.welrovan.android.radarhome.presentation.models.LocationPopUiModel
import com.welrovan.android.radarhome.presentation.models.Reason
import com.welrovan.android.radarhome.presentation.ui.navigation.NavigationActivity
import com.welrovan.android.radarhome.presentation.ui.search.ui.SearchActivity
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherAqiWidgetProvider
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetDailyProvider
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetLargeProvider
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetMediumProvider
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetSmallProvider
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetWeeklyWeatherDataProvider
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.Objects
import jaltetix.CustomTabLauncher
import jaltetix.DimensionUtils

// Handles the observed events of RadarMainView; kind selects which event is handled.
class MainFragmentEventHandler(
    val radarMainView: RadarMainView,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Casts o to the type the kind expects, so a value of another type throws. Kinds 1 and 12, and
     * kinds outside 0 to 13, use non-null casts, so a null value throws there. Kinds 5 and 11
     * ignore o. Each branch ends at the single return Unit, except kind 13's early return.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Only a true value acts; null and false do nothing. The flag is cleared first.
                // The navigation menu call and the analytics event run even when settingsLauncher
                // is null and no activity is launched.
                if ((o as Boolean?) == true) {
                    radarMainView.mainViewModel.alertVisibleFlag.value = false
                    val settingsLauncher = radarMainView.settingsLauncher
                    if (settingsLauncher != null) {
                        val activity = radarMainView.sidebarHost.activity()
                        settingsLauncher.launch(Intent(activity, NavigationActivity::class.java))
                    }
                    Launcher2.openNavigationMenu(radarMainView.sidebarHost.activity())
                    Analytics.logEvent(radarMainView.mainViewModel, "minusone_hamburger_open")
                }
            }
            1 -> {
                val bool = o as Boolean
                // The non-null cast means a null value throws. The branch acts only when the value
                // is true, location permission is missing and locationMonitor reports a
                // connection; otherwise it does nothing.
                if (bool && !radarMainView.hasLocationPermission()) {
                    val networkMonitor = radarMainView.locationMonitor
                    if (networkMonitor != null && networkMonitor.isConnected()) {
                        radarMainView.showMainContent()
                        radarMainView.locationViewModel.stopLocationUpdates()
                        val mainViewModel = radarMainView.mainViewModel
                        // Cancelling the children of the scope's Job stops running work while
                        // the Job stays active, so coroutines launched later still run.
                        mainViewModel.coroutineScope.coroutineContext.cancelChildren()
                        // The dialog flag is reset after the pending work is cancelled.
                        mainViewModel.dialogEventSource.value = false
                    }
                }
            }
            2 -> {
                val baseSpec = o as BaseSpec?
                if (baseSpec != null && baseSpec !is OptInEventIgnored) {
                    when (baseSpec) {
                        is OptInEventLocationFound -> {
                            // fixState chooses which prompt view is built: IP_LOCATION builds the
                            // IP prompt and NULL_LOCATION builds the null-location prompt. The two
                            // blocks differ only in view class, callback and the field and parent
                            // used.
                            when (radarMainView.optInViewModel.fixState) {
                                LocationType.IP_LOCATION -> {
                                    val optInIpLocationView = OptInIpLocationView(radarMainView)
                                    // Falls back to 0 when binding or viewPager is null, so with
                                    // no pager the HOME check compares 0 with HOME.position.
                                    val currentItem = radarMainView.binding?.viewPager?.currentItem ?: 0
                                    val binding = optInIpLocationView.binding
                                    // The cast throws if root has no ConstraintLayout params.
                                    val layoutParams2 = binding.root.layoutParams as ConstraintLayout.LayoutParams
                                    val position = WeatherTab.HOME.position
                                    val root = binding.root
                                    // All constraints name the parent. On the HOME page the
                                    // popup is tied to the parent's start, top and end, which
                                    // centres it horizontally and uses the centred background. On
                                    // other pages it is pinned to the top-start corner.
                                    if (currentItem == position) {
                                        layoutParams2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                        layoutParams2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                        layoutParams2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                        root.background = ContextCompat.getDrawable(optInIpLocationView.context, R.drawable.ic_popup_bg_centre)
                                    } else {
                                        layoutParams2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                        layoutParams2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                        root.background = ContextCompat.getDrawable(optInIpLocationView.context, R.drawable.radar_optin_prompt_ip)
                                    }
                                    // Assigning the edited params back makes the view take the new
                                    // constraints.
                                    root.layoutParams = layoutParams2
                                    optInIpLocationView.setCallback(radarMainView.lifecycleCallback)
                                    // Reads the pager again instead of reusing currentItem. With
                                    // no binding, null is compared with HOME.position, which is
                                    // false, so messageRes is chosen even where the background
                                    // step above treated the page as 0.
                                    val topMargin = if (radarMainView.binding?.viewPager?.currentItem == WeatherTab.HOME.position) {
                                        radarMainView.optInViewModel.buttonRes
                                    } else {
                                        radarMainView.optInViewModel.messageRes
                                    }
                                    optInIpLocationView.setTopMargins(topMargin)
                                    // Kept here so OptInEventDismissPrompts can later remove this
                                    // view from host.
                                    radarMainView.shortcutCache = optInIpLocationView
                                    // MATCH_PARENT for both width and height, so the prompt
                                    // covers its host.
                                    optInIpLocationView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                                    // The view is attached to host before the shown event is
                                    // tracked.
                                    optInIpLocationView.host.addView(optInIpLocationView)
                                    radarMainView.optInViewModel.trackPopupShown()
                                }
                                LocationType.NULL_LOCATION -> {
                                    // Same placement as the IP prompt, but this view uses
                                    // sidebarCallback, is kept in splashState and is added to
                                    // mainView.
                                    val optInNullLocationView = OptInNullLocationView(radarMainView)
                                    val currentItem = radarMainView.binding?.viewPager?.currentItem ?: 0
                                    val binding = optInNullLocationView.binding
                                    val layoutParams3 = binding.root.layoutParams as ConstraintLayout.LayoutParams
                                    val position = WeatherTab.HOME.position
                                    val root = binding.root
                                    if (currentItem == position) {
                                        layoutParams3.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                        layoutParams3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                        layoutParams3.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                        root.background = ContextCompat.getDrawable(optInNullLocationView.context, R.drawable.ic_popup_bg_centre)
                                    } else {
                                        layoutParams3.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                        layoutParams3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                        root.background = ContextCompat.getDrawable(optInNullLocationView.context, R.drawable.radar_optin_prompt_ip)
                                    }
                                    root.layoutParams = layoutParams3
                                    optInNullLocationView.setCallback(radarMainView.sidebarCallback)
                                    val topMargin = if (radarMainView.binding?.viewPager?.currentItem == WeatherTab.HOME.position) {
                                        radarMainView.optInViewModel.buttonRes
                                    } else {
                                        radarMainView.optInViewModel.messageRes
                                    }
                                    optInNullLocationView.setTopMargins(topMargin)
                                    // Kept here so OptInEventDismissPrompts can later remove this
                                    // view from mainView.
                                    radarMainView.splashState = optInNullLocationView
                                    optInNullLocationView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                                    optInNullLocationView.mainView.addView(optInNullLocationView)
                                    radarMainView.optInViewModel.trackPopupShown()
                                }
                            }
                        }
                        is OptInEventShowPrompt -> {
                            // The dialog is kept in permissionState so OptInEventDismissPrompts
                            // can dismiss it. It is shown under the tag "tag_location_prompt".
                            val dialog = LocationPromptDialog(radarMainView.popupCallback)
                            radarMainView.permissionState = dialog
                            dialog.show(radarMainView.sidebarHost.activity().supportFragmentManager, "tag_location_prompt")
                        }
                        is OptInEventDismissPrompts -> {
                            // Removes each prompt that was stored and skips each field that is
                            // null. The fields are not cleared here, so a later dismiss acts on
                            // the same objects again.
                            val shortcutCache = radarMainView.shortcutCache
                            if (shortcutCache != null) {
                                shortcutCache.host.removeView(shortcutCache)
                            }
                            val splashState = radarMainView.splashState
                            if (splashState != null) {
                                splashState.mainView.removeView(splashState)
                            }
                            val permissionState = radarMainView.permissionState
                            if (permissionState != null) {
                                permissionState.dismiss()
                            }
                        }
                        is OptInEventIgnored, DefaultOptions.INSTANCE -> Unit
                    }
                }
            }
            3 -> {
                val locationPopUiModel = o as LocationPopUiModel
                // Nothing is shown here. The popup's yOffset takes the top margin and its xOffset
                // takes the gravity, which kind 4 reads when it shows the popup. A hidden model or
                // a null popup changes nothing.
                if (locationPopUiModel.show) {
                    val popupWindow = radarMainView.preparingPopup
                    if (popupWindow != null) {
                        val topMargin = locationPopUiModel.topMargin
                        val gravity = locationPopUiModel.gravity
                        popupWindow.yOffset = topMargin
                        popupWindow.xOffset = gravity
                    }
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val list = o as List<Nothing>?
                val popupWindow = radarMainView.preparingPopup
                if (popupWindow != null) {
                    val adapter = popupWindow.adapter
                    val items = adapter.items
                    items.clear()
                    items.addAll(list ?: emptyList())
                    // The full refresh follows the clear and addAll, so the adapter redraws every
                    // row from the new list.
                    adapter.notifyDataSetChanged()
                }
                // The popup is shown only when both binding and preparingPopup exist. It is
                // anchored to the pager, and showAsDropDown measures offsets from the anchor's
                // bottom-left corner.
                val binding = radarMainView.binding
                if (binding != null) {
                    val popup = radarMainView.preparingPopup
                    if (popup != null) {
                        val viewPager: View = binding.viewPager
                        // Kind 3 stores the gravity in xOffset. A centred
                        // popup is placed by measuring its natural width. For example, a 1080 px
                        // pager and a 600 px popup give an x offset of (1080 - 600) / 2 = 240.
                        if (popup.xOffset == Gravity.CENTER) {
                            // UNSPECIFIED for both dimensions means
                            // measuredWidth is the content's natural width and is not limited by
                            // the pager.
                            popup.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                            val measuredWidth = popup.contentView.measuredWidth
                            popup.showAsDropDown(viewPager, (viewPager.width - measuredWidth) / 2, popup.yOffset)
                        } else {
                            // For any other gravity, the popup is shown at x offset dpToPx(40) and
                            // y offset yOffset minus dpToPx(20). The stored gravity value is
                            // passed as showAsDropDown's gravity argument.
                            popup.showAsDropDown(viewPager, DimensionUtils.dpToPx(40), popup.yOffset - DimensionUtils.dpToPx(20), popup.xOffset)
                        }
                    }
                }
            }
            5 -> {
                // The emitted value is ignored; any emission opens the rating dialog.
                radarMainView.sidebarHost.openFiveStarRatingDialog()
            }
            6 -> {
                // Mirrors kind 0 for search: only true acts, dismissedFlag is cleared, and
                // SearchActivity opens through settingsLauncher when it is set. The slide
                // transition is applied even when the launcher is null.
                if ((o as Boolean?) == true) {
                    radarMainView.mainViewModel.dismissedFlag.value = false
                    val settingsLauncher = radarMainView.settingsLauncher
                    if (settingsLauncher != null) {
                        settingsLauncher.launch(SearchActivity.createIntent(radarMainView.sidebarHost.activity()))
                    }
                    Launcher2.overrideTransition(radarMainView.sidebarHost.activity(), R.anim.slide_in_right, R.anim.slide_out_left, null)
                }
            }
            7 -> {
                // The non-null cast means a null value throws.
                RadarMainView.applyFailureState(radarMainView, o as FailureReason)
            }
            8 -> {
                val url = o as String?
                if (!TextUtils.isEmpty(url)) {
                    val activity = radarMainView.sidebarHost.activity()
                    val customTabHelper = CustomTabLauncher(activity)
                    customTabHelper.openUrl(url!!, customTabHelper.defaultToolbarColor())
                    customTabHelper.unbindConnection()
                }
            }
            9 -> {
                // Ask every weather widget to refresh
                val context: Context = radarMainView.sidebarHost.activity()
                // Each of the six blocks sends an explicit APPWIDGET_UPDATE broadcast to one
                // provider class. The broadcast carries that provider's current widget ids under
                // "appWidgetIds", the key that AppWidgetManager.EXTRA_APPWIDGET_IDS names. A
                // provider with no placed widgets gets an empty array. Adding a provider means
                // repeating the four-step block.
                val intent = Intent(context, WeatherWidgetMediumProvider::class.java)
                intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
                val appWidgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, WeatherWidgetMediumProvider::class.java))
                intent.putExtra("appWidgetIds", appWidgetIds)
                context.sendBroadcast(intent)
                val intent3 = Intent(context, WeatherWidgetLargeProvider::class.java)
                intent3.action = "android.appwidget.action.APPWIDGET_UPDATE"
                val appWidgetIds1 = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, WeatherWidgetLargeProvider::class.java))
                intent3.putExtra("appWidgetIds", appWidgetIds1)
                context.sendBroadcast(intent3)
                val intent6 = Intent(context, WeatherWidgetSmallProvider::class.java)
                intent6.action = "android.appwidget.action.APPWIDGET_UPDATE"
                val appWidgetIds2 = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, WeatherWidgetSmallProvider::class.java))
                intent6.putExtra("appWidgetIds", appWidgetIds2)
                context.sendBroadcast(intent6)
                val intent9 = Intent(context, WeatherWidgetDailyProvider::class.java)
                intent9.action = "android.appwidget.action.APPWIDGET_UPDATE"
                val appWidgetIds3 = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, WeatherWidgetDailyProvider::class.java))
                intent9.putExtra("appWidgetIds", appWidgetIds3)
                context.sendBroadcast(intent9)
                val intent12 = Intent(context, WeatherWidgetWeeklyWeatherDataProvider::class.java)
                intent12.action = "android.appwidget.action.APPWIDGET_UPDATE"
                val appWidgetIds4 = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, WeatherWidgetWeeklyWeatherDataProvider::class.java))
                intent12.putExtra("appWidgetIds", appWidgetIds4)
                context.sendBroadcast(intent12)
                val intent15 = Intent(context, WeatherAqiWidgetProvider::class.java)
                intent15.action = "android.appwidget.action.APPWIDGET_UPDATE"
                val appWidgetIds5 = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, WeatherAqiWidgetProvider::class.java))
                intent15.putExtra("appWidgetIds", appWidgetIds5)
                context.sendBroadcast(intent15)
            }
            10 -> {
                // The value is a pair of a Boolean and a Number; null does nothing.
                val pair = o as Pair<*, *>?
                Objects.toString(pair)
                if (pair != null) {
                    val booleanValue = pair.first as Boolean
                    val second = pair.second
                    // With a true flag there are three paths. If permission is granted, the second
                    // layout is shown, the first is hidden, and updates start or stop by GPS
                    // state. If there is no permission and the count is at least 2, the second
                    // layout is shown and updates stop, or a no-internet failure is shown when
                    // offline. Otherwise the code requests permission when online. For example,
                    // (true, 1) online without permission reaches the request, and (true, 2) does
                    // not.
                    if (booleanValue) {
                        // Throws if the second element is not a Number.
                        val intValue = (second as Number).toInt()
                        if (radarMainView.hasLocationPermission()) {
                            radarMainView.binding?.contentBinding?.secondLayout?.let { ViewClickHelper.show(it) }
                            radarMainView.binding?.contentBinding?.firstLayout?.let { ViewClickHelper.hide(it) }
                            if (LocationPermissions.isGpsEnabled(radarMainView.context)) {
                                radarMainView.locationViewModel.startLocationUpdates()
                            } else {
                                radarMainView.locationViewModel.stopLocationUpdates()
                            }
                        } else if (intValue >= 2) {
                            radarMainView.binding?.contentBinding?.secondLayout?.let { ViewClickHelper.show(it) }
                            radarMainView.binding?.contentBinding?.firstLayout?.let { ViewClickHelper.hide(it) }
                            val networkMonitor = radarMainView.locationMonitor
                            if (networkMonitor != null && networkMonitor.isConnected()) {
                                radarMainView.locationViewModel.stopLocationUpdates()
                            } else {
                                radarMainView.mainViewModel.showFailure(Reason.NO_INTERNET, true)
                            }
                        } else {
                            val networkMonitor = radarMainView.locationMonitor
                            if (networkMonitor != null && networkMonitor.isConnected()) {
                                radarMainView.binding?.contentBinding?.thirdLayout?.let { ViewClickHelper.hide(it) }
                                radarMainView.binding?.contentBinding?.secondLayout?.let { ViewClickHelper.hide(it) }
                                // Asks for fine and coarse location together. The result reaches
                                // the activity with request code 100.
                                ActivityCompat.requestPermissions(
                                    radarMainView.sidebarHost.activity(),
                                    arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                                    100
                                )
                                radarMainView.eventSource = "Right swipe explainer"
                                val mainViewModel = radarMainView.mainViewModel
                                // delayedFetch runs in the view model's scope and is not awaited,
                                // so invoke returns before it finishes.
                                mainViewModel.coroutineScope.launch { mainViewModel.delayedFetch() }
                            } else {
                                // Offline, the third layout is shown with the no-internet failure
                                // instead of asking for permission.
                                radarMainView.binding?.contentBinding?.thirdLayout?.let { ViewClickHelper.show(it) }
                                radarMainView.mainViewModel.showFailure(Reason.NO_INTERNET, true)
                            }
                        }
                    } else {
                        // A false flag marks the source as automatic, shows the third layout and
                        // passes the count to requestLocationAccess with true.
                        radarMainView.eventSource = "Right swipe auto"
                        radarMainView.binding?.contentBinding?.thirdLayout?.let { ViewClickHelper.show(it) }
                        radarMainView.requestLocationAccess((second as Number).toInt(), true)
                    }
                }
            }
            11 -> {
                // With no binding the visibility is null and not VISIBLE, so onFirstLayoutShown is
                // not launched. When it is launched, it runs in the activity's lifecycleScope.
                if (radarMainView.binding?.contentBinding?.firstLayout?.visibility == View.VISIBLE) {
                    radarMainView.sidebarHost.activity().lifecycleScope.launch { radarMainView.onFirstLayoutShown() }
                }
                val value: LastLocation? = radarMainView.locationViewModel.lastLocation.value
                // A prompt is requested only for an IP-sourced last location. enabledLiveData
                // counts as enabled unless it is exactly false, so null also allows the prompt.
                if (value != null && value.locationSource == "IP") {
                    if (radarMainView.mainViewModel.enabledLiveData.value != false) {
                        // A non-empty location asks for the IP prompt; an empty one asks for the
                        // null-location prompt.
                        if (value.isNotEmpty()) {
                            radarMainView.optInViewModel.requestPrompt(LocationType.IP_LOCATION)
                        } else {
                            radarMainView.optInViewModel.requestPrompt(LocationType.NULL_LOCATION)
                        }
                    }
                }
            }
            12 -> {
                // Only the second element is used. It must be a Number, and its int value selects
                // the widget workspace after the sidebar closes.
                val pair = o as Pair<*, *>
                radarMainView.sidebarHost.closeSidebar()
                radarMainView.sidebarHost.moveToWidgetWorkspace((pair.second as Number).toInt())
            }
            13 -> {
                // Only true acts; null and false do nothing.
                val bool = o as Boolean?
                if (bool != null && bool) {
                    if (radarMainView.hasLocationPermission()) {
                        if (LocationPermissions.isGpsEnabled(radarMainView.context)) {
                            radarMainView.locationViewModel.startLocationUpdates()
                            // Returning here skips the stop below. Updates start only when
                            // permission is granted and GPS is on; every other true case stops
                            // them.
                            return Unit
                        }
                    }
                    radarMainView.locationViewModel.stopLocationUpdates()
                }
            }
            else -> {
                // Any kind outside 0 to 13 lands here and needs a non-null pair whose first
                // element is a Boolean. The second element is passed to the analytics event as its
                // label, so it must be a String or null.
                val pair = o as Pair<*, *>
                if (pair.first as Boolean) {
                    val settingsLauncher = radarMainView.settingsLauncher
                    if (settingsLauncher != null) {
                        // Opens the system location source settings through settingsLauncher when
                        // it is set. The screen popup and the analytics event follow even when the
                        // launcher is null.
                        settingsLauncher.launch(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                    }
                    RadarHomeViewModel.showScreenPopup(radarMainView.mainViewModel, null, 2)
                    Analytics.logEvent(radarMainView.mainViewModel, "minusone_allow_location_header_enable_click", pair.second as String?)
                }
            }
        }
        // Every kind returns Unit; the result carries no information.
        return Unit
    }
}
