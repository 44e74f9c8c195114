/*
 * A switch whose change listener, built by ProviderDispatcher(this, 6), is registered on the
 * shared weather cache only while the preference is attached.
 */
package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import ch.android.launcher.preferences.StyledSwitchPreferenceCompat
import jaltetix.CacheHolder
import jaltetix.ProviderDispatcher
import jaltetix.WeatherTypeContext

class IconMaskingPreference(
        context: Context,
        attrs: AttributeSet?
) : StyledSwitchPreferenceCompat(context, attrs) {

    init {
        // Touches CacheHolder.INSTANCE so that object is initialized before the property
        // initializers below run, since Kotlin runs init blocks and initializers in source order.
        CacheHolder.INSTANCE
    }

    val visibilityCondition = WeatherTypeContext.getSharedWeatherCache(context)
    private val changeListener = ProviderDispatcher(this, 6)

    override fun onAttached() {
        super.onAttached()
        visibilityCondition.addListener(changeListener)
    }

    override fun onDetached() {
        super.onDetached()
        // Undoes the registration from onAttached so the cache no longer holds this listener after
        // detaching.
        visibilityCondition.listeners.remove(changeListener)
    }

    override fun onClick() {
        super.onClick()
    }
}
