/*
 * Converts a JSON object with lat and lon keys into Coordinates and back. One double adapter from
 * the supplied Moshi serves both fields. fromJson accepts the keys in any order, skips unknown
 * keys, and requires both values before it builds the result.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinates>() {

    /**
     * Index 0 is lat and 1 is lon, matching the when branches in fromJson.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")
    @JvmField
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    /**
     * Error messages give both the property name and the JSON key: a missing lon reports longitude
     * and lon. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Coordinates {
        var _reader = reader
        _reader.beginObject()

        var latitude: Double? = null
        var longitude: Double? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> latitude = doubleAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("latitude", "lat", _reader)
                1 -> longitude = doubleAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("longitude", "lon", _reader)
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }

        _reader.endObject()

        return Coordinates(
            latitude = latitude ?: throw Util.missingProperty("latitude", "lat", _reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "lon", _reader)
        )
    }

    /**
     * Always writes lat before lon.
     */
    override fun toJson(writer: JsonWriter, value_: Coordinates?) {
        var _writer: JsonWriter? = writer
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        _writer!!.beginObject()
        _writer.name("lat")
        doubleAdapter.toJson(_writer, value_.latitude)
        _writer.name("lon")
        doubleAdapter.toJson(_writer, value_.longitude)
        _writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of the label: 20 characters for GeneratedJsonAdapter plus 13 for
        // "(Coordinates)".
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(Coordinates)")
        return sb.toString()
    }
}
