/*
 * Shows gesture handlers in a list inside a preference dialog, and writes the string form of the
 * chosen handler to the launcher's shared preferences. Four lazies read the preference key,
 * handler, theme flag and current value from argument loaders with indices 0 to 3. The adapter
 * receives a reference named onSelectHandler. A configuration activity's result comes back through
 * onActivityResult, which updates gestureConfig and then calls saveGesture to write the value and
 * close the dialog.
 */
package jaltetix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.Utilities

// Preference dialog fragment that lists gesture handlers and stores the chosen one under the preference key.
class GestureSelectDialogFragment : PreferenceDialogFragmentCompat() {
    var gestureConfig: GestureHandler? = null
    val requestCode = 33602
    /**
     * Loader index 0 supplies the key that saveGesture writes under, and saveGesture casts it to
     * String.
     */
    val prefKey: Lazy<Any?> = lazy(DialogArgumentLoader(this, 0))
    val handlerLazy: Lazy<Any?> = lazy(DialogArgumentLoader(this, 1))
    val darkThemeLazy: Lazy<Any?> = lazy(DialogArgumentLoader(this, 2))
    val selectedValueLazy: Lazy<Any?> = lazy(DialogArgumentLoader(this, 3))

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        // If the layout has no view with id list, no adapter or layout manager is attached.
        view.findViewById<RecyclerView>(R.id.list)?.apply {
            adapter = GestureAdapter(
                activity as Context,
                darkThemeLazy.value as Boolean,
                selectedValueLazy.value as String,
                OnSelectHandlerReference(
                    1,
                    this@GestureSelectDialogFragment,
                    GestureSelectDialogFragment::class.java,
                    "onSelectHandler",
                    "onSelectHandler(Lch/android/launcher/gestures/GestureHandler;)V",
                    0
                ),
                true
            )
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is styled on every start, after super.onStart.
        val dialog = dialog as AlertDialog
        ViewUtils2.styleDialog(dialog)
    }

    /**
     * This is empty, so closing the dialog saves nothing; only saveGesture writes.
     */
    override fun onDialogClosed(positiveResult: Boolean) {
    }

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        super.onPrepareDialogBuilder(builder)
        // Removes the positive button, so the dialog has no confirm action.
        builder.setPositiveButton(null, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 33602 with RESULT_OK are applied, and super is called in
        // every case.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            gestureConfig?.onConfigResult(data)
            saveGesture()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun saveGesture() {
        Utilities.getLawnchairPrefs(activity).sharedPrefs.edit()
            .putString(
                prefKey.value as String,
                gestureConfig.toString()
            )
            .apply()
        // Dismisses right after apply, which writes in the background.
        dismiss()
    }
}
