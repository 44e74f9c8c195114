/*
 * Converts LastLocation to and from JSON with Moshi and applies the data class's default values
 * for absent keys. fromJson reads the six known keys into locals and records which ones appeared
 * in an Int bit mask. If all six appeared, it calls the primary constructor. Otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, so omitted properties get their
 * declared defaults. That constructor is looked up when first needed and cached in a field reused
 * by later calls, and toJson always writes all six keys in declaration order.
 */
package com.welrovan.android.radarhome.domain.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LastLocationJsonAdapter(moshi: Moshi) : JsonAdapter<LastLocation>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isCurrentLocation",
            "latitude",
            "longitude",
            "address",
            "isDefault",
            "locationSource",
        )
    /**
     * One Boolean adapter serves both isCurrentLocation and isDefault, and doubleAdapter below
     * serves both coordinates.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "isCurrentLocation")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet<Annotation>(), "latitude")
    /**
     * Typed String? because address is the only property that accepts a JSON null.
     */
    private val addressAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "address")
    private val locationSourceAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "locationSource")

    /**
     * Volatile so that a constructor cached by one thread is seen by others. Two racing first
     * calls may both look it up and store equal constructors.
     */
    @Volatile
    private var constructor: Constructor<LastLocation>? = null

    override fun fromJson(reader: JsonReader): LastLocation {
        // The primitive locals start at real values rather than null because
        // Constructor.newInstance cannot unbox null into a primitive parameter. The synthetic
        // constructor ignores these values wherever the mask bit is still set.
        var isCurrentLocation: Boolean? = false
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        var address: String? = null
        var isDefault: Boolean? = false
        // May stay null. It then reaches only the synthetic constructor, which substitutes ""
        // because the 32 bit is still set.
        var locationSource: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isCurrentLocation =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isCurrentLocation",
                                "isCurrentLocation",
                                reader,
                            )
                    mask = mask and 1.inv()
                }

                1 -> {
                    latitude =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    longitude =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    // There is no null check here, so a JSON null is kept as a null address.
                    address = addressAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    isDefault =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    locationSource =
                        locationSourceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "locationSource",
                                "locationSource",
                                reader,
                            )
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // All six parameters were read, so the primary constructor can be called directly
        return if (mask == 0xFFFFFFC0.toInt()) {
            // Each cast succeeds because every local was given a non-null value in its branch; -1
            // with the low six bits cleared equals 0xFFFFFFC0.
            LastLocation(
                isCurrentLocation = isCurrentLocation as Boolean,
                latitude = latitude as Double,
                longitude = longitude as Double,
                address = address,
                isDefault = isDefault as Boolean,
                locationSource = locationSource as String,
            )
        } else {
            // Kotlin's synthetic constructor applies the defaults for the bits still set in the mask
            val localConstructor =
                this.constructor ?: LastLocation::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructor = it }

            // Example: JSON with only latitude and longitude clears the 2 and 4 bits, leaving a
            // mask of 0xFFFFFFF9. The 1, 8, 16 and 32 bits stay set, so isCurrentLocation,
            // address, isDefault and locationSource take their defaults. The trailing null fills
            // the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                isCurrentLocation,
                latitude,
                longitude,
                address,
                isDefault,
                locationSource,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LastLocation?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isCurrentLocation")
        booleanAdapter.toJson(writer, value.isCurrentLocation)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("locationSource")
        locationSourceAdapter.toJson(writer, value.locationSource)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 for the prefix, 12 for LastLocation and 1 for ')'.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("LastLocation")
        append(')')
    }
}
