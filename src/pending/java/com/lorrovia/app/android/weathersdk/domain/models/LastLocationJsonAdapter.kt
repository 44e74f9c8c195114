package com.lorrovia.app.android.weathersdk.domain.models

import java.lang.reflect.Constructor
import jaltetix.CC0
import jaltetix.EJ
import jaltetix.Eg0
import jaltetix.Hg0
import jaltetix.Pf0
import jaltetix.ah0
import jaltetix.xr1

/**
 * Every property has a default, so any key may be missing. Only address accepts a JSON null.
 */
class LastLocationJsonAdapter(moshi: CC0) : Pf0<LastLocation>() {
  private val options = Eg0.b("isCurrentLocation", "latitude", "longitude",
      "address", "isDefault", "countryCode")

  private val booleanAdapter: Pf0<Boolean> =
      moshi.b(Boolean::class.javaPrimitiveType!!, EJ.a, "isCurrentLocation")

  private val doubleAdapter: Pf0<Double> = moshi.b(Double::class.javaPrimitiveType!!,
      EJ.a, "latitude")

  private val addressAdapter: Pf0<String?> = moshi.b(String::class.java, EJ.a,
      "address")

  private val countryCodeAdapter: Pf0<String> = moshi.b(String::class.java, EJ.a,
      "countryCode")

  /**
   * Volatile so a constructor cached by one thread is seen by the others. Concurrent first calls
   * just repeat the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<LastLocation>? = null

  override fun fromJson(reader: Hg0): LastLocation {
    // These starting values are placeholders. For any key that is not read, the defaults
    // constructor puts in the class default instead.
    var isCurrentLocation: Boolean? = false
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var address: String? = null
    var isDefault: Boolean? = false
    var countryCode: String? = null
    // Each cleared bit marks a parameter that was read from the JSON
    var mask: Int = -1
    reader.b()
    while (reader.h()) {
      when (reader.t0(options)) {
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.v0()
          reader.w0()
        }
        0 -> {
          isCurrentLocation = booleanAdapter.fromJson(reader) ?:
              throw xr1.m("isCurrentLocation", "isCurrentLocation", reader)
          // Bit i matches option index i. For example, reading only latitude and longitude leaves
          // mask at 0xfffffff9.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw xr1.m("latitude",
              "latitude", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw xr1.m("longitude",
              "longitude", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // There is no null check here, because null is a valid address.
          address = addressAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw xr1.m("isDefault",
              "isDefault", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          countryCode = countryCodeAdapter.fromJson(reader) ?:
              throw xr1.m("countryCode", "countryCode", reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.f()
    // Every parameter was present, so the primary constructor can be called directly
    if (mask == 0xffffffc0.toInt()) {
      // Reading all six keys clears the low six bits, giving 0xffffffc0. The !! and the cast
      // cannot fail, because each of those keys already rejected null when it was read.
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
          xr1.c).also { cachedConstructor = it }
    // Each bit still set in mask makes the defaults constructor replace that argument with its
    // default. The last argument is passed as null.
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

  override fun toJson(writer: ah0, value: LastLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // address is passed to its adapter even when it is null.
    writer.b()
    writer.u("isCurrentLocation")
    booleanAdapter.toJson(writer, value.isCurrentLocation)
    writer.u("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.u("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.u("address")
    addressAdapter.toJson(writer, value.address)
    writer.u("isDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.u("countryCode")
    countryCodeAdapter.toJson(writer, value.countryCode)
    writer.h()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LastLocation)"
}
