/*
 * Converts CurrentLocation to and from a JSON object holding four string values under
 * x-appengine-city, x-appengine-citylatlong, x-appengine-country and x-appengine-region. fromJson
 * walks the object once, matching each key against NAMES to fill a local variable. It builds the
 * CurrentLocation only after the closing brace, so key order in the input does not matter. toJson
 * writes the same four keys back in a fixed order, and both directions pass every value through
 * the one shared String adapter.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentLocationJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentLocation>() {

    /**
     * The when branches in fromJson depend on this order: index 0 is city and 3 is region.
     * Reordering these names without reordering the branches would put values into the wrong
     * fields.
     */
    val NAMES: JsonReader.Options = JsonReader.Options.of("x-appengine-city", "x-appengine-citylatlong", "x-appengine-country", "x-appengine-region")

    val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "city")

    
    override fun fromJson(reader: JsonReader): CurrentLocation {
        reader.beginObject()
        var city: String? = null
        var cityLatLong: String? = null
        var country: String? = null
        var region: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in NAMES, or -1 for any other key. A key that
            // appears twice keeps its last value.
            when (reader.selectName(NAMES)) {
                0 -> {
                    city = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("city", "x-appengine-city",
                            reader)
                }
                1 -> {
                    cityLatLong = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cityLatLong",
                            "x-appengine-citylatlong", reader)
                }
                2 -> {
                    country = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "x-appengine-country",
                            reader)
                }
                3 -> {
                    region = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("region", "x-appengine-region",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and throws a missing-property
        // JsonDataException here. A JSON null was already rejected inside the loop.
        return CurrentLocation(
            city = city ?: throw Util.missingProperty("city", "x-appengine-city", reader),
            cityLatLong = cityLatLong ?: throw Util.missingProperty(
            "cityLatLong", "x-appengine-citylatlong", reader),
            country = country ?: throw Util.missingProperty("country",
            "x-appengine-country", reader),
            region = region ?: throw Util.missingProperty("region",
            "x-appengine-region", reader)
        )
    }


    /**
     * A null value is rejected outright; callers that need to write JSON null should use
     * nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value: CurrentLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("x-appengine-city")
        stringAdapter.toJson(writer, value.city)
        writer.name("x-appengine-citylatlong")
        stringAdapter.toJson(writer, value.cityLatLong)
        writer.name("x-appengine-country")
        stringAdapter.toJson(writer, value.country)
        writer.name("x-appengine-region")
        stringAdapter.toJson(writer, value.region)
        writer.endObject()
    }


    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("CurrentLocation").append(')') }
}
