/*
 * A dialog preference whose summary shows the display name of the gesture handler stored under its
 * key, and which refreshes when that key changes. The stored string is read in onSetInitialValue
 * and again on each change notification; getSummary turns it into a handler through
 * LauncherHelper.createGestureHandler and shows its displayName. The change listener is registered
 * in onAttached and removed in onDetached, so updates arrive only while the preference is
 * attached.
 */
package ch.android.launcher.gestures.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.preference.DialogPreference

import com.android.launcher3.R

import jaltetix.DefaultGestureHandler
import jaltetix.FallbackHandler
import jaltetix.LauncherHelper

open class GesturePreference(context: Context, attrs: AttributeSet?)
    : DialogPreference(context, attrs), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Created once per preference and passed to createGestureHandler on every summary lookup.
     */
    private val gestureHelper = FallbackHandler(context)
    protected var persistedValue = ""
    protected var defaultValue = ""

    protected var usesAppHandler = false

    /**
     * Reads the first attribute of the GesturePreference styleable. A missing attribute becomes an
     * empty string, so usesAppHandler is true only on an exact match with the
     * DefaultGestureHandler class name.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GesturePreference)
        val crossActivity = a.getString(0) ?: ""

        if (crossActivity == DefaultGestureHandler::class.java.name) {
            usesAppHandler = true
        }
        a.recycle()
    }

    override fun getDialogLayoutResource() = R.layout.dialog_preference_recyclerview

    override fun getSummary(): CharSequence {
        return LauncherHelper.createGestureHandler(context, persistedValue, gestureHelper)
            .displayName
    }

    override fun onAttached() {
        super.onAttached()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onDetached() {
        super.onDetached()
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Keeping a copy of the declared default lets onSharedPreferenceChanged fall back to it when
     * the key has no stored value.
     */
    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        return a.getString(index)!!.also { defaultValue = it }
    }

    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any?) {
        persistedValue = if (restorePersistedValue) {
            getPersistedString(defaultValue as String?) ?: ""
        } else {
            (defaultValue as String?) ?: ""
        }
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // Changes to other keys are ignored. For this key the value is read again, and
        // notifyChanged makes the list redraw so getSummary runs again.
        if (key == getKey()) {
            persistedValue = getPersistedString(defaultValue)
            notifyChanged()
        }
    }
}
