/*
 * Converts LocationSearchData to and from a JSON object with a searchStr string and a locations
 * array. The list adapter is requested from Moshi as a parameterized List of SearchLocation, so
 * each element goes through whatever adapter Moshi has for SearchLocation. fromJson gathers both
 * keys in any order, skips unknown ones, and throws if either is null or absent, while toJson
 * always writes both.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class LocationSearchDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationSearchData>() {
    val options: JsonReader.Options = JsonReader.Options.of("searchStr", "locations")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, Util.NO_ANNOTATIONS, "searchStr")

    /**
     * Built with Types.newParameterizedType because the element type of a List is erased at
     * runtime; a plain List class would not tell Moshi how to read each element.
     */
    val locationsAdapter: JsonAdapter<List<SearchLocation>> =
        moshi.adapter<List<SearchLocation>>(
            Types.newParameterizedType(List::class.java, SearchLocation::class.java),
            Util.NO_ANNOTATIONS,
            "locations",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LocationSearchData)"

    override fun fromJson(reader: JsonReader): LocationSearchData {
        var searchStr: String? = null
        var locations: List<SearchLocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    searchStr =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("searchStr", "searchStr", reader)

                // An empty array is accepted and yields an empty list; only JSON null or a missing
                // key fails.
                1 ->
                    locations =
                        locationsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("locations", "locations", reader)
            }
        }
        reader.endObject()
        return LocationSearchData(
            searchStr = searchStr ?: throw Util.missingProperty("searchStr", "searchStr", reader),
            locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LocationSearchData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchStr")
        stringAdapter.toJson(writer, value.searchStr)
        writer.name("locations")
        locationsAdapter.toJson(writer, value.locations)
        writer.endObject()
    }
}
