package jaltetix

import android.content.Context
import android.view.View
import com.android.launcher3.R

/** The handler of a gesture set to nothing, or whose stored handler can't be made: it does nothing. */
class FallbackHandler(context: Context) : GestureHandler(context, null) {
    override val displayName: String = context.getString(R.string.gesture_handler_none)

    override fun onGestureTrigger(controller: GestureController, view: View?) = Unit
}
