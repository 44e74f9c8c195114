package jaltetix

import android.content.Context
import org.json.JSONObject

/** The arguments of GestureSelectDialogFragment by index: 0 the preference key, 1 the stored handler, 2 dark theme, 3 the selected handler class. */
class DialogArgumentLoader(private val fragment: GestureSelectDialogFragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = fragment.requireArguments().get(ARGS[index])

    companion object {
        @JvmField val ARGS = arrayOf("key", "handler", "isDark", "value")
    }
}

/** The reference GestureSelectDialogFragment::onSelectHandler handed to its gesture list: the first commit's ReceiverConfigInvoker. */
typealias OnSelectHandlerReference = ReceiverConfigInvoker

/** The base of the handlers a gesture runs its app with by default (GesturePreference's defaultHandler attribute). */
abstract class DefaultGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config)
