package com.android.launcher3.shortcuts

import android.content.Intent
import android.content.pm.ShortcutInfo

/** The launch intent of an app shortcut (Launcher3's ShortcutKey). Declared nowhere: written from the app picker. */
object ShortcutKey {
    const val INTENT_CATEGORY = "com.android.launcher3.DEEP_SHORTCUT"
    const val EXTRA_SHORTCUT_ID = "shortcut_id"

    @JvmStatic
    fun makeIntent(si: ShortcutInfo): Intent = Intent(Intent.ACTION_MAIN)
        .addCategory(INTENT_CATEGORY)
        .setPackage(si.`package`)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        .putExtra(EXTRA_SHORTCUT_ID, si.id)
}
