/*
 * A DialogTitle that applies text style 4 through ViewUtils2 when it is constructed.
 */
package ch.android.launcher.sesame.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.DialogTitle
import jaltetix.ViewUtils2

class LCDialogTitle(
    context: Context,
    attrs: AttributeSet?
) : DialogTitle(context, attrs) {

    init {
        ViewUtils2.applyTextStyle(this, 4)
    }
}
