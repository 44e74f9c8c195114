/*
 * Reads and writes Alert as a JSON object with one string field, id, through Moshi's String
 * adapter. fromJson walks the object's names once: "id" matches index 0 in options, and any other
 * name is skipped with its value, so {"id":"a","x":1} yields Alert("a"). A JSON null for id throws
 * at once, a missing id throws after endObject, and a repeated id keeps the last value. toJson
 * rejects a null Alert and writes only id.
 */
package com.welrovan.android.radarhome.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AlertJsonAdapter(moshi: Moshi) : JsonAdapter<Alert>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(Alert)"
    }

    override fun fromJson(reader: JsonReader): Alert {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Alert(
            id = id ?: throw missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Alert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
