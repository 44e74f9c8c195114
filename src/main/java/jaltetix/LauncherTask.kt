/*
 * A Function0 that stores a target, an argument and an extra with an action code, and on invoke
 * casts them to the types that action expects and runs it. Code 0 sends a color change to the
 * listeners under a key, 1 applies a typeface, 2 updates an icon item's view holder, 3 handles a
 * shortcuts config and then calls a callback, and any other code loads an app icon. Codes 0 to 3
 * return Unit, the rest return loadAppIcon's result.
 */
package jaltetix

import android.graphics.drawable.Drawable
import ch.android.launcher.views.FadingImageView
import com.android.launcher3.AppInfo
import com.android.launcher3.allapps.AppSearchViewModel
import com.android.launcher3.icons.IconCache
import java.util.ArrayList

class LauncherTask(val target: Any?, val argument: Any?, val action: Int, val extra: Any?) : Function0<Any?> {
    // action picks which of the bundled callbacks runs with target, argument and extra.
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val registry = target as ColorResolverRegistry
                val key = argument as String
                val scheme = extra as ColorScheme2
                // A key with no listeners makes this action do nothing.
                val listeners = registry.listenersByKey[key]
                if (listeners != null) {
                    for (listener in listeners) {
                        listener.onColorChange(ColorChangeEvent(key, scheme))
                    }
                }
                return Unit
            }

            1 -> {
                (target as FontStyles).applyTypeface(
                    argument as TypefaceTarget,
                    (extra as FontTypeface).typeface
                )
                return Unit
            }

            2 -> {
                val item = target as IconItem
                val drawable = extra as Drawable
                val label = argument as String
                val holder = item.viewHolder
                // A null holder drops the image and title update.
                if (holder != null) {
                    (holder.itemView as FadingImageView).setImage(drawable)
                    holder.title = label
                }
                return Unit
            }

            3 -> {
                val entry = target as ResultEntry
                val config = argument as ShortcutsConfig
                val callback = extra as Function0<*>
                // The handler runs before the callback, so the callback sees the config already
                // handled.
                entry.handler.handle(config)
                callback.invoke()
                return Unit
            }

            else -> {
                return AppSearchViewModel.loadAppIcon(target as IconCache, argument as AppInfo, extra as ArrayList<*>)
            }
        }
    }

    /**
     * Fixes action 2 and reorders the values: label becomes the argument and drawable the extra.
     */
    constructor(it: IconItem, drawable: Drawable, label: String) : this(it, label, 2, drawable)
}
