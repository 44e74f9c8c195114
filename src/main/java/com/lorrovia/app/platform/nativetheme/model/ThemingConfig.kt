/*
 * Holds the theming root that Moshi reads: the JSON key defaultConfig fills the property default,
 * and deviceGroup maps each string key to a ManufacturerConfig.
 */
package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ThemingConfig(
    @param:Json(name = "defaultConfig")
    @field:Json(name = "defaultConfig")
    val default: DefaultConfig,
    @param:Json(name = "deviceGroup")
    @field:Json(name = "deviceGroup")
    val deviceGroup: Map<String, ManufacturerConfig>
)
