/*
 * Reads and writes GlobalAlertResponse as JSON with Moshi. fromJson walks the object key by key,
 * matching each name against a fixed option list and keeping each value in a local. It builds the
 * model only after the object closes, so required fields are checked once, at the end. toJson
 * writes all nine keys in a fixed order, handing each property to a delegate adapter taken from
 * the shared Moshi instance.
 */
package com.welrovan.android.radarhome.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlobalAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalAlertResponse>() {
    /**
     * Order matters: selectName returns the index in this list, and the branches in fromJson rely
     * on alert being 0 through user_details being 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alert", "msg_type", "urgency", "severity", "certainty", "start", "end", "description",
        "user_details"
    )

    private val alertAdapter: JsonAdapter<Alert> = moshi.adapter(
        Alert::class.java, emptySet(), "alert"
    )

    /**
     * One String adapter serves msg_type, urgency, severity and certainty, and its null results
     * are stored as they are, since those fields are nullable.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "msgType"
    )

    /**
     * Built for the primitive long type and shared by both start and end.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "start"
    )

    private val descriptionAdapter: JsonAdapter<Description> = moshi.adapter(
        Description::class.java, emptySet(), "description"
    )

    private val userDetailsAdapter: JsonAdapter<UserDetails> = moshi.adapter(
        UserDetails::class.java, emptySet(), "userDetails"
    )

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value, so the last one
     * wins. An explicit null for alert, start or end throws at once, while a missing one throws
     * only after endObject.
     */
    override fun fromJson(reader: JsonReader): GlobalAlertResponse {
        reader.beginObject()
        var alert: Alert? = null
        var msgType: String? = null
        var urgency: String? = null
        var severity: String? = null
        var certainty: String? = null
        var start: Long? = null
        var end: Long? = null
        var description: Description? = null
        var userDetails: UserDetails? = null
        while (reader.hasNext()) {
            // selectName gives -1 for any name not found in options.
            when (reader.selectName(options)) {
                0 -> {
                    alert = alertAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "alert", "alert", reader
                    )
                }

                1 -> {
                    msgType = stringAdapter.fromJson(reader)
                }

                2 -> {
                    urgency = stringAdapter.fromJson(reader)
                }

                3 -> {
                    severity = stringAdapter.fromJson(reader)
                }

                4 -> {
                    certainty = stringAdapter.fromJson(reader)
                }

                5 -> {
                    start = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "start", "start", reader
                    )
                }

                6 -> {
                    end = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "end", "end", reader
                    )
                }

                7 -> {
                    description = descriptionAdapter.fromJson(reader)
                }

                8 -> {
                    userDetails = userDetailsAdapter.fromJson(reader)
                }

                -1 -> {
                    // Both skips are needed, first the name and then its value; otherwise the next
                    // read would land on the value instead of the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GlobalAlertResponse(
            alert = alert ?: throw Util.missingProperty("alert", "alert", reader),
            msgType = msgType,
            urgency = urgency,
            severity = severity,
            certainty = certainty,
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader),
            description = description,
            userDetails = userDetails
        )
    }

    /**
     * Null values of the nullable fields go straight to their adapters, so whether such a key
     * appears in the output depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: GlobalAlertResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alert")
        alertAdapter.toJson(writer, value_.alert)
        writer.name("msg_type")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("urgency")
        stringAdapter.toJson(writer, value_.urgency)
        writer.name("severity")
        stringAdapter.toJson(writer, value_.severity)
        writer.name("certainty")
        stringAdapter.toJson(writer, value_.certainty)
        writer.name("start")
        longAdapter.toJson(writer, value_.start)
        writer.name("end")
        longAdapter.toJson(writer, value_.end)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("user_details")
        userDetailsAdapter.toJson(writer, value_.userDetails)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(GlobalAlertResponse)") }
}
