package com.lorrovia.app.android.weathersdk.domain.models

import jaltetix.JsonAdapter
import jaltetix.JsonReader
import jaltetix.JsonReaderOptions
import jaltetix.JsonWriter
import jaltetix.LazyFactory
import jaltetix.Moshi
import jaltetix.Util

class CoordinatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coordinates>() {
    /**
     * Order matters: each name's position here is its branch number in fromJson, so "lat" is 0 and
     * "lon" is 1.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of("lat", "lon")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun toString(): String = LazyFactory.d(33, "GeneratedJsonAdapter(Coordinates)", "toString(...)")

    override fun fromJson(reader: JsonReader): Coordinates {
        reader.b()
        // Nullable locals mean "not seen yet". Both keys are required, so a missing one throws
        // after the loop.
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.h()) {
            when (reader.t0(options)) {
                -1 -> {
                    // A -1 result assigns nothing and leaves both fields as they were.
                    reader.v0()
                    reader.w0()
                }

                // A repeated key overwrites the earlier value. An explicit null throws here
                // instead of counting as missing.
                0 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.m("latitude", "lat", reader)
                    }
                }

                1 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.m("longitude", "lon", reader)
                    }
                }
            }
        }
        reader.f()
        if (latitude == null) {
            throw Util.g("latitude", "lat", reader)
        }
        if (longitude == null) {
            throw Util.g("longitude", "lon", reader)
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
        writer.b()
        writer.u("lat")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.u("lon")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.h()
    }
}
