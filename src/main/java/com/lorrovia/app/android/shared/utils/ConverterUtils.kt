/*
 * Extension helpers convert JSON text to a typed Map and back, using a Moshi adapter built for the
 * reified key and value types.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.lorrovia.app.android.shared.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter

private val converter: Moshi by lazy { Moshi.Builder().build() }

internal inline fun <reified K, reified V> Moshi.jsonToMap(json: String): Map<K, V>? {
    // Moshi's fromJson returns null when the text is JSON null.
    return adapter<Map<K, V>>().fromJson(json)
}

internal inline fun <reified K, reified V> Moshi.mapToJson(data: Map<K, V>): String {
    return adapter<Map<K, V>>().toJson(data)
}
