/*
 * Converts Rain to and from a JSON object with the single key "1h", read into inLastHour. fromJson
 * skips unknown keys. A null "1h" fails with unexpectedNull, and a missing one fails with
 * missingProperty after the object closes, because inLastHour has no default.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

class RainJsonAdapter(moshi: Moshi) : JsonAdapter<Rain>() {
  private val options = JsonReader.Options.of("1h")

  private val inLastHourAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      Util.NO_ANNOTATIONS, "inLastHour")

  override fun fromJson(reader: JsonReader): Rain {
    // Stays null until "1h" is read, which is how a missing key is detected.
    var inLastHour: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> inLastHour = inLastHourAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inLastHour",
            "1h", reader)
      }
    }
    reader.endObject()
    return Rain(
        inLastHour = inLastHour ?: throw Util.missingProperty("inLastHour", "1h", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Rain?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under the JSON name "1h", the same name fromJson reads, not under the property name.
    writer.name("1h")
    inLastHourAdapter.toJson(writer, value.inLastHour)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Rain)"
}
