/*
 * Uses the same controller wiring as BasePreference, but on a ListPreference. A ControllerHolder
 * built from the context and XML attributes supplies the PreferenceItem that getController
 * returns.
 */
package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import jaltetix.ControllerHolder
import jaltetix.HasController
import jaltetix.PreferenceItem

class ControlledListPreference(
    context: Context,
    attrs: AttributeSet?
) : ListPreference(context, attrs), HasController {
    private val _controller = ControllerHolder(context, attrs)

    override fun getController(): PreferenceItem =
        _controller.controller
}
