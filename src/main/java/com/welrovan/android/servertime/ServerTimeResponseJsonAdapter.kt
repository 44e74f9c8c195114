/*
 * Moshi adapter that reads and writes ServerTimeResponse as a JSON object whose key "time" holds
 * the millisecond value. fromJson walks the object's names against a prebuilt options table and
 * hands the number to a Long adapter. toJson writes the same single key back.
 */
package com.welrovan.android.servertime

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class ServerTimeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServerTimeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("time")

  private val timeMillisAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, Util.NO_ANNOTATIONS, "timeMillis")

  override fun fromJson(reader: JsonReader): ServerTimeResponse {
    var timeMillis: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "time" and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> timeMillis = timeMillisAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("timeMillis", "time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "time" key leaves timeMillis null, so it falls back to 0, while an explicit JSON
    // null throws inside the loop instead.
    return ServerTimeResponse(
        timeMillis = timeMillis ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value: ServerTimeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("time")
    timeMillisAdapter.toJson(writer, value.timeMillis)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ServerTimeResponse)"
}
