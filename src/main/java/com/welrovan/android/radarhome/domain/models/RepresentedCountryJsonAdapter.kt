/*
 * Converts RepresentedCountry to and from JSON through Moshi. Each of its three fields goes
 * through a nested adapter that is built once in the constructor. fromJson walks the object key by
 * key and fills three nullable locals and a bit mask. It then builds the instance either directly
 * or through a cached reflective constructor when some defaulted fields were absent. toJson writes
 * all three keys in a fixed order. The order of the Options list must match the when branches,
 * because selectName returns a key's index in that list.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class RepresentedCountryJsonAdapter(moshi: Moshi) : JsonAdapter<RepresentedCountry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locales", "names", "isInEuropeanUnion")

    private val localesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "locales")

    private val namesAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "names")

    private val isInEuropeanUnionAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isInEuropeanUnion")

    @Volatile
    private var constructorRef: Constructor<RepresentedCountry>? = null

    override fun fromJson(reader: JsonReader): RepresentedCountry {
        var localesValue: List<String>? = null
        var namesValue: Map<String, String>? = null
        var isInEuropeanUnionValue: Boolean? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    localesValue = localesAdapter.fromJson(reader)
                    if (localesValue == null) {
                        throw Util.unexpectedNull("locales", "locales", reader)
                    }
                    // Only locales and names clear a bit; isInEuropeanUnion has no bit and is
                    // required on both paths below.
                    mask = mask and 1.inv()
                }

                1 -> {
                    namesValue = namesAdapter.fromJson(reader)
                    if (namesValue == null) {
                        throw Util.unexpectedNull("names", "names", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    isInEuropeanUnionValue = isInEuropeanUnionAdapter.fromJson(reader)
                    if (isInEuropeanUnionValue == null) {
                        throw Util.unexpectedNull("isInEuropeanUnion", "isInEuropeanUnion", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, so locales and names both came from the JSON and the
        // plain constructor can take them. If only names was present the mask is -3, so the else
        // branch runs. There the set bit 0 tells the constructor to supply locales itself and
        // ignore the null localesValue.
        return if (mask == -4) {
            RepresentedCountry(localesValue!!, namesValue!!, isInEuropeanUnionValue ?: throw Util.missingProperty("isInEuropeanUnion", "isInEuropeanUnion", reader))
        } else {
            val localConstructor = this.constructorRef ?: RepresentedCountry::class.java.getDeclaredConstructor(List::class.java, Map::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(localesValue, namesValue, isInEuropeanUnionValue ?: throw Util.missingProperty("isInEuropeanUnion", "isInEuropeanUnion", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RepresentedCountry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locales")
        localesAdapter.toJson(writer, value.locales)
        writer.name("names")
        namesAdapter.toJson(writer, value.names)
        writer.name("isInEuropeanUnion")
        isInEuropeanUnionAdapter.toJson(writer, value.isInEuropeanUnion)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RepresentedCountry)"
    }
}
