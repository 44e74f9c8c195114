package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as Lf0
import com.squareup.moshi.JsonClass as Uf0

/**
 * Every property, including the subdivisions list, is non-null, and each carries a key spelled
 * exactly as its property name.
 */
@Keep
@Uf0(generateAdapter = true)
data class GeoLocationResponse(
	@field:Lf0(name = "continent") @param:Lf0(name = "continent") val continent: Continent,
	@field:Lf0(name = "country") @param:Lf0(name = "country") val country: Country,
	@field:Lf0(name = "traits") @param:Lf0(name = "traits") val traits: Traits,
	@field:Lf0(name = "city") @param:Lf0(name = "city") val city: IpBasedCity,
	@field:Lf0(name = "location") @param:Lf0(name = "location") val location: Location,
	@field:Lf0(name = "representedCountry") @param:Lf0(name = "representedCountry") val representedCountry: RepresentedCountry,
	@field:Lf0(name = "postal") @param:Lf0(name = "postal") val postal: Postal,
	@field:Lf0(name = "registeredCountry") @param:Lf0(name = "registeredCountry") val registeredCountry: RegisteredCountry,
	@field:Lf0(name = "subdivisions") @param:Lf0(name = "subdivisions") val subdivisions: List<Subdivision>
)
