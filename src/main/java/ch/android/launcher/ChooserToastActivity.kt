package ch.android.launcher

import android.app.Activity
import android.os.Bundle
import jaltetix.ChooserPrompt

/** Shows the home chooser's hint (from Android 11, where a toast can't carry a view) and closes after a while. */
class ChooserToastActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ChooserPrompt.textHelper.createChooserView(this))
        window.decorView.postDelayed({ finish() }, 3500)
    }
}
