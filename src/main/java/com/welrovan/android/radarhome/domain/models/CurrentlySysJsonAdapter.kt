/*
 * Converts CurrentlySys to and from a JSON object with the keys country, sunrise and sunset.
 * Because country has a Kotlin default, fromJson records in a bitmask whether that key appeared.
 * If it did, the primary constructor is called directly; if not, Kotlin's synthetic
 * default-argument constructor is found by reflection, cached, and called with the mask so country
 * takes its default. Both paths require sunrise and sunset to be present and non-null.
 */
package com.welrovan.android.radarhome.domain.models

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class CurrentlySysJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentlySys>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "country",
        "sunrise",
        "sunset",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "country")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "sunrise")

    @Volatile
    private var constructorRef: Constructor<CurrentlySys>? = null

    override fun fromJson(reader: JsonReader): CurrentlySys {

        reader.beginObject()

        var country: String? = null
        var sunrise: Long? = null
        var sunset: Long? = null
        // A set bit 0 means country takes its default; all bits start set (-1), and reading the
        // key clears bit 0, giving -2.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is accepted because country is nullable, and it still
                    // counts as present.
                    country = stringAdapter.fromJson(reader)
                    // country was present, so its default-value bit is cleared
                    mask = mask and -2
                }

                1 -> {
                    sunrise = longAdapter.fromJson(reader)
                    if (sunrise == null) {
                        throw Util.unexpectedNull("sunrise", "sunrise", reader)
                    }
                }

                2 -> {
                    sunset = longAdapter.fromJson(reader)
                    if (sunset == null) {
                        throw Util.unexpectedNull("sunset", "sunset", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -2 means the only defaulted parameter was supplied, so the ordinary constructor
        // suffices.
        if (mask == -2) {
            if (sunrise == null) {
                throw Util.missingProperty("sunrise", "sunrise", reader)
            }
            if (sunset == null) {
                throw Util.missingProperty("sunset", "sunset", reader)
            }
            return CurrentlySys(country, sunrise, sunset)
        } else {
            // Example: {"sunrise":1,"sunset":2} leaves mask at -1, so this (String, long, long,
            // int mask, marker) constructor runs with mask -1 and country falls back to null; only
            // bit 0 has effect, since only country declares a default.
            val ctor = this.constructorRef ?: CurrentlySys::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { this.constructorRef = it }

            if (sunrise == null) {
                throw Util.missingProperty("sunrise", "sunrise", reader)
            }
            if (sunset == null) {
                throw Util.missingProperty("sunset", "sunset", reader)
            }
            // The trailing null fills the DefaultConstructorMarker slot that the synthetic
            // constructor's signature requires.
            return ctor.newInstance(country, sunrise, sunset, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CurrentlySys?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("sunrise")
        longAdapter.toJson(writer, value.sunrise)
        writer.name("sunset")
        longAdapter.toJson(writer, value.sunset)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(CurrentlySys)") }
}
