/*
 * Manufacturer-level rules from the JSON key rules, plus a devices map from string keys to
 * per-device DeviceConfig rule sets.
 */
package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import jaltetix.RulesHolder

@Keep
@JsonClass(generateAdapter = true)
data class ManufacturerConfig(
    @Json(name = "rules") override val rules: List<RuleConfig>,
    @Json(name = "devices") val devices: Map<String, DeviceConfig>
) : RulesHolder
