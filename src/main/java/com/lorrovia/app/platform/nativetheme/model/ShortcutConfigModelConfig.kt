package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * All three values are non-null Strings, and each Json name matches its property name.
 */
@Keep
data class ShortcutConfigModelConfig(
    @param:Json(name = "individualID")
    @field:Json(name = "individualID")
    val individualID: String,
    @param:Json(name = "groupID")
    @field:Json(name = "groupID")
    val groupID: String,
    @param:Json(name = "pkgName")
    @field:Json(name = "pkgName")
    val pkgName: String
)
