/*
 * Immutable holder bundling a shortcut's id, launch intent, label, icon bitmap and rank.
 */
package com.welrovan.android.shortcuts

import android.content.Intent
import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class ShortcutFlavourModel(
    val id: Long,
    val intent: Intent,
    val label: String,
    val icon: Bitmap,
    val rank: Int
)
