/*
 * Reads and writes AirPollutionResponse, whose one required field is a list of AirPollutionData
 * objects under "list". fromJson skips every other name and throws if "list" is null or absent.
 * toJson refuses a null response.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AirPollutionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AirPollutionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * Built from a parameterized List<AirPollutionData> type, so Moshi applies the element adapter
   * to each array entry. An empty array gives an empty list, not an error.
   */
  private val listAdapter: JsonAdapter<List<AirPollutionData>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, AirPollutionData::class.java),
  emptySet(),
          "list")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AirPollutionResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): AirPollutionResponse {
    var list: List<AirPollutionData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = listAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("list", "list",
            reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "list" is only detected here, after the whole object has been consumed.
    return AirPollutionResponse(
        list = list ?: throw Util.missingProperty("list", "list", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: AirPollutionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
