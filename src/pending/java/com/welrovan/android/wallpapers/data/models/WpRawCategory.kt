/*
 * Holds one wallpaper category entry, with Moshi mapping its capitalized JSON keys onto these
 * properties. The id defaults to 0, and profile, attribution and provider are optional and default
 * to null.
 */
package com.welrovan.android.wallpapers.data.models

import com.squareup.moshi.Json as oz1

data class WpRawCategory(
    @oz1(name = "ImageLink")
    var imageLink: String,
    @oz1(name = "Category")
    var category: String,
    @oz1(name = "PictureName")
    var pictureName: String,
    @oz1(name = "ImageThumb")
    var imageThumb: String,
    @oz1(name = "id")
    var id: Int = 0,
    @oz1(name = "Profile")
    var profile: String? = null,
    @oz1(name = "Attribution")
    var attribution: String? = null,
    @oz1(name = "Provider")
    var provider: String? = null
)
