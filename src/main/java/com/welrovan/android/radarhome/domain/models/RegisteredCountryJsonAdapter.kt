/*
 * Converts RegisteredCountry to and from JSON using one delegate adapter per property. fromJson
 * walks the object once and stores each recognised key into a nullable local, skipping unknown
 * keys. Only after the closing brace does it check that every key arrived. An explicit JSON null
 * for any key throws at once, while an absent key throws when the object is built. toJson writes
 * the five keys in a fixed order.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisteredCountryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisteredCountry>() {
  /**
   * The position in this list is the index returned by selectName: geoNameId is 0 and
   * isInEuropeanUnion is 4. The when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("geoNameId", "locales", "names", "isoCode", "isInEuropeanUnion")

  private val geoNameIdAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "geoNameId")

  /**
   * A plain List class loses its element type, so newParameterizedType builds List<String>. That
   * lets Moshi pick an adapter that reads each element as a string.
   */
  private val localesAdapter: JsonAdapter<List<String>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(),
      "locales",
    )

  /**
   * Built as Map<String, String>, so both the keys and the values of "names" must be JSON strings.
   */
  private val namesAdapter: JsonAdapter<Map<String, String>> =
    moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(),
      "names",
    )

  private val isoCodeAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "isoCode")

  private val isInEuropeanUnionAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "isInEuropeanUnion")

  override fun fromJson(reader: JsonReader): RegisteredCountry {
    // Each local stays null until its key is read. A null left after the loop therefore means the
    // key was missing.
    var geoNameId: Int? = null
    var locales: List<String>? = null
    var names: Map<String, String>? = null
    var isoCode: String? = null
    var isInEuropeanUnion: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped whole, so extra fields in the input are ignored.
      when (reader.selectName(options)) {
        // Unknown property: skip its name and value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> {
          geoNameId =
            geoNameIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "geoNameId",
              "geoNameId",
              reader,
            )
        }
        1 -> {
          locales =
            localesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "locales",
              "locales",
              reader,
            )
        }
        2 -> {
          names =
            namesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "names",
              "names",
              reader,
            )
        }
        3 -> {
          isoCode =
            isoCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isoCode",
              "isoCode",
              reader,
            )
        }
        4 -> {
          isInEuropeanUnion =
            isInEuropeanUnionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isInEuropeanUnion",
              "isInEuropeanUnion",
              reader,
            )
        }
      }
    }
    // The whole object is consumed before any missing-key check. The reader is therefore already
    // past the closing brace when an error is thrown.
    reader.endObject()
    // Example: {"geoNameId":1,"locales":[],"names":{},"isInEuropeanUnion":false} reaches here with
    // isoCode still null, so missingProperty is thrown for isoCode.
    return RegisteredCountry(
      geoNameId = geoNameId ?: throw Util.missingProperty("geoNameId", "geoNameId", reader),
      locales = locales ?: throw Util.missingProperty("locales", "locales", reader),
      names = names ?: throw Util.missingProperty("names", "names", reader),
      isoCode = isoCode ?: throw Util.missingProperty("isoCode", "isoCode", reader),
      isInEuropeanUnion = isInEuropeanUnion ?: throw Util.missingProperty("isInEuropeanUnion", "isInEuropeanUnion", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: RegisteredCountry?,
  ) {
    // A null value is rejected instead of being written as JSON null; wrap the adapter with
    // nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order they had when read, so a round trip can
    // reorder the input.
    writer.beginObject()
    writer.name("geoNameId")
    geoNameIdAdapter.toJson(writer, value_.geoNameId)
    writer.name("locales")
    localesAdapter.toJson(writer, value_.locales)
    writer.name("names")
    namesAdapter.toJson(writer, value_.names)
    writer.name("isoCode")
    isoCodeAdapter.toJson(writer, value_.isoCode)
    writer.name("isInEuropeanUnion")
    isInEuropeanUnionAdapter.toJson(writer, value_.isInEuropeanUnion)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(RegisteredCountry)") }
}
