package jaltetix

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Handler
import java.util.function.Consumer

// Types of ClickActionHandler (the drawer tab's colour row; the task menu's pin action) and of
// DispatchingConsumer, which only that action constructs: only what their lines use.

/** Closes the colour dialog (kind 0: the picker's "done"). */
class DialogDismissCallback(private val dialog: DialogInterface, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) dialog.dismiss()
        return Unit
    }
}

/** Tints the colour dialog's buttons in the launcher's accent once it shows. */
class DialogShowListener(private val dialog: AlertDialog, private val resources: Resources, private val context: Context) :
    DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        val accent = ColorStateList.valueOf(ViewUtils2.getAccentColor(context))
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
            .mapNotNull { dialog.getButton(it) }.forEach { it.setTextColor(accent) }
    }
}

/** The task menu's pin action: the handler its launch result comes back on. */
class TaskMenuHolder(@JvmField val duration: Handler)

/** The recents panel: its animated property, and ending the animations still pending on it. */
class RecentsPanel {
    fun finishPendingAnimations(pending: ArrayList<*>) {
        pending.filterIsInstance<android.animation.Animator>().forEach { it.end() }
        pending.clear()
    }

    companion object {
        @JvmField val PANEL_PROPERTY = PanelProperty("contentAlpha")
    }
}

/** A named animated property of the recents panel. */
class PanelProperty(@JvmField val name: String)

/** A named animated property of a task card. */
class TaskViewProperty(@JvmField val name: String)

/** Tells a launch result callback that the launch failed (kind 1), posted after the fact. */
class ConsumerRunnable(private val kind: Int, private val consumer: Consumer<Any?>) : Runnable {
    override fun run() {
        if (kind == 1) consumer.accept(false)
    }
}
