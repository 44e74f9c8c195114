/*
 * Converts a JSON object into a Country and back. Five type adapters are built once from the
 * supplied Moshi and shared by reads and writes. fromJson routes each key, in any order, to the
 * adapter for its field, skips unknown keys, and builds the Country only after the object closes
 * and all five values are present. toJson writes the five keys in one fixed order.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {

    /**
     * The indices selectName returns follow this order, 0 geoNameId through 4 isInEuropeanUnion,
     * so adding or reordering keys means changing the when branches to match.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("geoNameId", "locales", "names", "isoCode", "isInEuropeanUnion")
    @JvmField
    val geoNameIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "geoNameId")
    @JvmField
    val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "locales")
    @JvmField
    val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "names")
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "isoCode")
    /**
     * The flag is read as a primitive boolean, and the elvis checks in fromJson reject a JSON null
     * for it in the same way as for the other fields.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isInEuropeanUnion")

    /**
     * A repeated key keeps its last value. A JSON null for a known key throws at once. Missing
     * keys are caught after endObject, in constructor order: an object that has only geoNameId and
     * isoCode fails on locales before names or isInEuropeanUnion is checked.
     */
    override fun fromJson(reader: JsonReader): Country {
        var _reader = reader
        _reader.beginObject()

        var geoNameId: Int? = null
        var locales: List<String>? = null
        var names: Map<String, String>? = null
        var isoCode: String? = null
        var isInEuropeanUnion: Boolean? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> geoNameId = geoNameIdAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("geoNameId", "geoNameId", _reader)
                1 -> locales = listOfStringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("locales", "locales", _reader)
                2 -> names = mapOfStringStringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("names", "names", _reader)
                3 -> isoCode = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("isoCode", "isoCode", _reader)
                4 -> isInEuropeanUnion = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("isInEuropeanUnion", "isInEuropeanUnion", _reader)
                -1 -> {
                    // For a key not in options, both the name and its whole value, even a nested
                    // object or array, are consumed so that the next hasNext sees the following
                    // key.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }

        // The closing brace must be consumed before construction, so the reader is past the object
        // before any missing-field error is raised.
        _reader.endObject()

        return Country(
            geoNameId = geoNameId ?: throw Util.missingProperty("geoNameId", "geoNameId", _reader),
            locales = locales ?: throw Util.missingProperty("locales", "locales", _reader),
            names = names ?: throw Util.missingProperty("names", "names", _reader),
            isoCode = isoCode ?: throw Util.missingProperty("isoCode", "isoCode", _reader),
            isInEuropeanUnion = isInEuropeanUnion ?: throw Util.missingProperty("isInEuropeanUnion", "isInEuropeanUnion", _reader)
        )
    }

    /**
     * Writes geoNameId, locales, names, isoCode and isInEuropeanUnion in that order. A null
     * Country throws; wrap the adapter with nullSafe to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: Country?) {
        var _writer: JsonWriter? = writer
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        _writer!!.beginObject()
        _writer.name("geoNameId")
        geoNameIdAdapter.toJson(_writer, value_.geoNameId)
        _writer.name("locales")
        listOfStringAdapter.toJson(_writer, value_.locales)
        _writer.name("names")
        mapOfStringStringAdapter.toJson(_writer, value_.names)
        _writer.name("isoCode")
        stringAdapter.toJson(_writer, value_.isoCode)
        _writer.name("isInEuropeanUnion")
        booleanAdapter.toJson(_writer, value_.isInEuropeanUnion)
        _writer.endObject()
    }

    override fun toString(): String {
        // 29 is the exact length of the label: 20 characters for GeneratedJsonAdapter plus 9 for
        // "(Country)".
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(Country)")
        return sb.toString()
    }
}
