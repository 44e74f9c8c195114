package jaltetix

import androidx.appcompat.app.AlertDialog

/** Colours a shown dialog's buttons with the launcher's accent colour (pref_accentColorResolver). */
fun AlertDialog.applyAccent() {
    val color = ColorResolverRegistry.getInstance(context).resolveAccentColor()
    listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL).forEach { getButton(it)?.setTextColor(color) }
}
