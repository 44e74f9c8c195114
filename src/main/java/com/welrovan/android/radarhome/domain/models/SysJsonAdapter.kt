/*
 * Moshi adapter for Sys that maps the single JSON key "pod" to dayOrNight. fromJson skips every
 * other key, rejects a null or absent "pod", and builds Sys from it. toJson writes back an object
 * holding only that key.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class SysJsonAdapter(moshi: Moshi) : JsonAdapter<Sys>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pod")

    private val dayOrNightAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dayOrNight")

    override fun fromJson(reader: JsonReader): Sys {
        var dayOrNightValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With one option, selectName returns 0 for "pod" and -1 for anything else; a repeated
            // "pod" keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    dayOrNightValue = dayOrNightAdapter.fromJson(reader)
                    if (dayOrNightValue == null) {
                        throw Util.unexpectedNull("dayOrNight", "pod", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This gets a null value only when "pod" never appeared, since a null from the JSON has
        // already thrown above.
        return Sys(dayOrNightValue ?: throw Util.missingProperty("dayOrNight", "pod", reader))
    }

    override fun toJson(writer: JsonWriter, value: Sys?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pod")
        dayOrNightAdapter.toJson(writer, value.dayOrNight)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Sys)"
    }
}
