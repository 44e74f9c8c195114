/*
 * Converts CurrentWeatherData to and from a JSON object with thirteen keys, handing each nested
 * value to an adapter obtained from the Moshi instance passed in. Reading matches each key against
 * a fixed options table and parses its value into a nullable local. Only after the whole object is
 * consumed does it check that every local was filled, and then it builds the object. Writing emits
 * the same thirteen keys in a fixed order, and the timeOfForecast property maps to the key "dt".
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class CurrentWeatherDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentWeatherData>() {

    /**
     * Key order here fixes the indices selectName returns, so the when branches in fromJson must
     * stay aligned with it; index 4 is "dt", which feeds timeOfForecast, and inserting or
     * reordering a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "base",
        "clouds",
        "cod",
        "coord",
        "dt",
        "id",
        "main",
        "name",
        "sys",
        "timezone",
        "visibility",
        "weather",
        "wind",
    )

    /**
     * Used for both base and name, even though it is requested under the name base.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "base")

    private val cloudsAdapter: JsonAdapter<Clouds> =
        moshi.adapter(Clouds::class.java, emptySet(), "clouds")

    /**
     * One Int adapter serves cod, id, timezone and visibility.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cod")

    private val coordinatesAdapter: JsonAdapter<Coordinates> =
        moshi.adapter(Coordinates::class.java, emptySet(), "coord")

    /**
     * Reads and writes the "dt" key into timeOfForecast.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timeOfForecast")

    private val mainInfoAdapter: JsonAdapter<CurrentMainInfo> =
        moshi.adapter(CurrentMainInfo::class.java, emptySet(), "main")

    private val sysAdapter: JsonAdapter<CurrentlySys> =
        moshi.adapter(CurrentlySys::class.java, emptySet(), "sys")

    /**
     * Requests a List<Weather> adapter through a parameterized java List type, so Moshi's
     * collection adapter parses the JSON array element by element with its Weather adapter.
     */
    private val weatherListAdapter: JsonAdapter<List<Weather>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Weather::class.java),
            emptySet(),
            "weather",
        )

    private val windAdapter: JsonAdapter<Wind> =
        moshi.adapter(Wind::class.java, emptySet(), "wind")

    /**
     * Keys may arrive in any order, a repeated key overwrites the earlier value, and any key not
     * in options is skipped. It throws if a listed key holds null or is absent, so a result is
     * returned only when all thirteen properties were read.
     */
    override fun fromJson(reader: JsonReader): CurrentWeatherData {

        reader.beginObject()

        // Each local stays null until its key is read, which is how the checks after the loop
        // detect an absent key.
        var base: String? = null
        var clouds: Clouds? = null
        var cod: Int? = null
        var coord: Coordinates? = null
        var timeOfForecast: Long? = null
        var id: Int? = null
        var main: CurrentMainInfo? = null
        var name: String? = null
        var sys: CurrentlySys? = null
        var timezone: Int? = null
        var visibility: Int? = null
        var weather: List<Weather>? = null
        var wind: Wind? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    base = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once; the error names the Kotlin
                    // property first and the JSON key second.
                    if (base == null) {
                        throw Util.unexpectedNull("base", "base", reader)
                    }
                }

                1 -> {
                    clouds = cloudsAdapter.fromJson(reader)
                    if (clouds == null) {
                        throw Util.unexpectedNull("clouds", "clouds", reader)
                    }
                }

                2 -> {
                    cod = intAdapter.fromJson(reader)
                    if (cod == null) {
                        throw Util.unexpectedNull("cod", "cod", reader)
                    }
                }

                3 -> {
                    coord = coordinatesAdapter.fromJson(reader)
                    if (coord == null) {
                        throw Util.unexpectedNull("coord", "coord", reader)
                    }
                }

                4 -> {
                    timeOfForecast = longAdapter.fromJson(reader)
                    // Property and key differ here, so the error reports timeOfForecast for the
                    // key dt.
                    if (timeOfForecast == null) {
                        throw Util.unexpectedNull("timeOfForecast", "dt", reader)
                    }
                }

                5 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                6 -> {
                    main = mainInfoAdapter.fromJson(reader)
                    if (main == null) {
                        throw Util.unexpectedNull("main", "main", reader)
                    }
                }

                7 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                8 -> {
                    sys = sysAdapter.fromJson(reader)
                    if (sys == null) {
                        throw Util.unexpectedNull("sys", "sys", reader)
                    }
                }

                9 -> {
                    timezone = intAdapter.fromJson(reader)
                    if (timezone == null) {
                        throw Util.unexpectedNull("timezone", "timezone", reader)
                    }
                }

                10 -> {
                    visibility = intAdapter.fromJson(reader)
                    if (visibility == null) {
                        throw Util.unexpectedNull("visibility", "visibility", reader)
                    }
                }

                11 -> {
                    weather = weatherListAdapter.fromJson(reader)
                    if (weather == null) {
                        throw Util.unexpectedNull("weather", "weather", reader)
                    }
                }

                12 -> {
                    wind = windAdapter.fromJson(reader)
                    if (wind == null) {
                        throw Util.unexpectedNull("wind", "wind", reader)
                    }
                }

                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name and then its whole
                    // value, including any nested object or array, are skipped to leave the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed before the presence checks, so an absent key is reported only after
        // the whole object has been read.
        reader.endObject()

        // A null here can only mean the key never appeared, because explicit nulls already threw
        // inside the loop; each check therefore raises a missing-property error.
        if (base == null) {
            throw Util.missingProperty("base", "base", reader)
        }
        if (clouds == null) {
            throw Util.missingProperty("clouds", "clouds", reader)
        }
        if (cod == null) {
            throw Util.missingProperty("cod", "cod", reader)
        }
        if (coord == null) {
            throw Util.missingProperty("coord", "coord", reader)
        }
        if (timeOfForecast == null) {
            throw Util.missingProperty("timeOfForecast", "dt", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (main == null) {
            throw Util.missingProperty("main", "main", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (sys == null) {
            throw Util.missingProperty("sys", "sys", reader)
        }
        if (timezone == null) {
            throw Util.missingProperty("timezone", "timezone", reader)
        }
        if (visibility == null) {
            throw Util.missingProperty("visibility", "visibility", reader)
        }
        if (weather == null) {
            throw Util.missingProperty("weather", "weather", reader)
        }
        if (wind == null) {
            throw Util.missingProperty("wind", "wind", reader)
        }

        // After the checks every local is smart-cast to non-null, which lets them be passed
        // straight to the constructor.
        return CurrentWeatherData(
            base = base,
            clouds = clouds,
            cod = cod,
            coord = coord,
            timeOfForecast = timeOfForecast,
            id = id,
            main = main,
            name = name,
            sys = sys,
            timezone = timezone,
            visibility = visibility,
            weather = weather,
            wind = wind,
        )
    }

    /**
     * Refuses a null value instead of writing JSON null; otherwise it writes all thirteen keys in
     * one fixed order, whatever order fromJson accepted.
     */
    override fun toJson(writer: JsonWriter, value: CurrentWeatherData?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("base")
        stringAdapter.toJson(writer, value.base)
        writer.name("clouds")
        cloudsAdapter.toJson(writer, value.clouds)
        writer.name("cod")
        intAdapter.toJson(writer, value.cod)
        writer.name("coord")
        coordinatesAdapter.toJson(writer, value.coord)
        // Written under the key dt so that fromJson reads it back into timeOfForecast.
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
        writer.name("visibility")
        intAdapter.toJson(writer, value.visibility)
        writer.name("weather")
        weatherListAdapter.toJson(writer, value.weather)
        writer.name("wind")
        windAdapter.toJson(writer, value.wind)
        writer.endObject()
    }

    /**
     * The capacity 40 equals the length of the 40-character label, so the builder never grows.
     */
    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(CurrentWeatherData)") }
}
