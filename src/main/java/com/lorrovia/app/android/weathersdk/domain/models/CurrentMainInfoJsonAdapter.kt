/*
 * Converts CurrentMainInfo to and from a six-key JSON object. fromJson reads the object in one
 * pass, routing each key by its index in options to either the shared Double adapter or the shared
 * Int adapter. It keeps every value in a nullable local and, only after endObject, checks that all
 * six keys arrived before building the model. toJson writes the six keys back in the same order as
 * options. The index order in options, the when branches and the choice of Double or Int adapter
 * for each key must stay aligned.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentMainInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentMainInfo>() {
    /**
     * The indices run 0 feels_like, 1 humidity, 2 pressure, 3 temp, 4 temp_max and 5 temp_min.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feels_like", "humidity",
            "pressure", "temp", "temp_max", "temp_min")

    /**
     * Used for feels_like, temp, temp_max and temp_min.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "feelsLike")

    /**
     * Used only for humidity and pressure, so those keys must hold values the Int adapter accepts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "humidity")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(CurrentMainInfo)") }

    override fun fromJson(reader: JsonReader): CurrentMainInfo {
        reader.beginObject()
        var feelsLike: Double? = null
        var humidity: Int? = null
        var pressure: Int? = null
        var temperature: Double? = null
        var tempMax: Double? = null
        var tempMin: Double? = null
        while (reader.hasNext()) {
            // An unrecognised key returns -1 and is skipped with its value; for example, in
            // {"temp": 21.4, "sea_level": 1012, ...} the sea_level entry is ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    feelsLike = doubleAdapter.fromJson(reader)
                    if (feelsLike == null) {
                        throw Util.unexpectedNull("feelsLike", "feels_like",
                                reader)
                    }
                }

                1 -> {
                    humidity = intAdapter.fromJson(reader)
                    if (humidity == null) {
                        throw Util.unexpectedNull("humidity", "humidity",
                                reader)
                    }
                }

                2 -> {
                    pressure = intAdapter.fromJson(reader)
                    if (pressure == null) {
                        throw Util.unexpectedNull("pressure", "pressure",
                                reader)
                    }
                }

                3 -> {
                    // The JSON key is "temp", but the property and the error messages use
                    // "temperature".
                    temperature = doubleAdapter.fromJson(reader)
                    if (temperature == null) {
                        throw Util.unexpectedNull("temperature", "temp",
                                reader)
                    }
                }

                4 -> {
                    tempMax = doubleAdapter.fromJson(reader)
                    if (tempMax == null) {
                        throw Util.unexpectedNull("tempMax", "temp_max",
                                reader)
                    }
                }

                5 -> {
                    tempMin = doubleAdapter.fromJson(reader)
                    if (tempMin == null) {
                        throw Util.unexpectedNull("tempMin", "temp_min",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are reported one at a time in field order, so a payload lacking both
        // humidity and temp_min fails on humidity first.
        if (feelsLike == null) {
            throw Util.missingProperty("feelsLike", "feels_like", reader)
        }
        if (humidity == null) {
            throw Util.missingProperty("humidity", "humidity", reader)
        }
        if (pressure == null) {
            throw Util.missingProperty("pressure", "pressure", reader)
        }
        if (temperature == null) {
            throw Util.missingProperty("temperature", "temp", reader)
        }
        if (tempMax == null) {
            throw Util.missingProperty("tempMax", "temp_max", reader)
        }
        if (tempMin == null) {
            throw Util.missingProperty("tempMin", "temp_min", reader)
        }
        return CurrentMainInfo(
            feelsLike = feelsLike,
            humidity = humidity,
            pressure = pressure,
            temperature = temperature,
            tempMax = tempMax,
            tempMin = tempMin,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentMainInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains all six keys, since every property is non-null and written
        // unconditionally; keys ignored on read are not written.
        writer.beginObject()
        writer.name("feels_like")
        doubleAdapter.toJson(writer, value_.feelsLike)
        writer.name("humidity")
        intAdapter.toJson(writer, value_.humidity)
        writer.name("pressure")
        intAdapter.toJson(writer, value_.pressure)
        writer.name("temp")
        doubleAdapter.toJson(writer, value_.temperature)
        writer.name("temp_max")
        doubleAdapter.toJson(writer, value_.tempMax)
        writer.name("temp_min")
        doubleAdapter.toJson(writer, value_.tempMin)
        writer.endObject()
    }
}
