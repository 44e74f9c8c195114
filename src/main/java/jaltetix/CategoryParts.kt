package jaltetix

import android.content.DialogInterface
import android.view.View
import android.widget.TextView

// The app-categorization setting's pieces, declared nowhere: written from their one caller (ClickHandler2
// kind 2, the category chooser), with only what it uses.

/** The app-categorization setting: the category picked ([selectedKey]; [defaultKey] while none is). */
class CategoryPreference(@JvmField val registry: CategoryRegistry, @JvmField val defaultKey: String) {
    @JvmField var selectedKey: String? = null
}

/** The categories there are, by key, in their order. */
class CategoryRegistry {
    @JvmField val categories = LinkedHashMap<String, CategoryLabel>()
}

/** A category: its key and its shown title. */
class CategoryLabel(@JvmField val key: String, @JvmField val title: Lazy<String>)

/** A choice in the category chooser: a category other than the checked one becomes the setting, its title shown in [anchor]. */
class CategoryChoiceListener(
    private val checkedItem: Int,
    private val preference: CategoryPreference,
    private val categories: List<*>,
    private val anchor: View
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which != checkedItem) {
            val label = categories[which] as CategoryLabel
            preference.selectedKey = label.key
            (anchor as? TextView)?.text = label.title.value
        }
        dialog.dismiss()
    }
}
