/*
 * Hosts a WebViewFragment whose screen colors and system bar styling are set in onCreate. The URL,
 * search source and search-icon flag from the launching intent are passed on to that fragment.
 * Inset handling on the middle layout and back presses are delegated to helper objects built from
 * the binding and the activity.
 */
package com.welrovan.android.webview

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

import com.android.launcher3.R

import jaltetix.RadarBinding as ActivityWebViewBinding
import jaltetix.BackPressHandler
import jaltetix.BaseViewBindingActivity
import jaltetix.BrowserUtils
import jaltetix.CallbackAdapter
import jaltetix.WebViewFragment

class WebViewActivity : BaseViewBindingActivity() {
    @JvmField
    val backPressedCallback = BackPressHandler(this, 12)

    companion object {
        const val NO_FLAGS = 0
    }

    override fun getDataBinding(): ViewBinding =
        ActivityWebViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as ActivityWebViewBinding).middleLayout.setBackgroundColor(
            ContextCompat.getColor(this, R.color.web_activity_bg_color)
        )

        // Status bar content never uses the light-bar style, while the navigation bar uses it only
        // when the theme is not dark.
        window?.let {
            val isDarkTheme: Boolean = BrowserUtils.isDarkTheme(this)
            WindowCompat.getInsetsController(it, it.decorView).apply {
                isAppearanceLightStatusBars = false
                isAppearanceLightNavigationBars = !isDarkTheme
            }
        }

        val webViewBinding = binding as ActivityWebViewBinding
        webViewBinding.bottomFrame.setBackgroundColor(ContextCompat.getColor(this, R.color.search_custom_chrome_tab))

        ViewCompat.setOnApplyWindowInsetsListener(webViewBinding.middleLayout, CallbackAdapter(webViewBinding, 27))

        // Without a web_view_url extra no fragment is added; a missing show_search_icon extra, or
        // a null intent, falls back to false.
        intent?.getStringExtra("web_view_url")?.let {
            addFragment(
                WebViewFragment(), (binding as ActivityWebViewBinding).topFrame.id,
                WebViewFragment::class.java.simpleName,
                addToBackStack = true, bundle = Bundle().apply {
                    putString("web_view_url", it)
                    putString("search_src", intent?.getStringExtra("search_src"))
                    putBoolean("show_search_icon", intent?.getBooleanExtra("show_search_icon", false) ?: false)
                }
            )
        }

        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
