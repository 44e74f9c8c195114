/*
 * Reads and writes TimezoneInfo as a one-key JSON object with Moshi, passing the value to Moshi's
 * String adapter. Unknown keys are skipped on read. The object is built only after endObject, so a
 * missing timezone fails only once the whole object has been consumed.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class TimezoneInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimezoneInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timezone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS,
            "timezone")

    override fun fromJson(reader: JsonReader): TimezoneInfo {
        var timezone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null timezone throws at once; if the key appears twice, the last value
                    // wins.
                    timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
                            "timezone", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimezoneInfo(timezone = timezone ?: throw Util.missingProperty("timezone",
                "timezone", reader))
    }

    /**
     * Null input throws; wrap this adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: TimezoneInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }

    /**
     * The capacity of 34 matches the label's length: 20 characters plus 14 for "(TimezoneInfo)".
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(TimezoneInfo)") }
}
