/*
 * Crops a drawable so it fills the padded content area without distortion, and picks the visible
 * part by a 0 to 1 focus on each axis. updateCropMatrix finds the visible window in drawable
 * pixels and maps it onto the content area through the image matrix, which applies only because
 * init sets the MATRIX scale type. onSizeChanged reruns it, but setting offsetX or offsetY does
 * not, so a new focus shows only after updateCropMatrix runs again.
 */
package com.welrovan.android.radarhome.presentation.customview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class CropImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    private var focusX = 0.5f // Horizontal crop focus: 0 keeps the left edge, 1 the right edge
    private var focusY = 0.5f // Vertical crop focus: 0 keeps the top edge, 1 the bottom edge

    /** The crop focus as the weather share sheet sets it, from 0 to 1. */
    var offsetX: Float
        get() = focusX
        set(value) {
            focusX = value
        }

    var offsetY: Float
        get() = focusY
        set(value) {
            focusY = value
        }

    fun updateCropMatrix() {
        val matrix = imageMatrix
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom
        val imageWidth =  drawable?.intrinsicWidth ?: 0
        val imageHeight = drawable?.intrinsicHeight ?: 0

        val scale: Float
        // Cross-multiplied aspect check: a drawable relatively wider than the view is scaled by
        // height, so its width overflows, and otherwise by width. Example: a 200x100 image in a
        // 100x100 view gives 20000 > 10000, so scale = 100 / 100 = 1.
        if (imageWidth * height > imageHeight * width) {
            scale = height.toFloat() / imageHeight.toFloat()
        } else {
            scale = width.toFloat() / imageWidth.toFloat()
        }

        // Visible window size in drawable pixels. In the example it is 100x100, so left = 0.5 *
        // (200 - 100) = 50 and the window spans x 50 to 150.
        val displayedImageWidth = width.toFloat() / scale
        val displayedImageHeight = height.toFloat() / scale

        val left = focusX * (imageWidth - displayedImageWidth)
        val top = focusY * (imageHeight - displayedImageHeight)

        matrix.setRectToRect(
            RectF(left, top, left + displayedImageWidth, top + displayedImageHeight),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.FILL
        )
        imageMatrix = matrix
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateCropMatrix()
    }
}
