/*
 * Converts between a JSON object of eight pollutant readings and Components. fromJson maps each
 * key through options to a branch and reads the value as a float. Once the object ends, it
 * requires seven of the eight; only no may be missing or null. toJson writes all eight keys in the
 * same order as options. Two float adapters are shared across the fields: a primitive one for the
 * seven required values and a boxed one for no.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ComponentsJsonAdapter(moshi: Moshi) : JsonAdapter<Components>() {
    private val options: JsonReader.Options = JsonReader.Options.of("co", "no", "no2", "o3", "so2", "pm2_5", "pm10", "nh3")
    /**
     * Shared by co, no2, o3, so2, pm2_5, pm10 and nh3, the seven fields that cannot be null.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, Util.NO_ANNOTATIONS, "co")
    /**
     * Float::class.javaObjectType requests the boxed Float type rather than the primitive one,
     * which matches the nullable type of no.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, Util.NO_ANNOTATIONS, "no")

    override fun fromJson(reader: JsonReader): Components {
        reader.beginObject()
        var co: Float? = null
        var no: Float? = null
        var no2: Float? = null
        var o3: Float? = null
        var so2: Float? = null
        var pm2_5: Float? = null
        var pm10: Float? = null
        var nh3: Float? = null
        // A repeated key overwrites the earlier value; for example, {"co": 1.0, "co": 2.5} leaves
        // co at 2.5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    co = floatAdapter.fromJson(reader)
                    if (co == null) {
                        throw Util.unexpectedNull("co", "co", reader)
                    }
                }
                1 -> {
                    // There is no null check here, so both an explicit null and a missing key
                    // leave no as null.
                    no = nullableFloatAdapter.fromJson(reader)
                }
                2 -> {
                    no2 = floatAdapter.fromJson(reader)
                    if (no2 == null) {
                        throw Util.unexpectedNull("no2", "no2", reader)
                    }
                }
                3 -> {
                    o3 = floatAdapter.fromJson(reader)
                    if (o3 == null) {
                        throw Util.unexpectedNull("o3", "o3", reader)
                    }
                }
                4 -> {
                    so2 = floatAdapter.fromJson(reader)
                    if (so2 == null) {
                        throw Util.unexpectedNull("so2", "so2", reader)
                    }
                }
                5 -> {
                    pm2_5 = floatAdapter.fromJson(reader)
                    if (pm2_5 == null) {
                        throw Util.unexpectedNull("pm2_5", "pm2_5", reader)
                    }
                }
                6 -> {
                    pm10 = floatAdapter.fromJson(reader)
                    if (pm10 == null) {
                        throw Util.unexpectedNull("pm10", "pm10", reader)
                    }
                }
                7 -> {
                    nh3 = floatAdapter.fromJson(reader)
                    if (nh3 == null) {
                        throw Util.unexpectedNull("nh3", "nh3", reader)
                    }
                }
                -1 -> {
                    // Any key outside the eight, such as "extra", is consumed along with its value
                    // and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // no has no check here, so only these seven are required. The first one missing, in this
        // order, is the one reported.
        if (co == null) {
            throw Util.missingProperty("co", "co", reader)
        }
        if (no2 == null) {
            throw Util.missingProperty("no2", "no2", reader)
        }
        if (o3 == null) {
            throw Util.missingProperty("o3", "o3", reader)
        }
        if (so2 == null) {
            throw Util.missingProperty("so2", "so2", reader)
        }
        if (pm2_5 == null) {
            throw Util.missingProperty("pm2_5", "pm2_5", reader)
        }
        if (pm10 == null) {
            throw Util.missingProperty("pm10", "pm10", reader)
        }
        if (nh3 == null) {
            throw Util.missingProperty("nh3", "nh3", reader)
        }
        // Named arguments tie each local to its property. This matters because all eight share the
        // Float type, so a positional swap would still compile.
        return Components(
            co = co,
            no = no,
            no2 = no2,
            o3 = o3,
            so2 = so2,
            pm2_5 = pm2_5,
            pm10 = pm10,
            nh3 = nh3
        )
    }

    override fun toJson(writer: JsonWriter, value: Components?) {
        // Null input throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("co")
        floatAdapter.toJson(writer, value.co)
        writer.name("no")
        // The key no is written for every value, and its possibly null value goes to the nullable
        // adapter.
        nullableFloatAdapter.toJson(writer, value.no)
        writer.name("no2")
        floatAdapter.toJson(writer, value.no2)
        writer.name("o3")
        floatAdapter.toJson(writer, value.o3)
        writer.name("so2")
        floatAdapter.toJson(writer, value.so2)
        writer.name("pm2_5")
        floatAdapter.toJson(writer, value.pm2_5)
        writer.name("pm10")
        floatAdapter.toJson(writer, value.pm10)
        writer.name("nh3")
        floatAdapter.toJson(writer, value.nh3)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 32 matches the 32 characters of the returned text.
        return buildString(32) { append("GeneratedJsonAdapter(Components)") }
    }
}
