/*
 * Converts between a JSON object and City in both directions. fromJson walks the object's keys
 * once. It matches each key against the six names in options and reads the value with the matching
 * typed adapter into a local nullable variable. Once the object ends, all six must be set or an
 * exception is thrown. toJson writes the same six keys back in a fixed order. The String adapter
 * serves both country and name, and the Int adapter serves both id and timezone.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {
    /**
     * Order matters here: selectName returns a position in this list, so index 0 is coord and 5 is
     * timezone, and the when branches in fromJson rely on those positions. The JSON key coord
     * fills the coordinates property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coord", "country", "id", "name", "population", "timezone")
    private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java, Util.NO_ANNOTATIONS, "coordinates")
    private val countryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "country")
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, Util.NO_ANNOTATIONS, "id")
    private val populationAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, Util.NO_ANNOTATIONS, "population")

    override fun fromJson(reader: JsonReader): City {
        reader.beginObject()
        // Each local starts as null, so a null left after the loop means the key never appeared.
        var coordinates: Coordinates? = null
        var country: String? = null
        var id: Int? = null
        var name: String? = null
        var population: Long? = null
        var timezone: Int? = null
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    coordinates = coordinatesAdapter.fromJson(reader)
                    // This check rejects a key that is present with a null value; a key that is
                    // absent altogether is caught after the loop instead.
                    if (coordinates == null) {
                        throw Util.unexpectedNull("coordinates", "coord", reader)
                    }
                }
                1 -> {
                    country = countryAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                2 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    name = countryAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    population = populationAdapter.fromJson(reader)
                    if (population == null) {
                        throw Util.unexpectedNull("population", "population", reader)
                    }
                }
                5 -> {
                    timezone = idAdapter.fromJson(reader)
                    if (timezone == null) {
                        throw Util.unexpectedNull("timezone", "timezone", reader)
                    }
                }
                -1 -> {
                    // Keys not in options, such as an "extra" key, are dropped. The name and its
                    // whole value, nested or not, are consumed so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so if both coord and id are missing, the exception
        // names coordinates.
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
        return City(coordinates, country, id, name, population, timezone)
    }

    /**
     * A null City is refused here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: City?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coord")
        coordinatesAdapter.toJson(writer, value.coordinates)
        writer.name("country")
        countryAdapter.toJson(writer, value.country)
        writer.name("id")
        // Primitive Int values are boxed before they are handed to the adapter.
        idAdapter.toJson(writer, Integer.valueOf(value.id))
        writer.name("name")
        countryAdapter.toJson(writer, value.name)
        writer.name("population")
        populationAdapter.toJson(writer, java.lang.Long.valueOf(value.population))
        writer.name("timezone")
        idAdapter.toJson(writer, Integer.valueOf(value.timezone))
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 26 equals the length of the returned text: 20 characters for the prefix
        // plus 6 for "(City)".
        return buildString(26) { append("GeneratedJsonAdapter(City)") }
    }
}
