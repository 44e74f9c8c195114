/*
 * When constructed, reads two styled attributes from ResourceIds.TEXT_ATTRS: index 1 chooses a
 * text appearance and index 0 gives the text color, which falls back to a fixed black. Any
 * Exception raised while these are applied is logged and not rethrown. The attribute array is
 * recycled in a finally block, so this happens whether or not applying them failed.
 */
package com.welrovan.android.radarhome.presentation.guidedviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.android.launcher3.R
import jaltetix.Logger2
import jaltetix.ResourceIds

/**
 * Text view that applies one of the design text appearances and a text color
 * taken from its styled attributes.
 */
public class MediaTextView : androidx.appcompat.widget.AppCompatTextView {

    /**
     * Stays public after construction, but the constructor recycles it before returning, so
     * reading it later fails.
     */
    @JvmField
    val styledAttributes: TypedArray

    /**
     * Passes defStyleAttr 0, so no default style attribute from the theme applies.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {

        // Both style arguments are 0 here, so a nonzero defStyleAttr given to the constructor has
        // no effect on these attributes.
        styledAttributes =
            context.theme.obtainStyledAttributes(attrs, ResourceIds.TEXT_ATTRS, 0, 0);

        val defaultColor = ContextCompat.getColor(context, R.color.black_191a20)

        try {
            // A missing value reads as 0, which selects HeadingLarge. Values outside 0 to 11 leave
            // the current appearance unchanged.
            when (styledAttributes.getInt(1, 0)) {

                0x00 -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignHeadingLarge
                )

                0x01 -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignHeadingNormal
                )

                0x02 -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignHeadingSmall
                )

                0x03 -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignBodyLarge
                )

                0x04 -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignBodyNormal
                )

                0x05 -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignBodySmall
                )

                0x06 -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignBodyWeak
                )
                0x07 -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignTitleNormal
                )
                0x08 -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignTitleMedium
                )
                0x09 -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignTitleSmall
                )
                0x0A -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignHeadingWeak
                )
                0x0B -> TextViewCompat.setTextAppearance(
                    this,
                    R.style.gravityDesignTitleVeryLarge
                )
            }

            // This runs after the appearance is set, so this color replaces any color the
            // appearance gave. Without attribute index 0 it falls back to defaultColor.
            val textColorDef = styledAttributes.getColor(0, defaultColor)

            setTextColor(textColorDef)
        } catch (e: Exception) {

            // Swallowing the exception keeps construction going, so the view keeps any appearance
            // applied before the failure.
            Logger2.log(e.message ?: "MediaTextView Exception")

        } finally {
            // Recycling in finally returns the array even on failure. styledAttributes cannot be
            // used from here on.
            styledAttributes.recycle()
        }
    }
}
