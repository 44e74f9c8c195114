package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as Lf0
import com.squareup.moshi.JsonClass as Uf0

/**
 * The property default is tagged with the name "defaultConfig", and deviceGroup maps each String
 * key to a ManufacturerConfig.
 */
@Uf0(generateAdapter = true)
@Keep
data class ThemingConfig(
    @param:Lf0(name = "defaultConfig")
    @field:Lf0(name = "defaultConfig")
    val default: DefaultConfig,
    @param:Lf0(name = "deviceGroup")
    @field:Lf0(name = "deviceGroup")
    val deviceGroup: Map<String, ManufacturerConfig>
)
