/*
 * Reads and writes Clouds as a one-key JSON object through a shared Int adapter taken from Moshi
 * at construction.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class CloudsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Clouds>() {
    private val options: Options = Options.of("all")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "all")

    override fun fromJson(reader: JsonReader): Clouds {
        reader.beginObject()

        var all: Int? = null
        while (reader.hasNext()) {
            // selectName returns 0 for all and -1 for anything else, and an unknown key is skipped
            // together with its value. A repeated all keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    all =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("all", "all", reader)
            }
        }
        reader.endObject()
        // An object without all, such as {}, throws here after the whole object has been consumed,
        // whereas {"all":null} has already thrown inside the loop.
        if (all == null) {
            throw Util.missingProperty("all", "all", reader)
        }
        return Clouds(
            all = all,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Clouds?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all")
        intAdapter.toJson(writer, value_.all)
        writer.endObject()
    }

    /**
     * 28 is the length of the appended text.
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Clouds)") }
}
