/*
 * Converts a "main" JSON object to HourlyMainData and back. fromJson collects the nine values into
 * nullable locals in any key order and skips unknown keys. When the object ends, it calls the
 * constructor directly. toJson writes the same nine keys in a fixed order. Only two adapters are
 * used: one Double adapter for the five decimal fields and one Int adapter for the four
 * whole-number fields. Every field is required, so there is no default mask and no reflective
 * constructor.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HourlyMainDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HourlyMainData>() {
    /**
     * Each name's index must match its branch number in fromJson, for example "temp" at 5 for
     * temperature.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "feels_like",
            "grnd_level",
            "humidity",
            "pressure",
            "sea_level",
            "temp",
            "temp_kf",
            "temp_max",
            "temp_min",
        )

    /**
     * Despite its name, this adapter is shared by feelsLike, temperature, tempKf, tempMax and
     * tempMin; any null it returns becomes an unexpectedNull error.
     */
    private val feelsLikeAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "feelsLike",
        )

    /**
     * Shared by groundLevel, humidity, pressure and seaLevel; its name comes from the first Int
     * property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "groundLevel",
        )

    /**
     * Each field is checked twice. A JSON null throws unexpectedNull inside the loop and names
     * both the property and the key, so {"temp": null} reports temperature and temp. An absent key
     * passes the loop and throws missingProperty when the constructor arguments are built. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): HourlyMainData {
        var feelsLike: Double? = null

        var groundLevel: Int? = null

        var humidity: Int? = null

        var pressure: Int? = null

        var seaLevel: Int? = null

        var temperature: Double? = null

        var tempKf: Double? = null

        var tempMax: Double? = null

        var tempMin: Double? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra keys in the payload are skipped with their values, so they never reach
                    // the constructor.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    feelsLike =
                        feelsLikeAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "feelsLike",
                            "feels_like",
                            reader,
                        )
                }

                1 -> {
                    groundLevel =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "groundLevel",
                            "grnd_level",
                            reader,
                        )
                }

                2 -> {
                    humidity =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "humidity",
                            "humidity",
                            reader,
                        )
                }

                3 -> {
                    pressure =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "pressure",
                            "pressure",
                            reader,
                        )
                }

                4 -> {
                    seaLevel =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "seaLevel",
                            "sea_level",
                            reader,
                        )
                }

                5 -> {
                    // The "temp" key fills temperature through the shared Double adapter.
                    temperature =
                        feelsLikeAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "temperature",
                            "temp",
                            reader,
                        )
                }

                6 -> {
                    tempKf =
                        feelsLikeAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "tempKf",
                            "temp_kf",
                            reader,
                        )
                }

                7 -> {
                    tempMax =
                        feelsLikeAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "tempMax",
                            "temp_max",
                            reader,
                        )
                }

                8 -> {
                    tempMin =
                        feelsLikeAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "tempMin",
                            "temp_min",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several keys are missing,
        // the first one in this list is reported; feels_like is checked before grnd_level.
        return HourlyMainData(
            feelsLike =
                feelsLike ?: throw Util.missingProperty(
                    "feelsLike",
                    "feels_like",
                    reader,
                ),
            groundLevel =
                groundLevel ?: throw Util.missingProperty(
                    "groundLevel",
                    "grnd_level",
                    reader,
                ),
            humidity = humidity ?: throw Util.missingProperty("humidity", "humidity", reader),
            pressure = pressure ?: throw Util.missingProperty("pressure", "pressure", reader),
            seaLevel = seaLevel ?: throw Util.missingProperty("seaLevel", "sea_level", reader),
            temperature =
                temperature ?: throw Util.missingProperty(
                    "temperature",
                    "temp",
                    reader,
                ),
            tempKf = tempKf ?: throw Util.missingProperty("tempKf", "temp_kf", reader),
            tempMax = tempMax ?: throw Util.missingProperty("tempMax", "temp_max", reader),
            tempMin = tempMin ?: throw Util.missingProperty("tempMin", "temp_min", reader),
        )
    }

    /**
     * Writes the keys in the same order as options, using the same two shared adapters, so the
     * output has every key that fromJson requires.
     */
    override fun toJson(
        writer: JsonWriter,
        value: HourlyMainData?,
    ) {
        // A null value is rejected; a nullable HourlyMainData needs the nullSafe() wrapper.
        if (value ==
            null
        ) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("feels_like")
        feelsLikeAdapter.toJson(
            writer,
            value.feelsLike,
        )
        writer.name("grnd_level")
        intAdapter.toJson(
            writer,
            value.groundLevel,
        )
        writer.name("humidity")
        intAdapter.toJson(
            writer,
            value.humidity,
        )
        writer.name("pressure")
        intAdapter.toJson(
            writer,
            value.pressure,
        )
        writer.name("sea_level")
        intAdapter.toJson(
            writer,
            value.seaLevel,
        )
        // temperature is written under "temp", the name that fromJson maps back to it.
        writer.name("temp")
        feelsLikeAdapter.toJson(
            writer,
            value.temperature,
        )
        writer.name("temp_kf")
        feelsLikeAdapter.toJson(
            writer,
            value.tempKf,
        )
        writer.name("temp_max")
        feelsLikeAdapter.toJson(
            writer,
            value.tempMax,
        )
        writer.name("temp_min")
        feelsLikeAdapter.toJson(
            writer,
            value.tempMin,
        )
        writer.endObject()
    }

    /**
     * A capacity of 36 equals the length of the appended text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(HourlyMainData)") }
}
