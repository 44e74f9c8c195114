/*
 * Holds the default list of rule configurations read from the JSON key rules, exposed through
 * RulesHolder.
 */
package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import jaltetix.RulesHolder

@Keep
@JsonClass(generateAdapter = true)
data class DefaultConfig(
    @Json(name = "rules") override val rules: List<RuleConfig>
) : RulesHolder
