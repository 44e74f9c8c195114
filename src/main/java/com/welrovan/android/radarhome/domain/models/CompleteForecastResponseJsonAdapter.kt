/*
 * Reads and writes CompleteForecastResponse, handing each of its four parts to that part's own
 * adapter from Moshi. Unlike the other adapters here, fromJson has no required keys. A part whose
 * key is absent stays null, so even an empty object {} yields a response with all four parts null.
 * toJson writes all four keys for every non-null value, passing possibly null parts to the nested
 * adapters.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class CompleteForecastResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteForecastResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current", "daily", "hourly", "airQualityResponse")
    private val currentAdapter: JsonAdapter<CurrentWeatherData?> = moshi.adapter(CurrentWeatherData::class.java, Util.NO_ANNOTATIONS, "current")
    private val dailyAdapter: JsonAdapter<DailyWeatherData?> = moshi.adapter(DailyWeatherData::class.java, Util.NO_ANNOTATIONS, "daily")
    private val hourlyAdapter: JsonAdapter<HourlyWeatherData?> = moshi.adapter(HourlyWeatherData::class.java, Util.NO_ANNOTATIONS, "hourly")
    private val airQualityResponseAdapter: JsonAdapter<AirPollutionResponse?> = moshi.adapter(AirPollutionResponse::class.java, Util.NO_ANNOTATIONS, "airQualityResponse")

    /**
     * No null check follows any read, so whatever a nested adapter returns, null included, is
     * stored as is.
     */
    override fun fromJson(reader: JsonReader): CompleteForecastResponse {
        reader.beginObject()
        var current: CurrentWeatherData? = null
        var daily: DailyWeatherData? = null
        var hourly: HourlyWeatherData? = null
        var airQualityResponse: AirPollutionResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each read consumes the whole nested value, which leaves the reader at the next
                // key when the loop continues.
                0 -> current = currentAdapter.fromJson(reader)
                1 -> daily = dailyAdapter.fromJson(reader)
                2 -> hourly = hourlyAdapter.fromJson(reader)
                3 -> airQualityResponse = airQualityResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped entirely, along with any nested objects or
                    // arrays they hold.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompleteForecastResponse(current, daily, hourly, airQualityResponse)
    }

    override fun toJson(writer: JsonWriter, value: CompleteForecastResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        // The nested adapters receive the values unchanged, null included; how a null part is
        // written is left to them.
        currentAdapter.toJson(writer, value.current)
        writer.name("daily")
        dailyAdapter.toJson(writer, value.daily)
        writer.name("hourly")
        hourlyAdapter.toJson(writer, value.hourly)
        writer.name("airQualityResponse")
        airQualityResponseAdapter.toJson(writer, value.airQualityResponse)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 46 matches the 46 characters of the returned text.
        return buildString(46) { append("GeneratedJsonAdapter(CompleteForecastResponse)") }
    }
}
