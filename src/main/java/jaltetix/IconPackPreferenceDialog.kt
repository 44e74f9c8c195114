package jaltetix

import android.os.Bundle
import android.view.View
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat

import com.android.launcher3.R

/**
 * Lets the user choose an icon pack from a list.
 */
class IconPackPreferenceDialog : PreferenceDialogFragmentCompat() {

    // Supplies the icon packs and the current selection.
    lateinit var manager: IconPackManager

    // The icon packs list view.
    var packList: ListView? = null

    /** Obtains the icon pack manager. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because onBindDialogView, which runs later, reads it.
        manager = IconPackManager.INSTANCE.getInstance(requireContext())
    }

    /** Populates the list view with the icon packs. */
    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        packList = view.findViewById(R.id.pack_list)
        // Returns early when detached from a context or when the layout has no pack_list.
        val adapterContext = context ?: return
        val iconPacks = packList ?: return
        val packs = manager.getPacks()
        // The current pack's package name tells the adapter which row is selected.
        val selectedPack = manager.getCurrentPack().packageName
        val packListener = DispatchFunction2(this, 9)
        iconPacks.adapter = IconPackAdapter(adapterContext, packs, selectedPack, packListener, 0)
    }

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        super.onPrepareDialogBuilder(builder)
        builder.setNeutralButton(R.string.get_more_icon_packs, DialogClickListener(this, 5))
            .setPositiveButton(null, null)
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        // no-op
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
