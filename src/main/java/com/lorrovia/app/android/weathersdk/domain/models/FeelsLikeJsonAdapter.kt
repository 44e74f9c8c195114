/*
 * Converts a JSON object with four numeric keys, day, eve, morn and night, to FeelsLike and back.
 * fromJson collects each value in a nullable local and skips unknown keys. It rejects a null value
 * as soon as it reads one and rejects a missing key after the object closes. toJson writes all
 * four keys in a fixed order.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * ```
 * GeneratedJsonAdapter for [(data class) FeelsLike]
 * ```
 */
@Suppress("DEPRECATION", "DEPRECATION_ERROR")
internal class FeelsLikeJsonAdapter(moshi: Moshi) : JsonAdapter<FeelsLike>() {
  private val options: JsonReader.Options = JsonReader.Options.of("day", "eve", "morn", "night")

  /**
   * All four properties are Double, so this one adapter is reused for each of them; "day" is only
   * the name passed when it is created.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
      "day")

  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
  override fun toString(): String {
    // 31 is exactly the length of "GeneratedJsonAdapter(FeelsLike)".
    return buildString(31) { append("GeneratedJsonAdapter(FeelsLike)") }
  }

  override fun fromJson(reader: JsonReader): FeelsLike {
    // Null means not seen yet; a repeated key replaces the earlier value.
    var day: Double? = null
    var eve: Double? = null
    var morn: Double? = null
    var night: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped by both name and value so parsing can continue.
          reader.skipName()
          reader.skipValue()
        }
        0 -> 
          {
          day  = doubleAdapter.fromJson(reader)
          if (day == null) {
              throw Util.unexpectedNull("day", "day", reader)
          }
        }
        1 -> {
          eve  = doubleAdapter.fromJson(reader)
          if (eve == null) {
              throw Util.unexpectedNull("eve", "eve", reader)
          }
        }
        2 -> 
          {
          morn  = doubleAdapter.fromJson(reader)
          if (morn == null) {
              throw Util.unexpectedNull("morn", "morn", reader)
          }
        }
        3 -> 
          {
          night  = doubleAdapter.fromJson(reader)
          if (night == null) {
              throw Util.unexpectedNull("night", "night", reader)
          }
        }
      }
    }
    reader.endObject()
    // The missing checks run in argument order, so the error names the first absent key; with both
    // eve and night absent, it names eve.
    return FeelsLike(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        eve = eve ?: throw Util.missingProperty("eve", "eve", reader),
        morn = morn ?: throw Util.missingProperty("morn", "morn", reader),
        night = night ?: throw Util.missingProperty("night", "night", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeelsLike?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each value comes from a non-null property, so the shared adapter always receives a number.
    writer.beginObject()
    writer.name("day")
    doubleAdapter.toJson(writer, value_.day)
    writer.name("eve")
    doubleAdapter.toJson(writer, value_.eve)
    writer.name("morn")
    doubleAdapter.toJson(writer, value_.morn)
    writer.name("night")
    doubleAdapter.toJson(writer, value_.night)
    writer.endObject()
  }
}
