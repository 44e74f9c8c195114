/*
 * Converts between Coordinates and a JSON object with keys "lat" and "lon". fromJson reads the
 * object once, matching each key to its index in options and holding values in nullable locals,
 * then builds Coordinates only after both keys have been seen. toJson writes both keys back in a
 * fixed order. The options list and the when branches share index order, so both must change
 * together.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coordinates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

    /**
     * One primitive-double adapter serves both fields, even though it was requested under the name
     * latitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(Coordinates)") }

    override fun fromJson(reader: JsonReader): Coordinates {
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            // A key that is not in options gives -1 and is skipped along with its value, so
            // {"lat": 51.5, "lon": -0.12, "name": "x"} yields Coordinates(51.5, -0.12); a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "lat", reader)
                    }
                }

                1 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "lon", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after the whole object is read, so a key is reported missing only if it
        // never appeared, and latitude is checked first.
        if (latitude == null) {
            throw Util.missingProperty("latitude", "lat", reader)
        }
        if (longitude == null) {
            throw Util.missingProperty("longitude", "lon", reader)
        }
        return Coordinates(
            latitude = latitude,
            longitude = longitude,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Coordinates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
