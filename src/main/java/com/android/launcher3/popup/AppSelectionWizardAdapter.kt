/*
 * RecyclerView adapter for selectable app cards. Clicking a card flips that item's selected flag
 * and hands the item to callback. updateData swaps in a copy of the list and rebinds every row.
 * Each holder shows the check mark, name and icon. The icon is drawn at once and redrawn when a
 * higher-resolution version loads, but only if the holder still shows the same item.
 */
package com.android.launcher3.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.AppInfo
import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfo
import com.android.launcher3.ItemInfoWithIcon
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.databinding.AdapterAppWizardItemBinding
import com.android.launcher3.graphics.DrawableFactory
import com.android.launcher3.icons.IconCache
import com.android.launcher3.model.AppWizardItem
import jaltetix.hide
import jaltetix.show

class AppSelectionWizardAdapter(
    private var appList: List<AppWizardItem>,
    val callback: (AppWizardItem) -> Unit
) : RecyclerView.Adapter<AppSelectionWizardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: AdapterAppWizardItemBinding =
            AdapterAppWizardItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = appList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return appList.size
    }

    /** An app card's click (also ActionClickListener 19). */
    fun toggleSelection(appWizardItem: AppWizardItem, view: View) {
                // Only the item's flag changes here, and the check mark's visibility in bind is
                // read again only when the row is rebound.
                appWizardItem.selected.set(!appWizardItem.selected.get())
                callback(appWizardItem)
    }

    fun updateData(appList: List<AppWizardItem>) {
        // A copy is taken so that later changes to the caller's list do not reach the adapter
        // until updateData is called again. notifyDataSetChanged then rebinds every visible row.
        this.appList = appList.toList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: AdapterAppWizardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(appWizardItem: AppWizardItem) {
            // Visibility is set both ways on every bind, because recycled holders keep the state
            // left by their previous item.
            if (!appWizardItem.selected.get()) binding.selectAppCheck.hide() else binding.selectAppCheck.show()
            binding.isAppSelected = appWizardItem.selected
            val itemInfo = appWizardItem.itemInfo
            loadAppIcon(itemInfo)
            binding.appName.text = itemInfo.title
            binding.appCard.setOnClickListener { toggleSelection(appWizardItem, it) }
        }

        /**
         * Holds the item this holder currently shows. Late icon callbacks compare against it to
         * drop updates meant for an earlier item.
         */
        private var boundItemInfo: ItemInfo? = null

        private fun loadAppIcon(itemInfo: ItemInfo) {
            boundItemInfo = itemInfo
            // Folders get a folder icon that needs the Launcher, which is resolved from the root
            // view's context.
            if (itemInfo is FolderInfo) {
                binding.appIcon.setImageDrawable(
                    itemInfo.getFolderIcon(
                        Launcher.getLauncher(
                            binding.root.context
                        )
                    )
                )
            } else if (itemInfo is AppInfo || itemInfo is WorkspaceItemInfo) {
                val infoWithIcon = itemInfo
                // Prepares the bitmap for drawing ahead of time, so the first draw does less work.
                infoWithIcon.iconBitmap.prepareToDraw()
                drawAppIcon(infoWithIcon, itemView.context)
                // Draws whatever icon is cached now, then requests a better one. The callback
                // redraws only if the holder still shows the same object, because the row may have
                // been recycled.
                loadIcon(itemView.context, {
                    if (boundItemInfo === infoWithIcon) drawAppIcon(infoWithIcon, itemView.context)
                }, appInfo = infoWithIcon)
            }
        }

        fun drawAppIcon(
            info: ItemInfoWithIcon,
            context: Context
        ) {
            binding.appIcon.setImageDrawable(
                DrawableFactory.INSTANCE[context.applicationContext].newIcon(
                    context.applicationContext,
                    info
                )
            )
        }

        fun loadIcon(context: Context, callback: IconCache.ItemInfoUpdateReceiver?, appInfo: ItemInfoWithIcon) {
            // Only low-resolution icons get a background update. Otherwise nothing is requested
            // and the callback never runs.
            if (appInfo.usingLowResIcon()) {
                val iconCache = LauncherAppState.getInstance(context).iconCache
                iconCache.updateIconInBackground(callback, appInfo)
            }
        }
    }
}
