/*
 * Converts one hourly forecast JSON object to a HourlyInfo and back, mapping keys to properties
 * such as "dt" to timeOfForecast and "weather" to weatherList. fromJson reads keys in any order
 * through options and passes each value to the matching per-type adapter, which is built once from
 * the supplied Moshi. It then builds the object. toJson writes the nine keys back in a fixed order
 * through the same adapters. A bit mask records whether "weather" was read, and that decides
 * between the plain constructor and a cached reflective defaults constructor.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Apart from constructorCache, every field is a val set in the constructor, so fromJson and toJson
 * keep their own state in locals.
 */
class HourlyInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HourlyInfo>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branch numbers in fromJson; "dt" at index 1 feeds timeOfForecast and "weather" at
     * index 7 feeds weatherList.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "clouds",
            "dt",
            "main",
            "pop",
            "rain",
            "sys",
            "visibility",
            "weather",
            "wind",
        )

    private val cloudsAdapter: JsonAdapter<Clouds> =
        moshi.adapter(
            Clouds::class.java,
            emptySet(),
            "clouds",
        )

    /**
     * Uses the primitive long type, while visibility below uses boxed Long; a null from this
     * adapter is turned into an unexpectedNull error in fromJson.
     */
    private val timeOfForecastAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "timeOfForecast",
        )

    private val mainAdapter: JsonAdapter<HourlyMainData> =
        moshi.adapter(
            HourlyMainData::class.java,
            emptySet(),
            "main",
        )

    /**
     * The results of the pop, rain, sys, visibility and wind adapters are stored as returned, with
     * no null check, so these properties stay null when their key is absent.
     */
    private val popAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "pop",
        )

    private val rainAdapter: JsonAdapter<Rain> =
        moshi.adapter(
            Rain::class.java,
            emptySet(),
            "rain",
        )

    private val sysAdapter: JsonAdapter<Sys> =
        moshi.adapter(
            Sys::class.java,
            emptySet(),
            "sys",
        )

    private val visibilityAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "visibility",
        )

    /**
     * Built from a parameterized List<Weather> type, so Moshi decodes each array element with its
     * Weather adapter.
     */
    private val weatherListAdapter: JsonAdapter<List<Weather>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Weather::class.java,
            ),
            emptySet(),
            "weatherList",
        )

    private val windAdapter: JsonAdapter<Wind> =
        moshi.adapter(
            Wind::class.java,
            emptySet(),
            "wind",
        )

    @Volatile
    private var constructorCache: Constructor<HourlyInfo>? = null

    /**
     * Reads the object into nullable locals, then checks the required fields and builds
     * HourlyInfo; a repeated key keeps its last value. For
     * {"clouds":{..},"dt":1,"main":{..},"weather":[]} the mask ends at -129 and the plain
     * constructor runs; without "weather" the mask stays -1 and the defaults path runs.
     */
    override fun fromJson(reader: JsonReader): HourlyInfo {
        var clouds: Clouds? = null

        var timeOfForecast: Long? = null

        var main: HourlyMainData? = null

        var pop: Double? = null

        var rain: Rain? = null

        var sys: Sys? = null

        var visibility: Long? = null

        var weatherList: List<Weather>? = null

        var wind: Wind? = null
        // Starts with every bit set; a set bit asks the defaults constructor to supply that
        // parameter's default, and only bit 7, for weatherList, is ever cleared.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so extra fields
                    // in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for clouds, dt or main throws here at once; an absent key is
                    // only caught after the loop by missingProperty.
                    clouds =
                        cloudsAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "clouds",
                            "clouds",
                            reader,
                        )
                }

                1 -> {
                    timeOfForecast =
                        timeOfForecastAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "timeOfForecast",
                            "dt",
                            reader,
                        )
                }

                2 -> {
                    main =
                        mainAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "main",
                            "main",
                            reader,
                        )
                }

                3 -> {
                    pop =
                        popAdapter.fromJson(
                            reader,
                        )
                }

                4 -> {
                    rain =
                        rainAdapter.fromJson(
                            reader,
                        )
                }

                5 -> {
                    sys =
                        sysAdapter.fromJson(
                            reader,
                        )
                }

                6 -> {
                    visibility =
                        visibilityAdapter.fromJson(
                            reader,
                        )
                }

                7 -> {
                    weatherList =
                        weatherListAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "weatherList",
                            "weather",
                            reader,
                        )

                    // ANDing -1 with -0x81 clears only bit 7, so -1 becomes -129 (0xFFFFFF7F) and
                    // weatherList is marked as supplied.
                    mask = mask and -0x81 // 0xFFFFFF7F
                }

                8 -> {
                    wind =
                        windAdapter.fromJson(
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Comparing the whole mask to -129 works because no other bit is ever cleared. It also
        // means weatherList is non-null in this branch, since bit 7 is cleared only after a
        // non-null list was assigned.
        return if (mask ==
            -129
        ) {
            // All parameters with defaults are set, invoke the constructor directly
            HourlyInfo(
                clouds = clouds ?: throw Util.missingProperty("clouds", "clouds", reader),
                timeOfForecast =
                    timeOfForecast ?: throw Util.missingProperty(
                        "timeOfForecast",
                        "dt",
                        reader,
                    ),
                main = main ?: throw Util.missingProperty("main", "main", reader),
                pop = pop,
                rain = rain,
                sys = sys,
                visibility = visibility,
                weatherList =
                    @Suppress(
                        "UNCHECKED_CAST",
                    )
                    weatherList as List<Weather>,
                wind = wind,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<HourlyInfo> =
                this.constructorCache ?: HourlyInfo::class.java.getDeclaredConstructor(
                    Clouds::class.java,
                    Long::class.javaPrimitiveType,
                    HourlyMainData::class.java,
                    Double::class.javaObjectType,
                    Rain::class.java,
                    Sys::class.java,
                    Long::class.javaObjectType,
                    List::class.java,
                    Wind::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // Required fields are still checked before the call, and the mask goes in the Int slot
            // with null for the marker. The arguments mirror the getDeclaredConstructor types,
            // which must match HourlyInfo's parameters in order and kind (primitive long for dt,
            // boxed Long for visibility); otherwise the lookup throws NoSuchMethodException.
            localConstructor.newInstance(
                clouds ?: throw Util.missingProperty("clouds", "clouds", reader),
                timeOfForecast ?: throw Util.missingProperty("timeOfForecast", "dt", reader),
                main ?: throw Util.missingProperty("main", "main", reader),
                pop,
                rain,
                sys,
                visibility,
                weatherList,
                wind,
                mask,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes all nine keys in the fixed options order, whatever order they were read in; optional
     * properties that are null are handed to their adapters as null.
     */
    override fun toJson(
        writer: JsonWriter,
        value: HourlyInfo?,
    ) {
        // Rejecting null keeps this adapter non-null; a nullable HourlyInfo needs the nullSafe()
        // wrapper.
        if (value ==
            null
        ) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("clouds")
        cloudsAdapter.toJson(
            writer,
            value.clouds,
        )
        // Writes timeOfForecast under "dt", the same name options maps back to it, so written
        // output reads back into the same property.
        writer.name("dt")
        timeOfForecastAdapter.toJson(
            writer,
            value.timeOfForecast,
        )
        writer.name("main")
        mainAdapter.toJson(
            writer,
            value.main,
        )
        writer.name("pop")
        popAdapter.toJson(
            writer,
            value.pop,
        )
        writer.name("rain")
        rainAdapter.toJson(
            writer,
            value.rain,
        )
        writer.name("sys")
        sysAdapter.toJson(
            writer,
            value.sys,
        )
        writer.name("visibility")
        visibilityAdapter.toJson(
            writer,
            value.visibility,
        )
        // Writes weatherList under "weather", which matches options index 7.
        writer.name("weather")
        weatherListAdapter.toJson(
            writer,
            value.weatherList,
        )
        writer.name("wind")
        windAdapter.toJson(
            writer,
            value.wind,
        )
        writer.endObject()
    }

    /**
     * A capacity of 32 equals the length of the appended text, so the builder never grows.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(HourlyInfo)") }
}
