/*
 * Converts Location to and from a JSON object with the keys accuracyRadius, latitude, timeZone and
 * longitude. Child adapters for Int, Double and String are fetched from the Moshi instance once,
 * at construction, and then reused, with latitude and longitude sharing the Double one. Reading
 * collects each key into a nullable local in any order and builds the Location only after the
 * object closes, so every property must be present and non-null. Writing emits all four keys in a
 * fixed order.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class LocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Location>() {
    /**
     * The index of each name in this list is the branch number that selectName returns in
     * fromJson, so reordering the list would swap fields.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("accuracyRadius", "latitude", "timeZone", "longitude")

    val accuracyRadiusAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, Util.NO_ANNOTATIONS, "accuracyRadius")

    val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, Util.NO_ANNOTATIONS, "latitude")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, Util.NO_ANNOTATIONS, "timeZone")

    override fun toString(): String = "GeneratedJsonAdapter(Location)"

    override fun fromJson(reader: JsonReader): Location {
        var accuracyRadius: Int? = null
        var latitude: Double? = null
        var timeZone: String? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    accuracyRadius =
                        accuracyRadiusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "accuracyRadius",
                                "accuracyRadius",
                                reader,
                            )

                1 ->
                    latitude =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("latitude", "latitude", reader)

                2 ->
                    timeZone =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timeZone", "timeZone", reader)

                3 ->
                    longitude =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
            }
        }
        reader.endObject()
        // Missing fields are caught here rather than in the loop, in argument order; for example,
        // an object holding only latitude and longitude fails on accuracyRadius, the first check.
        return Location(
            accuracyRadius =
                accuracyRadius
                    ?: throw Util.missingProperty("accuracyRadius", "accuracyRadius", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Location?,
    ) {
        // A null Location cannot be written; callers that need JSON null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accuracyRadius")
        accuracyRadiusAdapter.toJson(writer, value.accuracyRadius)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("timeZone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
