/*
 * Preference dialog that fills a list with apps from LauncherHelper.loadAppsWithTheme and passes
 * the stored feed provider to the adapter. When an entry is picked, it writes that value back to
 * prefs as the feed provider and dismisses itself. Closing the dialog stores nothing more.
 */
package jaltetix

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import com.android.launcher3.R

class PackListDialogFragment : PreferenceDialogFragmentCompat() {

    private var packListView: ListView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        super.onPrepareDialogBuilder(builder)
    }

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        packListView = view.findViewById(R.id.pack_list)
        // The list is only filled when the fragment has a context and the bound layout has a
        // pack_list view.
        context?.run ctx@{
            packListView?.run {
                val customIconPack = LauncherHelper.loadAppsWithTheme(this@ctx)
                val iconPacks = ViewUtils2.getPrefs(this@ctx).feedProvider
                val iconPackAdapter = IconPackAdapter(this@ctx, customIconPack, iconPacks) { iconPack ->
                    // The picked app is the feed provider (FeedProviderPreference reads it back).
                    ViewUtils2.getPrefs(this@ctx).feedProvider = iconPack as String
                    dismiss()
                }
                adapter = iconPackAdapter
            }
        }
    }

    /**
     * Empty because the choice is already saved when an entry is clicked, not on a positive
     * button.
     */
    override fun onDialogClosed(positiveResult: Boolean) {

    }

    companion object {
        /** DispatchFunction2's flag for this class's case. */
        const val DEFAULT_VALUE = 0
    }
}
