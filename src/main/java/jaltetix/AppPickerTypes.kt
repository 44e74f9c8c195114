package jaltetix

import android.animation.ValueAnimator
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R

// The app picker's rows that exist nowhere else (SelectAppActivity, the "open app" gesture's set-up
// screen), written from AppShortcutAdapter, LauncherAppItem and NoOpListener2: only what they use.

/** A row of the app picker: an app ([LauncherAppItem]), one of its shortcuts ([ShortcutItem]) or the loading row. */
interface ListItem2

/** One shortcut of an app, shown under the app's row once the row is opened. */
class ShortcutItem(adapter: AppShortcutAdapter, @JvmField val shortcutInfo: ShortcutInfo) : ListItem2 {
    @JvmField val label: CharSequence? = shortcutInfo.shortLabel

    @JvmField val icon: Drawable? =
        adapter.shortcutManager.getShortcutIconDrawable(shortcutInfo, adapter.context.resources.displayMetrics.densityDpi)
}

/**
 * An app's row: a tap picks the app; the caret, shown when the app has shortcuts, opens or closes the
 * app's shortcut rows below it.
 */
class ExpandableItemViewHolder(private val adapter: AppShortcutAdapter, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val labelView: TextView? = view.findViewById(android.R.id.title)
    @JvmField val iconView: ImageView? = view.findViewById(android.R.id.icon)
    @JvmField val caretContainer: View? = view.findViewById(R.id.caret)
    @JvmField val caretDrawable = CaretDrawable(view.context)
    @JvmField var caretAnimator: ValueAnimator? = null
    @JvmField var expanded = false

    init {
        (caretContainer as? ImageView)?.setImageDrawable(caretDrawable)
        view.setOnClickListener { adapter.returnSelection(bindingAdapterPosition) }
        caretContainer?.setOnClickListener { toggleShortcuts() }
    }

    private fun toggleShortcuts() {
        val position = bindingAdapterPosition
        val item = adapter.items[position] as LauncherAppItem
        expanded = !expanded
        item.isEnabled = expanded
        @Suppress("UNCHECKED_CAST")
        val shortcuts = item.shortcuts as List<ListItem2>
        if (expanded) {
            adapter.items.addAll(position + 1, shortcuts)
            adapter.notifyItemRangeInserted(position + 1, shortcuts.size)
        } else {
            repeat(shortcuts.size) { adapter.items.removeAt(position + 1) }
            adapter.notifyItemRangeRemoved(position + 1, shortcuts.size)
        }
        // The caret turns over: 1 points up (open), 0 down.
        caretAnimator?.cancel()
        caretAnimator = ValueAnimator.ofFloat(caretDrawable.progress, if (expanded) 1f else 0f).apply {
            addUpdateListener { caretDrawable.setProgress(it.animatedValue as Float) }
            start()
        }
    }
}

/** A shortcut's row: a tap picks the shortcut. */
class ShortcutViewHolder(adapter: AppShortcutAdapter, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val labelView: TextView? = view.findViewById(android.R.id.title)
    @JvmField val iconView: ImageView? = view.findViewById(android.R.id.icon)

    init {
        view.setOnClickListener { adapter.returnSelection(bindingAdapterPosition) }
    }
}
