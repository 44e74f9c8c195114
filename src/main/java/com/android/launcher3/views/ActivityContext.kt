package com.android.launcher3.views

import android.content.Context
import android.content.ContextWrapper
import com.android.launcher3.DeviceProfile
import com.android.launcher3.Launcher

/** An activity that shows launcher content: its device profile and drag layer. */
interface ActivityContext {
    fun getDeviceProfile(): DeviceProfile

    fun getDragLayer(): BaseDragLayer<*>?

    companion object {
        /** The activity context behind [context] (unwrapping it); the launcher answers with its device profile. */
        @JvmStatic
        fun lookupContext(context: Context): ActivityContext {
            var current: Context? = context
            while (current is ContextWrapper && current !is ActivityContext) current = current.baseContext
            return current as? ActivityContext ?: Launcher.getLauncher(context).let { launcher ->
                object : ActivityContext {
                    override fun getDeviceProfile() = launcher.deviceProfile
                    override fun getDragLayer(): BaseDragLayer<*>? = null
                }
            }
        }
    }
}
