/*
 * Moshi adapter that converts GridType to and from its string value through GridType.fromValue and
 * value.
 */
package com.lorrovia.app.platform.nativetheme.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import jaltetix.GridType

class GridTypeAdapter {
    @FromJson fun fromJson(value: String): GridType = GridType.fromValue(value)
    @ToJson fun toJson(gridType: GridType): String = gridType.value
}
