/*
 * Reads and writes CurrentLocation as a JSON object with four keys that all begin with
 * "x-appengine-". fromJson makes one pass over the object, maps each key to its index in options,
 * and collects the strings in nullable locals. It then confirms all four were present before
 * building the result. toJson emits the same four keys in declaration order. The order of names in
 * options must match the numbered when branches.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentLocation>() {
    /**
     * Positions 0 to 3 are city, citylatlong, country and region; a key spelled any other way
     * falls to the -1 branch and is ignored.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x-appengine-city", "x-appengine-citylatlong",
            "x-appengine-country", "x-appengine-region")

    /**
     * A single String adapter is shared by all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "city")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(CurrentLocation)") }

    override fun fromJson(reader: JsonReader): CurrentLocation {
        reader.beginObject()
        var city: String? = null
        var cityLatLong: String? = null
        var country: String? = null
        var region: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so the reader is left at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    city = stringAdapter.fromJson(reader)
                    // A null result from the adapter is rejected at once, and the error names both
                    // the Kotlin property and the JSON key.
                    if (city == null) {
                        throw Util.unexpectedNull("city", "x-appengine-city",
                                reader)
                    }
                }

                1 -> {
                    // The value is kept as the raw string; it is not split into latitude and
                    // longitude here.
                    cityLatLong = stringAdapter.fromJson(reader)
                    if (cityLatLong == null) {
                        throw Util.unexpectedNull("cityLatLong", "x-appengine-citylatlong",
                                reader)
                    }
                }

                2 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "x-appengine-country",
                                reader)
                    }
                }

                3 -> {
                    region = stringAdapter.fromJson(reader)
                    if (region == null) {
                        throw Util.unexpectedNull("region", "x-appengine-region",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so if both city and region are absent, only city is
        // reported.
        if (city == null) {
            throw Util.missingProperty("city", "x-appengine-city", reader)
        }
        if (cityLatLong == null) {
            throw Util.missingProperty("cityLatLong", "x-appengine-citylatlong", reader)
        }
        if (country == null) {
            throw Util.missingProperty("country", "x-appengine-country", reader)
        }
        if (region == null) {
            throw Util.missingProperty("region", "x-appengine-region", reader)
        }
        return CurrentLocation(
            city = city,
            cityLatLong = cityLatLong,
            country = country,
            region = region,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whatever order they were read in, so a round trip may
        // reorder keys but keeps all four values; unknown keys skipped on read are not written
        // back.
        writer.beginObject()
        writer.name("x-appengine-city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("x-appengine-citylatlong")
        stringAdapter.toJson(writer, value_.cityLatLong)
        writer.name("x-appengine-country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("x-appengine-region")
        stringAdapter.toJson(writer, value_.region)
        writer.endObject()
    }
}
