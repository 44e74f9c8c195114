/*
 * Converts CurrentlySys to and from a JSON object with the keys country, sunrise and sunset.
 * fromJson requires both times but lets country be absent or null. It chooses between the plain
 * constructor and Kotlin's default-argument constructor depending on whether the country key
 * appeared. toJson writes all three keys every time.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CurrentlySysJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentlySys>() {
    @Volatile
    private var constructorCache: Constructor<CurrentlySys>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("country", "sunrise", "sunset")

    /**
     * Typed String? because a JSON null for country is accepted and stored as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "country")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "sunrise")

    override fun fromJson(reader: JsonReader): CurrentlySys {
        reader.beginObject()
        var sunrise: Long? = null
        var country: String? = null
        var sunset: Long? = null
        // Default-argument mask: -1 means no defaulted parameter was supplied
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = stringAdapter.fromJson(reader)
                    // -2 clears bit 0, the bit for the country parameter. This records that the
                    // key was present, even if its value was null.
                    mask = -2
                }
                1 -> sunrise = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sunrise", "sunrise", reader)
                2 -> sunset = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sunset", "sunset", reader)
            }
        }
        reader.endObject()
        // When the country key was seen, the constructor is called directly with the parsed value,
        // null included.
        if (mask == -2) {
            return CurrentlySys(
                country = country,
                sunrise = sunrise ?: throw Util.missingProperty("sunrise", "sunrise", reader),
                sunset = sunset ?: throw Util.missingProperty("sunset", "sunset", reader)
            )
        }
        // Country absent: use the synthetic constructor so the default value applies
        val constructor: Constructor<CurrentlySys> = this.constructorCache
            ?: CurrentlySys::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.java,
                Long::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
        // Mask -1 has bit 0 set, so the constructor substitutes country's default of null. Only
        // bit 0 matters, because country is the only parameter with a default. The trailing null
        // fills the marker parameter.
        return constructor.newInstance(
            country,
            sunrise ?: throw Util.missingProperty("sunrise", "sunrise", reader),
            sunset ?: throw Util.missingProperty("sunset", "sunset", reader),
            mask,
            null
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CurrentlySys?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    /**
     * 34 is the exact length of the string: 21 characters for GeneratedJsonAdapter(, 12 for
     * CurrentlySys and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(CurrentlySys)") }
}
