/*
 * Converts HourlyWeatherData to and from a JSON object with the keys city, cnt, cod and list,
 * handing each value to a Moshi adapter for its type. fromJson gathers the four values into
 * nullable locals in any key order and skips keys it does not know. It builds the object only
 * after the closing brace, so a missing key fails with missingProperty, while an explicit null
 * fails earlier with unexpectedNull. toJson writes the same four keys in a fixed order, so its
 * output is accepted by fromJson.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

class HourlyWeatherDataJsonAdapter(moshi: Moshi) : JsonAdapter<HourlyWeatherData>() {
  /**
   * Each name's position in this list is the index selectName returns and the when branches in
   * fromJson match on, so reordering the names means renumbering those branches.
   */
  private val options = JsonReader.Options.of("city", "cnt", "cod", "list")

  private val cityAdapter: JsonAdapter<City> = moshi.adapter(City::class.java, Util.NO_ANNOTATIONS, "city")

  /**
   * This one Int adapter serves both cnt and cod.
   */
  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, Util.NO_ANNOTATIONS, "count")

  /**
   * The element type is given as a parameterized List type so Moshi supplies a list adapter that
   * reads each element as HourlyInfo.
   */
  private val dataListAdapter: JsonAdapter<List<HourlyInfo>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, HourlyInfo::class.java), Util.NO_ANNOTATIONS, "dataList")

  override fun fromJson(reader: JsonReader): HourlyWeatherData {
    var city: City? = null
    var count: Int? = null
    var cod: Int? = null
    var dataList: List<HourlyInfo>? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> city = cityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        1 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "cnt",
            reader)
        2 -> cod = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cod", "cod", reader)
        3 -> dataList = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataList",
            "list", reader)
      }
    }
    reader.endObject()
    return HourlyWeatherData(
        city = city ?: throw Util.missingProperty("city", "city", reader),
        count = count ?: throw Util.missingProperty("count", "cnt", reader),
        cod = cod ?: throw Util.missingProperty("cod", "cod", reader),
        dataList = dataList ?: throw Util.missingProperty("dataList", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HourlyWeatherData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    cityAdapter.toJson(writer, value.city)
    writer.name("cnt")
    countAdapter.toJson(writer, value.count)
    writer.name("cod")
    countAdapter.toJson(writer, value.cod)
    writer.name("list")
    dataListAdapter.toJson(writer, value.dataList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HourlyWeatherData)"
}
