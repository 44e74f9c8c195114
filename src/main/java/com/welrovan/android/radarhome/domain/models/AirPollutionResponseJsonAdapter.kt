/*
 * Reads and writes AirPollutionResponse, whose only key "list" is handled by a
 * List<AirPollutionData> adapter that Moshi builds from a parameterized type. Each array element
 * is in turn decoded by whatever adapter Moshi resolves for AirPollutionData. A missing or null
 * "list" throws, while an empty array yields an empty list.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class AirPollutionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AirPollutionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * A plain class token cannot carry the element type, so Types.newParameterizedType builds
     * List<AirPollutionData> for the lookup.
     */
    private val listAdapter: JsonAdapter<List<AirPollutionData>> =
        moshi.adapter(
            Types
                .newParameterizedType(
                    List::class.java,
                    AirPollutionData::class.java,
                ),
            setOf<Annotation>(),
            "list",
        )

    override fun fromJson(reader: JsonReader): AirPollutionResponse {
        reader.beginObject()

        var list: List<AirPollutionData>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the "list" key is repeated, each later value overwrites the earlier one, so
                // the last occurrence wins.
                0 -> {list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AirPollutionResponse(list = list ?: throw Util.missingProperty("list", "list", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: AirPollutionResponse?,
    ) {
        // A non-null value is required, and callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(AirPollutionResponse)") }
}
