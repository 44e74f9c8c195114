/*
 * Reads and writes AQIMain as a JSON object with one required integer "aqi" field. fromJson scans
 * every name, keeps the last "aqi" value and skips the rest, and only after endObject checks that
 * the field was seen. toJson writes the single field and rejects a null value.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AQIMainJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AQIMain>() {
  /**
   * selectName returns index 0 for "aqi" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aqi")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "aqi")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AQIMain").append(')')
    }

  override fun fromJson(reader: JsonReader): AQIMain {
    var aqi: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once rather than waiting for the missing-property check.
          aqi = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aqi", "aqi", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AQIMain(
        aqi = aqi ?: throw Util.missingProperty("aqi", "aqi", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: AQIMain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aqi")
    intAdapter.toJson(writer, value_.aqi)
    writer.endObject()
  }
}
