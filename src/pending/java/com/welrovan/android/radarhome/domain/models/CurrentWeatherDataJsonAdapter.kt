package com.welrovan.android.radarhome.domain.models

import jaltetix.CollectionUtils
import jaltetix.EmptyAnnotations
import jaltetix.GsonParser
import jaltetix.JsonAdapter
import jaltetix.JsonReader2
import jaltetix.JsonReaderOptions
import jaltetix.JsonWriter2
import jaltetix.LazyFactory

/**
 * Reads and writes CurrentWeatherData as one JSON object. All thirteen properties are required and
 * non-null, so this adapter has no defaults to track.
 */
class CurrentWeatherDataJsonAdapter(
    moshi: GsonParser,
) : JsonAdapter<CurrentWeatherData>() {

    /**
     * Each name's position is the index that t0 returns, so this order must match the when
     * branches in fromJson. "dt" at index 4 fills timeOfForecast.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.b(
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
     * base and name share this adapter. The name passed here only labels it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.b(String::class.java, emptySet(), "base")

    private val cloudsAdapter: JsonAdapter<Clouds> =
        moshi.b(Clouds::class.java, emptySet(), "clouds")

    /**
     * cod, id, timezone and visibility share this adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.b(Int::class.java, emptySet(), "cod")

    private val coordinatesAdapter: JsonAdapter<Coordinates> =
        moshi.b(Coordinates::class.java, emptySet(), "coord")

    /**
     * This is labelled with the property name timeOfForecast, while the JSON key is "dt".
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.b(Long::class.java, emptySet(), "timeOfForecast")

    private val mainInfoAdapter: JsonAdapter<CurrentMainInfo> =
        moshi.b(CurrentMainInfo::class.java, emptySet(), "main")

    private val sysAdapter: JsonAdapter<CurrentlySys> =
        moshi.b(CurrentlySys::class.java, emptySet(), "sys")

    /**
     * Weather entries are read as a list of Weather through a MutableList element type.
     */
    private val weatherListAdapter: JsonAdapter<List<Weather>> =
        moshi.b(
            CollectionUtils.v0(MutableList::class.java, Weather::class.java),
            emptySet(),
            "weather",
        )

    private val windAdapter: JsonAdapter<Wind> =
        moshi.b(Wind::class.java, emptySet(), "wind")

    override fun fromJson(reader: JsonReader2): CurrentWeatherData {

        reader.b()

        // Every slot starts null, so the checks after the loop can tell a missing key from one
        // that was read.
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

        while (reader.h()) {
            when (reader.t0(options)) {
                0 -> {
                    base = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once. The error names both the property
                    // and the JSON key.
                    if (base == null) {
                        throw EmptyAnnotations.m("base", "base", reader)
                    }
                }

                1 -> {
                    clouds = cloudsAdapter.fromJson(reader)
                    if (clouds == null) {
                        throw EmptyAnnotations.m("clouds", "clouds", reader)
                    }
                }

                2 -> {
                    cod = intAdapter.fromJson(reader)
                    if (cod == null) {
                        throw EmptyAnnotations.m("cod", "cod", reader)
                    }
                }

                3 -> {
                    coord = coordinatesAdapter.fromJson(reader)
                    if (coord == null) {
                        throw EmptyAnnotations.m("coord", "coord", reader)
                    }
                }

                4 -> {
                    timeOfForecast = longAdapter.fromJson(reader)
                    if (timeOfForecast == null) {
                        // The property and the key differ here, so the error names timeOfForecast
                        // and "dt".
                        throw EmptyAnnotations.m("timeOfForecast", "dt", reader)
                    }
                }

                5 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw EmptyAnnotations.m("id", "id", reader)
                    }
                }

                6 -> {
                    main = mainInfoAdapter.fromJson(reader)
                    if (main == null) {
                        throw EmptyAnnotations.m("main", "main", reader)
                    }
                }

                7 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw EmptyAnnotations.m("name", "name", reader)
                    }
                }

                8 -> {
                    sys = sysAdapter.fromJson(reader)
                    if (sys == null) {
                        throw EmptyAnnotations.m("sys", "sys", reader)
                    }
                }

                9 -> {
                    timezone = intAdapter.fromJson(reader)
                    if (timezone == null) {
                        throw EmptyAnnotations.m("timezone", "timezone", reader)
                    }
                }

                10 -> {
                    visibility = intAdapter.fromJson(reader)
                    if (visibility == null) {
                        throw EmptyAnnotations.m("visibility", "visibility", reader)
                    }
                }

                11 -> {
                    weather = weatherListAdapter.fromJson(reader)
                    if (weather == null) {
                        throw EmptyAnnotations.m("weather", "weather", reader)
                    }
                }

                12 -> {
                    wind = windAdapter.fromJson(reader)
                    if (wind == null) {
                        throw EmptyAnnotations.m("wind", "wind", reader)
                    }
                }

                -1 -> {
                    // The key is not in options. Both calls run, so the unknown entry is passed
                    // over and the loop continues at the next key.
                    reader.v0()
                    reader.w0()
                }
            }
        }

        reader.f()

        // A key that never appeared leaves its slot null. The checks run in this fixed order, so
        // only the first missing property is reported.
        if (base == null) {
            throw EmptyAnnotations.g("base", "base", reader)
        }
        if (clouds == null) {
            throw EmptyAnnotations.g("clouds", "clouds", reader)
        }
        if (cod == null) {
            throw EmptyAnnotations.g("cod", "cod", reader)
        }
        if (coord == null) {
            throw EmptyAnnotations.g("coord", "coord", reader)
        }
        if (timeOfForecast == null) {
            throw EmptyAnnotations.g("timeOfForecast", "dt", reader)
        }
        if (id == null) {
            throw EmptyAnnotations.g("id", "id", reader)
        }
        if (main == null) {
            throw EmptyAnnotations.g("main", "main", reader)
        }
        if (name == null) {
            throw EmptyAnnotations.g("name", "name", reader)
        }
        if (sys == null) {
            throw EmptyAnnotations.g("sys", "sys", reader)
        }
        if (timezone == null) {
            throw EmptyAnnotations.g("timezone", "timezone", reader)
        }
        if (visibility == null) {
            throw EmptyAnnotations.g("visibility", "visibility", reader)
        }
        if (weather == null) {
            throw EmptyAnnotations.g("weather", "weather", reader)
        }
        if (wind == null) {
            throw EmptyAnnotations.g("wind", "wind", reader)
        }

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

    override fun toJson(writer: JsonWriter2, value: CurrentWeatherData?) {
        // A null value is never written. A caller that needs nulls must wrap the adapter, as the
        // message says.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All thirteen keys are always written, in the same order as options.
        writer.b()
        writer.u("base")
        stringAdapter.toJson(writer, value.base)
        writer.u("clouds")
        cloudsAdapter.toJson(writer, value.clouds)
        writer.u("cod")
        intAdapter.toJson(writer, value.cod)
        writer.u("coord")
        coordinatesAdapter.toJson(writer, value.coord)
        writer.u("dt")
        longAdapter.toJson(writer, value.timeOfForecast)
        writer.u("id")
        intAdapter.toJson(writer, value.id)
        writer.u("main")
        mainInfoAdapter.toJson(writer, value.main)
        writer.u("name")
        stringAdapter.toJson(writer, value.name)
        writer.u("sys")
        sysAdapter.toJson(writer, value.sys)
        writer.u("timezone")
        intAdapter.toJson(writer, value.timezone)
        writer.u("visibility")
        intAdapter.toJson(writer, value.visibility)
        writer.u("weather")
        weatherListAdapter.toJson(writer, value.weather)
        writer.u("wind")
        windAdapter.toJson(writer, value.wind)
        writer.h()
    }

    /**
     * 40 is the length of "GeneratedJsonAdapter(CurrentWeatherData)".
     */
    override fun toString(): String =
        LazyFactory.d(40, "GeneratedJsonAdapter(CurrentWeatherData)", "toString(...)")
}
