package jaltetix

import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** On a page start: the subtitle becomes the page's host, with the lock shown for https. */
class LoadUrlCoroutine(val url: String?, val viewModel: WebViewModel, completion: Continuation<*>? = null) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    fun run() {
        val uri = Uri.parse(url ?: return)
        viewModel.pageTitle.postValue(Pair(uri.host, uri.scheme == "https"))
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        run()
        return Unit
    }
}

/** Hands the page's title and load progress to the web view model. */
class WebChromeClientImpl(val viewModel: WebViewModel) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        viewModel.progressVisible.value = title
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.errorVisible.value = newProgress
    }
}
