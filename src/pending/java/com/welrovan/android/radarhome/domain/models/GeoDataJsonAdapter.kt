package com.welrovan.android.radarhome.domain.models

import jaltetix.CC0
import jaltetix.Eg0
import jaltetix.Hg0
import jaltetix.Pf0
import jaltetix.ah0
import jaltetix.xr1

@Suppress("ConvertToStringTemplate", "RedundantVisibilityModifier")
public class GeoDataJsonAdapter(
  moshi: CC0,
) : Pf0<GeoData>() {
  private val options: Eg0 = Eg0.b("geo")

  private val geoAdapter: Pf0<CurrentLocation> = moshi.b(CurrentLocation::class.java,
      emptySet(), "geo")

  public override fun fromJson(reader: Hg0): GeoData {
    var geo: CurrentLocation? = null
    reader.b()
    while (reader.h()) {
      when (reader.t0(options)) {
        // "geo" is the only known key. A null value throws here, and other keys are skipped.
        0 -> geo = geoAdapter.fromJson(reader) ?: throw xr1.m("geo", "geo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.v0()
          reader.w0()
        }
      }
    }
    reader.f()
    // An object without "geo" throws, so an empty object never yields a GeoData.
    return GeoData(
        geo = geo ?: throw xr1.g("geo", "geo", reader)
    )
  }

  public override fun toJson(writer: ah0, value_: GeoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.u("geo")
    geoAdapter.toJson(writer, value_.geo)
    writer.h()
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
