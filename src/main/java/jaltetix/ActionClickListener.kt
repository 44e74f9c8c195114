package jaltetix

import android.view.View
import ch.android.launcher.settings.ui.CustomAboutActivity
import com.android.launcher3.R
import com.android.launcher3.help.page.HelpDetailActivity
import com.android.launcher3.help.page.models.Model

/**
 * Click hub; only the branches built screens use stand here: 0 (colour picker: a preset), 5 (About: uninstall instructions) and
 * 6/7 (IconPackAdapter rows: an app, an icon pack), 27 (GetStartedFragment's set-default button). The full hub of the same name stays in src/pending.
 */
class ActionClickListener(private val id: Int, private val owner: Any, private val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        if (id == 0) {
            // A preset tile of the colour picker: its resolver is chosen and the picker closes.
            val picker = owner as ColorPickerView2
            picker.listener.invoke(payload)
            picker.colorResolverSource.invoke()
        } else if (id == 5) {
            val activity = owner as CustomAboutActivity
            @Suppress("UNCHECKED_CAST")
            val parts = payload as List<Model>?
            val title = activity.getString(R.string.uninstall_instruction)
            // The click is logged before HelpDetailActivity starts.
            CustomAboutActivity.logAboutEvent(title, "uninstall_instructions_click")
            activity.startActivity(HelpDetailActivity.getIntent(activity, "Q5", parts, "About Us"))
        } else if (id == 6) {
            val adapter = owner as IconPackAdapter
            // This adapter type serves two row types; this one hands over its item (a ThemeOption) and
            // branch 7 hands over its result.
            adapter.clickListener.invoke(payload as ThemeOption)
        } else if (id == 7) {
            val adapter = owner as IconPackAdapter
            val holder = payload as ResultHolder3
            adapter.clickListener.invoke(holder.result)
        } else if (id == 27) {
            // The get-started page's "set as default": the pager stops reporting pages, the onboarding
            // moves to the home chooser and the page shown is logged (1-based, "welcome1").
            val fragment = owner as GetStartedFragment
            val binding = payload as FragmentGetStartedBinding
            fragment.binding.pager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
            fragment.viewModel?.updateState(com.welrovan.android.onboarding.OnBoardingState.CHOOSER_FIRST_TIME)
            fragment.viewModel?.logEvent("Onboarding_WelcomeScreen_getStarted_clicked", "welcome${binding.pager.currentItem + 1}")
        }
    }
}
