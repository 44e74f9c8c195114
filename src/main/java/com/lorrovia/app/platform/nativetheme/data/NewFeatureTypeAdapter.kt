/*
 * Moshi adapter that maps a JSON list of strings to NewNativeFeaturesType values and back; strings
 * for which fromValue returns null are dropped, so the decoded list can be shorter than the input.
 */
package com.lorrovia.app.platform.nativetheme.data

import com.lorrovia.app.platform.nativetheme.model.NewNativeFeaturesType

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class NewFeatureTypeAdapter {
    @FromJson
    fun fromJson(value: List<String>): List<NewNativeFeaturesType> =
        value.mapNotNull { NewNativeFeaturesType.fromValue(it) }

    @ToJson
    fun toJson(features: List<NewNativeFeaturesType>): List<String> =
        features.map { it.value }
}
