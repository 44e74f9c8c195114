/*
 * Converts Sys to and from a JSON object whose only known key, "pod", holds the dayOrNight string.
 * fromJson skips other keys and requires "pod": a null value raises unexpectedNull, and a missing
 * key raises missingProperty once the object is closed.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

class SysJsonAdapter(moshi: Moshi) : JsonAdapter<Sys>() {
  private val options = JsonReader.Options.of("pod")

  private val dayOrNightAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS,
      "dayOrNight")

  override fun fromJson(reader: JsonReader): Sys {
    // Null means "pod" has not been seen yet, and the check after endObject relies on that.
    var dayOrNight: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> dayOrNight = dayOrNightAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dayOrNight", "pod", reader)
      }
    }
    reader.endObject()
    return Sys(
        dayOrNight = dayOrNight ?: throw Util.missingProperty("dayOrNight", "pod", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Sys?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under the JSON name "pod", so fromJson can read this output back.
    writer.name("pod")
    dayOrNightAdapter.toJson(writer, value.dayOrNight)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Sys)"
}
