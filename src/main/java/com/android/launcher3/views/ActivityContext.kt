package com.android.launcher3.views

import com.android.launcher3.DeviceProfile

/** An activity that shows launcher content: its device profile and drag layer. */
interface ActivityContext {
    fun getDeviceProfile(): DeviceProfile

    fun getDragLayer(): BaseDragLayer<*>?
}
