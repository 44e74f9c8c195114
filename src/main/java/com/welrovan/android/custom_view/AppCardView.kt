package com.welrovan.android.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The card that holds the weather views of the radar home. The radarhome bindings also name it
 * `com.welrovan.android.radarhome.presentation.customview.AppCardView`: one card under two names.
 */
class AppCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs)
