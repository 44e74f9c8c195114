/*
 * Converts LastLocation to and from a JSON object whose keys match its six property names.
 * fromJson reads values in any order into locals and records in a bit mask which keys appeared.
 * When all six appear it calls the primary constructor; otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection so the class's own defaults fill the gaps. That
 * constructor is looked up once and cached. toJson writes all six keys in a fixed order.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

class LastLocationJsonAdapter(moshi: Moshi) : JsonAdapter<LastLocation>() {
  /**
   * The index of each name here is what selectName returns, and it matches that key's bit
   * position, 0 to 5, in the mask.
   */
  private val options = JsonReader.Options.of("isCurrentLocation", "latitude", "longitude",
      "address", "isDefault", "countryCode")

  /**
   * One Boolean adapter serves both isCurrentLocation and isDefault, and doubleAdapter serves both
   * coordinates.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, Util.NO_ANNOTATIONS, "isCurrentLocation")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      Util.NO_ANNOTATIONS, "latitude")

  /**
   * This adapter has a nullable String type, so an explicit null address is accepted, unlike
   * countryCode, which rejects null.
   */
  private val addressAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS,
      "address")

  private val countryCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS,
      "countryCode")

  /**
   * Volatile so a constructor found by one thread is seen by others; two racing threads may both
   * look it up, which only repeats the same reflection.
   */
  @Volatile
  private var cachedConstructor: Constructor<LastLocation>? = null

  override fun fromJson(reader: JsonReader): LastLocation {
    // These starting values are placeholders: for any key not read, the defaults constructor
    // ignores the value passed and uses the class default.
    var isCurrentLocation: Boolean? = false
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var address: String? = null
    var isDefault: Boolean? = false
    var countryCode: String? = null
    // Each cleared bit marks a parameter that was read from the JSON
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isCurrentLocation = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCurrentLocation", "isCurrentLocation", reader)
          // Clears bit 0; the branches after it clear bits 1 to 5 in key order.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          address = addressAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
              "isDefault", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          countryCode = countryCodeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("countryCode", "countryCode", reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Every parameter was present, so the primary constructor can be called directly
    if (mask == 0xffffffc0.toInt()) {
      return LastLocation(
          isCurrentLocation = isCurrentLocation!!,
          latitude = latitude!!,
          longitude = longitude!!,
          address = address,
          isDefault = isDefault!!,
          countryCode = countryCode as String
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing parameters
    val localCachedConstructor = cachedConstructor
      ?: LastLocation::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
    // Set bits in the mask tell the constructor which parameters to default: with only latitude
    // and longitude read the mask is 0xfffffff9, so bits 0, 3, 4 and 5 take the class defaults.
    // The trailing null fills the constructor-marker slot.
    return localCachedConstructor.newInstance(
        isCurrentLocation,
        latitude,
        longitude,
        address,
        isDefault,
        countryCode,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: LastLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isCurrentLocation")
    booleanAdapter.toJson(writer, value.isCurrentLocation)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.name("countryCode")
    countryCodeAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LastLocation)"
}
