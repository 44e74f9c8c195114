/*
 * Converts UserDetails to and from JSON objects by hand, delegating each field to a Moshi adapter
 * built once in the constructor. Reading matches keys against a prebuilt options table, fills
 * local variables, skips unknown keys, and builds the object only after the closing brace, failing
 * if "tz" is absent or null. Writing emits both keys in a fixed order.
 */
package com.welrovan.android.radarhome.data.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UserDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("geo", "tz")

    private val geoDataAdapter: JsonAdapter<GeoData?> =
        moshi.adapter(GeoData::class.java, setOf<Annotation>(), "geo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "timeZone")

    override fun fromJson(reader: JsonReader): UserDetails {
        reader.beginObject()

        var geo: GeoData? = null
        var timeZone: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {geo = geoDataAdapter.fromJson(reader)}
                // A JSON null for "tz" throws here, while a "tz" that never appears is only caught
                // after the loop, when the object is built.
                1 -> {timeZone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZone", "tz", reader)}
                -1 -> {
                    // Index -1 means an unrecognized key; skipping both its name and its value
                    // keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UserDetails(
            geo = geo,
            timeZone = timeZone ?: throw Util.missingProperty("timeZone", "tz", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserDetails?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("geo")
        geoDataAdapter.toJson(writer, value.geo)
        writer.name("tz")
        stringAdapter.toJson(writer, value.timeZone)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(UserDetails)") }
}
