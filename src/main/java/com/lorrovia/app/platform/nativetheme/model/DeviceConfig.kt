package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import com.squareup.moshi.Json
import jaltetix.RulesHolder

/**
 * Rule list for one device, keyed by name in ManufacturerConfig.devices.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class DeviceConfig(
    @Json(name = "rules") override val rules: List<RuleConfig>
) : RulesHolder
