package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Moshi as CC0
import com.squareup.moshi.internal.Util as EJ
import com.squareup.moshi.JsonReader.Options as Eg0
import com.squareup.moshi.JsonReader as Hg0
import com.squareup.moshi.JsonAdapter as Pf0
import com.squareup.moshi.JsonWriter as ah0
import com.squareup.moshi.internal.Util as xr1

/**
 * Maps "pod" to dayOrNight. Reading throws if the key is missing or its value is null.
 */
class SysJsonAdapter(moshi: CC0) : Pf0<Sys>() {
  private val options = Eg0.of("pod")

  private val dayOrNightAdapter: Pf0<String> = moshi.adapter(String::class.java, EJ.NO_ANNOTATIONS,
      "dayOrNight")

  override fun fromJson(reader: Hg0): Sys {
    var dayOrNight: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
        // A null value fails here at once. An absent key fails only when the object ends.
        0 -> dayOrNight = dayOrNightAdapter.fromJson(reader) ?:
            throw xr1.unexpectedNull("dayOrNight", "pod", reader)
      }
    }
    reader.endObject()
    return Sys(
        dayOrNight = dayOrNight ?: throw xr1.missingProperty("dayOrNight", "pod", reader)
    )
  }

  override fun toJson(writer: ah0, value: Sys?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under "pod" so fromJson can read the output back.
    writer.name("pod")
    dayOrNightAdapter.toJson(writer, value.dayOrNight)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Sys)"
}
