/*
 * Converts Weather to and from JSON with Moshi, using a shared String adapter for description,
 * icon and main, and an Int adapter for id. fromJson fills nullable locals as keys arrive in any
 * order and skips unknown keys. Only after endObject does it build Weather, throwing if any field
 * never appeared. toJson writes the four keys in a fixed order.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class WeatherJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Weather>() {
    /**
     * The position in this list gives the selectName result: description 0, icon 1, id 2, main 3.
     * The when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "icon", "id",
            "main")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS,
            "description")

    /**
     * id is read through Moshi's primitive Int adapter, so its JSON value must be a number that
     * fits an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, Util.NO_ANNOTATIONS,
            "id")

    override fun fromJson(reader: JsonReader): Weather {
        var description: String? = null
        var icon: String? = null
        // Nullable locals let the final check tell an absent key from a present one; a repeated
        // key keeps its last value.
        var id: Int? = null
        var main: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                }
                1 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                            "icon", reader)
                }
                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                3 -> {
                    main = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main",
                            "main", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both description and id are absent, the error
        // names description.
        return Weather(description = description ?: throw Util.missingProperty("description",
                "description", reader), icon = icon ?: throw Util.missingProperty("icon",
                "icon", reader), id = id ?: throw Util.missingProperty("id", "id",
                reader), main = main ?: throw Util.missingProperty("main", "main",
                reader))
    }

    /**
     * Rejects a null Weather; wrap this adapter with nullSafe() to write a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: Weather?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("main")
        stringAdapter.toJson(writer, value_.main)
        writer.endObject()
    }

    /**
     * The capacity of 29 is the label's length: 20 characters plus 9 for "(Weather)".
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(Weather)") }
}
