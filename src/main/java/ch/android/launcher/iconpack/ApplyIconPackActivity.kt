package ch.android.launcher.iconpack

import android.app.Activity
import android.os.Bundle
import jaltetix.LawnchairPrefs
import jaltetix.SwitchSupplier

/**
 * Applies the icon pack an icon-pack app asks for (extra "packageName") and ends. Its settings are
 * read on first use (SwitchSupplier case 19).
 */
class ApplyIconPackActivity : Activity() {
    private val prefs by lazy(SwitchSupplier(this, 19))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("packageName")?.let { (prefs as LawnchairPrefs).iconPack = it }
        finish()
    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }
}
