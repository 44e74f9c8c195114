/*
 * Handles clicks on the launcher's search bar layout. Action 0 opens SearchActivity with a
 * clip-reveal animation from the layout's bounds; any other action value starts speech-to-text
 * using the name of the current search provider. Both paths give search_homepage as the search
 * source.
 */
package jaltetix

import android.view.View

import androidx.core.app.ActivityOptionsCompat

import ch.android.launcher.qsb.LawnQsbLayout
import ch.android.launcher.search.SearchActivity

class SearchBarClickListener2(
    private val layout: LawnQsbLayout,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The reveal starts at the layout's top-left corner and covers its full width and
                // height.
                layout.context.startActivity(
                    SearchActivity.newIntent(
                        layout.context,
                        searchSource = "search_homepage"
                    ),
                    ActivityOptionsCompat.makeClipRevealAnimation(
                        layout,
                        0,
                        0,
                        layout.width,
                        layout.height
                    ).toBundle()
                )
            }
            else -> {
                // Every non-zero action takes this path, not only 1.
                SpeechSearchLauncher.startSpeechToText(
                    layout.context,
                    "search_homepage",
                    getSearchProvider(layout.context).name,
                    "homescreen_searchbar"
                )
            }
        }
    }
}
