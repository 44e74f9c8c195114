/*
 * Reads and writes Rain as a JSON object with a single "1h" number. fromJson matches each key
 * against a prebuilt options table and skips any key it does not know. It throws on an explicit
 * null and on a missing "1h". toJson always writes exactly that one key.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RainJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Rain>() {
  /**
   * selectName returns the index of a matched name in this list, so "1h" maps to branch 0 below;
   * reordering the list would change which branch handles it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("1h")

  private val inLastHourAdapter: JsonAdapter<Double> =
    moshi.adapter(Double::class.java, emptySet(), "inLastHour")

  override fun fromJson(reader: JsonReader): Rain {
    // Stays null until "1h" is read. If the key appears twice, the later value overwrites the
    // earlier one.
    var inLastHour: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown property: skip its name and value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          inLastHour =
            inLastHourAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "inLastHour",
              "1h",
              reader,
            )
        }
      }
    }
    reader.endObject()
    return Rain(
      inLastHour = inLastHour ?: throw Util.missingProperty("inLastHour", "1h", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: Rain?,
  ) {
    // A null Rain is rejected here rather than written as JSON null; callers needing that must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("1h")
    inLastHourAdapter.toJson(writer, value_.inLastHour)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Rain)") }
}
