/*
 * Reads and writes AQIMain as a one-key JSON object through a Moshi Int adapter created at
 * construction. fromJson collects "aqi" into a nullable local while skipping other keys, then
 * requires it once the object closes, and toJson writes the same single key back.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class AQIMainJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AQIMain>() {
    private val options: JsonReader.Options = JsonReader.Options.of("aqi")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf<Annotation>(), "aqi")

    override fun fromJson(reader: JsonReader): AQIMain {
        reader.beginObject()

        // Boxed and nullable so that "never seen" can be told apart from any real value, including
        // zero.
        var aqi: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {aqi = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aqi", "aqi", reader)}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AQIMain(aqi = aqi ?: throw Util.missingProperty("aqi", "aqi", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: AQIMain?,
    ) {
        // A null value is rejected outright instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("aqi")
        intAdapter.toJson(writer, value.aqi)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(AQIMain)") }
}
