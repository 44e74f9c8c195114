package ch.android.launcher.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreferenceCompat
import jaltetix.ControllerHolder
import jaltetix.HasController
import jaltetix.PreferenceItem

/** The settings switch; its controllerClass attribute names the controller that drives it. */
open class StyledSwitchPreferenceCompat(context: Context, attrs: AttributeSet? = null) :
    SwitchPreferenceCompat(context, attrs), HasController {
    private val holder = ControllerHolder(context, attrs)
    override fun getController(): PreferenceItem = holder.controller
}
