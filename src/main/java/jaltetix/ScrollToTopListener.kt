/*
 * Lets the host fragment's pull-to-refresh work only while the list's first item is fully on
 * screen, re-checked on every scroll-state change.
 */
package jaltetix

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollToTopListener(private val host: HourlyForecastFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Casts unconditionally, so any other layout manager throws here.
        val firstVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
        // No fully visible item gives RecyclerView.NO_POSITION, which also disables refresh.
        host.binding.refreshLayout.isEnabled = firstVisibleItemPosition == 0
    }
}
