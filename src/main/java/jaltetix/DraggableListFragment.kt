/*
 * Shows a vertical RecyclerView whose rows are handled by an ItemTouchHelper, and on pause saves
 * the package names of the pack entries above the first header as the launcher's pack order. The
 * adapter is created lazily, and that one instance serves the layout setup, the touch callback and
 * the save step.
 */
package jaltetix

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DraggableListFragment : RecyclerViewFragment() {

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    private val adapterLazy = lazy(ItemClickRunnable(this, 27))

    /**
     * Items after the first HeaderEntry are dropped, and non-PackEntry items before it are
     * skipped. For example, [Pack a, Pack b, Header, Pack c] saves [a, b], and a list that starts
     * with a header saves an empty list.
     */
    override fun onPause() {
        super.onPause()
        val context = requireContext().applicationContext
        // Only the entries above the first header are saved as the order
        LauncherHelper.getInstanceOnMain(context)
            .packOrder
            .set(
                adapterLazy.value.items
                    .takeWhile { item -> item !is HeaderEntry }
                    .filterIsInstance<PackEntry>()
                    .map { item -> item.info.packageName }
            )
    }

    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        recyclerView.apply {
            setLayoutManager(
                LinearLayoutManager(
                    /* context = */ this@DraggableListFragment.context,
                    /* orientation = */ 1,
                    /* reverseLayout = */ false
                )
            )
            setAdapter(adapterLazy.value)
            (itemAnimator as? DefaultItemAnimator)?.setSupportsChangeAnimations(false)
            // The helper is stored on the adapter and attached to this same RecyclerView, with its
            // callback built around the same adapter instance.
            adapterLazy.value.itemTouchHelper = ItemTouchHelper(ItemTouchCallback(adapterLazy.value))
                .also { touchHelper -> touchHelper.attachToRecyclerView(/* recyclerView = */ this) }
        }
    }
}
