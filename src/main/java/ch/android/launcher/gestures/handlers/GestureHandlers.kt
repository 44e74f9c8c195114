/*
 * Turns launcher gestures into actions: each handler takes its context and optional JSON config,
 * gives a display name and runs its action in onGestureTrigger, mostly through the
 * GestureController's launcher or by starting an activity. Handlers that cannot act on this device
 * answer false from isAvailable. StartAppGestureHandler is the one that keeps state:
 * onConfigResult fills its config from the app picker, and displayName, isAvailable and
 * onGestureTrigger read it back.
 */
package ch.android.launcher.gestures.handlers

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import ch.android.launcher.search.NewSearchActivity
import ch.android.launcher.settings.ui.SettingsActivity
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.allapps.AppsSearchActivity
import com.android.quickstep.TouchInteractionService
import jaltetix.DefaultGestureHandler
import jaltetix.GestureController
import jaltetix.GestureHandler
import org.json.JSONObject

// The gesture handlers the gesture list (jaltetix.GestureAdapter) offers besides the drawer and voice search.

/** Expands the system panel named by [method] of the status bar service (notifications or quick settings). */
open class StatusBarGestureHandler(context: Context, config: JSONObject?, private val method: String, override val displayName: String) :
    GestureHandler(context, config) {
    override fun onGestureTrigger(controller: GestureController, view: View?) {
        val statusBar = context.getSystemService("statusbar")
        // The method is looked up by name on the service's run-time class and called with no
        // arguments, so [method] must name a public no-argument method there, or getMethod throws
        // NoSuchMethodException.
        statusBar.javaClass.getMethod(method).invoke(statusBar)
    }
}

class NotificationsOpenGestureHandler(context: Context, config: JSONObject?) :
    StatusBarGestureHandler(context, config, "expandNotificationsPanel", context.getString(R.string.action_open_notifications))

class OpenCustomNotificationGestureHandler(context: Context, config: JSONObject?) :
    StatusBarGestureHandler(context, config, "expandSettingsPanel", context.getString(R.string.action_open_quick_settings))

class PressBackGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {
    override val displayName: String = context.getString(R.string.action_press_back)
    /**
     * Going through the dispatcher lets callbacks registered on it handle back first; with none,
     * it falls back to the activity's own back handling.
     */
    override fun onGestureTrigger(controller: GestureController, view: View?) = controller.launcher.onBackPressedDispatcher.onBackPressed()
}

/**
 * It overrides nothing, so it acts exactly as SleepGestureHandler.
 */
class SleepGestureHandlerTimeout(context: Context, config: JSONObject?) : SleepGestureHandler(context, config)

class OpenWidgetsGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {
    override val displayName: String = context.getString(R.string.action_open_widgets)
    override val requiresForeground = true
    /**
     * A widget id is allocated before the picker opens because the pick intent must carry it; the
     * picked result comes back to the launcher under REQUEST_PICK_APPWIDGET.
     */
    override fun onGestureTrigger(controller: GestureController, view: View?) = controller.launcher.startActivityForResult(
        Intent(AppWidgetManager.ACTION_APPWIDGET_PICK).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, controller.launcher.appWidgetHost.allocateAppWidgetId()),
        Launcher.REQUEST_PICK_APPWIDGET)
}

class OpenSettingsGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {
    override val displayName: String = context.getString(R.string.settings_title)
    override fun onGestureTrigger(controller: GestureController, view: View?) =
        controller.launcher.startActivity(Intent(controller.launcher, SettingsActivity::class.java))
}

/** The recents screen; only while the system's recents service is connected. */
class OpenOverviewGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {
    override val displayName: String = context.getString(R.string.action_open_overview)
    override fun isAvailable() = TouchInteractionService.o0
    override fun onGestureTrigger(controller: GestureController, view: View?) = Unit
}

class StartGlobalSearchGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {
    override val displayName: String = context.getString(R.string.action_global_search)
    override fun onGestureTrigger(controller: GestureController, view: View?) =
        controller.launcher.startActivity(NewSearchActivity.newIntent(controller.launcher))

