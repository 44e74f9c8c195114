/*
 * Reads and writes FeelsLike as a JSON object with four numeric keys. fromJson collects each key
 * into a nullable local as it appears and skips unknown keys. Only after endObject does it check
 * that all four were seen. toJson writes the keys in the fixed order day, eve, morn, night.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("ConvertToStringTemplate", "RedundantVisibilityModifier")
public class FeelsLikeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeelsLike>() {
  private val options: JsonReader.Options = JsonReader.Options.of("day", "eve", "morn", "night")

  /**
   * One adapter is shared by all four properties, despite the day label.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "day")

  public override fun fromJson(reader: JsonReader): FeelsLike {
    var day: Double? = null
    var eve: Double? = null
    var morn: Double? = null
    var night: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the options order; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> day = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        1 -> eve = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eve", "eve", reader)
        2 -> morn = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("morn", "morn", reader)
        3 -> night = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("night", "night", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty naming both the property and the JSON key. For example,
    // an object with only day, eve and morn fails on night.
    return FeelsLike(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        eve = eve ?: throw Util.missingProperty("eve", "eve", reader),
        morn = morn ?: throw Util.missingProperty("morn", "morn", reader),
        night = night ?: throw Util.missingProperty("night", "night", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeelsLike?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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

  /**
   * 31 = 21 prefix characters + 9 for FeelsLike + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(")
      append("FeelsLike")
      append(')')
    }
}
