package com.welrovan.android.radarhome.domain.models

import jaltetix.CC0
import jaltetix.Eg0
import jaltetix.Ex
import jaltetix.Hg0
import jaltetix.Pf0
import jaltetix.ah0
import jaltetix.xr1

@Suppress("ConvertToStringTemplate", "RedundantVisibilityModifier")
public class DailyWeatherDataJsonAdapter(
  moshi: CC0,
) : Pf0<DailyWeatherData>() {
  /**
   * Index order must match the branches in fromJson: 0 city, 1 cnt, 2 cod, 3 list, 4 message.
   */
  private val options: Eg0 = Eg0.b("city", "cnt", "cod", "list",
      "message")

  private val cityAdapter: Pf0<City> = moshi.b(City::class.java, emptySet(),
      "city")

  private val countAdapter: Pf0<Int> = moshi.b(Int::class.java, emptySet(),
      "count")

  private val codAdapter: Pf0<String> = moshi.b(String::class.java, emptySet(),
      "cod")

  private val listAdapter: Pf0<List<DailyInfo>> = moshi.b(Ex.v0(List::class.java, DailyInfo::class.java), emptySet(), "list")

  private val messageAdapter: Pf0<Double?> = moshi.b(Double::class.javaObjectType, emptySet(),
      "message")

  public override fun fromJson(reader: Hg0): DailyWeatherData {
    var count: Int? = null
    var city: City? = null
    var cod: String? = null
    var list: List<DailyInfo>? = null
    var message: Double? = null
    reader.b()
    while (reader.h()) {
      when (reader.t0(options)) {
        // A required key present with a null value throws here. A repeated key keeps its last
        // value.
        0 -> city = cityAdapter.fromJson(reader) ?: throw xr1.m("city", "city", reader)
        1 -> count = countAdapter.fromJson(reader) ?: throw xr1.m("count", "cnt", reader)
        2 -> cod = codAdapter.fromJson(reader) ?: throw xr1.m("cod", "cod", reader)
        3 -> list = listAdapter.fromJson(reader) ?: throw xr1.m("list", "list", reader)
        // Only message is optional, so a null or absent value stays null instead of throwing.
        4 -> message = messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.v0()
          reader.w0()
        }
      }
    }
    reader.f()
    // Keys never seen leave their locals null, so any absent required key fails here.
    return DailyWeatherData(
        city = city ?: throw xr1.g("city", "city", reader),
        count = count ?: throw xr1.g("count", "cnt", reader),
        cod = cod ?: throw xr1.g("cod", "cod", reader),
        list = list ?: throw xr1.g("list", "list", reader),
        message = message
    )
  }

  public override fun toJson(writer: ah0, value_: DailyWeatherData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.u("city")
    cityAdapter.toJson(writer, value_.city)
    // Written as "cnt", the same key fromJson reads, so output parses back with this adapter.
    writer.u("cnt")
    countAdapter.toJson(writer, value_.count)
    writer.u("cod")
    codAdapter.toJson(writer, value_.cod)
    writer.u("list")
    listAdapter.toJson(writer, value_.list)
    writer.u("message")
    messageAdapter.toJson(writer, value_.message)
    writer.h()
  }

  /**
   * The capacity of 38 is the exact output length: 21 for "GeneratedJsonAdapter(", 16 for the name
   * and 1 for ")".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("DailyWeatherData")
      append(')')
    }
}
