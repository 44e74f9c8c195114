/*
 * Converts LocationSearchResponse to and from a JSON object with success, message and data keys.
 * Reading fills three nullable locals in whatever order the keys arrive and ignores unknown keys.
 * It then requires success and data, and leaves message null when that key is absent or null. The
 * nested data object is handed to the LocationSearchData adapter that Moshi supplies, and writing
 * emits all three keys in a fixed order.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class LocationSearchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationSearchResponse>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("success", "message", "data")

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, Util.NO_ANNOTATIONS, "success")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, Util.NO_ANNOTATIONS, "message")

    val dataAdapter: JsonAdapter<LocationSearchData> =
        moshi.adapter<LocationSearchData>(
            LocationSearchData::class.java,
            Util.NO_ANNOTATIONS,
            "data",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LocationSearchResponse)"

    override fun fromJson(reader: JsonReader): LocationSearchResponse {
        var success: Boolean? = null
        var message: String? = null
        var data: LocationSearchData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON false is kept as a valid value; only null or a missing key fails.
                0 ->
                    success =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("success", "success", reader)

                // No null check here: message is the only nullable property, so JSON null and a
                // missing key both leave it null.
                1 -> message = stringAdapter.fromJson(reader)

                2 ->
                    data =
                        dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // success is checked before data, so a body that lacks both reports success as the missing
        // property.
        return LocationSearchResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            message = message,
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LocationSearchResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
