/*
 * Reads and writes HourlyMainData for the nine keys of the hourly main block, each of them
 * required. fromJson collects values into nullable locals while scanning keys in any order, then
 * builds the object. It fails with missingProperty for the first absent key in constructor
 * argument order, and toJson writes the keys back in a fixed order. One Double adapter and one Int
 * adapter, each fetched once from Moshi, serve every property of their type.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HourlyMainDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HourlyMainData>() {

  /**
   * A name's index in this list equals its branch number in fromJson, so both must change
   * together.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("feels_like", "grnd_level", "humidity", "pressure", "sea_level", "temp",
        "temp_kf", "temp_max", "temp_min")


  /**
   * Shared by feelsLike, temperature, tempKf, tempMax and tempMin, although it is looked up under
   * the name feelsLike.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "feelsLike")

  /**
   * Shared by groundLevel, humidity, pressure and seaLevel, although it is looked up under the
   * name groundLevel.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "groundLevel")


  override fun fromJson(reader: JsonReader): HourlyMainData {
    var feelsLike: Double? = null
    var groundLevel: Int? = null
    var humidity: Int? = null
    var pressure: Int? = null
    var seaLevel: Int? = null
    var temperature: Double? = null
    var tempKf: Double? = null
    var tempMax: Double? = null
    var tempMin: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any key fails at once with unexpectedNull, which names both the
        // property and the JSON key; a repeated key simply overwrites the earlier value.
        0 -> feelsLike =
                doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feelsLike",
                    "feels_like", reader)

        1 -> groundLevel =
                intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groundLevel", "grnd_level",
                    reader)

        2 -> humidity =
                intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("humidity", "humidity", reader)

        3 -> pressure =
                intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pressure", "pressure", reader)

        4 -> seaLevel =
                intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seaLevel", "sea_level", reader)

        5 -> temperature =
                doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperature", "temp", reader)

        6 -> tempKf = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempKf", "temp_kf",
            reader)

        7 -> tempMax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempMax", "temp_max",
            reader)

        8 -> tempMin = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempMin", "temp_min",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in source order, so for input {"temp": 280.1} the first check
    // to fail is feelsLike, and the error reports "feels_like" even though seven other keys are
    // also missing.
    return HourlyMainData(
        feelsLike = feelsLike ?: throw Util.missingProperty("feelsLike", "feels_like", reader),
        groundLevel = groundLevel ?: throw Util.missingProperty("groundLevel", "grnd_level", reader),
        humidity = humidity ?: throw Util.missingProperty("humidity", "humidity", reader),
        pressure = pressure ?: throw Util.missingProperty("pressure", "pressure", reader),
        seaLevel = seaLevel ?: throw Util.missingProperty("seaLevel", "sea_level", reader),
        temperature = temperature ?: throw Util.missingProperty("temperature", "temp", reader),
        tempKf = tempKf ?: throw Util.missingProperty("tempKf", "temp_kf", reader),
        tempMax = tempMax ?: throw Util.missingProperty("tempMax", "temp_max", reader),
        tempMin = tempMin ?: throw Util.missingProperty("tempMin", "temp_min", reader)
    )
  }


  override fun toJson(writer: JsonWriter, value_: HourlyMainData?) {
    // Only non-null values can be written; wrap the adapter with nullSafe() for nullable use.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are always written, in the same order as the options table, since no property
    // can be null.
    writer.beginObject()
    writer.name("feels_like")
    doubleAdapter.toJson(writer, value_.feelsLike)
    writer.name("grnd_level")
    intAdapter.toJson(writer, value_.groundLevel)
    writer.name("humidity")
    intAdapter.toJson(writer, value_.humidity)
    writer.name("pressure")
    intAdapter.toJson(writer, value_.pressure)
    writer.name("sea_level")
    intAdapter.toJson(writer, value_.seaLevel)
    writer.name("temp")
    doubleAdapter.toJson(writer, value_.temperature)
    writer.name("temp_kf")
    doubleAdapter.toJson(writer, value_.tempKf)
    writer.name("temp_max")
    doubleAdapter.toJson(writer, value_.tempMax)
    writer.name("temp_min")
    doubleAdapter.toJson(writer, value_.tempMin)
    writer.endObject()
  }


  override fun toString(): String = "GeneratedJsonAdapter(HourlyMainData)"
}
