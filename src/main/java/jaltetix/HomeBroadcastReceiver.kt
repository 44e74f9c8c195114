/*
 * Receives broadcasts for a RadarMainView in one of two modes, chosen by the type given at
 * construction. Type 0 reacts to location-provider changes by saving the GPS state and notifying
 * the location view model. Any other type reacts to widget-added broadcasts by bringing up
 * WidgetActivity and adding the widget through the main view model. The receiver reads and writes
 * the owner's fields directly, so it shares that view's state.
 */
package jaltetix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

import androidx.core.os.BundleCompat

import com.welrovan.android.radarhome.presentation.models.WeatherWidgetIdEvent
import com.welrovan.android.radarhome.presentation.widget.views.WidgetActivity

internal class HomeBroadcastReceiver(
    private val owner: RadarMainView,
    private val type: Int,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {


        when(type) {

            // Intent and context are asserted non-null, so a null either one throws
            // NullPointerException.
            0 -> {
                val action = intent!!.action
                if (LocationManager.PROVIDERS_CHANGED_ACTION == action) {
                    val manager = context!!.getSystemService(Context.LOCATION_SERVICE)
                    val isEnabled =
                        (manager as LocationManager).isProviderEnabled(
                            LocationManager.GPS_PROVIDER
                        )
                    val isDefaultHome =
                        owner.isDefaultHome()
                    // When this launcher is not the default home, the stored GPS state is written
                    // as true whatever the provider reports.
                    if (isDefaultHome) {
                        PreferenceStore.writeBoolean(
                            "key_gps_state",
                            isEnabled
                        )
                    } else {
                        PreferenceStore.writeBoolean(
                            "key_gps_state",
                            true
                        )
                    }
                    // Only an enabled GPS provider reaches the view model: the default home calls
                    // onLocationEnabled and refreshes, any other home calls onLocationDisabled,
                    // and a disabled provider calls neither.
                    if (isEnabled) {
                        owner.locationViewModel?.let {
                            if (isDefaultHome) {
                                it.onLocationEnabled()
                                owner.refreshLocationState()
                            } else {
                                it.onLocationDisabled()
                            }
                        }
                    }

                }
            }
            else -> {
                if ("intent_action_widget_added" == intent!!.action) {
                    if (owner.mainViewModel != null) {
                        val weatherWidgetIdEvent = intent.extras?.let {
                            // BundleCompat reads the typed parcelable across API levels; a missing
                            // bundle or extra yields null, which skips the rest.
                            BundleCompat.getParcelable(
                                it,
                                /* key = */ "weather_widget_info",
                                /* clazz = */ WeatherWidgetIdEvent::class.java
                            )
                        }
                        // The widget is handled only when the sidebar host is the default home,
                        // its sidebar is visible and no widget drag is active; a null sidebarHost
                        // fails the check.
                        if (weatherWidgetIdEvent != null && owner.sidebarHost?.isDefaultHome() == true && !owner.widgetDragActive && owner.sidebarHost?.isSidebarVisible() == true) {

                            val context = owner.sidebarHost?.activity()

                            val activityIntent =
                                Intent(context, WidgetActivity::class.java)
                            // setFlags replaces any earlier flags before SINGLE_TOP is added, so a
                            // WidgetActivity already at the top receives this intent instead of a
                            // new instance starting.
                            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            activityIntent.putExtra("close_widget_activity", true)
                            // If the host returns no activity, the start is skipped, but the
                            // remote views and widget id are still recorded below.
                            context?.startActivity(activityIntent)
                            owner.remoteViews = weatherWidgetIdEvent.remoteViews
                            owner.mainViewModel!!.addWidget(weatherWidgetIdEvent.appWidgetId)
                        }
                    }
                }
            }

        }




    }

}
