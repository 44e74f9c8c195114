/*
 * Serialized plus-one app entry holding a package name and a nullable category.
 */
package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PlusOneAppModelConfig(
    @Json(name = "pkgName") val pkgName: String,
    @Json(name = "category") val category: String?
)
