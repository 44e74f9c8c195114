/*
 * Maps a JSON object whose only recognized key is geo to GeoData and back, passing the nested
 * value to the CurrentLocation adapter from Moshi. Every other key is skipped together with its
 * whole value, so extra fields in the payload are ignored.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("ConvertToStringTemplate", "RedundantVisibilityModifier")
public class GeoDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeoData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("geo")

  private val geoAdapter: JsonAdapter<CurrentLocation> = moshi.adapter(CurrentLocation::class.java,
      emptySet(), "geo")

  public override fun fromJson(reader: JsonReader): GeoData {
    var geo: CurrentLocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both an explicit null and an absent geo end in an exception: the first here, the second
        // when the object is built.
        0 -> geo = geoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geo", "geo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeoData(
        geo = geo ?: throw Util.missingProperty("geo", "geo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GeoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geo")
    geoAdapter.toJson(writer, value_.geo)
    writer.endObject()
  }

  /**
   * 29 = 21 + 7 + 1 characters.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(")
      append("GeoData")
      append(')')
    }
}
