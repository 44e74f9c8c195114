package jaltetix

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import ch.android.launcher.search.SearchActivity

/*
 * Helpers the web page fragment (WebViewFragment) names but the first commit lacks (written from its calls).
 */

/** Observes [liveData] while [fragment]'s view lives, handing each value to [function]. */
fun <T> observeLiveData(fragment: Fragment, liveData: LiveData<T>, function: (T) -> Any?) =
    liveData.observe(fragment.viewLifecycleOwner) { function(it) }

/** The web page's toolbar buttons: 0 back, 1 search (the search screen, with the page's address), 2 reload. */
class WebViewClickListener(private val fragment: WebViewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> {
                val context = fragment.context ?: return
                val viewModel = fragment.viewModel
                context.startActivity(SearchActivity.newIntent(context, searchTermUrl = viewModel.url, searchSource = viewModel.searchSource))
            }
            else -> if (!fragment.isBindingNull()) fragment.binding.webView.reload()
        }
    }
}
