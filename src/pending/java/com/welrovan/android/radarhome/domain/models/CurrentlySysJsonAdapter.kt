package com.welrovan.android.radarhome.domain.models

import java.lang.reflect.Constructor
import jaltetix.EmptyAnnotations
import jaltetix.GsonParser
import jaltetix.JsonAdapter
import jaltetix.JsonReader2
import jaltetix.JsonReaderOptions
import jaltetix.JsonWriter2
import jaltetix.LazyFactory

class CurrentlySysJsonAdapter(
    moshi: GsonParser,
) : JsonAdapter<CurrentlySys>() {

    private val options: JsonReaderOptions = JsonReaderOptions.b(
        "country",
        "sunrise",
        "sunset",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.b(String::class.java, emptySet(), "country")

    private val longAdapter: JsonAdapter<Long> =
        moshi.b(Long::class.java, emptySet(), "sunrise")

    @Volatile
    private var constructorRef: Constructor<CurrentlySys>? = null

    override fun fromJson(reader: JsonReader2): CurrentlySys {

        reader.b()

        var country: String? = null
        var sunrise: Long? = null
        var sunset: Long? = null
        // Bit 0 stands for country: while it is set, the default is used. Starting at -1 marks
        // every default as pending.
        var mask = -1

        while (reader.h()) {
            when (reader.t0(options)) {
                0 -> {
                    // There is no null check, so an explicit null is an accepted country and still
                    // counts as present.
                    country = stringAdapter.fromJson(reader)
                    // country was present, so its default-value bit is cleared
                    mask = mask and -2
                }

                1 -> {
                    sunrise = longAdapter.fromJson(reader)
                    if (sunrise == null) {
                        throw EmptyAnnotations.m("sunrise", "sunrise", reader)
                    }
                }

                2 -> {
                    sunset = longAdapter.fromJson(reader)
                    if (sunset == null) {
                        throw EmptyAnnotations.m("sunset", "sunset", reader)
                    }
                }

                -1 -> {
                    reader.v0()
                    reader.w0()
                }
            }
        }

        reader.f()

        // -2 means only bit 0 was cleared, so country was given and the plain constructor needs no
        // defaults.
        if (mask == -2) {
            if (sunrise == null) {
                throw EmptyAnnotations.g("sunrise", "sunrise", reader)
            }
            if (sunset == null) {
                throw EmptyAnnotations.g("sunset", "sunset", reader)
            }
            return CurrentlySys(country, sunrise, sunset)
        } else {
            // Otherwise the constructor taking the extra mask int and marker fills country's
            // default where bit 0 is still set. For example, mask -1 gives country = null.
            val ctor = this.constructorRef ?: CurrentlySys::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    Integer.TYPE,
                    EmptyAnnotations.c,
                )
                .also { this.constructorRef = it }

            if (sunrise == null) {
                throw EmptyAnnotations.g("sunrise", "sunrise", reader)
            }
            if (sunset == null) {
                throw EmptyAnnotations.g("sunset", "sunset", reader)
            }
            // The trailing null fills the marker parameter.
            return ctor.newInstance(country, sunrise, sunset, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter2, value: CurrentlySys?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.b()
        writer.u("country")
        stringAdapter.toJson(writer, value.country)
        writer.u("sunrise")
        longAdapter.toJson(writer, value.sunrise)
        writer.u("sunset")
        longAdapter.toJson(writer, value.sunset)
        writer.h()
    }

    /**
     * 34 is the length of "GeneratedJsonAdapter(CurrentlySys)".
     */
    override fun toString(): String =
        LazyFactory.d(34, "GeneratedJsonAdapter(CurrentlySys)", "toString(...)")
}
