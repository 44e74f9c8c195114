/*
 * A compound view that inflates its bound layout into itself when built. It exposes the binding
 * publicly, so callers fill the child views directly.
 */
package com.welrovan.android.radarhome.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jaltetix.AqiProgressViewBinding

class AqiProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: AqiProgressViewBinding = AqiProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
}
