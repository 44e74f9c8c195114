package com.lorrovia.app.android.weathersdk.domain.models

import jaltetix.JsonAdapter
import jaltetix.JsonReader
import jaltetix.JsonReaderOptions
import jaltetix.JsonWriter
import jaltetix.LazyFactory
import jaltetix.Moshi
import jaltetix.Util

/**
 * All four keys must be present and non-null, but their order in the input does not matter.
 */
class CurrentLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentLocation>() {
    /**
     * Each name's position is its branch number in fromJson: city 0, citylatlong 1, country 2,
     * region 3. Reordering this list without renumbering the branches puts values in the wrong
     * fields.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of("x-appengine-city", "x-appengine-citylatlong",
            "x-appengine-country", "x-appengine-region")

    /**
     * One String adapter serves all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "city")

    override fun toString(): String = LazyFactory.d(37, "GeneratedJsonAdapter(CurrentLocation)", "toString(...)")

    override fun fromJson(reader: JsonReader): CurrentLocation {
        reader.b()
        var city: String? = null
        var cityLatLong: String? = null
        var country: String? = null
        var region: String? = null
        while (reader.h()) {
            when (reader.t0(options)) {
                -1 -> {
                    // A -1 result assigns no field.
                    reader.v0()
                    reader.w0()
                }

                // A repeated key keeps the last value. An explicit null throws here, while an
                // absent key throws after the loop.
                0 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.m("city", "x-appengine-city",
                                reader)
                    }
                }

                1 -> {
                    cityLatLong = stringAdapter.fromJson(reader)
                    if (cityLatLong == null) {
                        throw Util.m("cityLatLong", "x-appengine-citylatlong",
                                reader)
                    }
                }

                2 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.m("country", "x-appengine-country",
                                reader)
                    }
                }

                3 -> {
                    region = stringAdapter.fromJson(reader)
                    if (region == null) {
                        throw Util.m("region", "x-appengine-region",
                                reader)
                    }
                }
            }
        }
        reader.f()
        if (city == null) {
            throw Util.g("city", "x-appengine-city", reader)
        }
        if (cityLatLong == null) {
            throw Util.g("cityLatLong", "x-appengine-citylatlong", reader)
        }
        if (country == null) {
            throw Util.g("country", "x-appengine-country", reader)
        }
        if (region == null) {
            throw Util.g("region", "x-appengine-region", reader)
        }
        return CurrentLocation(
            city = city,
            cityLatLong = cityLatLong,
            country = country,
            region = region,
        )
    }

    /**
     * Writes the same four keys that fromJson reads, so the output reads back unchanged. A null
     * value throws instead of writing null.
     */
    override fun toJson(writer: JsonWriter, value_: CurrentLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.u("x-appengine-city")
        stringAdapter.toJson(writer, value_.city)
        writer.u("x-appengine-citylatlong")
        stringAdapter.toJson(writer, value_.cityLatLong)
        writer.u("x-appengine-country")
        stringAdapter.toJson(writer, value_.country)
        writer.u("x-appengine-region")
        stringAdapter.toJson(writer, value_.region)
        writer.h()
    }
}
