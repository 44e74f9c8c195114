/*
 * Backs a RecyclerView in which the user picks an app or one of an app's shortcuts, and hands the
 * pick back as an activity result. The type of each entry in items sets its view type. That view
 * type decides which layout and holder onCreateViewHolder makes and how onBindViewHolder fills
 * them. Construction seeds items with a single entry and queues work on the launcher's worker
 * looper. returnSelection turns a row into a result Intent and finishes the host.
 */
package jaltetix

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.android.launcher.gestures.ui.SelectAppActivity

import com.android.launcher3.AppFilter
import com.android.launcher3.IconProvider
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherModel
import com.android.launcher3.R
import com.android.launcher3.shortcuts.DeepShortcutManager
import com.android.launcher3.shortcuts.ShortcutKey

class AppShortcutAdapter(
  context: Context,
  host: Callback3?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  @JvmField val context: Context
  val host: Callback3?
  @JvmField val appFilter: AppFilter? = null
  var items: ArrayList<ListItem2?>

  val pendingItems: ArrayList<ListItem2?>
  @JvmField val handler = Handler(Looper.getMainLooper())
  @JvmField val shortcutManager: DeepShortcutManager

  init {
    this.context = context
    this.host = host
    // Starts with exactly one entry; unless it is a LauncherAppItem or ShortcutItem,
    // getItemViewType gives it type 0, so the list first shows the adapter_loading row.
    items = ArrayList<ListItem2?>(listOf<ListItem2?>(NoOpListener2()))
    pendingItems = ArrayList<ListItem2?>()

    this.shortcutManager = DeepShortcutManager.getInstance(context)

    // iconProvider lives in the companion, so only the first adapter built creates it and later
    // adapters reuse the same instance.
    if (iconProvider == null) {
      iconProvider = IconProvider.newInstance(context)
    }

    // postAtFrontOfQueue puts this runnable ahead of every message already waiting on the worker
    // looper, so it runs on that looper's thread before earlier queued tasks.
    Handler(LauncherModel.getWorkerLooper())
      .postAtFrontOfQueue(DispatchRunnable5(this, 19))
  }

  /**
   * A non-null host must be a SelectAppActivity, or the cast throws. App rows return type "app"
   * with the label and the target as a string; shortcut rows return type "shortcut" with the
   * intent as a URI plus user, package and id. Any other row, or a null host, sets no result and
   * leaves the activity open.
   */
  fun returnSelection(position: Int) {
    val item: ListItem2? = items.get(position)
    if (item is LauncherAppItem) {
      if (host != null) {
        val activity: Activity = host as SelectAppActivity
        val intent = Intent()
        intent.putExtra("type", "app")
        intent.putExtra("appName", item.getActivityInfo().label)
        intent.putExtra("target", item.getTarget().toString())
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      }
    } else if (item is ShortcutItem) {
      if (host != null) {
        val activity: Activity = host as SelectAppActivity
        val intent = Intent()
        intent.putExtra("type", "shortcut")
        intent.putExtra("appName", item.label)
        val shortcut: ShortcutInfo = item.shortcutInfo
        intent.putExtra("intent", ShortcutKey.makeIntent(shortcut).toUri(0))
        intent.putExtra("user", shortcut.userHandle)
        intent.putExtra("packageName", shortcut.`package`)
        intent.putExtra("id", shortcut.id)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      }
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Type 1 is an app row, 2 a shortcut row and 0 anything else, null included; onCreateViewHolder
   * switches on the same numbers, so both must change together.
   */
  override fun getItemViewType(position: Int): Int {
    val item = items.get(position)
    if (item is LauncherAppItem) {
      return 1
    } else if (item is ShortcutItem) {
      return 2
    }
    return 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ExpandableItemViewHolder) {
      // The cast holds because an ExpandableItemViewHolder is only created for type 1, which only
      // a LauncherAppItem yields.
      val appItem = items[position] as LauncherAppItem
      holder.labelView?.text = appItem.getActivityInfo().label
      holder.iconView?.setImageDrawable(appItem.getIcon())
      val caret: View? = holder.caretContainer
      // The caret shows only for apps with at least one shortcut.
      caret?.let { ViewUtils2.setVisible(it, !appItem.shortcuts.isEmpty()) }
      val isExpanded: Boolean = appItem.isEnabled

      // Cancelling a running caret animation first keeps it from overwriting the snapped 0 or 1
      // progress when a holder is reused.
      val animator: ValueAnimator? = holder.caretAnimator
      if (animator != null) {
        animator.cancel()
      }
      holder.expanded = isExpanded
      holder.caretDrawable.setProgress(if (isExpanded) 1f else 0f)
    } else if (holder is ShortcutViewHolder) {
      val shortcutItem = items[position] as ShortcutItem
      holder.labelView?.text = shortcutItem.label
      holder.iconView?.setImageDrawable(shortcutItem.icon)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.getContext())

    when (viewType) {
      1 -> {
        val v = inflater.inflate(R.layout.app_item, parent, false)
        val holder: RecyclerView.ViewHolder = ExpandableItemViewHolder(this, v)
        return holder
      }

      2 -> {
        // Shortcut rows reuse the app_item layout; only the holder class differs.
        val v = inflater.inflate(R.layout.app_item, parent, false)
        val holder: RecyclerView.ViewHolder = ShortcutViewHolder(this, v)
        return holder
      }

      else -> {
        val v = inflater.inflate(R.layout.adapter_loading, parent, false)
        val holder: RecyclerView.ViewHolder = TintedProgressViewHolder(this, v)
        return holder
      }
    }
  }

  companion object {
    var iconProvider: IconProvider? = null

    init {
      // The value is not used.
      val fillResIconDpi: Int =
        LauncherAppState.getInstanceNoCreate().invariantDeviceProfile.fillResIconDpi
    }
  }
}
