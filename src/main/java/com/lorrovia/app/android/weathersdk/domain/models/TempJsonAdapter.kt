/*
 * Converts Temp to and from a JSON object with Moshi, using one shared Double adapter for all six
 * fields. Reading stores each known key in a nullable local, in whatever order the keys arrive,
 * and skips unknown keys. Temp is built only after the whole object is consumed, so a missing
 * field fails at the end rather than partway through. Writing emits the six fields in a fixed
 * order: day, eve, max, min, morn, night.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class TempJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Temp>() {
    /**
     * The position in this list is what selectName returns: "day" is 0 through "night" at 5, and
     * any other name gives -1. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "eve", "max",
            "min", "morn", "night")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, Util.NO_ANNOTATIONS,
            "day")

    override fun fromJson(reader: JsonReader): Temp {
        // Each field starts as null so that an absent key can be told apart from a reading of 0.0.
        // If a key appears twice, the last value wins.
        var day: Double? = null
        var eve: Double? = null
        var max: Double? = null
        var min: Double? = null
        var morn: Double? = null
        var night: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required temperature throws at once, naming the field and
                    // the reader's path.
                    day = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day",
                            "day", reader)
                }
                1 -> {
                    eve = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eve",
                            "eve", reader)
                }
                2 -> {
                    max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max",
                            "max", reader)
                }
                3 -> {
                    min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min",
                            "min", reader)
                }
                4 -> {
                    morn = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("morn",
                            "morn", reader)
                }
                5 -> {
                    night = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("night",
                            "night", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared, so missingProperty throws
        // instead of building a partial Temp.
        return Temp(day = day ?: throw Util.missingProperty("day", "day", reader),
                eve = eve ?: throw Util.missingProperty("eve", "eve", reader),
                max = max ?: throw Util.missingProperty("max", "max", reader),
                min = min ?: throw Util.missingProperty("min", "min", reader),
                morn = morn ?: throw Util.missingProperty("morn", "morn", reader),
                night = night ?: throw Util.missingProperty("night", "night", reader))
    }

    /**
     * A null Temp is rejected; callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Temp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        doubleAdapter.toJson(writer, value_.day)
        writer.name("eve")
        doubleAdapter.toJson(writer, value_.eve)
        writer.name("max")
        doubleAdapter.toJson(writer, value_.max)
        writer.name("min")
        doubleAdapter.toJson(writer, value_.min)
        writer.name("morn")
        doubleAdapter.toJson(writer, value_.morn)
        writer.name("night")
        doubleAdapter.toJson(writer, value_.night)
        writer.endObject()
    }

    /**
     * The capacity of 26 equals the label's length: 20 characters plus 6 for "(Temp)".
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(Temp)") }
}
