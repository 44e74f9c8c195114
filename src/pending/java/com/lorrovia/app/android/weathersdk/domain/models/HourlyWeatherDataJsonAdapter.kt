package com.lorrovia.app.android.weathersdk.domain.models

import jaltetix.CC0
import jaltetix.EJ
import jaltetix.Eg0
import jaltetix.Ex
import jaltetix.Hg0
import jaltetix.Pf0
import jaltetix.ah0
import jaltetix.xr1

/**
 * Reads and writes HourlyWeatherData. All four fields are required, and two JSON names differ from
 * the property names: "cnt" maps to count and "list" maps to dataList.
 */
class HourlyWeatherDataJsonAdapter(moshi: CC0) : Pf0<HourlyWeatherData>() {
  /**
   * fromJson switches on the index order here: 0 city, 1 cnt, 2 cod, 3 list.
   */
  private val options = Eg0.b("city", "cnt", "cod", "list")

  private val cityAdapter: Pf0<City> = moshi.b(City::class.java, EJ.a, "city")

  private val countAdapter: Pf0<Int> = moshi.b(Int::class.javaPrimitiveType!!, EJ.a, "count")

  private val dataListAdapter: Pf0<List<HourlyInfo>> = moshi.b(Ex.v0(
      List::class.java, HourlyInfo::class.java), EJ.a, "dataList")

  override fun fromJson(reader: Hg0): HourlyWeatherData {
    var city: City? = null
    var count: Int? = null
    var cod: Int? = null
    var dataList: List<HourlyInfo>? = null
    reader.b()
    while (reader.h()) {
      when (reader.t0(options)) {
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.v0()
          reader.w0()
        }
        // A key that is present with a null value fails at once rather than leaving the field
        // unset.
        0 -> city = cityAdapter.fromJson(reader) ?: throw xr1.m("city", "city",
            reader)
        1 -> count = countAdapter.fromJson(reader) ?: throw xr1.m("count", "cnt",
            reader)
        // cod is also an Int, so the count adapter reads and writes both.
        2 -> cod = countAdapter.fromJson(reader) ?: throw xr1.m("cod", "cod", reader)
        3 -> dataList = dataListAdapter.fromJson(reader) ?: throw xr1.m("dataList",
            "list", reader)
      }
    }
    reader.f()
    // A key missing from the object fails here, after the whole object has been read.
    return HourlyWeatherData(
        city = city ?: throw xr1.g("city", "city", reader),
        count = count ?: throw xr1.g("count", "cnt", reader),
        cod = cod ?: throw xr1.g("cod", "cod", reader),
        dataList = dataList ?: throw xr1.g("dataList", "list", reader)
    )
  }

  override fun toJson(writer: ah0, value: HourlyWeatherData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same order and under their JSON names, so fromJson can read
    // the output back.
    writer.b()
    writer.u("city")
    cityAdapter.toJson(writer, value.city)
    writer.u("cnt")
    countAdapter.toJson(writer, value.count)
    writer.u("cod")
    countAdapter.toJson(writer, value.cod)
    writer.u("list")
    dataListAdapter.toJson(writer, value.dataList)
    writer.h()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HourlyWeatherData)"
}
