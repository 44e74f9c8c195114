/*
 * Shows a title taken from a string resource and a subtitle string, and shows or hides
 * binding.rootView through setContent. The binding is lazy, so the layout is inflated on the first
 * setContent call rather than at construction.
 */
package com.welrovan.android.radarhome.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jaltetix.TextViewBinding
import jaltetix.hide
import jaltetix.show

class AttributeView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        // Until first use the view has no children; the first access inflates the layout and
        // attaches it to this view.
        private val binding: TextViewBinding by lazy {
            TextViewBinding.inflate(LayoutInflater.from(context), this, true)
        }

        fun setContent(
            labelRes: Int,
            data: String,
            isShowFooter: Boolean
        ) {
            binding.titleText.text = context.getString(labelRes)
            binding.subtitleText.text = data

            if (isShowFooter) {
                binding.rootView.show()
            } else {
                binding.rootView.hide()
            }
        }

        companion object {
            /** Touched by the view's binding lazy (DeferredAction 20). */
            const val INIT_MARKER = 0
            /** The default style attribute of its constructors (the hourly holder reads it). */
            const val DEFAULT_STYLE = 0
        }
    }
