/*
 * Converts between a JSON object and City with Moshi. fromJson walks the object's keys once,
 * matches each against a fixed key table and hands the value to a delegate adapter for its type,
 * then checks that all six properties were seen before building City. toJson writes the same six
 * keys in a fixed order through the same delegates. The delegates are resolved once from the Moshi
 * instance at construction, and each one is shared by every property of its type.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class CityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<City>() {
    /**
     * Key table for selectName: each name's position is the index the when in fromJson matches on,
     * so reordering these names without reordering the branches would store values in the wrong
     * properties. The JSON key coord feeds the coordinates property.
     */
    private val options: Options =
        Options.of("coord", "country", "id", "name", "population", "timezone")

    private val coordinatesAdapter: JsonAdapter<Coordinates> =
        moshi.adapter(
            Coordinates::class.java,
            emptySet(),
            "coordinates",
        )

    /**
     * Shared by country and name, just as intAdapter serves both id and timezone.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "country")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "population")

    /**
     * Example:
     * {"coord":{...},"country":"GB","id":7,"name":"X","population":900,"timezone":0,"sunrise":1}
     * yields a City and sunrise is skipped, while dropping name makes this throw after the loop. A
     * repeated key is not rejected, and the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): City {
        reader.beginObject()

        var coordinates: Coordinates? = null
        var country: String? = null
        var id: Int? = null
        var name: String? = null
        var population: Long? = null
        var timezone: Int? = null
        while (reader.hasNext()) {
            // -1 means the key is not in the table, so both its name and its value are skipped to
            // keep the reader aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    coordinates =
                        coordinatesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "coordinates",
                                "coord",
                                reader,
                            )

                1 ->
                    country =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "country",
                                "country",
                                reader,
                            )

                2 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                3 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)

                4 ->
                    population =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "population",
                                "population",
                                reader,
                            )

                5 ->
                    timezone =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "timezone",
                                "timezone",
                                reader,
                            )
            }
        }
        reader.endObject()
        // These checks run only after endObject and in declaration order, so the first absent key
        // in that order is the one reported. A key that is present with a null value has already
        // failed inside the loop through unexpectedNull.
        if (coordinates == null) {
            throw Util.missingProperty("coordinates", "coord", reader)
        }
        if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (population == null) {
            throw Util.missingProperty("population", "population", reader)
        }
        if (timezone == null) {
            throw Util.missingProperty("timezone", "timezone", reader)
        }
        return City(
            coordinates = coordinates,
            country = country,
            id = id,
            name = name,
            population = population,
            timezone = timezone,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: City?,
    ) {
        // Writing a null City is refused here, so nullable positions need this adapter wrapped
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coord")
        coordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("population")
        longAdapter.toJson(writer, value_.population)
        writer.name("timezone")
        intAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }

    /**
     * The capacity 26 is exactly the length of the fixed text it appends.
     */
    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(City)") }
}
