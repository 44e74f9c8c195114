package com.lorrovia.app.android.wallpaper.data.models

import com.squareup.moshi.Json as JsonName

/**
 * JsonName gives each property's JSON key; the first four have no default, while id and the last
 * three have defaults.
 */
data class WpRawCategory(
    @JsonName(name = "ImageLink")    var imageLink: String,
    @JsonName(name = "Category")     var category: String,
    @JsonName(name = "PictureName")  var pictureName: String,
    @JsonName(name = "ImageThumb")   var imageThumb: String,
    @JsonName(name = "id")           var id: Int = 0,
    @JsonName(name = "Profile")      var profile: String? = null,
    @JsonName(name = "Attribution")  var attribution: String? = null,
    @JsonName(name = "Provider")     var provider: String? = null
)
