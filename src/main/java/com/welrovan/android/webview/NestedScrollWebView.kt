package com.welrovan.android.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of WebViewBinding (written from its callers, which use only WebView's own members). */
class NestedScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
