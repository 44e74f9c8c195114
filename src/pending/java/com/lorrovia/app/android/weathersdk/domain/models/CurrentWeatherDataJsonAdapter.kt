package com.lorrovia.app.android.weathersdk.domain.models

import jaltetix.CC0
import jaltetix.Eg0
import jaltetix.Ex
import jaltetix.Hg0
import jaltetix.Pf0
import jaltetix.ah0
import jaltetix.xr1

internal class CurrentWeatherDataJsonAdapter(moshi: CC0) : Pf0<CurrentWeatherData>() {
    /**
     * The position of each name here is the index matched in fromJson: "base" is 0 and "wind" is
     * 11. Reordering this list silently swaps fields.
     */
    private val options: Eg0 = Eg0.b("base", "clouds", "cod", "coord", "dt", "id", "main", "name", "sys", "timezone", "weather", "wind")

    /**
     * This adapter is shared by "base" and "name", as intAdapter is by cod, id and timezone; the
     * label only names the first user.
     */
    private val stringAdapter: Pf0<String> = moshi.b(String::class.java, emptySet(), "base")

    private val cloudsAdapter: Pf0<Clouds> = moshi.b(Clouds::class.java, emptySet(), "clouds")

    private val intAdapter: Pf0<Int> = moshi.b(Int::class.java, emptySet(), "cod")

    private val coordinatesAdapter: Pf0<Coordinates> = moshi.b(Coordinates::class.java, emptySet(), "coord")

    /**
     * The label is the property name, not the JSON name "dt".
     */
    private val longAdapter: Pf0<Long> = moshi.b(Long::class.java, emptySet(), "timeOfForecast")

    private val mainInfoAdapter: Pf0<CurrentMainInfo> = moshi.b(CurrentMainInfo::class.java, emptySet(), "main")

    private val sysAdapter: Pf0<CurrentlySys> = moshi.b(CurrentlySys::class.java, emptySet(), "sys")

    /**
     * Built for the parameterized type List<Weather>, so each element goes through the Weather
     * adapter instead of being read as raw values.
     */
    private val weatherListAdapter: Pf0<List<Weather>> = moshi.b(Ex.v0(List::class.java, Weather::class.java), emptySet(), "weather")

    private val windAdapter: Pf0<Wind> = moshi.b(Wind::class.java, emptySet(), "wind")

    /**
     * Every field is required. A JSON null fails inside the loop, as soon as its value is read. A
     * missing name fails only after the whole object has been read. If a name repeats, the last
     * value wins.
     */
    override fun fromJson(reader: Hg0): CurrentWeatherData {
        reader.b()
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
        while (reader.h()) {
            when (reader.t0(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.v0()
                    reader.w0()
                }
                0 -> base = stringAdapter.fromJson(reader) ?: throw xr1.m("base", "base", reader)
                1 -> clouds = cloudsAdapter.fromJson(reader) ?: throw xr1.m("clouds", "clouds", reader)
                2 -> cod = intAdapter.fromJson(reader) ?: throw xr1.m("cod", "cod", reader)
                3 -> coord = coordinatesAdapter.fromJson(reader) ?: throw xr1.m("coord", "coord", reader)
                // Errors report both the property name and the JSON name, since they differ here.
                4 -> timeOfForecast = longAdapter.fromJson(reader) ?: throw xr1.m("timeOfForecast", "dt", reader)
                5 -> id = intAdapter.fromJson(reader) ?: throw xr1.m("id", "id", reader)
                6 -> main = mainInfoAdapter.fromJson(reader) ?: throw xr1.m("main", "main", reader)
                7 -> name = stringAdapter.fromJson(reader) ?: throw xr1.m("name", "name", reader)
                8 -> sys = sysAdapter.fromJson(reader) ?: throw xr1.m("sys", "sys", reader)
                9 -> timezone = intAdapter.fromJson(reader) ?: throw xr1.m("timezone", "timezone", reader)
                10 -> weather = weatherListAdapter.fromJson(reader) ?: throw xr1.m("weather", "weather", reader)
                11 -> wind = windAdapter.fromJson(reader) ?: throw xr1.m("wind", "wind", reader)
            }
        }
        reader.f()
        return CurrentWeatherData(
            base = base ?: throw xr1.g("base", "base", reader),
            clouds = clouds ?: throw xr1.g("clouds", "clouds", reader),
            cod = cod ?: throw xr1.g("cod", "cod", reader),
            coord = coord ?: throw xr1.g("coord", "coord", reader),
            timeOfForecast = timeOfForecast ?: throw xr1.g("timeOfForecast", "dt", reader),
            id = id ?: throw xr1.g("id", "id", reader),
            main = main ?: throw xr1.g("main", "main", reader),
            name = name ?: throw xr1.g("name", "name", reader),
            sys = sys ?: throw xr1.g("sys", "sys", reader),
            timezone = timezone ?: throw xr1.g("timezone", "timezone", reader),
            weather = weather ?: throw xr1.g("weather", "weather", reader),
            wind = wind ?: throw xr1.g("wind", "wind", reader)
        )
    }

    /**
     * Null is rejected instead of written. Names are always written in the same fixed order as the
     * options list, and all twelve are always present.
     */
    override fun toJson(writer: ah0, value: CurrentWeatherData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.u("weather")
        weatherListAdapter.toJson(writer, value.weather)
        writer.u("wind")
        windAdapter.toJson(writer, value.wind)
        writer.h()
    }

    /**
     * Capacity 40 is the exact length: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(CurrentWeatherData)") }
}
