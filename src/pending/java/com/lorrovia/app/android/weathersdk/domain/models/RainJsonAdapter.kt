package com.lorrovia.app.android.weathersdk.domain.models

import jaltetix.CC0
import jaltetix.EJ
import jaltetix.Eg0
import jaltetix.Hg0
import jaltetix.Pf0
import jaltetix.ah0
import jaltetix.xr1

/**
 * Maps the JSON key "1h" to inLastHour. The key must be present and its value must not be null.
 */
class RainJsonAdapter(moshi: CC0) : Pf0<Rain>() {
  private val options = Eg0.b("1h")

  private val inLastHourAdapter: Pf0<Double> = moshi.b(Double::class.javaPrimitiveType!!,
      EJ.a, "inLastHour")

  override fun fromJson(reader: Hg0): Rain {
    var inLastHour: Double? = null
    reader.b()
    while (reader.h()) {
      when (reader.t0(options)) {
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.v0()
          reader.w0()
        }
        // A null value fails here straight away. A missing key fails only after the loop ends.
        0 -> inLastHour = inLastHourAdapter.fromJson(reader) ?: throw xr1.m("inLastHour",
            "1h", reader)
      }
    }
    reader.f()
    return Rain(
        inLastHour = inLastHour ?: throw xr1.g("inLastHour", "1h", reader)
    )
  }

  override fun toJson(writer: ah0, value: Rain?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Writes the JSON name rather than the property name, so fromJson can read the output back.
    writer.u("1h")
    inLastHourAdapter.toJson(writer, value.inLastHour)
    writer.h()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Rain)"
}
