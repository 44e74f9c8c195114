/*
 * Converts between the HourlyWeatherData model and a JSON object with the keys city, cnt, cod and
 * list, using Moshi. The constructor gets one delegate adapter per value type from the given Moshi
 * instance. fromJson streams the object's names and sends each recognised key to its delegate. It
 * keeps the results in locals until the object closes, then builds the model. toJson writes the
 * same four keys in a fixed order through the same delegates, and every property is required in
 * both directions.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HourlyWeatherDataJsonAdapter(moshi: Moshi) : JsonAdapter<HourlyWeatherData>() {
    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "cnt", "cod", "list")
    private val cityAdapter: JsonAdapter<City> =
        moshi.adapter(City::class.java, emptySet<Annotation>(), "city")
    /**
     * One adapter serves both cnt and cod, since both are non-null Ints.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "count")
    private val dataListAdapter: JsonAdapter<List<HourlyInfo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HourlyInfo::class.java),
            emptySet<Annotation>(),
            "dataList",
        )

    override fun fromJson(reader: JsonReader): HourlyWeatherData {
        var city: City? = null
        var count: Int? = null
        var cod: Int? = null
        var dataList: List<HourlyInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null for any key throws at once
            // via unexpectedNull.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    city =
                        cityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("city", "city", reader)

                1 ->
                    count =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("count", "cnt", reader)

                2 ->
                    cod =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cod", "cod", reader)

                3 ->
                    dataList =
                        dataListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dataList", "list", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty then throws, naming
        // both the Kotlin property and the JSON key, e.g. count and cnt.
        return HourlyWeatherData(
            city = city ?: throw Util.missingProperty("city", "city", reader),
            count = count ?: throw Util.missingProperty("count", "cnt", reader),
            cod = cod ?: throw Util.missingProperty("cod", "cod", reader),
            dataList = dataList ?: throw Util.missingProperty("dataList", "list", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: HourlyWeatherData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        cityAdapter.toJson(writer, value.city)
        writer.name("cnt")
        intAdapter.toJson(writer, value.count)
        writer.name("cod")
        intAdapter.toJson(writer, value.cod)
        writer.name("list")
        dataListAdapter.toJson(writer, value.dataList)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("HourlyWeatherData")
        append(')')
    }
}
