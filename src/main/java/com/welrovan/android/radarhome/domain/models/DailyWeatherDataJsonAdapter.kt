/*
 * Converts DailyWeatherData to and from a JSON object keyed city, cnt, cod, list and message.
 * fromJson fills nullable locals in whatever order the keys arrive, handing each value to a
 * per-type adapter obtained from Moshi at construction, and builds the object only after the
 * closing brace. toJson writes all five keys in a fixed order. The key cnt is the only one named
 * differently from its property, count.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("ConvertToStringTemplate", "RedundantVisibilityModifier")
public class DailyWeatherDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyWeatherData>() {
  /**
   * Index positions here drive the when branches in fromJson, so reordering this list would route
   * values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "cnt", "cod", "list",
      "message")

  private val cityAdapter: JsonAdapter<City> = moshi.adapter(City::class.java, emptySet(),
      "city")

  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  private val codAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cod")

  private val listAdapter: JsonAdapter<List<DailyInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java, DailyInfo::class.java), emptySet(), "list")

  /**
   * Uses the boxed Double type so a JSON null can come back as null.
   */
  private val messageAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): DailyWeatherData {
    var count: Int? = null
    var city: City? = null
    var cod: String? = null
    var list: List<DailyInfo>? = null
    var message: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching index or -1; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> city = cityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        1 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "cnt", reader)
        2 -> cod = codAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cod", "cod", reader)
        3 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
        // message alone may be null or absent without throwing.
        4 -> message = messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys throw here, while explicit nulls were already rejected by
    // unexpectedNull in the loop.
    return DailyWeatherData(
        city = city ?: throw Util.missingProperty("city", "city", reader),
        count = count ?: throw Util.missingProperty("count", "cnt", reader),
        cod = cod ?: throw Util.missingProperty("cod", "cod", reader),
        list = list ?: throw Util.missingProperty("list", "list", reader),
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DailyWeatherData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    cityAdapter.toJson(writer, value_.city)
    writer.name("cnt")
    countAdapter.toJson(writer, value_.count)
    writer.name("cod")
    codAdapter.toJson(writer, value_.cod)
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 38 = 21 prefix characters + 16 for DailyWeatherData + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("DailyWeatherData")
      append(')')
    }
}
