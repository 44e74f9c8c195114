package com.lorrovia.app.android.wallpaper.data.models

import com.squareup.moshi.Json

/**
 * Json gives each property's JSON key; the first four have no default, while id and the last
 * three have defaults.
 */
data class WpRawCategory(
    @Json(name = "ImageLink")    var imageLink: String,
    @Json(name = "Category")     var category: String,
    @Json(name = "PictureName")  var pictureName: String,
    @Json(name = "ImageThumb")   var imageThumb: String,
    @Json(name = "id")           var id: Int = 0,
    @Json(name = "Profile")      var profile: String? = null,
    @Json(name = "Attribution")  var attribution: String? = null,
    @Json(name = "Provider")     var provider: String? = null
)
