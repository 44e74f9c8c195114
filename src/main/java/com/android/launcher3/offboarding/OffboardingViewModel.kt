/*
 * Carries navigation requests and analytics for the offboarding screens. launchScreen publishes
 * the screen type, an optional bundle and a replace flag as one Triple through launchScreenData.
 * pushAnalyticsEvent builds an event and logs it in a coroutine on the main dispatcher.
 */
package com.android.launcher3.offboarding

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.launch
import jaltetix.AnalyticsLogger
import kotlin.Triple
import kotlinx.coroutines.Dispatchers
import jaltetix.LiveData2

class OffboardingViewModel : ViewModel() {
    /**
     * The mutable holder stays private, so only launchScreen can publish a request.
     */
    private val _launchScreenData = LiveData2<Triple<Int, Bundle?, Boolean>>()
    val launchScreenData: LiveData<Triple<Int, Bundle?, Boolean>> = _launchScreenData

    fun launchScreen(@OffboardingType.ScreenType screenType: Int, bundle: Bundle? = null, replace: Boolean) {
        _launchScreenData.value = Triple(screenType, bundle, replace)
    }

    fun pushAnalyticsEvent(
        screen: String? = null, actionEvent: String,
        source: String? = null, strValue: String? = null, strValue2: String? = null
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // A non-empty screen is prefixed with no separator: screen "home_" and action
            // "x_click" give "home_x_click". A null or empty screen uses the action alone.
            val event =
                if (screen.isNullOrEmpty()) CustomAnalyticsEvent.Event.newEvent(actionEvent)
                else CustomAnalyticsEvent.Event.newEvent(screen + actionEvent)
            // A null optional value adds no property at all, not an empty one.
            source?.let { event.addProperty("eventsrc", it) }
            strValue?.let { event.addProperty("strvalue", it) }
            strValue2?.let { event.addProperty("strvalue2", it) }
            AnalyticsLogger.logEvent(event)
        }
    }
}
