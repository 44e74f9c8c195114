/*
 * Converts Wind to and from JSON with Moshi, reading "deg" as an Int and "speed" as a Double. Keys
 * may arrive in any order, and unknown ones are skipped. Wind is built only after the whole object
 * has been read. Writing always emits deg first, then speed.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class WindJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Wind>() {
    /**
     * "deg" maps to index 0 and "speed" to 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deg", "speed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, Util.NO_ANNOTATIONS,
            "degree")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, Util.NO_ANNOTATIONS,
            "speed")

    override fun fromJson(reader: JsonReader): Wind {
        var degree: Int? = null
        var speed: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors name both the Kotlin property and the JSON key, so a null "deg"
                    // reports both degree and deg.
                    degree = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("degree",
                            "deg", reader)
                }
                1 -> {
                    speed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speed",
                            "speed", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either value is still null, its key never appeared, and missingProperty throws rather
        // than building a Wind.
        return Wind(
            degree = degree ?: throw Util.missingProperty("degree", "deg", reader),
            speed = speed ?: throw Util.missingProperty("speed", "speed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Wind?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deg")
        intAdapter.toJson(writer, value_.degree)
        writer.name("speed")
        doubleAdapter.toJson(writer, value_.speed)
        writer.endObject()
    }

    /**
     * The capacity of 26 equals the label's length: 20 characters plus 6 for "(Wind)".
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(Wind)") }
}
