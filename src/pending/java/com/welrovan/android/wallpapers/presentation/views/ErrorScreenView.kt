/*
 * Shows one of three error layouts inside a custom ConstraintLayout and reports retry taps to an
 * ErrorListener. The init block inflates the error layout and hides the view. Callers then call
 * showError with an ErrorType, which sets the icon, texts and visibility for that type and makes
 * the view visible. Message strings come from small function classes passed to lazy, so each
 * resource is read once, the first time its error type is shown.
 */
package com.welrovan.android.wallpapers.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.launcher3.R
import jaltetix.ErrorListener
import jaltetix.ErrorType
import jaltetix.LayoutErrorScreenBinding
import jaltetix.hide
import jaltetix.show

class ErrorScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy takes one of the private function objects below as its initializer and caches the
     * string after the first access.
     */
    private val strNoNetworkTitle by lazy(NoInternetTitle(context))
    private val strNoNetworkDesc by lazy(NoInternetDescription(context))
    private val strServerErrorTitle by lazy(ServerErrorTitle(context))
    private val strServerErrorDesc by lazy(ServerErrorDescription(context))
    private val strImageLoadErrorDesc by lazy(ImageLoadErrorDescription(context))

    lateinit var binding: LayoutErrorScreenBinding
    var errorType: ErrorType = ErrorType.NONE
    var errorListener: ErrorListener? = null

    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // layout root that the binding binds to.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_error_screen, this, false)
        addView(view)
        binding = LayoutErrorScreenBinding.bind(view)
        // The listener is read at tap time, so it can be set after construction; until then, taps
        // do nothing.
        binding.tryAgain.setOnClickListener { errorListener?.onTryAgainClicked() }
        // Starts hidden; only showError with a handled type makes it visible.
        hide()
    }

    fun showError(errorType: ErrorType) {
        // Stored before the switch, so an unhandled type such as NONE is still recorded even
        // though the view hides.
        this.errorType = errorType
        when (errorType) {
            ErrorType.IMAGE_LOAD -> {
                binding.ivError.setImageResource(R.drawable.ic_image_load)
                // Image-load errors show no title or tiles group; both are hidden because an
                // earlier server or network error may have shown them.
                binding.title.hide()
                binding.description.text = strImageLoadErrorDesc
                binding.groupTiles.hide()
            }
            ErrorType.SERVER -> {
                binding.ivError.setImageResource(R.drawable.ic_server_error)
                binding.title.text = strServerErrorTitle
                binding.title.show()
                binding.description.text = strServerErrorDesc
                binding.groupTiles.show()
            }
            ErrorType.NO_INTERNET -> {
                binding.ivError.setImageResource(R.drawable.ic_no_network)
                binding.title.text = strNoNetworkTitle
                binding.title.show()
                binding.description.text = strNoNetworkDesc
                binding.groupTiles.show()
            }
            else -> {
                // Any other type, including NONE, hides the whole view and returns before show.
                hide()
                return
            }
        }
        show()
    }

    /**
     * Implementing a function type lets each class serve as a lazy initializer that reads its
     * string from the view's context on demand.
     */
    private class NoInternetTitle(private val context: Context) : () -> String {
        override fun invoke(): String {
            return context.getString(R.string.str_no_internet_title)
        }
    }

    private class ServerErrorTitle(private val context: Context) : () -> String {
        override fun invoke(): String {
            return context.getString(R.string.str_server_error_title)
        }
    }

    private class NoInternetDescription(private val context: Context) : () -> String {
        override fun invoke(): String {
            return context.getString(R.string.str_no_internet_desc)
        }
    }

    private class ServerErrorDescription(private val context: Context) : () -> String {
        override fun invoke(): String {
            return context.getString(R.string.str_server_error_desc)
        }
    }

    private class ImageLoadErrorDescription(private val context: Context) : () -> String {
        override fun invoke(): String {
            return context.getString(R.string.str_unable_to_load_image)
        }
    }
}
