package ch.android.launcher

import android.app.Activity
import android.os.Bundle
import jaltetix.ChooserPrompt
import jaltetix.DispatchRunnable5

/** Shows the home chooser's hint (from Android 11, where a toast can't carry a view) and closes after a while. */
class ChooserToastActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overlay is made once and kept: an earlier hint screen may still hold it.
        val view = ChooserPrompt.textHelper.createChooserView(this)
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        setContentView(view)
        window.decorView.postDelayed(DispatchRunnable5(this, 11), 3500)
    }

    companion object {
        /** Read by DispatchRunnable5 case 11 only to have this class initialised; its value is not used. */
        const val c = 0
    }
}
