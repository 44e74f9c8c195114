package jaltetix

import android.graphics.Typeface

/** Applies loaded fonts to text views (LauncherTask case 1 hands it a view and the typeface it waited for). */
class FontStyles {
    fun applyTypeface(target: TypefaceTarget, typeface: Typeface?) {
        target.setTypeface(typeface)
    }
}
