/*
 * Reads and writes Weather as a JSON object through Moshi, with one string adapter shared by
 * description, icon and main and an int adapter for id. fromJson collects keys in any order into
 * nullable locals. It skips unknown keys and lets a repeated key overwrite the earlier value. It
 * then builds Weather only if all four keys were present and non-null. toJson emits the four keys
 * in declaration order.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class WeatherJsonAdapter(moshi: Moshi) : JsonAdapter<Weather>() {
    /**
     * Positions 0 to 3 here correspond to the when branches in fromJson, so the two must change
     * together.
     */
    private val options: Options = Options.of("description", "icon", "id", "main")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Weather {
        reader.beginObject()
        var description: String? = null
        var icon: String? = null
        var id: Int? = null
        var main: String? = null
        while (reader.hasNext()) {
            // For {"id":800,"main":"m","extra":1,"icon":"i","description":"d"} the branches fire
            // as 2, 3, -1, 1, 0, and extra is discarded.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                1 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                2 -> {
                    // A null id is rejected here rather than defaulting to 0.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                3 -> {
                    main = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main", reader)
                }
            }
        }
        reader.endObject()
        // Any key absent from the object fails here, and the first missing one in argument order
        // is reported.
        return Weather(
            description ?: throw Util.missingProperty("description", "description", reader),
            icon ?: throw Util.missingProperty("icon", "icon", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            main ?: throw Util.missingProperty("main", "main", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Weather?) {
        // A null Weather cannot be written without the nullSafe wrapper.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("main")
        stringAdapter.toJson(writer, value.main)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Weather)"
    }
}
