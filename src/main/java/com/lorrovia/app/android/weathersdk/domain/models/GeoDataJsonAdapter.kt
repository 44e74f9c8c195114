/*
 * Converts a JSON object with one required key, geo, to GeoData and back. Decoding of the nested
 * value is handed to Moshi's adapter for CurrentLocation, and any other key is skipped.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * ```
 * GeneratedJsonAdapter for [(data class) GeoData]
 * ```
 */
@Suppress("DEPRECATION", "DEPRECATION_ERROR")
internal class GeoDataJsonAdapter(moshi: Moshi) : JsonAdapter<GeoData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("geo")

  /**
   * This delegate is looked up once when the adapter is built and then reused for every read and
   * write.
   */
  private val geoAdapter: JsonAdapter<CurrentLocation> = moshi.adapter<CurrentLocation>(CurrentLocation::class.java, emptySet(), "geo")

  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
  override fun toString(): String {
    // The capacity of 29 is exactly the length of the appended text.
    return buildString(29) { append("GeneratedJsonAdapter(GeoData)") }
  }

  override fun fromJson(reader: JsonReader): GeoData {
    var geo: CurrentLocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails at once; a repeated geo key keeps the last value.
          geo  = geoAdapter.fromJson(reader)
          if (geo == null) {
              throw Util.unexpectedNull("geo", "geo", reader)
          }
        }
      }
    }
    reader.endObject()
    // An object without geo fails here, after the whole object has been read.
    return GeoData(
        geo = geo ?: throw Util.missingProperty("geo", "geo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeoData?) {
    // A null GeoData is rejected; callers who need null support must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geo")
    geoAdapter.toJson(writer, value_.geo)
    writer.endObject()
  }
}
