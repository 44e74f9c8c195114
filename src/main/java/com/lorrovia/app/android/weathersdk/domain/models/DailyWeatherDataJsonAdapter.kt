/*
 * Converts JSON to DailyWeatherData and back. fromJson walks the object key by key, sends each
 * known key to its own adapter and collects the values in nullable locals. Once the object closes,
 * it checks that the required keys were present, builds the result and then sets staleResponse on
 * it. toJson writes every property back under its JSON name. The adapters are created once per
 * instance and are shared by both directions.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * ```
 * GeneratedJsonAdapter for [(data class) DailyWeatherData]
 * ```
 */
@Suppress("DEPRECATION", "DEPRECATION_ERROR")
internal class DailyWeatherDataJsonAdapter(moshi: Moshi) : JsonAdapter<DailyWeatherData>() {
  /**
   * selectName returns a key's position in this list, so the order must match the branches in
   * fromJson; "cnt" at index 1 feeds the count property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "cnt", "cod", "list",
      "message", "staleResponse")
      
  private val cityAdapter: JsonAdapter<City> = moshi.adapter<City>(City::class.java, emptySet(), "city")

  private val countAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "count")

  private val codAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cod")

  /**
   * The parameterized type tells Moshi the element type, DailyInfo, so each list item is decoded
   * by that type's adapter.
   */
  private val listAdapter: JsonAdapter<List<DailyInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyInfo::class.java),
      emptySet(), "list")

  /**
   * The boxed Double type is used because message may be null, and fromJson does not check it.
   */
  private val messageAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "message")

  private val staleResponseAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "staleResponse")

  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
  override fun toString(): String {
    // The capacity of 38 is exactly the length of the appended text.
    return buildString(38) { append("GeneratedJsonAdapter(DailyWeatherData)") }
  }

  override fun fromJson(reader: JsonReader): DailyWeatherData {
    // Null here means the key has not been seen yet; if a key repeats, the later value overwrites
    // the earlier one.
    var city: City? = null
    var count: Int? = null
    var cod: String? = null
    var list: List<DailyInfo> ? = null
    var message: Double? = null
    var staleResponse: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A name that matches no option returns -1; the name and its whole value are both
          // skipped, so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          city  = cityAdapter.fromJson(reader)
          if (city == null) {
              throw Util.unexpectedNull("city", "city", reader)
          }
        }
        1 -> {
          count  = countAdapter.fromJson(reader)
          if (count == null) {
              throw Util.unexpectedNull("count", "cnt", reader)
          }
        }
        2 -> {
          cod  = codAdapter.fromJson(reader)
          if (cod == null) {
              throw Util.unexpectedNull("cod", "cod", reader)
          }
        }
        3 -> 
          {
          list  = listAdapter.fromJson(reader)
          if (list == null) {
              throw Util.unexpectedNull("list", "list", reader)
          }
        }
        4 -> 
          {
          // message is the one key whose value may be null.
          message  = messageAdapter.fromJson(reader)
        }
        5 -> {
          staleResponse  = staleResponseAdapter.fromJson(reader)
          if (staleResponse == null) {
              throw Util.unexpectedNull("staleResponse", "staleResponse", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported only after the object is fully consumed; message and
    // staleResponse may be absent.
    if (city == null) {
      throw Util.missingProperty("city", "city", reader)
    }
    if (count == null) {
      throw Util.missingProperty("count", "cnt", reader)
    }
    if (cod == null) {
      throw Util.missingProperty("cod", "cod", reader)
    }
    if (list == null) {
      throw Util.missingProperty("list", "list", reader)
    }
    val _result = DailyWeatherData(city,count,cod,list,message)
    // staleResponse is not a constructor argument; when the key is absent, the value the object
    // was built with stays in place.
    _result.staleResponse = staleResponse ?: _result.staleResponse
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: DailyWeatherData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order, and count goes out under its JSON name "cnt".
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
    writer.name("staleResponse")
    staleResponseAdapter.toJson(writer, value_.staleResponse)
    writer.endObject()
  }
}
