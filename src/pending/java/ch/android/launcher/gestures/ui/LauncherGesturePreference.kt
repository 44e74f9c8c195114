/*
 * A recycler-backed dialog preference for picking a gesture handler, whose summary shows the
 * display name of the selected handler. The selection is held in selectedHandler and set either
 * from the persisted or default string in onSetInitialValue or from outside through
 * setSelectedHandler, which calls notifyChanged. Picks are not stored here but passed to the
 * onSelectHandler callback. Callers must assign that callback before the dialog binds its list, or
 * the list gets no adapter.
 */
package ch.android.launcher.gestures.ui

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jaltetix.FallbackHandler
import jaltetix.GestureAdapter
import jaltetix.LauncherHelper
import jaltetix.RecyclerDialogPreference

class LauncherGesturePreference(context: Context, attrs: AttributeSet?)
    : RecyclerDialogPreference(context, attrs) {

    private val gestureHelper = FallbackHandler(context)

    private var selectedHandler: String? = null
    private val handlerClassName = FallbackHandler::class.java.name

    lateinit var onSelectHandler: (String) -> Unit

    override fun bindRecyclerView(recyclerView: RecyclerView) {
        if (this::onSelectHandler.isInitialized) {
            // With nothing selected yet, the FallbackHandler class name is used, so the adapter
            // still gets a class to mark as current.
            val selectedClassName = selectedHandler ?: handlerClassName
            val selectedClass = LauncherHelper.resolveGestureClass(selectedClassName!!)
            recyclerView.adapter =
                GestureAdapter(themedContext, false, selectedClass, onSelectHandler, true)
            recyclerView.layoutManager = LinearLayoutManager(themedContext)
        }
    }

    fun setSelectedHandler(className: String?) {
        selectedHandler = className
        notifyChanged()
    }

    override fun getSummary(): CharSequence {
        return LauncherHelper.createGestureHandler(context, selectedHandler, gestureHelper)
            .displayName
    }

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        super.onPrepareDialogBuilder(builder)
        // Removing the positive button leaves the dialog without an OK button. A choice reaches
        // the caller only through the onSelectHandler callback given to the adapter.
        builder.setPositiveButton(null, null)
    }

    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any?) {
        val initialValue = if (restorePersistedValue) {
            getPersistedString(defaultValue as String?) ?: ""
        } else {
            (defaultValue as String?) ?: ""
        }
        // Routing the initial value through setSelectedHandler refreshes the summary straight
        // away.
        setSelectedHandler(initialValue)
    }
}
