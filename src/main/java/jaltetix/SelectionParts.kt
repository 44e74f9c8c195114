package jaltetix

import android.content.Context
import android.view.View
import com.android.launcher3.util.ComponentKey

// The app-selection list's pieces that exist nowhere else, written from SelectableAppsAdapter and
// SelectableAppsLoadTask: only the members they use.

/** Where the list's selected apps are kept (their ComponentKey strings). */
interface SelectionStore {
    fun get(): Set<String>
    fun set(value: Set<String>)
}

/** The selected apps of one list, held while the list is shown (the app picker SelectableAppsActivity). */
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

/** Row clicks of the drawer-tab editor: ClickHandler2 under the name its apps row gives it (kind 0 opens the app picker). */
class RowClickListener(context: Context, item: Any, kind: Int, row: View) :
    View.OnClickListener by ClickHandler2(context, item, kind, row)

/** A list whose picked apps the app picker edits (the drawer tab's apps). */
interface AppSelectionModel {
    fun getSelections(): Collection<*>
}

/** How the app picker is opened (ClickHandler2 kinds 0 and 1); the picker takes none yet. */
class PickerOptions
