/*
 * Moshi adapter for Subdivision that reads and writes four keys, geoNameId, locales, names and
 * isoCode, each through its own nested adapter. No constructor parameter has a default, so
 * fromJson needs no mask or reflective constructor. It fills four nullable locals in whatever
 * order the keys arrive, then calls the constructor once and fails if any field is absent. toJson
 * writes the same four keys in a fixed order.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class SubdivisionJsonAdapter(moshi: Moshi) : JsonAdapter<Subdivision>() {
    /**
     * The order here fixes the indexes 0 to 3 that the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("geoNameId", "locales", "names", "isoCode")

    private val geoNameIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "geoNameId")

    private val localesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "locales")

    private val namesAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "names")

    private val isoCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "isoCode")

    override fun fromJson(reader: JsonReader): Subdivision {
        var geoNameIdValue: Int? = null
        var localesValue: List<String>? = null
        var namesValue: Map<String, String>? = null
        var isoCodeValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; keys not in options return -1 and are
            // skipped along with their values.
            when (reader.selectName(options)) {
                0 -> {
                    geoNameIdValue = geoNameIdAdapter.fromJson(reader)
                    // A JSON null for any field is rejected here instead of being stored, and the
                    // error names both the property and the JSON key.
                    if (geoNameIdValue == null) {
                        throw Util.unexpectedNull("geoNameId", "geoNameId", reader)
                    }
                }

                1 -> {
                    localesValue = localesAdapter.fromJson(reader)
                    if (localesValue == null) {
                        throw Util.unexpectedNull("locales", "locales", reader)
                    }
                }

                2 -> {
                    namesValue = namesAdapter.fromJson(reader)
                    if (namesValue == null) {
                        throw Util.unexpectedNull("names", "names", reader)
                    }
                }

                3 -> {
                    isoCodeValue = isoCodeAdapter.fromJson(reader)
                    if (isoCodeValue == null) {
                        throw Util.unexpectedNull("isoCode", "isoCode", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each elvis throws a missing-property error, checked in argument order. So an object
        // lacking both geoNameId and isoCode reports geoNameId.
        return Subdivision(geoNameIdValue ?: throw Util.missingProperty("geoNameId", "geoNameId", reader), localesValue ?: throw Util.missingProperty("locales", "locales", reader), namesValue ?: throw Util.missingProperty("names", "names", reader), isoCodeValue ?: throw Util.missingProperty("isoCode", "isoCode", reader))
    }

    override fun toJson(writer: JsonWriter, value: Subdivision?) {
        // Null values are refused; callers who want null output must wrap this adapter with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geoNameId")
        geoNameIdAdapter.toJson(writer, value.geoNameId)
        writer.name("locales")
        localesAdapter.toJson(writer, value.locales)
        writer.name("names")
        namesAdapter.toJson(writer, value.names)
        writer.name("isoCode")
        isoCodeAdapter.toJson(writer, value.isoCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Subdivision)"
    }
}
