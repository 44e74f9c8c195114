package com.android.launcher3.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The layer an [ActivityContext] of type [T] drags its views on. */
open class BaseDragLayer<T : Context>(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
