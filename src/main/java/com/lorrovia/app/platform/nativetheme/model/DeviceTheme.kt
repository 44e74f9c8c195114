/*
 * In-memory device theme holding a version, enabled feature flags and two shortcut lists,
 * convertible to the compact DeviceThemeConfig form.
 */
package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.android.launcher3.model.PlusOneAppModel
import com.welrovan.android.shortcuts.ShortcutConfigModel
import jaltetix.GridType

@Keep
data class DeviceTheme(
    val version: String?,
    val activeFeatures: List<NewNativeFeaturesType>,
    val homeshorcuts: List<ShortcutConfigModel>,
    val plusoneshorcuts: List<PlusOneAppModel>
) {
    /**
     * Only an explicit GRID_SIZE_4X4 flag selects 4x4, so an empty list or GRID_SIZE_5X5 alone
     * gives 5x5.
     */
    fun gridType(): GridType {
        return if (activeFeatures.contains(NewNativeFeaturesType.GRID_SIZE_4X4)) GridType.GRID_4_BY_4
        else GridType.GRID_5_BY_5
    }

    fun toDeviceThemeConfig(): DeviceThemeConfig {
        return DeviceThemeConfig(
            version,
            activeFeatures.map { it.value },
            homeshorcuts.map {
                ShortcutConfigModelConfig(
                    it.individualID,
                    it.groupID,
                    it.pkgName
                )
            },
            plusoneshorcuts.map { PlusOneAppModelConfig(it.pkgName, it.category ?: "") }
        )
    }
}
