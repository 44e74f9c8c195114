package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as Lf0

/**
 * All three values are non-null Strings, and each Lf0 name matches its property name.
 */
@Keep
data class ShortcutConfigModelConfig(
    @param:Lf0(name = "individualID")
    @field:Lf0(name = "individualID")
    val individualID: String,
    @param:Lf0(name = "groupID")
    @field:Lf0(name = "groupID")
    val groupID: String,
    @param:Lf0(name = "pkgName")
    @field:Lf0(name = "pkgName")
    val pkgName: String
)
