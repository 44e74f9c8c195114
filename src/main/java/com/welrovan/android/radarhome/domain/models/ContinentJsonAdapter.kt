/*
 * Converts a JSON object into a Continent and back. Keys may arrive in any order and unknown keys
 * are skipped. fromJson matches each key against the options table, hands the value to the adapter
 * for that field's type, and holds the results in nullable locals until the object closes; only
 * then does it check that all four fields were seen. The field adapters are built once from the
 * Moshi instance given to the constructor and reused on every call.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContinentJsonAdapter(moshi: Moshi) : JsonAdapter<Continent>() {

    /**
     * The position of each key here is the index selectName returns, so this order must match the
     * when branches in fromJson: 0 geoNameId, 1 locales, 2 code, 3 names.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("geoNameId", "locales", "code", "names")
    @JvmField
    val geoNameIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "geoNameId")
    @JvmField
    val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "locales")
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    @JvmField
    val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "names")

    /**
     * Each branch overwrites its local, so a key repeated in the input keeps its last value. A
     * JSON null for a known key throws at once through unexpectedNull. A key that never appears
     * throws through missingProperty after the object is read: for {"geoNameId":1} the constructor
     * arguments are checked in order, and the call fails on locales.
     */
    override fun fromJson(reader: JsonReader): Continent {
        var _reader = reader
        _reader.beginObject()

        var locales: List<String>? = null
        var code: String? = null
        var names: Map<String, String>? = null
        var geoNameId: Int? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> geoNameId = geoNameIdAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("geoNameId", "geoNameId", _reader)
                1 -> locales = listOfStringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("locales", "locales", _reader)
                2 -> code = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("code", "code", _reader)
                3 -> names = mapOfStringStringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("names", "names", _reader)
                -1 -> {
                    // -1 means the key is not in options; both the name and its value must be
                    // consumed so the reader stays aligned on the next key.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }

        // This consumes the closing brace before the required-field checks, so a missing field is
        // reported only after the whole object has been read.
        _reader.endObject()

        return Continent(
            geoNameId = geoNameId ?: throw Util.missingProperty("geoNameId", "geoNameId", _reader),
            locales = locales ?: throw Util.missingProperty("locales", "locales", _reader),
            code = code ?: throw Util.missingProperty("code", "code", _reader),
            names = names ?: throw Util.missingProperty("names", "names", _reader)
        )
    }

    /**
     * Keys are always written in the fixed order geoNameId, locales, code, names, whatever order
     * they were read in. A null value is rejected, so callers that need to write null must wrap
     * this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Continent?) {
        var _writer: JsonWriter? = writer
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        _writer!!.beginObject()
        _writer.name("geoNameId")
        geoNameIdAdapter.toJson(_writer, value_.geoNameId)
        _writer.name("locales")
        listOfStringAdapter.toJson(_writer, value_.locales)
        _writer.name("code")
        stringAdapter.toJson(_writer, value_.code)
        _writer.name("names")
        mapOfStringStringAdapter.toJson(_writer, value_.names)
        _writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 31 equals the length of the label appended next (20 characters for
        // GeneratedJsonAdapter plus 11 for "(Continent)"), so the builder never grows.
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(Continent)")
        return sb.toString()
    }
}
