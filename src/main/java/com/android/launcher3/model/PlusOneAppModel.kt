/*
 * Package name plus an optional category; @Keep shields it from code shrinking.
 */
package com.android.launcher3.model

import androidx.annotation.Keep

@Keep
data class PlusOneAppModel(val pkgName: String, val category: String? = "")
