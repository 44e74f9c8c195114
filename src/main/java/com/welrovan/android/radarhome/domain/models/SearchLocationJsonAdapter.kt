/*
 * Moshi adapter for SearchLocation that maps the JSON keys "id", "_key_" and "value" to id, key
 * and value, through one nested adapter each. fromJson collects the fields into locals and uses a
 * mask to track whether id, the only defaulted parameter, was present. The mask picks between the
 * plain constructor and a cached reflective one that fills in the default. key and value are
 * required on both paths. toJson always writes all three keys.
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

class SearchLocationJsonAdapter(moshi: Moshi) : JsonAdapter<SearchLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "_key_", "value")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    private val valueAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<SearchLocation>? = null

    override fun fromJson(reader: JsonReader): SearchLocation {
        // Starts at 0 rather than null so it can be passed to either constructor even when the key
        // is absent.
        var idValue_: Int? = 0
        var keyValue_: String? = null
        var valueValue_: List<String>? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idValue_ = idAdapter.fromJson(reader)
                    if (idValue_ == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // -2 clears bit 0, which is the bit for id.
                    mask = mask and -2
                }

                1 -> {
                    keyValue_ = keyAdapter.fromJson(reader)
                    if (keyValue_ == null) {
                        throw Util.unexpectedNull("key", "_key_", reader)
                    }
                }

                2 -> {
                    valueValue_ = valueAdapter.fromJson(reader)
                    if (valueValue_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }

                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -2 means id was read, so all three arguments come from the JSON. With no "id" key the
        // mask stays -1 and the reflective constructor is used; its set bit 0 makes it apply id's
        // default instead of the 0 passed in.
        return if (mask == -2) {
            SearchLocation(idValue_!!, keyValue_ ?: throw Util.missingProperty("key", "_key_", reader), valueValue_ ?: throw Util.missingProperty("value__", "value", reader))
        } else {
            // Looked up once and then cached in the @Volatile field for later calls.
            val localConstructor = this.constructorRef ?: SearchLocation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(idValue_, keyValue_ ?: throw Util.missingProperty("key", "_key_", reader), valueValue_ ?: throw Util.missingProperty("value__", "value", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("_key_")
        keyAdapter.toJson(writer, value.key)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchLocation)"
    }
}
