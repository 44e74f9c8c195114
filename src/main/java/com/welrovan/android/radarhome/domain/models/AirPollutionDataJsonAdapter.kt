/*
 * Parses and serializes AirPollutionData by delegating each of its three keys to a Moshi adapter
 * resolved once per instance. fromJson walks the object's keys in whatever order they arrive,
 * storing each into a local, and builds the result only after endObject. Both "main" and
 * "components" must therefore appear with non-null values, while "dt" may be absent or null.
 * toJson always writes all three keys in declaration order.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class AirPollutionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AirPollutionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("main", "components", "dt")

    private val aqiMainAdapter: JsonAdapter<AQIMain> =
        moshi.adapter(AQIMain::class.java, setOf<Annotation>(), "main")

    private val componentsAdapter: JsonAdapter<Components> =
        moshi.adapter(Components::class.java, setOf<Annotation>(), "components")

    /**
     * Uses the boxed Long type so that a JSON null for "dt" decodes to null instead of failing as
     * a primitive would.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf<Annotation>(), "dt")

    override fun fromJson(reader: JsonReader): AirPollutionData {
        reader.beginObject()

        var main: AQIMain? = null
        var components: Components? = null
        var dt: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {main = aqiMainAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main", reader)}
                1 -> {components = componentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("components", "components", reader)}
                // There is no null check here, unlike the two cases above, because dt is nullable.
                2 -> {dt = longAdapter.fromJson(reader)}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing keys are reported here, after the whole object has been consumed.
        return AirPollutionData(
            main = main ?: throw Util.missingProperty("main", "main", reader),
            components = components ?: throw Util.missingProperty("components", "components", reader),
            dt = dt,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AirPollutionData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("main")
        aqiMainAdapter.toJson(writer, value.main)
        writer.name("components")
        componentsAdapter.toJson(writer, value.components)
        writer.name("dt")
        longAdapter.toJson(writer, value.dt)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(AirPollutionData)") }
}
