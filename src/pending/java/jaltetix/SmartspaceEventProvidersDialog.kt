/*
 * Preference dialog that lists smartspace event providers in a RecyclerView with swipe handling
 * and, on confirmation, stores the chosen provider keys. onBindDialogView must run first, because
 * it creates the lateinit adapter that onDialogClosed reads and hands the adapter its
 * ItemTouchHelper. Saving writes the keys to the provider store and then flushes the Launches
 * session; cancelling changes nothing.
 */
package jaltetix

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.preferences.SmartspaceEventProvidersPreference
import com.android.launcher3.R

class SmartspaceEventProvidersDialog : PreferenceDialogFragmentCompat() {

    private lateinit var adapter: ProviderListAdapter

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)

        adapter = ProviderListAdapter(view.context)
        // The list may be missing from the layout, hence the safe calls; attachToRecyclerView also
        // accepts null.
        val dialogList = view.findViewById<RecyclerView>(R.id.list)
        dialogList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialogList?.adapter = adapter

        val itemAnimator = dialogList?.itemAnimator
        if (itemAnimator is DefaultItemAnimator) {
            // With change animations off, updated rows are rebound in place instead of being
            // cross-faded.
            itemAnimator.supportsChangeAnimations = false
        }

        val itemTouchHelper = ItemTouchHelper(ProviderSwipeCallback(adapter))
        itemTouchHelper.attachToRecyclerView(dialogList)
        adapter.touchHelper = itemTouchHelper
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult) {
            val preference = preference as SmartspaceEventProvidersPreference
            // Keys are saved in list order, e.g. [entry A, entry B, footer, entry C] saves [A, B].
            val items = adapter.items
            val providerPackages = mutableListOf<String>()
            for (item in items) {
                if (item is ProviderEntry) {
                    providerPackages.add(item.data.key)
                }
                // Entries after the footer are not kept
                if (item is ProviderFooter) {
                    break
                }
            }

            val factory = LauncherUtils.styler(preference.context)
            factory.providerStore.update(providerPackages)

            val registry = Launches.get(preference.context)
            registry.session().flush()
        }
    }

    override fun onStart() {
        super.onStart()
        // Styling happens in onStart, after super.onStart, when the dialog has been created and
        // shown.
        LauncherUtils.applyStyle(dialog as AlertDialog)
    }
}
