package jaltetix

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The web view screen's state: load state, subtitle with its lock, title and progress (WebViewFragment). */
class WebViewModel(@JvmField val application: Application) : AndroidViewModel(application), WebViewEvents {
    @JvmField var url: String? = null
    @JvmField var currentUrl: String? = null
    @JvmField var searchSource: String = ""
    @JvmField var eventSource: String? = null
    @JvmField val loadState = MutableLiveData<LoadState2>()
    /** The subtitle (the page's host) and whether the lock shows (https). */
    @JvmField val pageTitle = MutableLiveData<Pair<String?, Boolean>>()
    /** The page title the chrome client reports. */
    @JvmField val progressVisible = MutableLiveData<String>()
    /** The load progress the chrome client reports. */
    @JvmField val errorVisible = MutableLiveData<Int>()
    @JvmField val errorMessage = MutableLiveData<String>("No app can open this link")
    @JvmField val clipboardManager: Lazy<ClipboardManager?> =
        lazy { application.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager }

    fun trackScreen(event: String, source: String?) {
        eventSource = source
        logEvent(this, event, source)
    }

    companion object {
        @JvmStatic
        fun logEvent(viewModel: WebViewModel, event: String, source: String?) =
            SearchAnalytics.logEvent(event, source, null)
    }
}

/** The web view model's callbacks, as WebViewNavigationClient holds it. */
interface WebViewEvents

enum class LoadState2 { STARTED, FINISHED, ERROR }
