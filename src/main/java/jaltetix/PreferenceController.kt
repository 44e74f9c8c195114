package jaltetix

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.android.launcher3.R

/**
 * Logic a settings preference delegates to (named by its controllerClass attribute): title,
 * summary, click and change handling, and whether it shows at all. The Kotlin form of
 * [PreferenceItem], so that controllers can override its values as properties.
 */
abstract class PreferenceController(val context: Context) {
    open val isVisible: Boolean = true
    open val onChange: Preference.OnPreferenceChangeListener? = null
    open val onClick: Preference.OnPreferenceClickListener? = null
    open val summary: String? = null
    open val title: String? = null

    /** Applies the controller to [preference]; a hidden one is removed from its parent. */
    open fun onPreferenceAdded(preference: Preference): Boolean {
        if (!isVisible) {
            preference.parent?.removePreference(preference)
            return false
        }
        title?.let { preference.title = it }
        summary?.let { preference.summary = it }
        onClick?.let { preference.onPreferenceClickListener = it }
        onChange?.let { preference.onPreferenceChangeListener = it }
        return true
    }
}

/** A preference that has a [PreferenceController]. */
interface HasController {
    val controller: PreferenceController
}

/** Builds the controller named by the controllerClass attribute of a preference's XML. */
class ControllerHolder(context: Context, attrs: AttributeSet?) {
    val controller: PreferenceController = context.obtainStyledAttributes(attrs, R.styleable.ControlledPreference).run {
        val className = getString(R.styleable.ControlledPreference_controllerClass)
        recycle()
        PreferenceControllerFactory.create(context, className) ?: object : PreferenceController(context) {}
    }
}
