/*
 * Reads and writes Clouds as a JSON object with the single key "all". fromJson takes the value of
 * "all", skips every other key, and throws if "all" is null or absent. toJson writes the object
 * back with that one key.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class CloudsJsonAdapter(moshi: Moshi) : JsonAdapter<Clouds>() {
    private val options: JsonReader.Options = JsonReader.Options.of("all")
    private val allAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, Util.NO_ANNOTATIONS, "all")

    override fun fromJson(reader: JsonReader): Clouds {
        reader.beginObject()
        var all: Int? = null
        while (reader.hasNext()) {
            // For {"all": 40, "x": 1}, "all" gives index 0 and sets all to 40. "x" gives -1 and is
            // skipped, and the result is Clouds(40).
            when (reader.selectName(options)) {
                0 -> {
                    all = allAdapter.fromJson(reader)
                    if (all == null) {
                        throw Util.unexpectedNull("all", "all", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (all == null) {
            throw Util.missingProperty("all", "all", reader)
        }
        return Clouds(all.toInt())
    }

    override fun toJson(writer: JsonWriter, value: Clouds?) {
        // Null input throws, and the message points to nullSafe() for writing nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all")
        allAdapter.toJson(writer, Integer.valueOf(value.all))
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 28 matches the 28 characters of the returned text.
        return buildString(28) { append("GeneratedJsonAdapter(Clouds)") }
    }
}
