/*
 * Reads and writes CurrentWeatherData as one JSON object with one key per property. fromJson walks
 * the object's keys and matches each against a fixed name table. It hands each value to a child
 * adapter resolved from Moshi at construction. It builds the data class only after the object is
 * closed and every key is accounted for. toJson writes the same twelve keys, in the table's order,
 * through the same child adapters.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up the child adapters below; it is not kept as a
 * property.
 */
internal class CurrentWeatherDataJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentWeatherData>() {
    /**
     * Each name's position is its branch number in fromJson's when: base is 0, dt is 4 and wind is
     * 11. Reordering this list without renumbering those branches sends values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "clouds", "cod", "coord", "dt", "id", "main", "name", "sys", "timezone", "weather", "wind")

    /**
     * Shared by base and name; in the same way, intAdapter is shared by cod, id and timezone.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "base")

    private val cloudsAdapter: JsonAdapter<Clouds> = moshi.adapter(Clouds::class.java, emptySet(), "clouds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cod")

    private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java, emptySet(), "coord")

    /**
     * dt is read as a Long, so timestamps beyond the Int range are kept intact.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timeOfForecast")

    private val mainInfoAdapter: JsonAdapter<CurrentMainInfo> = moshi.adapter(CurrentMainInfo::class.java, emptySet(), "main")

    private val sysAdapter: JsonAdapter<CurrentlySys> = moshi.adapter(CurrentlySys::class.java, emptySet(), "sys")

    /**
     * Built from a parameterized List<Weather> type, so the element type reaches Moshi despite
     * erasure and each element goes through the Weather adapter.
     */
    private val weatherListAdapter: JsonAdapter<List<Weather>> = moshi.adapter(Types.newParameterizedType(List::class.java, Weather::class.java), emptySet(), "weather")

    private val windAdapter: JsonAdapter<Wind> = moshi.adapter(Wind::class.java, emptySet(), "wind")

    /**
     * Each local starts null, meaning not yet seen. A key that appears twice keeps its last value,
     * and key order in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader): CurrentWeatherData {
        reader.beginObject()
        var cod: Int? = null
        var timeOfForecast: Long? = null
        var base: String? = null
        var id: Int? = null
        var timezone: Int? = null
        var clouds: Clouds? = null
        var coord: Coordinates? = null
        var main: CurrentMainInfo? = null
        var name: String? = null
        var sys: CurrentlySys? = null
        var weather: List<Weather>? = null
        var wind: Wind? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not one of the
            // twelve.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // extra fields in a response are tolerated.
                    reader.skipValue()
                }
                0 -> base = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base", reader)
                1 -> clouds = cloudsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clouds", "clouds", reader)
                2 -> cod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cod", "cod", reader)
                3 -> coord = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coord", "coord", reader)
                // A JSON null fails at once. Errors name both the Kotlin property and the JSON
                // key, for example timeOfForecast and dt here.
                4 -> timeOfForecast = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeOfForecast", "dt", reader)
                5 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                6 -> main = mainInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main", reader)
                7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                8 -> sys = sysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sys", "sys", reader)
                9 -> timezone = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                10 -> weather = weatherListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weather", "weather", reader)
                11 -> wind = windAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wind", "wind", reader)
            }
        }
        // Presence is checked only after the object is closed, so a missing key is reported once
        // the whole object has been consumed.
        reader.endObject()
        // Arguments are evaluated in the order written, so when both base and wind are absent the
        // error reports base.
        return CurrentWeatherData(
            base = base ?: throw Util.missingProperty("base", "base", reader),
            clouds = clouds ?: throw Util.missingProperty("clouds", "clouds", reader),
            cod = cod ?: throw Util.missingProperty("cod", "cod", reader),
            coord = coord ?: throw Util.missingProperty("coord", "coord", reader),
            timeOfForecast = timeOfForecast ?: throw Util.missingProperty("timeOfForecast", "dt", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            main = main ?: throw Util.missingProperty("main", "main", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            sys = sys ?: throw Util.missingProperty("sys", "sys", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
            weather = weather ?: throw Util.missingProperty("weather", "weather", reader),
            wind = wind ?: throw Util.missingProperty("wind", "wind", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null; the message points callers to
     * nullSafe() for that case.
     */
    override fun toJson(writer: JsonWriter, value: CurrentWeatherData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all twelve keys in the same order as options, using dt for timeOfForecast. Output
        // read back by fromJson therefore fills every property.
        writer.beginObject()
        writer.name("base")
        stringAdapter.toJson(writer, value.base)
        writer.name("clouds")
        cloudsAdapter.toJson(writer, value.clouds)
        writer.name("cod")
        intAdapter.toJson(writer, value.cod)
        writer.name("coord")
        coordinatesAdapter.toJson(writer, value.coord)
        writer.name("dt")
        longAdapter.toJson(writer, value.timeOfForecast)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("main")
        mainInfoAdapter.toJson(writer, value.main)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sys")
        sysAdapter.toJson(writer, value.sys)
        writer.name("timezone")
        intAdapter.toJson(writer, value.timezone)
        writer.name("weather")
        weatherListAdapter.toJson(writer, value.weather)
        writer.name("wind")
        windAdapter.toJson(writer, value.wind)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length of the string: 21 characters for
     * GeneratedJsonAdapter(, 18 for CurrentWeatherData and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(CurrentWeatherData)") }
}
