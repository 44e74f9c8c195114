/*
 * Converts a GeoLocationResponse to and from a JSON object with nine keys. The constructor looks
 * up one Moshi adapter per key, and both directions hand each value to it. fromJson walks the
 * object's keys, maps each name to an index through a fixed table and reads the value with the
 * matching adapter. It builds the response only after every key has appeared with a non-null
 * value, and it skips unknown keys. toJson writes all nine keys back in the same order.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GeoLocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeoLocationResponse>() {

    /**
     * selectName returns a position in this list, so "traits" yields 2 and the when in fromJson
     * must use the same order. Reordering these names without changing the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "continent",
        "country",
        "traits",
        "city",
        "location",
        "representedCountry",
        "postal",
        "registeredCountry",
        "subdivisions"
    )

    /**
     * Each nested adapter is looked up once per instance, with no qualifier annotations. The
     * string argument names the property it serves.
     */
    private val continentAdapter: JsonAdapter<Continent> =
        moshi.adapter(Continent::class.java, Util.NO_ANNOTATIONS, "continent")

    private val countryAdapter: JsonAdapter<Country> =
        moshi.adapter(Country::class.java, Util.NO_ANNOTATIONS, "country")

    private val traitsAdapter: JsonAdapter<Traits> =
        moshi.adapter(Traits::class.java, Util.NO_ANNOTATIONS, "traits")

    private val cityAdapter: JsonAdapter<IpBasedCity> =
        moshi.adapter(IpBasedCity::class.java, Util.NO_ANNOTATIONS, "city")

    private val locationAdapter: JsonAdapter<Location> =
        moshi.adapter(Location::class.java, Util.NO_ANNOTATIONS, "location")

    private val representedCountryAdapter: JsonAdapter<RepresentedCountry> =
        moshi.adapter(RepresentedCountry::class.java, Util.NO_ANNOTATIONS, "representedCountry")

    private val postalAdapter: JsonAdapter<Postal> =
        moshi.adapter(Postal::class.java, Util.NO_ANNOTATIONS, "postal")

    private val registeredCountryAdapter: JsonAdapter<RegisteredCountry> =
        moshi.adapter(RegisteredCountry::class.java, Util.NO_ANNOTATIONS, "registeredCountry")

    /**
     * The element type must be built with Types.newParameterizedType, because List::class.java
     * alone loses Subdivision through erasure.
     */
    private val subdivisionsAdapter: JsonAdapter<List<Subdivision>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Subdivision::class.java),
            Util.NO_ANNOTATIONS,
            "subdivisions"
        )

    /**
     * Throws if any of the nine keys is absent or holds JSON null, so a partial payload never
     * yields a response.
     */
    override fun fromJson(reader: JsonReader): GeoLocationResponse {
        reader.beginObject()

        // These locals start as null so that, after the loop, null can only mean the key never
        // appeared; an explicit JSON null is already rejected inside the loop.
        var continent: Continent? = null
        var country: Country? = null
        var traits: Traits? = null
        var city: IpBasedCity? = null
        var location: Location? = null
        var representedCountry: RepresentedCountry? = null
        var postal: Postal? = null
        var registeredCountry: RegisteredCountry? = null
        var subdivisions: List<Subdivision>? = null

        while (reader.hasNext()) {
            // For example, the key "postal" yields 6, and postalAdapter reads its value. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> continent = continentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("continent", "continent", reader)
                1 -> country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                2 -> traits = traitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traits", "traits", reader)
                3 -> city = cityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                4 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                5 -> representedCountry = representedCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("representedCountry", "representedCountry", reader)
                6 -> postal = postalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postal", "postal", reader)
                7 -> registeredCountry = registeredCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registeredCountry", "registeredCountry", reader)
                8 -> subdivisions = subdivisionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subdivisions", "subdivisions", reader)
                -1 -> {
                    // -1 means the name is not in options. Both the name and its value must be
                    // skipped; otherwise the next hasNext or selectName call would land on the
                    // unread value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This runs only after hasNext reports no more entries, and it consumes the closing brace.
        reader.endObject()

        // The checks run in a fixed order, so when several keys are missing only the first one,
        // starting with continent, is reported.
        if (continent == null) throw Util.missingProperty("continent", "continent", reader)
        if (country == null) throw Util.missingProperty("country", "country", reader)
        if (traits == null) throw Util.missingProperty("traits", "traits", reader)
        if (city == null) throw Util.missingProperty("city", "city", reader)
        if (location == null) throw Util.missingProperty("location", "location", reader)
        if (representedCountry == null) throw Util.missingProperty("representedCountry", "representedCountry", reader)
        if (postal == null) throw Util.missingProperty("postal", "postal", reader)
        if (registeredCountry == null) throw Util.missingProperty("registeredCountry", "registeredCountry", reader)
        if (subdivisions == null) throw Util.missingProperty("subdivisions", "subdivisions", reader)

        return GeoLocationResponse(
            continent = continent,
            country = country,
            traits = traits,
            city = city,
            location = location,
            representedCountry = representedCountry,
            postal = postal,
            registeredCountry = registeredCountry,
            subdivisions = subdivisions
        )
    }

    /**
     * A null response throws instead of writing JSON null; callers that need null must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: GeoLocationResponse?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All nine keys are written every time, in the same order as options, and each value is
        // delegated to its own adapter.
        writer.beginObject()
        writer.name("continent")
        continentAdapter.toJson(writer, value_.continent)
        writer.name("country")
        countryAdapter.toJson(writer, value_.country)
        writer.name("traits")
        traitsAdapter.toJson(writer, value_.traits)
        writer.name("city")
        cityAdapter.toJson(writer, value_.city)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("representedCountry")
        representedCountryAdapter.toJson(writer, value_.representedCountry)
        writer.name("postal")
        postalAdapter.toJson(writer, value_.postal)
        writer.name("registeredCountry")
        registeredCountryAdapter.toJson(writer, value_.registeredCountry)
        writer.name("subdivisions")
        subdivisionsAdapter.toJson(writer, value_.subdivisions)
        writer.endObject()
    }

    /**
     * Returns a fixed label; the capacity of 41 equals the label's length.
     */
    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(GeoLocationResponse)") }
    }
}
