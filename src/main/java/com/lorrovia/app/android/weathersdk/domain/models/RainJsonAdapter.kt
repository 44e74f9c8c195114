package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Moshi as CC0
import com.squareup.moshi.internal.Util as EJ
import com.squareup.moshi.JsonReader.Options as Eg0
import com.squareup.moshi.JsonReader as Hg0
import com.squareup.moshi.JsonAdapter as Pf0
import com.squareup.moshi.JsonWriter as ah0
import com.squareup.moshi.internal.Util as xr1

/**
 * Maps the JSON key "1h" to inLastHour. The key must be present and its value must not be null.
 */
class RainJsonAdapter(moshi: CC0) : Pf0<Rain>() {
  private val options = Eg0.of("1h")

  private val inLastHourAdapter: Pf0<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      EJ.NO_ANNOTATIONS, "inLastHour")

  override fun fromJson(reader: Hg0): Rain {
    var inLastHour: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
        // A null value fails here straight away. A missing key fails only after the loop ends.
        0 -> inLastHour = inLastHourAdapter.fromJson(reader) ?: throw xr1.unexpectedNull("inLastHour",
            "1h", reader)
      }
    }
    reader.endObject()
    return Rain(
        inLastHour = inLastHour ?: throw xr1.missingProperty("inLastHour", "1h", reader)
    )
  }

  override fun toJson(writer: ah0, value: Rain?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the JSON name rather than the property name, so fromJson can read the output back.
    writer.name("1h")
    inLastHourAdapter.toJson(writer, value.inLastHour)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Rain)"
}
