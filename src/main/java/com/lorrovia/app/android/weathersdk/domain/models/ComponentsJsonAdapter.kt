/*
 * Converts Components to and from JSON with two adapters from Moshi: a primitive float adapter
 * shared by the seven required pollutants and a boxed Float adapter used for no alone. fromJson
 * collects each recognized key into a nullable local and rejects a null value for a required key
 * as soon as it is read. After the object closes it checks that every required key appeared, and
 * no is exempt from both checks. toJson writes all eight keys in a fixed order.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ComponentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Components>() {
    private val options: Options =
        Options.of("co", "no", "no2", "o3", "so2", "pm2_5", "pm10", "nh3")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "co")

    /**
     * Built from the boxed Float type rather than the primitive one, which is what gives no a
     * nullable slot apart from the required values.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "no")

    override fun fromJson(reader: JsonReader): Components {
        reader.beginObject()

        var co: Float? = null
        var no: Float? = null
        var no2: Float? = null
        var o3: Float? = null
        var so2: Float? = null
        // The local pm25 holds the value of the JSON key pm2_5 and is passed to the pm2_5 property
        // at construction. The error messages use pm2_5 for both the property name and the JSON
        // key.
        var pm25: Float? = null
        var pm10: Float? = null
        var nh3: Float? = null
        while (reader.hasNext()) {
            // Branch indices follow the order of the names in options, from 0 for co to 7 for nh3.
            // Unknown keys such as aqi are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    co =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("co", "co", reader)

                // There is no null check here, so an absent no leaves both the local and
                // Components.no null.
                1 -> no = nullableFloatAdapter.fromJson(reader)

                2 ->
                    no2 =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("no2", "no2", reader)

                3 ->
                    o3 =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("o3", "o3", reader)

                4 ->
                    so2 =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("so2", "so2", reader)

                5 ->
                    pm25 =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pm2_5", "pm2_5", reader)

                6 ->
                    pm10 =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pm10", "pm10", reader)

                7 ->
                    nh3 =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nh3", "nh3", reader)
            }
        }
        reader.endObject()
        // There are seven checks, one for each required key. For {"co":1.0} the first failure is
        // no2, because the checks run in this order and stop at the first throw.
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
        if (pm25 == null) {
            throw Util.missingProperty("pm2_5", "pm2_5", reader)
        }
        if (pm10 == null) {
            throw Util.missingProperty("pm10", "pm10", reader)
        }
        if (nh3 == null) {
            throw Util.missingProperty("nh3", "nh3", reader)
        }
        return Components(
            co = co,
            no = no,
            no2 = no2,
            o3 = o3,
            so2 = so2,
            pm2_5 = pm25,
            pm10 = pm10,
            nh3 = nh3,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Components?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("co")
        floatAdapter.toJson(writer, value_.co)
        writer.name("no")
        nullableFloatAdapter.toJson(writer, value_.no)
        writer.name("no2")
        floatAdapter.toJson(writer, value_.no2)
        writer.name("o3")
        floatAdapter.toJson(writer, value_.o3)
        writer.name("so2")
        floatAdapter.toJson(writer, value_.so2)
        writer.name("pm2_5")
        floatAdapter.toJson(writer, value_.pm2_5)
        writer.name("pm10")
        floatAdapter.toJson(writer, value_.pm10)
        writer.name("nh3")
        floatAdapter.toJson(writer, value_.nh3)
        writer.endObject()
    }

    /**
     * 32 is the length of the appended text.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(Components)") }
}
