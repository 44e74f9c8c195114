package jaltetix

import android.view.View

// Visibility helpers of the weather views (show and hide are in ViewClickHelper.kt).
fun View.visible() = show()

fun View.gone() = hide()
