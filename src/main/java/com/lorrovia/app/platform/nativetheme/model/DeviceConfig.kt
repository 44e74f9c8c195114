/*
 * Holds a per-device list of rules read from the JSON key rules; ManufacturerConfig maps device
 * keys to these.
 */
package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import jaltetix.RulesHolder

@Keep
@JsonClass(generateAdapter = true)
data class DeviceConfig(
    @Json(name = "rules") override val rules: List<RuleConfig>
) : RulesHolder
