/*
 * Reads and writes IpBasedCity as a JSON object with the keys geoNameId, locales and names through
 * Moshi. Three delegate adapters, for an Int, a List of String and a String-to-String Map, are
 * resolved once at construction and reused by every call. fromJson collects each recognised key's
 * value into a nullable local and builds the model only after endObject. toJson emits the same
 * three keys in the same order. Every key is required, and none may be JSON null.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IpBasedCityJsonAdapter(moshi: Moshi) : JsonAdapter<IpBasedCity>() {
    /**
     * The index order here is what selectName returns, and it must match branches 0, 1 and 2
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("geoNameId", "locales", "names")
    private val geoNameIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "geoNameId")
    private val localesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet<Annotation>(),
            "locales",
        )
    /**
     * Types.newParameterizedType builds Map<String, String> at runtime, since a class literal
     * alone cannot name a generic type.
     */
    private val namesAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet<Annotation>(),
            "names",
        )

    override fun fromJson(reader: JsonReader): IpBasedCity {
        var geoNameId: Int? = null
        var locales: List<String>? = null
        var names: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    geoNameId =
                        geoNameIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("geoNameId", "geoNameId", reader)

                1 ->
                    locales =
                        localesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("locales", "locales", reader)

                2 ->
                    names =
                        namesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("names", "names", reader)
            }
        }
        reader.endObject()
        // Example: {"geoNameId": 5, "locales": []} fails here with missingProperty for names,
        // while an empty list or an empty map is accepted.
        return IpBasedCity(
            geoNameId = geoNameId ?: throw Util.missingProperty("geoNameId", "geoNameId", reader),
            locales = locales ?: throw Util.missingProperty("locales", "locales", reader),
            names = names ?: throw Util.missingProperty("names", "names", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: IpBasedCity?,
    ) {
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
        writer.endObject()
    }

    /**
     * 21 prefix characters, 11 for IpBasedCity and 1 for ')' give the initial capacity of 33.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("IpBasedCity")
        append(')')
    }
}
