/*
 * Shows an error panel whose icon, title, description and tile group follow the ErrorType passed
 * to showError; any other type makes it call hide(). The layout is inflated once in init and
 * reached through a CellBinding. The retry view forwards taps to errorListener together with the
 * stored errorType. init calls hide(), so nothing shows until showError gets a handled type.
 */
package com.lorrovia.app.android.wallpaper.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.launcher3.R
import jaltetix.CellBinding
import jaltetix.ErrorListener
import jaltetix.ErrorType
import jaltetix.RetryListener
import jaltetix.hide
import jaltetix.show

class ErrorScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_STYLE_ATTR
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: CellBinding
    @JvmField
    var errorType: ErrorType = ErrorType.NONE
    @JvmField
    var errorListener: ErrorListener? = null

    /**
     * Each string is read from resources on first use, so a string that is never shown is never
     * loaded.
     */
    private val strNoNetworkTitle by lazy {
        context.getString(R.string.no_network_title)
    }

    private val strNoNetworkDesc by lazy {
        context.getString(R.string.no_network_desc)
    }

    private val strServerErrorTitle by lazy {
        context.getString(R.string.server_error_title)
    }

    private val strServerErrorDesc by lazy {
        context.getString(R.string.server_error_desc)
    }

    private val strImageLoadErrorDesc by lazy {
        context.getString(R.string.image_load_error_title)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with this as parent but not attached, then added by hand, so the binding holds
        // the inflated root.
        val view = inflater.inflate(R.layout.layout_error_screen, this, false)
        addView(view)
        binding = CellBinding.bind(view)

        binding.retryView.setOnClickListener { errorListener?.onRetry(errorType) }
        hide()
    }

    fun showError(errorType: ErrorType) {
        this.errorType = errorType
        when (errorType) {
            ErrorType.SERVER -> {
                binding.iconView.setImageResource(R.drawable.ic_server_error)
                binding.title.setText(strServerErrorTitle)
                binding.title.show()
                binding.description.setText(strServerErrorDesc)
                binding.groupTiles.show()
                show()
            }

            ErrorType.NO_INTERNET -> {
                binding.iconView.setImageResource(R.drawable.ic_no_network)
                binding.title.setText(strNoNetworkTitle)
                binding.title.show()
                binding.description.setText(strNoNetworkDesc)
                binding.groupTiles.show()
                show()
            }

            // Image load errors show only the icon and description; the title and tile group are
            // hidden, unlike in the two network branches.
            ErrorType.IMAGE_LOAD -> {
                binding.iconView.setImageResource(R.drawable.ic_image_load)
                binding.title.hide()
                binding.description.setText(strImageLoadErrorDesc)
                binding.groupTiles.hide()
                show()
            }

            else -> hide()
        }
    }

    /** Told when retry is tapped; a screen implements [onClickAction]. */
    interface ErrorListener : RetryListener {
        fun onClickAction()

        override fun onRetry(errorType: ErrorType) = onClickAction()
    }

    companion object {
        const val DEFAULT_STYLE_ATTR: Int = 0
        const val DEFAULT_STYLE: Int = DEFAULT_STYLE_ATTR
    }
}
