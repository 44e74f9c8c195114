package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import com.squareup.moshi.Json
import jaltetix.RulesHolder

/**
 * Holds only a rule list, read from the "rules" JSON key.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class DefaultConfig(
    @Json(name = "rules") override val rules: List<RuleConfig>
) : RulesHolder
