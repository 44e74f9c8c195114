/*
 * Click handler for a group row: mode 0 opens the settings sheet for the row's group, any other
 * mode removes the row, and both do nothing once holder.isRemoving is set.
 */
package jaltetix

import android.view.View

class GroupItemClickListener(
    private val holder: GroupViewHolder,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (!holder.isRemoving) {
                    // edit the group at this position
                    val position = holder.bindingAdapterPosition
                    val adapter = holder.adapter
                    // The item is looked up by the holder's position at click time, so it follows
                    // any moves since binding.
                    val group = (adapter.items[position] as GroupItem<*, *>).group
                    val completionListener = SwitchSupplier(adapter, 18)
                    val config = ShortcutsConfig(group.shortcuts)
                    LauncherHelper.showSettingsSheet(
                        adapter.context,
                        config,
                        true,
                        LauncherTask(
                            group, config, 3, completionListener
                        )
                    )
                }
                return
            }

            else -> {
                if (!holder.isRemoving) {
                    // Setting isRemoving first turns further clicks on this holder, in either
                    // mode, into no-ops.
                    holder.isRemoving = true
                    val adapter = holder.adapter
                    val groupPosition = holder.bindingAdapterPosition
                    adapter.items.removeAt(groupPosition)
                    adapter.notifyItemRemoved(groupPosition)
                    adapter.isBusy = false
                }
                return
            }
        }
    }
}
