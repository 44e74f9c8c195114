/*
 * Maps Wind to and from a JSON object whose keys are deg and speed, reading deg into the degree
 * property. fromJson accepts keys in any order and skips unknown ones. It requires both keys once
 * the object closes. toJson writes deg then speed.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class WindJsonAdapter(moshi: Moshi) : JsonAdapter<Wind>() {
    /**
     * Index 0 is deg and index 1 is speed, matching the when branches in fromJson.
     */
    private val options: Options = Options.of("deg", "speed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "degree")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "speed")

    override fun fromJson(reader: JsonReader): Wind {
        reader.beginObject()
        var degree: Int? = null
        var speed: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Error messages carry both the property name degree and the JSON key deg, so
                    // a null deg reports both.
                    degree = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("degree", "deg", reader)
                }
                1 -> {
                    speed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speed", "speed", reader)
                }
            }
        }
        reader.endObject()
        // For {"speed":3.5,"deg":270,"gust":5} the result is Wind(270, 3.5) with gust skipped,
        // while an object without deg makes this call throw a missing-property error.
        return Wind(
            degree ?: throw Util.missingProperty("degree", "deg", reader),
            speed ?: throw Util.missingProperty("speed", "speed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Wind?) {
        // Null is refused here, so writing a nullable Wind needs the nullSafe wrapper.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deg")
        intAdapter.toJson(writer, value.degree)
        writer.name("speed")
        doubleAdapter.toJson(writer, value.speed)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Wind)"
    }
}
