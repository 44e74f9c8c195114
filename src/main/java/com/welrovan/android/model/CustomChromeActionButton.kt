/*
 * Groups a button's icon bitmap, its description, the PendingIntent to fire, and whether to tint
 * it.
 */
package com.welrovan.android.model

import android.app.PendingIntent
import android.graphics.Bitmap

data class CustomChromeActionButton(
    val icon: Bitmap,
    val description: String,
    val pendingIntent: PendingIntent,
    val tint: Boolean
)
