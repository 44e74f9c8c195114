package com.lorrovia.app.android.weathersdk.domain.models

import jaltetix.CC0
import jaltetix.EJ
import jaltetix.Eg0
import jaltetix.Hg0
import jaltetix.Pf0
import jaltetix.ah0
import jaltetix.xr1

/**
 * Maps "pod" to dayOrNight. Reading throws if the key is missing or its value is null.
 */
class SysJsonAdapter(moshi: CC0) : Pf0<Sys>() {
  private val options = Eg0.b("pod")

  private val dayOrNightAdapter: Pf0<String> = moshi.b(String::class.java, EJ.a,
      "dayOrNight")

  override fun fromJson(reader: Hg0): Sys {
    var dayOrNight: String? = null
    reader.b()
    while (reader.h()) {
      when (reader.t0(options)) {
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.v0()
          reader.w0()
        }
        // A null value fails here at once. An absent key fails only when the object ends.
        0 -> dayOrNight = dayOrNightAdapter.fromJson(reader) ?:
            throw xr1.m("dayOrNight", "pod", reader)
      }
    }
    reader.f()
    return Sys(
        dayOrNight = dayOrNight ?: throw xr1.g("dayOrNight", "pod", reader)
    )
  }

  override fun toJson(writer: ah0, value: Sys?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Written under "pod" so fromJson can read the output back.
    writer.u("pod")
    dayOrNightAdapter.toJson(writer, value.dayOrNight)
    writer.h()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Sys)"
}
