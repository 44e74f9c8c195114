/*
 * Serialized device theme with short JSON keys ver, f, hs and ps; toDeviceTheme rebuilds the
 * in-memory DeviceTheme from these keys.
 */
package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.android.launcher3.model.PlusOneAppModel
import com.welrovan.android.shortcuts.ShortcutConfigModel
import com.squareup.moshi.Json

@Keep
data class DeviceThemeConfig(
    @Json(name = "ver") val version: String?,
    @Json(name = "f") val enabled_features: List<String>,
    @Json(name = "hs") val home_shorcuts: List<ShortcutConfigModelConfig>,
    @Json(name = "ps") val plusone_shorcuts: List<PlusOneAppModelConfig>
) {
    fun toDeviceTheme(): DeviceTheme {
        return DeviceTheme(
            version = version,
            activeFeatures = enabled_features.mapNotNull { NewNativeFeaturesType.fromValue(it) }.toMutableList(),
            homeshorcuts = home_shorcuts.map {
                ShortcutConfigModel(
                    it.individualID,
                    it.groupID,
                    it.pkgName
                )
            },
            plusoneshorcuts = plusone_shorcuts.map {
                PlusOneAppModel(
                    it.pkgName,
                    it.category ?: ""
                )
            }
        )
    }
}
