/*
 * Converts CurrentMainInfo to and from a JSON object with six numeric keys: feels_like, temp,
 * temp_max and temp_min are doubles, and humidity and pressure are ints. fromJson reads the keys
 * in any order into nullable locals, skipping unknown ones, and requires all six once the object
 * closes. toJson writes all six in a fixed order. The two primitive adapters are fetched from
 * Moshi once, at construction, and reused on every call.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentMainInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentMainInfo>() {

    /**
     * These positions must match the when branches below, from 0 for feels_like through 5 for
     * temp_min.
     */
    val NAMES: JsonReader.Options = JsonReader.Options.of("feels_like", "humidity", "pressure", "temp", "temp_max", "temp_min")

    /**
     * This adapter is requested for the primitive double type and is shared by all four
     * temperature fields.
     */
    val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(),
            "feelsLike")

    val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "humidity")

    
    override fun fromJson(reader: JsonReader): CurrentMainInfo {
        reader.beginObject()
        var feelsLike: Double? = null
        var humidity: Int? = null
        var pressure: Int? = null
        var temperature: Double? = null
        var tempMax: Double? = null
        var tempMin: Double? = null
        while (reader.hasNext()) {
            // For input such as {"temp": 21.5, "wind": 3}, temp maps to index 3 and fills
            // temperature, while wind returns -1 and is skipped together with its value.
            when (reader.selectName(NAMES)) {
                0 -> {
                    feelsLike = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feelsLike", "feels_like",
                            reader)
                }
                1 -> {
                    // The int adapter reads with nextInt, so a fractional humidity such as 55.5
                    // fails with an error instead of being truncated.
                    humidity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("humidity", "humidity", reader)
                }
                2 -> {
                    pressure = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pressure", "pressure", reader)
                }
                3 -> {
                    temperature = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("temperature", "temp", reader)
                }
                4 -> {
                    tempMax = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tempMax", "temp_max", reader)
                }
                5 -> {
                    tempMin = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tempMin", "temp_min", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws a missing-property JsonDataException that names both the Kotlin
        // property and its JSON key, for example temperature and temp.
        return CurrentMainInfo(
            feelsLike = feelsLike ?: throw Util.missingProperty("feelsLike",
                    "feels_like", reader),
            humidity = humidity ?: throw Util.missingProperty("humidity", "humidity",
                    reader),
            pressure = pressure ?: throw Util.missingProperty("pressure", "pressure",
                    reader),
            temperature = temperature ?: throw Util.missingProperty("temperature",
                    "temp", reader),
            tempMax = tempMax ?: throw Util.missingProperty("tempMax", "temp_max",
                    reader),
            tempMin = tempMin ?: throw Util.missingProperty("tempMin", "temp_min",
                    reader)
        )
    }


    /**
     * A null value throws NullPointerException; wrap the adapter in nullSafe() to write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: CurrentMainInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feels_like")
        doubleAdapter.toJson(writer, value.feelsLike)
        writer.name("humidity")
        intAdapter.toJson(writer, value.humidity)
        writer.name("pressure")
        intAdapter.toJson(writer, value.pressure)
        writer.name("temp")
        doubleAdapter.toJson(writer, value.temperature)
        writer.name("temp_max")
        doubleAdapter.toJson(writer, value.tempMax)
        writer.name("temp_min")
        doubleAdapter.toJson(writer, value.tempMin)
        writer.endObject()
    }


    /**
     * Returns a fixed label naming the model, built in a StringBuilder with an initial capacity of
     * 37.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("CurrentMainInfo").append(')') }
}
