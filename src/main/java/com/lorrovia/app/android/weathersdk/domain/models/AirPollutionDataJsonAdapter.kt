/*
 * Reads and writes AirPollutionData, handing the main and components objects to their own Moshi
 * adapters and dt to a nullable Long adapter. fromJson fills three locals while scanning names and
 * skips unknown ones. After endObject it throws if main or components never appeared, while dt may
 * be missing or null. toJson writes all three names in order.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AirPollutionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AirPollutionData>() {
  /**
   * selectName returns 0, 1 or 2 in this order, matching the when branches below, so reordering
   * the names would mismatch them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("main", "components", "dt")

  private val mainAdapter: JsonAdapter<AQIMain> =
      moshi.adapter(AQIMain::class.java, emptySet(), "main")

  private val componentsAdapter: JsonAdapter<Components> =
      moshi.adapter(Components::class.java, emptySet(), "components")

  /**
   * Uses the boxed Long type, so a JSON null reads as null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "dt")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AirPollutionData").append(')')
    }

  override fun fromJson(reader: JsonReader): AirPollutionData {
    var main: AQIMain? = null
    var components: Components? = null
    var dt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last "main" in the object wins.
        0 -> main = mainAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main", reader)
        1 -> components = componentsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("components", "components", reader)
        2 -> dt = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirPollutionData(
        main = main ?: throw Util.missingProperty("main", "main", reader),
        components = components ?: throw Util.missingProperty("components", "components", reader),
        dt = dt
    )
  }

  override fun toJson(writer: JsonWriter, value_: AirPollutionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("main")
    mainAdapter.toJson(writer, value_.main)
    writer.name("components")
    componentsAdapter.toJson(writer, value_.components)
    writer.name("dt")
    nullableLongAdapter.toJson(writer, value_.dt)
    writer.endObject()
  }
}
