// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.utils.TypeUtils (no registry here serves the
// Mapbox SDK): wraps plain values (numbers, flags, text, lists and maps of them) as style Values.
package com.mapbox.maps.extension.style.utils

import com.mapbox.bindgen.Value

object TypeUtils {
    @JvmStatic
    fun wrapToValue(value: Any?): Value = when (value) {
        is Value -> value
        is String -> Value(value)
        is Boolean -> Value(value)
        is Int -> Value(value.toLong())
        is Long -> Value(value)
        is Number -> Value(value.toDouble())
        is List<*> -> Value(value.map { wrapToValue(it) })
        is Map<*, *> -> Value(HashMap(value.entries.associate { it.key.toString() to wrapToValue(it.value) }))
        else -> Value(value.toString())
    }
}
