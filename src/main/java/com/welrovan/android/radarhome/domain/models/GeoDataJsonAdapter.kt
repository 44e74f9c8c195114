package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Moshi as CC0
import com.squareup.moshi.JsonReader.Options as Eg0
import com.squareup.moshi.JsonReader as Hg0
import com.squareup.moshi.JsonAdapter as Pf0
import com.squareup.moshi.JsonWriter as ah0
import com.squareup.moshi.internal.Util as xr1

@Suppress("ConvertToStringTemplate", "RedundantVisibilityModifier")
public class GeoDataJsonAdapter(
  moshi: CC0,
) : Pf0<GeoData>() {
  private val options: Eg0 = Eg0.of("geo")

  private val geoAdapter: Pf0<CurrentLocation> = moshi.adapter(CurrentLocation::class.java,
      emptySet(), "geo")

  public override fun fromJson(reader: Hg0): GeoData {
    var geo: CurrentLocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "geo" is the only known key. A null value throws here, and other keys are skipped.
        0 -> geo = geoAdapter.fromJson(reader) ?: throw xr1.unexpectedNull("geo", "geo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "geo" throws, so an empty object never yields a GeoData.
    return GeoData(
        geo = geo ?: throw xr1.missingProperty("geo", "geo", reader)
    )
  }

  public override fun toJson(writer: ah0, value_: GeoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geo")
    geoAdapter.toJson(writer, value_.geo)
    writer.endObject()
  }

  /**
   * 29 = 21 for "GeneratedJsonAdapter(" + 7 for "GeoData" + 1 for ")".
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(")
      append("GeoData")
      append(')')
    }
}
