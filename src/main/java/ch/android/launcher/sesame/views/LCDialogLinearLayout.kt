/*
 * A LinearLayout that applies the theme from ThemeSet(4) to its context and tints its background
 * with that theme's settingsBackground color.
 */
package ch.android.launcher.sesame.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import com.android.launcher3.R
import com.android.launcher3.util.Themes
import java.lang.ref.WeakReference
import jaltetix.ThemeSet
import jaltetix.ThemeSet2

class LCDialogLinearLayout(
    context: Context, attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    init {
        val themeSet = getThemeSet()
        val contextRef = WeakReference(context)
        val themeId = themeSet.getThemeResource(context)
        // Must run before the attribute lookup below so that settingsBackground resolves against
        // the theme just set.
        contextRef.get()?.setTheme(themeId)
        backgroundTintList = ColorStateList.valueOf(
            Themes.getAttrColor(context, R.attr.settingsBackground)
        )
    }

    private fun getThemeSet(): ThemeSet {
        return ThemeSet(4)
    }
}
