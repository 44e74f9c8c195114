/*
 * A plain Preference that exposes a PreferenceItem controller through HasController. The
 * controller comes from a ControllerHolder built once from the same context and XML attributes.
 */
package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import jaltetix.ControllerHolder
import jaltetix.HasController
import jaltetix.PreferenceItem

open class BasePreference(
    context: Context,
    attrs: AttributeSet?
) : Preference(context, attrs), HasController {
    private val _controller = ControllerHolder(context, attrs)
    override fun getController(): PreferenceItem = _controller.controller
}
