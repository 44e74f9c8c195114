package com.welrovan.android.radarhome.domain.models

import jaltetix.CC0
import jaltetix.Eg0
import jaltetix.Hg0
import jaltetix.Pf0
import jaltetix.ah0
import jaltetix.xr1

@Suppress("ConvertToStringTemplate", "RedundantVisibilityModifier")
public class FeelsLikeJsonAdapter(
  moshi: CC0,
) : Pf0<FeelsLike>() {
  private val options: Eg0 = Eg0.b("day", "eve", "morn", "night")

  /**
   * One adapter serves all four keys because every field is a non-null Double.
   */
  private val doubleAdapter: Pf0<Double> = moshi.b(Double::class.java, emptySet(),
      "day")

  public override fun fromJson(reader: Hg0): FeelsLike {
    var day: Double? = null
    var eve: Double? = null
    var morn: Double? = null
    var night: Double? = null
    reader.b()
    while (reader.h()) {
      // Branch indices follow the key order in options. A repeated key keeps its last value.
      when (reader.t0(options)) {
        0 -> day = doubleAdapter.fromJson(reader) ?: throw xr1.m("day", "day", reader)
        1 -> eve = doubleAdapter.fromJson(reader) ?: throw xr1.m("eve", "eve", reader)
        2 -> morn = doubleAdapter.fromJson(reader) ?: throw xr1.m("morn", "morn", reader)
        3 -> night = doubleAdapter.fromJson(reader) ?: throw xr1.m("night", "night", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.v0()
          reader.w0()
        }
      }
    }
    reader.f()
    // Every key is required. A missing one throws here, and a null one throws in the loop above.
    return FeelsLike(
        day = day ?: throw xr1.g("day", "day", reader),
        eve = eve ?: throw xr1.g("eve", "eve", reader),
        morn = morn ?: throw xr1.g("morn", "morn", reader),
        night = night ?: throw xr1.g("night", "night", reader)
    )
  }

  public override fun toJson(writer: ah0, value_: FeelsLike?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.u("day")
    doubleAdapter.toJson(writer, value_.day)
    writer.u("eve")
    doubleAdapter.toJson(writer, value_.eve)
    writer.u("morn")
    doubleAdapter.toJson(writer, value_.morn)
    writer.u("night")
    doubleAdapter.toJson(writer, value_.night)
    writer.h()
  }

  /**
   * 31 = 21 for "GeneratedJsonAdapter(" + 9 for "FeelsLike" + 1 for ")".
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(")
      append("FeelsLike")
      append(')')
    }
}
