package com.welrovan.android.radarhome.domain.models

import jaltetix.JsonAdapter
import jaltetix.JsonReader
import jaltetix.JsonWriter
import jaltetix.Moshi
import jaltetix.Util

class HourlyMainDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HourlyMainData>() {

  /**
   * The position of each name here is the index matched by the when branches below, so the list
   * and the branches must stay in the same order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("feels_like", "grnd_level", "humidity", "pressure", "sea_level", "temp",
        "temp_kf", "temp_max", "temp_min")


  /**
   * One Double adapter serves all five Double fields. "feelsLike" only names the first of them.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "feelsLike")

  /**
   * One Int adapter serves groundLevel, humidity, pressure and seaLevel.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "groundLevel")


  /**
   * The result is never null. A key present with null throws inside the loop, and a missing key
   * throws after it. If a key repeats, the last value wins.
   */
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
    reader.b()
    while (reader.h()) {
      when (reader.t0(options)) {
        0 -> feelsLike =
                doubleAdapter.fromJson(reader) ?: throw Util.m("feelsLike",
                    "feels_like", reader)

        1 -> groundLevel =
                intAdapter.fromJson(reader) ?: throw Util.m("groundLevel", "grnd_level",
                    reader)

        2 -> humidity =
                intAdapter.fromJson(reader) ?: throw Util.m("humidity", "humidity", reader)

        3 -> pressure =
                intAdapter.fromJson(reader) ?: throw Util.m("pressure", "pressure", reader)

        4 -> seaLevel =
                intAdapter.fromJson(reader) ?: throw Util.m("seaLevel", "sea_level", reader)

        5 -> temperature =
                doubleAdapter.fromJson(reader) ?: throw Util.m("temperature", "temp", reader)

        6 -> tempKf = doubleAdapter.fromJson(reader) ?: throw Util.m("tempKf", "temp_kf",
            reader)

        7 -> tempMax = doubleAdapter.fromJson(reader) ?: throw Util.m("tempMax", "temp_max",
            reader)

        8 -> tempMin = doubleAdapter.fromJson(reader) ?: throw Util.m("tempMin", "temp_min",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.v0()
          reader.w0()
        }
      }
    }
    reader.f()
    // There are no defaults, so any one of the nine keys being absent fails the whole object.
    return HourlyMainData(
        feelsLike = feelsLike ?: throw Util.g("feelsLike", "feels_like", reader),
        groundLevel = groundLevel ?: throw Util.g("groundLevel", "grnd_level", reader),
        humidity = humidity ?: throw Util.g("humidity", "humidity", reader),
        pressure = pressure ?: throw Util.g("pressure", "pressure", reader),
        seaLevel = seaLevel ?: throw Util.g("seaLevel", "sea_level", reader),
        temperature = temperature ?: throw Util.g("temperature", "temp", reader),
        tempKf = tempKf ?: throw Util.g("tempKf", "temp_kf", reader),
        tempMax = tempMax ?: throw Util.g("tempMax", "temp_max", reader),
        tempMin = tempMin ?: throw Util.g("tempMin", "temp_min", reader)
    )
  }


  /**
   * A null value is rejected. The keys are written in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: HourlyMainData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.u("feels_like")
    doubleAdapter.toJson(writer, value_.feelsLike)
    writer.u("grnd_level")
    intAdapter.toJson(writer, value_.groundLevel)
    writer.u("humidity")
    intAdapter.toJson(writer, value_.humidity)
    writer.u("pressure")
    intAdapter.toJson(writer, value_.pressure)
    writer.u("sea_level")
    intAdapter.toJson(writer, value_.seaLevel)
    writer.u("temp")
    doubleAdapter.toJson(writer, value_.temperature)
    writer.u("temp_kf")
    doubleAdapter.toJson(writer, value_.tempKf)
    writer.u("temp_max")
    doubleAdapter.toJson(writer, value_.tempMax)
    writer.u("temp_min")
    doubleAdapter.toJson(writer, value_.tempMin)
    writer.h()
  }


  override fun toString(): String = "GeneratedJsonAdapter(HourlyMainData)"
}
