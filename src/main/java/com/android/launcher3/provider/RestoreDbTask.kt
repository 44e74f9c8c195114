package com.android.launcher3.provider

import android.content.Context
import com.android.launcher3.Utilities

/** Marks the launcher database as restored from a backup (written from RestoreBackupTask). */
object RestoreDbTask {
    private const val RESTORE_TASK_PENDING = "restore_task_pending"

    @JvmStatic
    fun setPending(context: Context, isPending: Boolean) =
        Utilities.getPrefs(context).edit().putBoolean(RESTORE_TASK_PENDING, isPending).commit()
}