    companion object {
        /** The search screen's intent (SwitchSupplier case 14). */
        @JvmStatic
        fun createIntent(handler: StartGlobalSearchGestureHandler): Intent = NewSearchActivity.newIntent(handler.context)

        /** Starts the intent from the handler's context (DispatchFunction2 case 4; nothing constructs that kind). */
        @JvmStatic
        fun handleIntent(handler: StartGlobalSearchGestureHandler, intent: Intent): Any {
            handler.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return Unit
        }
    }
}

class StartAppSearchGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {
    override val displayName: String = context.getString(R.string.action_app_search)
    /** Opens the app-drawer search with the drawer's columns and the height of its cells (the apps grid's). */
    override fun onGestureTrigger(controller: GestureController, view: View?) = with(controller.launcher) {
        // The cell height is the first child's height, or 0 when the apps view has no child yet; a
        // first cell 180 px tall passes 180.
        AppsSearchActivity.startActivity(this, drawerColumns, appsView.getChildAt(0)?.height ?: 0)
    }
}

/** The minus-one page (the sidebar). */
class OpenOverlayGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {
    override val displayName: String = context.getString(R.string.action_open_overlay)
    override val requiresForeground = true
    override fun onGestureTrigger(controller: GestureController, view: View?) = controller.launcher.sidebarHost.switch()
}

class StartAssistantGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {
    override val displayName: String = context.getString(R.string.action_assistant)
    /**
     * Asks the package manager whether any activity handles ACTION_ASSIST; with no assistant
     * installed this resolves to null, and the handler reports itself unavailable.
     */
    override fun isAvailable() = context.packageManager.resolveActivity(Intent(Intent.ACTION_ASSIST), 0) != null
    override fun onGestureTrigger(controller: GestureController, view: View?) =
        context.startActivity(Intent(Intent.ACTION_ASSIST).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    companion object {
        /** The assistant's intent (SwitchSupplier case 13). */
        @JvmStatic
        fun createIntent(handler: StartAssistantGestureHandler): Intent = Intent(Intent.ACTION_ASSIST).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /** Starts the intent from the handler's context (DispatchFunction2 case 3; nothing constructs that kind). */
        @JvmStatic
        fun handleIntent(handler: StartAssistantGestureHandler, intent: Intent): Any {
            // addFlags ORs the flag in, so an intent that already has NEW_TASK, as createIntent's
            // does, is unchanged; the flag lets the start go through from a context that is not an
            // activity.
            handler.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return Unit
        }
    }
}

/** Opens the app picked in SelectAppActivity (config: "target", its component (and user: "component#user"), "appName"). */
class StartAppGestureHandler(context: Context, config: JSONObject?) : DefaultGestureHandler(context, config ?: JSONObject()) {
    /**
     * optString gives an empty string for a missing key, so both a missing and an empty appName
     * fall back to the generic label.
     */
    override val displayName: String get() = config!!.optString("appName").ifEmpty { context.getString(R.string.action_open_app) }
    override val configIntent get() = Intent().setClassName(context, "ch.android.launcher.gestures.ui.SelectAppActivity")
    override fun isAvailableForSwipeUp(isSwipeUp: Boolean) = true
    /**
     * Only a config that holds a target can be launched, since onGestureTrigger reads it with
     * getString, which throws when the key is absent.
     */
    override fun isAvailable() = config!!.has("target")

    override fun onConfigResult(data: Intent?) {
        // Null data leaves the stored config as it was.
        data ?: return
        // JSONObject.put with a null value removes the key, so a result without a target extra
        // drops the old target and isAvailable turns false.
        config!!.put("type", data.getStringExtra("type")).put("appName", data.getStringExtra("appName")).put("target", data.getStringExtra("target"))
    }

    /**
     * The target's user part is cut off, so "com.example/.Main#10" becomes "com.example/.Main"; a
     * target without '#' is used whole. unflattenFromString then splits it into package and class
     * for the main-activity intent.
     */
    override fun onGestureTrigger(controller: GestureController, view: View?) =
        context.startActivity(Intent.makeMainActivity(ComponentName.unflattenFromString(config!!.getString("target").substringBefore('#')))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
