/*
 * Converts Traits objects to and from JSON objects with Moshi, using one shared boolean adapter
 * for the eight flag properties and a string adapter for ipAddress. fromJson walks the object's
 * keys in any order and matches each against the options table. Each value is kept in a nullable
 * local, so a repeated key simply overwrites the earlier value. Only after the closing brace is
 * consumed does it require all nine properties, so both an explicit null and an absent key end in
 * an exception. toJson writes all nine keys in a fixed order.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TraitsJsonAdapter(moshi: Moshi) : JsonAdapter<Traits>() {
    /**
     * Index order here is the contract for the when branches in fromJson: selectName returns 0 for
     * isHostingProvider up to 8 for isAnonymousVpn, so inserting or reordering a name means
     * renumbering those branches.
     */
    private val options: Options = Options.of(
        "isHostingProvider",
        "isAnonymous",
        "isPublicProxy",
        "isLegitimateProxy",
        "isTorExitNode",
        "isAnonymousProxy",
        "ipAddress",
        "isSatelliteProvider",
        "isAnonymousVpn"
    )

    /**
     * A single boolean adapter serves all eight flag properties, both when reading and when
     * writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isHostingProvider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ipAddress")

    /**
     * The reader must be positioned at the start of an object, since beginObject is the first call
     * made.
     */
    override fun fromJson(reader: JsonReader): Traits {
        reader.beginObject()
        var isHostingProvider: Boolean? = null
        var isAnonymous: Boolean? = null
        var isPublicProxy: Boolean? = null
        var isLegitimateProxy: Boolean? = null
        var isTorExitNode: Boolean? = null
        var isAnonymousProxy: Boolean? = null
        var satellite: Boolean? = null
        var anonymousVpn: Boolean? = null
        var ipAddress: String? = null
        while (reader.hasNext()) {
            // selectName gives the matching index into options, or -1 for a key that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key must be dropped together with its value, whatever its shape,
                    // so the reader lands on the next name; for
                    // {"isAnonymous":true,"extra":{"a":1}} the whole nested object is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a flag is rejected at once, naming both the property and its
                    // JSON key, rather than being treated as absent.
                    isHostingProvider = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHostingProvider", "isHostingProvider", reader)
                }
                1 -> {
                    isAnonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymous", "isAnonymous", reader)
                }
                2 -> {
                    isPublicProxy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublicProxy", "isPublicProxy", reader)
                }
                3 -> {
                    isLegitimateProxy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLegitimateProxy", "isLegitimateProxy", reader)
                }
                4 -> {
                    isTorExitNode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTorExitNode", "isTorExitNode", reader)
                }
                5 -> {
                    isAnonymousProxy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymousProxy", "isAnonymousProxy", reader)
                }
                6 -> {
                    ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress", "ipAddress", reader)
                }
                // The satellite and anonymousVpn locals hold the isSatelliteProvider and
                // isAnonymousVpn keys and are passed as the last two constructor arguments.
                7 -> {
                    satellite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSatelliteProvider", "isSatelliteProvider", reader)
                }
                8 -> {
                    anonymousVpn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymousVpn", "isAnonymousVpn", reader)
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, and the first absent property in argument
        // order is the one reported.
        return Traits(
            isHostingProvider ?: throw Util.missingProperty("isHostingProvider", "isHostingProvider", reader),
            isAnonymous ?: throw Util.missingProperty("isAnonymous", "isAnonymous", reader),
            isPublicProxy ?: throw Util.missingProperty("isPublicProxy", "isPublicProxy", reader),
            isLegitimateProxy ?: throw Util.missingProperty("isLegitimateProxy", "isLegitimateProxy", reader),
            isTorExitNode ?: throw Util.missingProperty("isTorExitNode", "isTorExitNode", reader),
            isAnonymousProxy ?: throw Util.missingProperty("isAnonymousProxy", "isAnonymousProxy", reader),
            ipAddress ?: throw Util.missingProperty("ipAddress", "ipAddress", reader),
            satellite ?: throw Util.missingProperty("isSatelliteProvider", "isSatelliteProvider", reader),
            anonymousVpn ?: throw Util.missingProperty("isAnonymousVpn", "isAnonymousVpn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Traits?) {
        // Null is refused here, so writing a nullable Traits needs the nullSafe wrapper named in
        // the message.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isHostingProvider")
        booleanAdapter.toJson(writer, value.isHostingProvider)
        writer.name("isAnonymous")
        booleanAdapter.toJson(writer, value.isAnonymous)
        writer.name("isPublicProxy")
        booleanAdapter.toJson(writer, value.isPublicProxy)
        writer.name("isLegitimateProxy")
        booleanAdapter.toJson(writer, value.isLegitimateProxy)
        writer.name("isTorExitNode")
        booleanAdapter.toJson(writer, value.isTorExitNode)
        writer.name("isAnonymousProxy")
        booleanAdapter.toJson(writer, value.isAnonymousProxy)
        writer.name("ipAddress")
        stringAdapter.toJson(writer, value.ipAddress)
        writer.name("isSatelliteProvider")
        booleanAdapter.toJson(writer, value.isSatelliteProvider)
        writer.name("isAnonymousVpn")
        booleanAdapter.toJson(writer, value.isAnonymousVpn)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Traits)"
    }
}
