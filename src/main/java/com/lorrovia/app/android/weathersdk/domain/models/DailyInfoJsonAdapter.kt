/*
 * Converts DailyInfo to and from JSON with Moshi's streaming reader and writer. The constructor
 * asks the Moshi instance once for one adapter per value type, and fromJson and toJson reuse these
 * for every field of that type. fromJson reads keys in any order into nullable locals. It builds
 * DailyInfo only after the whole object is consumed, and throws if a required field was absent or
 * null. toJson writes the fifteen keys in a fixed order under their JSON names.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DailyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyInfo>() {
    /**
     * Indices 0 to 14 here match the when branches in fromJson, so reordering or inserting a name
     * shifts every index and both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clouds", "deg", "dt",
        "feels_like", "gust", "humidity", "pop", "pressure", "speed", "sunrise", "sunset", "temp",
        "rain", "snow", "weather")

    /**
     * One Int adapter serves clouds, deg and humidity; the trailing name argument only labels this
     * lookup in error reports.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        Util.NO_ANNOTATIONS, "clouds")

    /**
     * Shared by dt, sunrise and sunset.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        Util.NO_ANNOTATIONS, "timeOfForecast")

    private val feelsLikeAdapter: JsonAdapter<FeelsLike> = moshi.adapter(FeelsLike::class.java,
        Util.NO_ANNOTATIONS, "feelsLike")

    /**
     * Shared by gust, pop, pressure and speed.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        Util.NO_ANNOTATIONS, "gust")

    private val tempAdapter: JsonAdapter<Temp> = moshi.adapter(Temp::class.java,
        Util.NO_ANNOTATIONS, "temp")

    /**
     * Asking for the boxed Double type gives an adapter that accepts JSON null, unlike the
     * primitive one above, which is what rain and snow need.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        Util.NO_ANNOTATIONS, "rain")

    /**
     * Types.newParameterizedType describes List<Weather>, so Moshi returns a collection adapter
     * that hands each element to the Weather adapter.
     */
    private val weatherListAdapter: JsonAdapter<List<Weather>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Weather::class.java), Util.NO_ANNOTATIONS, "weatherList")

    /**
     * Reads one object; a repeated key overwrites its earlier value. Example: an object with
     * "dt":1 and "rain":null still succeeds and leaves rain null, while one lacking "dt" throws
     * missingProperty after the loop.
     */
    override fun fromJson(reader: JsonReader): DailyInfo {
        // Null here means not yet seen; the checks after endObject rely on every local starting
        // null.
        var clouds: Int? = null
        var degree: Int? = null
        var timeOfForecast: Long? = null
        var feelsLike: FeelsLike? = null
        var gust: Double? = null
        var humidity: Int? = null
        var pop: Double? = null
        var pressure: Double? = null
        var windSpeed: Double? = null
        var sunrise: Long? = null
        var sunset: Long? = null
        var temp: Temp? = null
        var rain: Double? = null
        var snow: Double? = null
        var weatherList: List<Weather>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the current name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, which leaves the reader at the
                    // next name, so unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter yields null, this throws unexpectedNull, naming both the
                    // Kotlin property and the JSON key; an absent key is reported later as
                    // missingProperty instead.
                    clouds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clouds", "clouds", reader)
                }
                1 -> {
                    degree = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("degree", "deg", reader)
                }
                2 -> {
                    timeOfForecast = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeOfForecast", "dt", reader)
                }
                3 -> {
                    feelsLike = feelsLikeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feelsLike", "feels_like", reader)
                }
                4 -> {
                    gust = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gust", "gust", reader)
                }
                5 -> {
                    humidity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("humidity", "humidity", reader)
                }
                6 -> {
                    pop = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pop", "pop", reader)
                }
                7 -> {
                    pressure = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pressure", "pressure", reader)
                }
                8 -> {
                    windSpeed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windSpeed", "speed", reader)
                }
                9 -> {
                    sunrise = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sunrise", "sunrise", reader)
                }
                10 -> {
                    sunset = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sunset", "sunset", reader)
                }
                11 -> {
                    temp = tempAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temp", "temp", reader)
                }
                12 -> {
                    // No null check: a rain value that is null or absent ends as null in DailyInfo
                    // either way.
                    rain = nullableDoubleAdapter.fromJson(reader)
                }
                13 -> {
                    snow = nullableDoubleAdapter.fromJson(reader)
                }
                14 -> {
                    weatherList = weatherListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weatherList", "weather", reader)
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object before the result is
        // built.
        reader.endObject()
        // Required fields are checked in this argument order, so when several are absent the first
        // one here is the one reported.
        return DailyInfo(
            clouds = clouds ?: throw Util.missingProperty("clouds", "clouds", reader),
            degree = degree ?: throw Util.missingProperty("degree", "deg", reader),
            timeOfForecast = timeOfForecast ?: throw Util.missingProperty("timeOfForecast", "dt", reader),
            feelsLike = feelsLike ?: throw Util.missingProperty("feelsLike", "feels_like", reader),
            gust = gust ?: throw Util.missingProperty("gust", "gust", reader),
            humidity = humidity ?: throw Util.missingProperty("humidity", "humidity", reader),
            pop = pop ?: throw Util.missingProperty("pop", "pop", reader),
            pressure = pressure ?: throw Util.missingProperty("pressure", "pressure", reader),
            windSpeed = windSpeed ?: throw Util.missingProperty("windSpeed", "speed", reader),
            sunrise = sunrise ?: throw Util.missingProperty("sunrise", "sunrise", reader),
            sunset = sunset ?: throw Util.missingProperty("sunset", "sunset", reader),
            temp = temp ?: throw Util.missingProperty("temp", "temp", reader),
            rain = rain,
            snow = snow,
            weatherList = weatherList ?: throw Util.missingProperty("weatherList", "weather", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DailyInfo?
    ) {
        // Rejects a null DailyInfo instead of writing JSON null; callers who need that wrap the
        // adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names rather than the Kotlin property names, so the
        // output reads back through fromJson.
        writer.beginObject()
        writer.name("clouds")
        intAdapter.toJson(writer, value.clouds)
        writer.name("deg")
        intAdapter.toJson(writer, value.degree)
        writer.name("dt")
        longAdapter.toJson(writer, value.timeOfForecast)
        writer.name("feels_like")
        feelsLikeAdapter.toJson(writer, value.feelsLike)
        writer.name("gust")
        doubleAdapter.toJson(writer, value.gust)
        writer.name("humidity")
        intAdapter.toJson(writer, value.humidity)
        writer.name("pop")
        doubleAdapter.toJson(writer, value.pop)
        writer.name("pressure")
        doubleAdapter.toJson(writer, value.pressure)
        writer.name("speed")
        doubleAdapter.toJson(writer, value.windSpeed)
        writer.name("sunrise")
        longAdapter.toJson(writer, value.sunrise)
        writer.name("sunset")
        longAdapter.toJson(writer, value.sunset)
        writer.name("temp")
        tempAdapter.toJson(writer, value.temp)
        writer.name("rain")
        // rain and snow go through the nullable adapter because either may be null.
        nullableDoubleAdapter.toJson(writer, value.rain)
        writer.name("snow")
        nullableDoubleAdapter.toJson(writer, value.snow)
        writer.name("weather")
        weatherListAdapter.toJson(writer, value.weatherList)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(DailyInfo)") }
}
