package jaltetix

import android.view.View

// Visibility helpers of the weather views; each skips the call when the view is already so.
fun View.show() { if (visibility != View.VISIBLE) visibility = View.VISIBLE }

fun View.hide() { if (visibility != View.GONE) visibility = View.GONE }

fun View.visible() = show()

fun View.gone() = hide()
