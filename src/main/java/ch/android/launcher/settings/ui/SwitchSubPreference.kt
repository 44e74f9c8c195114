package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

/**
 * A preference row that opens a sub-screen and carries its own switch; the switch's click is
 * ClickHandler3 case 14 (written from it).
 */
class SwitchSubPreference(context: Context, attrs: AttributeSet? = null) : Preference(context, attrs) {
    @JvmField var updating = false
    @JvmField var checkedValue = false

    fun setChecked(checked: Boolean) {
        checkedValue = checked
        notifyChanged()
    }

    public override fun persistBoolean(value: Boolean) = super.persistBoolean(value)

    override fun onSetInitialValue(defaultValue: Any?) {
        checkedValue = getPersistedBoolean(defaultValue as? Boolean ?: false)
    }
}
