package ch.android.launcher.gestures

import android.app.Activity
import jaltetix.SwitchSupplier

/** The screen that makes launcher shortcuts; its icon factory is made on first use (SwitchSupplier case 12). */
class LawnchairShortcutActivity : Activity() {
    val iconFactory by lazy(SwitchSupplier(this, 12))

    companion object {
        @JvmField
        val defaultFlag = 0
    }
}
