/*
 * Settings page for drawer tabs that lists tab items from a shared view model and offers a bottom
 * sheet for adding a tab by type. The sheet is built in code from a map of type keys to title,
 * summary and icon resources. Each row is tinted with the accent colour and, when clicked, closes
 * the sheet and then calls the adapter's addTab. Which items are listed depends on whether
 * separate work apps are on and more than one user profile exists.
 */
package jaltetix

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import ch.android.launcher.settings.ui.SettingsBottomSheet
import com.android.launcher3.R
import com.android.launcher3.compat.UserManagerCompat

open class DrawerTabsPage(context: Context) : BaseTabPage(context) {
    override val viewModel: DrawerTabsViewModel = AllTabPage.viewModel
    final override val titleResId: Int = R.string.drawer_tabs
    /**
     * Worked out once at construction, so later changes to the preference or to the profiles only
     * take effect in a newly built page.
     */
    val hasMultipleUsers =
        LawnchairPrefs.getInstance(context).separateWorkApps && UserManagerCompat.getInstance(context).userProfiles.size > 1

    final override fun showTypeSheet(adapter: TabsAdapter) {
        // Tab type -> (title, summary, icon)
        val types = mapOf<String, Array<Int>>(
            "4" to arrayOf(R.string.tab_type_smart, R.string.pref_appcategorization_flowerpot_summary, R.drawable.ic_category),
            "2" to arrayOf(R.string.tab_type_custom, R.string.tab_type_custom_desc, R.drawable.ic_list)
        )

        val addTab = { type: String -> adapter.addTab(this, type) }

        val sheet = SettingsBottomSheet.inflate(context)
        // Dismisses first, so the sheet closes whichever type is picked, and only then adds the
        // tab.
        val selectListener = { type: String ->
            sheet.dismiss()
            addTab(type)
        }

        val layout = DrawerTabTypeLayout(context).apply {
            View.inflate(context, R.layout.drawer_tab_select_type_bottom_sheet, this)
            val color = ColorResolverRegistry.getInstance(context).resolveAccentColor()
            val container = findViewById<ViewGroup>(R.id.types_container)
            findViewById<TextView>(android.R.id.title)?.setTextColor(color)
            // Alpha 255 makes the highlight fully opaque. The unselected list below then uses
            // alpha 31 out of 255 for both the accent and the highlight.
            val highlightColor = ColorUtils.setAlphaComponent(
                getColorAttr(android.R.attr.colorControlHighlight, context),
                255
            )
            // ColorStateList uses the first state set that matches, so state_selected must come
            // before the empty catch-all set.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val selectedStates = ColorStateList(
                colorStates, intArrayOf(color, highlightColor)
            )
            val unselectedStates = ColorStateList(
                colorStates, intArrayOf(
                ColorUtils.setAlphaComponent(color, 31),
                ColorUtils.setAlphaComponent(highlightColor, 31)
            )
            )
            types.forEach { entry ->
                val itemView = View.inflate(context, R.layout.drawer_tab_type_item, null)
                itemView.background.setTintList(selectedStates)
                (itemView.background as RippleDrawable).setColor(unselectedStates)
                itemView.findViewById<TextView>(android.R.id.title)?.setText(entry.value[0])
                itemView.findViewById<TextView>(android.R.id.summary)?.setText(entry.value[1])
                itemView.findViewById<ImageView>(android.R.id.icon)?.let {
                    it.makeIconTinted(color)
                    it.setImageResource(entry.value[2])
                }
                itemView.setOnClickListener { selectListener(entry.key) }
                container?.addView(itemView)
                // A 16 dp spacer follows every row, the last one included.
                Space(context).apply {
                    minimumHeight = 16f.dpToPx().toInt()
                    container?.addView(this)
                }
            }
        }
        sheet.show(layout, true)
    }


    final override val filteredItems: Collection<TabItem>
        get() = if(hasMultipleUsers)
            viewModel.getItems()
                .filter { it !is TabItemSubtype || !it.info.showSeparateWorkApps }
        else
            viewModel.getItems()
                .filter { it !is TabItemSubtype || it.info.showSeparateWorkApps }
    override val itemSource: ProfileAppListProvider?
        get() = viewModel

    override fun createViewHolder(parent: ViewGroup): AccessibilityImageView {
        return AccessibilityImageView(this, LayoutInflater.from(parent.context).inflate(R.layout.tab_item, parent, false))
    }
}
