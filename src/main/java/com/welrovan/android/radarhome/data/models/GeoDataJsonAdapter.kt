/*
 * Maps GeoData to a JSON object keyed lat and long, parsing and writing both through one Double
 * adapter. The Kotlin names latitude and longitude appear only in error messages, paired with
 * their JSON keys. A JSON null for either key throws at once; a missing key throws after
 * endObject, with latitude checked first.
 */
package com.welrovan.android.radarhome.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GeoDataJsonAdapter(moshi: Moshi) : JsonAdapter<GeoData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lat", "long")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    override fun toString(): String {
        return "GeneratedJsonAdapter(GeoData)"
    }

    override fun fromJson(reader: JsonReader): GeoData {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is lat and 1 is long; any other key is skipped, so
            // {"lat":52.5,"long":13.4,"alt":30} yields GeoData(52.5, 13.4), and a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("latitude", "lat", reader)
                1 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("longitude", "long", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeoData(
            latitude = latitude ?: throw missingProperty("latitude", "lat", reader),
            longitude = longitude ?: throw missingProperty("longitude", "long", reader)
        )
    }

    /**
     * Null input throws; otherwise lat is always written before long.
     */
    override fun toJson(writer: JsonWriter, value: GeoData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("long")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
