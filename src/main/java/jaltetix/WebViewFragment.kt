/*
 * Shows a page in a WebView from fragment arguments. The fragment wires view-model LiveData to
 * observers and toolbar icons to click listeners. It reloads the page on reconnect while loading
 * is unfinished. The view model is created in onViewCreated, so viewModel must not be read before
 * then.
 */
package jaltetix

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WebViewFragment : BaseBindingFragment3<WebViewBinding>() {
    lateinit var viewModel: WebViewModel

    companion object {
        const val FLAG_NONE = 0
    }
    val bindingDelegate = lazy(ViewModelProviderLambda(this, 5))


    override fun getDataBinding(): WebViewBinding {
        return WebViewBinding.inflate(getLayoutInflater())
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Reloads only when a view exists and the page has not reached FINISHED, so a completed page
     * is not fetched again.
     */
    override fun onNetworkConnected() {
        if (!isBindingNull() && viewModel.loadState.value !== LoadState2.FINISHED) {
            val url = viewModel.url
            if (url != null) {
                getBinding().webView.loadUrl(url)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so state survives configuration changes.
        viewModel = ViewModelProvider(this).get(WebViewModel::class.java)
        // Each LiveData gets its own observer, told apart by the index argument.
        observeLiveData(this, viewModel.loadState, LoadingStateObserver(this, 0))
        observeLiveData(this, viewModel.pageTitle, LoadingStateObserver(this, 1))
        observeLiveData(this, viewModel.progressVisible, LoadingStateObserver(this, 2))
        observeLiveData(this, viewModel.errorVisible, LoadingStateObserver(this, 3))
        getBinding().backIcon.setOnClickListener(WebViewClickListener(this, 0))
        getBinding().ivSearch.setOnClickListener(WebViewClickListener(this, 1))
        getBinding().refreshIcon.setOnClickListener(WebViewClickListener(this, 2))
        val bundle = arguments
        if (bundle != null) {
            val src = bundle.getString("search_src")
            if (src != null) {
                viewModel.searchSource = src
            }
            // A missing key reads as false, which hides the search icon.
            val shouldShowSearch: Boolean = bundle.getBoolean("show_search_icon")
            if (shouldShowSearch) {
                ViewClickHelper.show(getBinding().ivSearch)
            } else {
                ViewClickHelper.hide(getBinding().ivSearch)
            }
            val url = bundle.getString("web_view_url")
            // Without a URL, nothing is loaded and no WebView clients or settings are applied.
            if (url != null) {
                viewModel.url = url
                viewModel.viewModelScope.launch{LoadUrlCoroutine(url,viewModel).run()}
                val myurl = viewModel.url
                if (myurl != null) {
                    getBinding().webView.loadUrl(myurl)
                }
                val webView: WebView = getBinding().webView
                // Navigation and chrome callbacks both report into the same view model.
                webView.setWebViewClient(WebViewNavigationClient(viewModel))
                webView.setWebChromeClient(WebChromeClientImpl(viewModel))
                val settings: WebSettings = webView.getSettings()
                settings.setJavaScriptEnabled(true)
                settings.setDomStorageEnabled(true)
            }
        }
        // Runs whether or not arguments were given, so it uses searchSource as it stands.
        viewModel.trackScreen("search_screen_webview_opened", viewModel.searchSource)
    }
}
