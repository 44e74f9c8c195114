/*
 * A button-bar styled Button that drops all-caps, takes its text color from the
 * ColorResolverRegistry accent color at construction, and applies text style 2 through ViewUtils2.
 */
package ch.android.launcher.sesame.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import jaltetix.ColorResolverRegistry
import jaltetix.ViewUtils2

class LCButton(context: Context, attrs: AttributeSet) :
    Button(context, attrs, android.R.attr.buttonBarButtonStyle) {

    init {
        val textColor = ColorResolverRegistry.INSTANCE.get(context).getAccentColor()
        setAllCaps(false)
        setTextColor(textColor)
        ViewUtils2.applyTextStyle(this, 2)
    }
}
