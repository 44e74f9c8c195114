/*
 * Holds a geolocation response as nine nested parts: continent, country, traits, city, location,
 * represented and registered country, postal data and a list of subdivisions. Each property is
 * non-null and bound to the JSON key of the same name on both field and constructor parameter, and
 * @Keep holds the class through code shrinking.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GeoLocationResponse(
	@field:Json(name = "continent") @param:Json(name = "continent") val continent: Continent,
	@field:Json(name = "country") @param:Json(name = "country") val country: Country,
	@field:Json(name = "traits") @param:Json(name = "traits") val traits: Traits,
	@field:Json(name = "city") @param:Json(name = "city") val city: IpBasedCity,
	@field:Json(name = "location") @param:Json(name = "location") val location: Location,
	@field:Json(name = "representedCountry") @param:Json(name = "representedCountry") val representedCountry: RepresentedCountry,
	@field:Json(name = "postal") @param:Json(name = "postal") val postal: Postal,
	@field:Json(name = "registeredCountry") @param:Json(name = "registeredCountry") val registeredCountry: RegisteredCountry,
	@field:Json(name = "subdivisions") @param:Json(name = "subdivisions") val subdivisions: List<Subdivision>
)
