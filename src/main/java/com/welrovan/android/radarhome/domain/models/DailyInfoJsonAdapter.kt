/*
 * Converts DailyInfo to and from JSON objects using Moshi's streaming JsonReader and JsonWriter.
 * The constructor asks the Moshi instance once for one adapter per value type, and each adapter
 * then serves every field of that type. fromJson matches each key against a fixed name table and
 * stores its value in a nullable local. Only after the whole object is read does it check that
 * every required key appeared. toJson writes all fifteen keys in one fixed order, and rain and
 * snow are the only optional fields.
 */
package com.welrovan.android.radarhome.domain.models

import com.lorrovia.app.android.weathersdk.domain.models.Temp
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DailyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyInfo>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson: "clouds" is 0 and "weather" is 14. Inserting or reordering a name
     * shifts every later branch onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clouds", "deg", "dt", "feels_like", "gust", "humidity", "pop", "pressure",
        "speed", "sunrise", "sunset", "temp", "rain", "snow", "weather",
    )

    /**
     * Int::class.java is the primitive int type, and Moshi's adapter for it fails on JSON null
     * instead of returning null. This one adapter reads clouds, deg and humidity. The third
     * argument is only a label that Moshi puts in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "clouds",
    )

    /**
     * Shared by dt, sunrise and sunset.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "timeOfForecast",
    )

    private val feelsLikeAdapter: JsonAdapter<FeelsLike> = moshi.adapter(
        FeelsLike::class.java,
        emptySet(),
        "feelsLike",
    )

    /**
     * Shared by the four required double fields: gust, pop, pressure and speed.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "gust",
    )

    private val tempAdapter: JsonAdapter<Temp> = moshi.adapter(
        Temp::class.java,
        emptySet(),
        "temp",
    )

    /**
     * javaObjectType selects the boxed java.lang.Double, whose Moshi adapter turns JSON null into
     * null instead of failing. This is what lets rain and snow hold null, while the primitive
     * doubleAdapter above rejects it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "rain",
    )

    /**
     * Types.newParameterizedType builds the List<Weather> type at runtime so Moshi can choose an
     * adapter for the Weather elements. A plain List class would lose the element type.
     */
    private val weatherListAdapter: JsonAdapter<List<Weather>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Weather::class.java),
        emptySet(),
        "weatherList",
    )

    /**
     * Reads one JSON object into a DailyInfo, skipping unknown keys and letting a repeated key
     * overwrite the earlier value. A required key given as JSON null fails at once with
     * unexpectedNull. A required key that never appears fails after the object closes, with
     * missingProperty. For example, {"clouds": 5} sets clouds, and then the checks stop at degree
     * and report the missing "deg".
     */
    override fun fromJson(reader: JsonReader): DailyInfo {
        reader.beginObject()
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared.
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

        while (reader.hasNext()) {
            // selectName leaves an unmatched name unconsumed, which is why the -1 branch must call
            // skipName before skipValue.
            when (reader.selectName(options)) {
                // Unknown key: skip both the name and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    clouds = intAdapter.fromJson(reader)
                    // Reports a null read as an error that names both the Kotlin property and the
                    // JSON key, here clouds and clouds. Every other required branch follows the
                    // same pattern with its own pair, such as windSpeed and speed.
                    if (clouds == null) {
                        throw Util.unexpectedNull(
                            "clouds",
                            "clouds",
                            reader,
                        )
                    }
                }

                1 -> {
                    degree = intAdapter.fromJson(reader)
                    if (degree == null) {
                        throw Util.unexpectedNull(
                            "degree",
                            "deg",
                            reader,
                        )
                    }
                }

                2 -> {
                    timeOfForecast = longAdapter.fromJson(reader)
                    if (timeOfForecast == null) {
                        throw Util.unexpectedNull(
                            "timeOfForecast",
                            "dt",
                            reader,
                        )
                    }
                }

                3 -> {
                    feelsLike = feelsLikeAdapter.fromJson(reader)
                    if (feelsLike == null) {
                        throw Util.unexpectedNull(
                            "feelsLike",
                            "feels_like",
                            reader,
                        )
                    }
                }

                4 -> {
                    gust = doubleAdapter.fromJson(reader)
                    if (gust == null) {
                        throw Util.unexpectedNull(
                            "gust",
                            "gust",
                            reader,
                        )
                    }
                }

                5 -> {
                    humidity = intAdapter.fromJson(reader)
                    if (humidity == null) {
                        throw Util.unexpectedNull(
                            "humidity",
                            "humidity",
                            reader,
                        )
                    }
                }

                6 -> {
                    pop = doubleAdapter.fromJson(reader)
                    if (pop == null) {
                        throw Util.unexpectedNull(
                            "pop",
                            "pop",
                            reader,
                        )
                    }
                }

                7 -> {
                    pressure = doubleAdapter.fromJson(reader)
                    if (pressure == null) {
                        throw Util.unexpectedNull(
                            "pressure",
                            "pressure",
                            reader,
                        )
                    }
                }

                8 -> {
                    windSpeed = doubleAdapter.fromJson(reader)
                    if (windSpeed == null) {
                        throw Util.unexpectedNull(
                            "windSpeed",
                            "speed",
                            reader,
                        )
                    }
                }

                9 -> {
                    sunrise = longAdapter.fromJson(reader)
                    if (sunrise == null) {
                        throw Util.unexpectedNull(
                            "sunrise",
                            "sunrise",
                            reader,
                        )
                    }
                }

                10 -> {
                    sunset = longAdapter.fromJson(reader)
                    if (sunset == null) {
                        throw Util.unexpectedNull(
                            "sunset",
                            "sunset",
                            reader,
                        )
                    }
                }

                11 -> {
                    temp = tempAdapter.fromJson(reader)
                    if (temp == null) {
                        throw Util.unexpectedNull(
                            "temp",
                            "temp",
                            reader,
                        )
                    }
                }

                // There is no null check here, so JSON null and an absent key both leave rain as
                // null; snow below behaves the same way.
                12 -> {
                    rain = nullableDoubleAdapter.fromJson(reader)
                }

                13 -> {
                    snow = nullableDoubleAdapter.fromJson(reader)
                }

                // weather is required, but an empty JSON array is accepted and gives an empty
                // list.
                14 -> {
                    weatherList = weatherListAdapter.fromJson(reader)
                    if (weatherList == null) {
                        throw Util.unexpectedNull(
                            "weatherList",
                            "weather",
                            reader,
                        )
                    }
                }
            }
        }
        // Consumes the closing brace. The required-key checks below run only once the whole object
        // has been read.
        reader.endObject()

        // The checks run in constructor-parameter order, so when several keys are missing only the
        // first of them is reported.
        if (clouds == null) {
            throw Util.missingProperty(
                "clouds",
                "clouds",
                reader,
            )
        }
        if (degree == null) {
            throw Util.missingProperty(
                "degree",
                "deg",
                reader,
            )
        }
        if (timeOfForecast == null) {
            throw Util.missingProperty(
                "timeOfForecast",
                "dt",
                reader,
            )
        }
        if (feelsLike == null) {
            throw Util.missingProperty(
                "feelsLike",
                "feels_like",
                reader,
            )
        }
        if (gust == null) {
            throw Util.missingProperty(
                "gust",
                "gust",
                reader,
            )
        }
        if (humidity == null) {
            throw Util.missingProperty(
                "humidity",
                "humidity",
                reader,
            )
        }
        if (pop == null) {
            throw Util.missingProperty(
                "pop",
                "pop",
                reader,
            )
        }
        if (pressure == null) {
            throw Util.missingProperty(
                "pressure",
                "pressure",
                reader,
            )
        }
        if (windSpeed == null) {
            throw Util.missingProperty(
                "windSpeed",
                "speed",
                reader,
            )
        }
        if (sunrise == null) {
            throw Util.missingProperty(
                "sunrise",
                "sunrise",
                reader,
            )
        }
        if (sunset == null) {
            throw Util.missingProperty(
                "sunset",
                "sunset",
                reader,
            )
        }
        if (temp == null) {
            throw Util.missingProperty(
                "temp",
                "temp",
                reader,
            )
        }
        if (weatherList == null) {
            throw Util.missingProperty(
                "weatherList",
                "weather",
                reader,
            )
        }
        // Every required local has passed its null check, so Kotlin smart-casts them to non-null
        // types here.
        return DailyInfo(
            clouds = clouds,
            degree = degree,
            timeOfForecast = timeOfForecast,
            feelsLike = feelsLike,
            gust = gust,
            humidity = humidity,
            pop = pop,
            pressure = pressure,
            windSpeed = windSpeed,
            sunrise = sunrise,
            sunset = sunset,
            temp = temp,
            rain = rain,
            snow = snow,
            weatherList = weatherList,
        )
    }

    /**
     * Writes value as one object with all fifteen keys, in the same order as the options table. A
     * null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DailyInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

        // For a null rain or snow, the nullable adapter writes JSON null. A JsonWriter with
        // serializeNulls off drops the pending name along with it, so the key is left out.
        writer.name("rain")
        nullableDoubleAdapter.toJson(writer, value.rain)

        writer.name("snow")
        nullableDoubleAdapter.toJson(writer, value.snow)

        writer.name("weather")
        weatherListAdapter.toJson(writer, value.weatherList)
        writer.endObject()
    }

    /**
     * A capacity of 31 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 9 for
     * "DailyInfo" and 1 for ")".
     */
    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("DailyInfo")
            append(')')
        }
    }
}
