package jaltetix

import android.view.View
import ch.android.launcher.settings.ui.CustomAboutActivity
import com.android.launcher3.R
import com.android.launcher3.help.page.HelpDetailActivity
import com.android.launcher3.help.page.models.Model

/**
 * Click hub; only the branch the About screen uses (5: uninstall instructions) stands here. The
 * full hub of the same name stays in src/pending.
 */
class ActionClickListener(private val id: Int, private val owner: Any, private val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        if (id == 5) {
            val activity = owner as CustomAboutActivity
            @Suppress("UNCHECKED_CAST")
            val parts = payload as List<Model>?
            val title = activity.getString(R.string.uninstall_instruction)
            // The click is logged before HelpDetailActivity starts.
            CustomAboutActivity.logAboutEvent(title, "uninstall_instructions_click")
            activity.startActivity(HelpDetailActivity.getIntent(activity, "Q5", parts, "About Us"))
        }
    }
}
