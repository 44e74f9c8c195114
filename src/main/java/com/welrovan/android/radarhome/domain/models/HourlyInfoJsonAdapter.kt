/*
 * Converts one hourly forecast JSON object to a HourlyInfo and back, handing each property to a
 * Moshi adapter fetched once from the shared Moshi instance. Reading matches keys through the
 * options table and tracks in a bit mask whether "weather" appeared. That mask decides between the
 * plain HourlyInfo constructor and a reflectively found default-arguments constructor, which is
 * cached after first use. Writing emits all nine keys in a fixed order, mapping timeOfForecast to
 * "dt" and weatherList to "weather".
 */
package com.welrovan.android.radarhome.domain.models

import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HourlyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HourlyInfo>() {
    /**
     * A name's position in this list is the index selectName returns, so it must stay in step with
     * the numbered branches of fromJson; reordering names without renumbering branches assigns
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clouds", "dt", "main", "pop", "rain", "sys", "visibility", "weather", "wind"
    )

    private val cloudsAdapter: JsonAdapter<Clouds> = moshi.adapter(
        Clouds::class.java, emptySet(), "clouds"
    )

    /**
     * Uses the primitive Long class, like the long slot for timeOfForecast in the reflective
     * constructor signature below, whereas visibility uses the boxed class for its nullable value.
     */
    private val timeOfForecastAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "timeOfForecast"
    )

    private val mainAdapter: JsonAdapter<HourlyMainData> = moshi.adapter(
        HourlyMainData::class.java, emptySet(), "main"
    )

    private val popAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "pop"
    )

    private val rainAdapter: JsonAdapter<Rain> = moshi.adapter(
        Rain::class.java, emptySet(), "rain"
    )

    private val sysAdapter: JsonAdapter<Sys> = moshi.adapter(
        Sys::class.java, emptySet(), "sys"
    )

    private val visibilityAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "visibility"
    )

    private val weatherListAdapter: JsonAdapter<List<Weather>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Weather::class.java),
        emptySet(), "weatherList"
    )

    private val windAdapter: JsonAdapter<Wind> = moshi.adapter(
        Wind::class.java, emptySet(), "wind"
    )

    @Volatile
    private var constructorRef: Constructor<HourlyInfo>? = null

    override fun fromJson(reader: JsonReader): HourlyInfo? {
        reader.beginObject()
        var clouds: Clouds? = null
        var timeOfForecast: Long? = null
        var main: HourlyMainData? = null
        var pop: Double? = null
        var rain: Rain? = null
        var sys: Sys? = null
        var visibility: Long? = null
        var weatherList: List<Weather>? = null
        var wind: Wind? = null
        // Every bit starts set, meaning "use the default"; only bit 7 (value 128, for weatherList)
        // is ever cleared, so the mask ends as either -1 or -129.
        var mask = -1
        while (reader.hasNext()) {
            // Keys may come in any order, a repeated key overwrites the earlier value, and unknown
            // keys (-1) are skipped with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clouds = cloudsAdapter.fromJson(reader)
                    // A required property given an explicit JSON null fails here with
                    // unexpectedNull; an absent key is caught later by missingProperty instead.
                    if (clouds == null) throw Util.unexpectedNull("clouds", "clouds", reader)
                }
                1 -> {
                    timeOfForecast = timeOfForecastAdapter.fromJson(reader)
                    if (timeOfForecast == null) throw Util.unexpectedNull("timeOfForecast", "dt", reader)
                }
                2 -> {
                    main = mainAdapter.fromJson(reader)
                    if (main == null) throw Util.unexpectedNull("main", "main", reader)
                }
                // pop, rain, sys, visibility and wind are nullable, so an explicit null and an
                // absent key both leave them null without error.
                3 -> pop = popAdapter.fromJson(reader)
                4 -> rain = rainAdapter.fromJson(reader)
                5 -> sys = sysAdapter.fromJson(reader)
                6 -> visibility = visibilityAdapter.fromJson(reader)
                7 -> {
                    weatherList = weatherListAdapter.fromJson(reader)
                    if (weatherList == null) throw Util.unexpectedNull("weatherList", "weather", reader)
                    // Clears bit 7: -1 and -129 gives -129, recording that weatherList was
                    // supplied.
                    mask = mask and -129
                }
                8 -> wind = windAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Without "weather" the synthetic default-arguments constructor supplies weatherList.
        return if (mask == -129) {
            // Every defaulted parameter was read, so the ordinary constructor suffices; JSON
            // containing "weather" yields mask -129 and lands here.
            if (clouds == null) throw Util.missingProperty("clouds", "clouds", reader)
            if (timeOfForecast == null) throw Util.missingProperty("timeOfForecast", "dt", reader)
            if (main == null) throw Util.missingProperty("main", "main", reader)
            HourlyInfo(
                clouds = clouds,
                timeOfForecast = timeOfForecast,
                main = main,
                pop = pop,
                rain = rain,
                sys = sys,
                visibility = visibility,
                weatherList = weatherList as List<Weather>,
                wind = wind
            )
        } else {
            // Parameter types must match HourlyInfo's constructor exactly in order, followed by
            // the Int mask and the marker type; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor = constructorRef ?: HourlyInfo::class.java.getDeclaredConstructor(
                Clouds::class.java,
                Long::class.javaPrimitiveType!!,
                HourlyMainData::class.java,
                Double::class.javaObjectType,
                Rain::class.java,
                Sys::class.java,
                Long::class.javaObjectType,
                List::class.java,
                Wind::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // With no "weather" key the mask stays -1, so bit 7 is set and the constructor
            // substitutes weatherList's default for the null passed here; the final null fills the
            // marker parameter.
            val newInstance = localConstructor.newInstance(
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
                null
            )

            newInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: HourlyInfo?) {
        // Only non-null values are accepted; callers holding a possibly null HourlyInfo must wrap
        // this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written under the same JSON names fromJson reads, so output from here can be
        // read back by fromJson.
        writer.name("clouds"); cloudsAdapter.toJson(writer, value.clouds)
        writer.name("dt"); timeOfForecastAdapter.toJson(writer, value.timeOfForecast)
        writer.name("main"); mainAdapter.toJson(writer, value.main)
        writer.name("pop"); popAdapter.toJson(writer, value.pop)
        writer.name("rain"); rainAdapter.toJson(writer, value.rain)
        writer.name("sys"); sysAdapter.toJson(writer, value.sys)
        writer.name("visibility"); visibilityAdapter.toJson(writer, value.visibility)
        writer.name("weather"); weatherListAdapter.toJson(writer, value.weatherList)
        writer.name("wind"); windAdapter.toJson(writer, value.wind)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HourlyInfo)"
    }
}
