package ch.android.launcher.font.settingsui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

/** A font setting of the launcher (DeferredAction 5 finds its font entry by its key). */
class GlobalFontPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs)
