package jaltetix

import android.content.Context
import android.content.ContextWrapper
import com.android.launcher3.Launcher

object ViewUtils2 {
    /** Runs the task on a background thread (DispatchFunction2 kind 2's font loading). */
    @JvmStatic
    fun execute(task: Runnable) = android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(task)

    /** The launcher a view's (possibly wrapped) context belongs to, or null outside a launcher. */
    @JvmStatic
    fun getLauncherOrNull(context: Context): Launcher? {
        var current: Context? = context
        while (current is ContextWrapper && current !is Launcher) current = current.baseContext
        return current as? Launcher
    }

    @JvmStatic
    fun getPrefs(context: Context) = com.android.launcher3.Utilities.getLawnchairPrefs(context)

    /** The launcher's settings, holding the items' custom names and icons (FolderTitleProvider; AppCustomizer calls it s). */
    @JvmStatic
    fun getPrefsStore(context: Context) = getPrefs(context)

    @JvmStatic
    fun s(context: Context) = getPrefs(context)

    @JvmStatic
    fun setViewEnabled(view: android.view.View, enabled: Boolean) { view.isEnabled = enabled }

    /** The launcher's text styles: 4 = dialog titles (bold), others plain (e.g. 2, dialog buttons). */
    @JvmStatic
    fun applyTextStyle(view: android.widget.TextView, style: Int) {
        view.typeface = android.graphics.Typeface.create(view.typeface, if (style == 4) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
    }

    @JvmStatic
    fun styleDialog(dialog: androidx.appcompat.app.AlertDialog) = dialog.applyAccent()

    @JvmStatic
    fun applyStyle(dialog: androidx.appcompat.app.AlertDialog) = styleDialog(dialog)

    @JvmStatic
    fun from(context: Context) = getPrefs(context)

    /** A list row's summary line: shown in the secondary text style, or hidden. */
    @JvmStatic
    fun applySummaryStyle(view: android.widget.TextView, visible: Boolean) {
        view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        view.alpha = 0.7f
    }

    @JvmStatic
    fun applyTint(button: android.widget.CompoundButton, color: Int) {
        button.buttonTintList = android.content.res.ColorStateList.valueOf(color)
    }

    /** The ripple colour of a control drawn in [color]: the colour, faint. */
    @JvmStatic
    fun createRippleColor(color: Int, context: Context): android.content.res.ColorStateList =
        android.content.res.ColorStateList.valueOf(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 31))

    /** Gives the tab titles of [tabLayout] the text [style] (see [applyTextStyle]), in capitals or not. */
    @JvmStatic
    fun applyTabTextStyle(tabLayout: com.google.android.material.tabs.TabLayout, style: Int, allCaps: Boolean) {
        for (i in 0 until tabLayout.tabCount) {
            val tabView = tabLayout.getTabAt(i)?.view ?: continue
            for (j in 0 until tabView.childCount) {
                (tabView.getChildAt(j) as? android.widget.TextView)?.let {
                    applyTextStyle(it, style)
                    it.isAllCaps = allCaps
                }
            }
        }
    }

    /** Shows [view], or hides it without keeping its space. */
    @JvmStatic
    fun setVisible(view: android.view.View, visible: Boolean) {
        view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** Tints [view]'s image in [color]. */
    @JvmStatic
    fun setTint(view: android.widget.ImageView, color: Int) {
        view.imageTintList = android.content.res.ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun applyTint(view: android.widget.ImageView, color: Int) = setTint(view, color)

    /** A drawer-tab editor row's icon in the row's accent [color] (ToggleSwitchItem). */
    @JvmStatic
    fun tintIcon(view: android.widget.ImageView, color: Int) = setTint(view, color)

    /** A switch in the accent [color] (ToggleSwitchItem): its thumb and track. */
    @JvmStatic
    fun tintSwitch(view: android.widget.Switch, color: Int) {
        view.thumbTintList = android.content.res.ColorStateList.valueOf(color)
        view.trackTintList = android.content.res.ColorStateList.valueOf(color)
    }

    /** A settings row's icon in the row's accent [color]. */
    @JvmStatic
    fun applyState(view: android.widget.ImageView, color: Int) = setTint(view, color)

    /** The launcher's accent colour (the colour engine's accent resolver). */
    @JvmStatic
    fun getAccentColor(context: Context): Int = ColorResolverRegistry.getInstance(context).resolveAccentColor()

    @JvmStatic
    fun resolveTint(context: Context): Int = getAccentColor(context)

    /** Runs [task] on a background thread (DispatchFunction2 kind 2 reads the font listing with DeferredAction 3). */
    @JvmStatic
    fun execute(task: () -> Any?) = android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute { task() }

    /** The main thread's handler, made on first use. */
    @JvmField
    val lazy: Lazy<android.os.Handler> = kotlin.lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

    /** Runs [task] on the main thread, after what it is doing now (DeferredAction 3 hands the fonts on; 12 the preview). */
    @JvmStatic
    fun postOnMain(task: () -> Any?) {
        lazy.value.post { task() }
    }

    /** Runs [task] on the main thread, after what it is doing now (DeferredAction 0's cache clearing). */
    @JvmStatic
    fun post(task: Runnable) {
        lazy.value.post(task)
    }

    /** The launcher's icon styling (DeferredAction 0): its icon packs, enabled while one is chosen. */
    @JvmStatic
    fun styler(context: Context): CacheHolder = WeatherTypeContext.getSharedWeatherCache(context)

    /** Runs [task] on the main thread (SwitchSupplier case 23 hands a loaded icon to its cell). */
    @JvmStatic
    fun runOnUiThread(task: () -> Any?) = runOnMainThread { task() }

    /** Posts [task] to the main thread (PackageChangeReceiver's registry update). */
    @JvmStatic
    fun runOnMain(task: Runnable) = runOnMainThread { task.run() }
}
