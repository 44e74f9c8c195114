package jaltetix

import android.content.Context
import android.view.View
import org.json.JSONObject

/** An action a home-screen gesture runs; stored in the gesture preferences by its JSON form (class and config). */
abstract class GestureHandler(val context: Context, val config: JSONObject?) {
    abstract val displayName: String
    /** Handlers that need the home screen in front are run through a HOME intent (RunHandlerActivity). */
    open val requiresForeground: Boolean = false

    open fun isAvailable(): Boolean = true

    open val icon: android.graphics.drawable.Drawable? get() = null

    abstract fun onGestureTrigger(controller: GestureController, view: View? = null)

    override fun toString(): String = JSONObject().put("class", javaClass.name).apply { if (config != null) put("config", config) }.toString()

    /** The screen that sets the handler up (its result goes to [onConfigResult]); null when it needs none. */
    open val configIntent: android.content.Intent? get() = null

    open fun onConfigResult(data: android.content.Intent?) = Unit

    /** Whether the gesture lists offer it (the swipe-up lists when [isSwipeUp]). */
    open fun isAvailableForSwipeUp(isSwipeUp: Boolean) = isAvailable()

    companion object {
        /** The icon a shortcut to a handler shows: the launcher's (SwitchSupplier case 11). */
        @JvmStatic
        fun resolve(handler: GestureHandler): android.content.Intent.ShortcutIconResource =
            android.content.Intent.ShortcutIconResource.fromContext(handler.context, com.android.launcher3.R.mipmap.ic_launcher)
    }
}
