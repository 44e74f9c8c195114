/*
 * Reads and writes Postal as a one-key JSON object, matching only "code" and discarding every
 * other key. fromJson requires "code" to be present and non-null, and toJson rejects a null
 * Postal.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PostalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Postal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun fromJson(reader: JsonReader): Postal {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for "code" and -1 for anything else, which is then skipped, name and
            // value.
            when (reader.selectName(this.options)) {
                0 -> code = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("code",
                    "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"zip":"1"} never sets code, so this throws missingProperty naming code.
        return Postal(
            code = code ?: throw missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Postal?) {
        // Writing null is refused here; wrap this adapter with nullSafe() to allow it.
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)

        writer.endObject()    }

    override fun toString(): String = "GeneratedJsonAdapter(Postal)"
}
