/*
 * Converts CompleteForecastResponse to and from JSON by passing each of its four keys to the
 * adapter Moshi supplies for that part's type. Unlike the other adapters here, fromJson performs
 * no required-property checks, so any subset of the keys, including none, produces a response.
 * toJson writes all four keys in a fixed order whichever parts are set.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class CompleteForecastResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompleteForecastResponse>() {
    /**
     * Indices 0 to 3 in this table drive the when branches in fromJson, and the JSON keys match
     * the Kotlin property names exactly.
     */
    private val options: Options =
        Options.of("current", "daily", "hourly", "airQualityResponse")

    private val currentWeatherDataAdapter: JsonAdapter<CurrentWeatherData> =
        moshi.adapter(
            CurrentWeatherData::class.java,
            emptySet(),
            "current",
        )

    private val dailyWeatherDataAdapter: JsonAdapter<DailyWeatherData> =
        moshi.adapter(
            DailyWeatherData::class.java,
            emptySet(),
            "daily",
        )

    private val hourlyWeatherDataAdapter: JsonAdapter<HourlyWeatherData> =
        moshi.adapter(
            HourlyWeatherData::class.java,
            emptySet(),
            "hourly",
        )

    private val airPollutionResponseAdapter: JsonAdapter<AirPollutionResponse> =
        moshi.adapter(
            AirPollutionResponse::class.java,
            emptySet(),
            "airQualityResponse",
        )

    override fun fromJson(reader: JsonReader): CompleteForecastResponse {
        reader.beginObject()

        var current: CurrentWeatherData? = null
        var daily: DailyWeatherData? = null
        var hourly: HourlyWeatherData? = null
        var airQualityResponse: AirPollutionResponse? = null
        while (reader.hasNext()) {
            // Keys outside these four are skipped, and a key that never appears leaves its local
            // null, so {} yields a response with all four parts null. A repeated key overwrites
            // its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // No ?: throw follows these reads, so whatever the delegate returns, null
                // included, is stored as it is.
                0 -> current = currentWeatherDataAdapter.fromJson(reader)
                1 -> daily = dailyWeatherDataAdapter.fromJson(reader)
                2 -> hourly = hourlyWeatherDataAdapter.fromJson(reader)
                3 -> airQualityResponse = airPollutionResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CompleteForecastResponse(
            current = current,
            daily = daily,
            hourly = hourly,
            airQualityResponse = airQualityResponse,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CompleteForecastResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write before the next name or
        // endObject.
        writer.name("current")
        currentWeatherDataAdapter.toJson(writer, value_.current)
        writer.name("daily")
        dailyWeatherDataAdapter.toJson(writer, value_.daily)
        writer.name("hourly")
        hourlyWeatherDataAdapter.toJson(writer, value_.hourly)
        writer.name("airQualityResponse")
        airPollutionResponseAdapter.toJson(writer, value_.airQualityResponse)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(CompleteForecastResponse)") }
}
