package jaltetix

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.AppFilter
import com.android.launcher3.util.ComponentKey

// The app-selection list's pieces that exist nowhere else, written from IconPackAdapter3 and
// IconPackLoadTask2: only the members they use.

/** Where the list's selected apps are kept (their ComponentKey strings). */
interface SelectionStore {
    fun get(): Set<String>
    fun set(value: Set<String>)
}

/** The selected apps of one list, held while the list is shown (a drawer tab's apps, RowClickListener). */
class StringSetSelectionStore(initial: Set<String>) : SelectionStore {
    private var values: Set<String> = HashSet(initial)

    override fun get(): Set<String> = values

    override fun set(value: Set<String>) {
        values = HashSet(value)
    }
}

/** Told how many apps are selected. */
interface SelectionListener {
    fun onCountChanged(count: Int)
}

/** Orders items by the key [selector] gives them (kind 0: ascending). */
class LazyMapper(private val selector: ValueMapper, private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        compareValues(selector.invoke(a) as Comparable<Any>?, selector.invoke(b) as Comparable<Any>?)
}

/**
 * Row clicks of the drawer-tab editor, picked by kind (0: the apps row opens the app list with the
 * tab's apps checked; OK hands the checked apps to the row, SwitchCallback 4).
 */
class RowClickListener(private val context: Context, private val item: Any, private val kind: Int, private val row: View) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val tab = item as AppsTabItem
                @Suppress("UNCHECKED_CAST")
                val selected = (tab.getValue() as Set<ComponentKey>).mapTo(HashSet()) { it.toString() }
                val adapter = IconPackAdapter3(context, null, AppFilter(), StringSetSelectionStore(selected))
                val list = RecyclerView(context).also {
                    it.layoutManager = LinearLayoutManager(context)
                    it.adapter = adapter
                }
                AlertDialog.Builder(context)
                    .setView(list)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ -> SwitchCallback(4, tab, row).invoke(HashSet(adapter.selectedKeys)) }
                    .show()
            }
        }
    }
}
