package jaltetix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.android.launcher3.R

/** The hint shown over the system home chooser, telling which entry to pick. */
object ChooserPrompt {
    @JvmField
    val textHelper = PromptView()

    class PromptView {
        fun createView(context: Context): View = LayoutInflater.from(context).inflate(R.layout.chooser_prompt, null)
    }
}
