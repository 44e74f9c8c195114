/*
 * Wraps an item's icon bitmap in a BitmapDrawable; INSTANCE hands out the shared factory.
 */
package com.android.launcher3.graphics

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.android.launcher3.ItemInfoWithIcon
import com.android.launcher3.util.MainThreadInitializedObject

/** Makes the drawables of item icons. */
class DrawableFactory(private val context: Context) {
    /**
     * The context argument, not the constructor's, supplies the resources and so the density.
     */
    fun newIcon(context: Context, info: ItemInfoWithIcon): Drawable = BitmapDrawable(context.resources, info.iconBitmap)

    companion object {
        @JvmField val INSTANCE = MainThreadInitializedObject { DrawableFactory(it) }
    }
}
