/*
 * Runs a full-screen app selection wizard as a dialog fragment with three sections, chosen by the
 * wizard-type argument: 1000 is the initial prompt, 2000 is the app list and 3000 is the message
 * shown after selection. The binding is inflated in onCreate. onViewCreated reads the arguments,
 * gets the activity-scoped LauncherViewModel and the progress dialog, and then sets up only the
 * section for that type. The view model feeds the app list, search results and completion through
 * LiveData; the dialog sends selections and button taps back to it and logs analytics events for
 * each step. The fireDismissEvent flag decides whether onDismiss logs a "later" or "cross" event,
 * so every path that moves the user forward clears it first.
 */
package com.android.launcher3.popup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.android.launcher3.LauncherViewModel
import com.android.launcher3.R
import com.android.launcher3.databinding.DialogAppSelectionWizardBinding
import com.android.launcher3.databinding.LayoutAppSelectionWizardBinding
import com.android.launcher3.databinding.LayoutAppWizardProgressBinding
import com.android.launcher3.model.AppWizardItem

import jaltetix.BrowserUtils
import jaltetix.ViewClickHelper

class AppSelectionWizardDialog : DialogFragment() {

    /**
     * Nullable because it is inflated in onCreate and set to null in onDestroy; every use goes
     * through ?. so calls made after destruction do nothing.
     */
    private var binding: DialogAppSelectionWizardBinding? = null

    private var viewModel: LauncherViewModel? = null
    private var progressDialog: AlertDialog? = null
    /**
     * Created with an empty list, so the list stays blank until initAdapter, a search result or
     * select-all supplies data; each tap on a row goes to adapterItemSelected.
     */
    private val adapter = AppSelectionWizardAdapter(mutableListOf()) { adapterItemSelected(it) }
    /**
     * Selects the section: 1000 sets up the initial prompt, 2000 the app selection list and 3000
     * the post-selection prompt. It stays 1000 when the argument is missing.
     */
    private var wizardType = 1000
    private var fromShortClick = false
    /**
     * Stays true unless the user moves forward (add now, yes, proceed), so onDismiss logs a
     * dismissal event only when the dialog closes without that choice.
     */
    private var fireDismissEvent = true

    /**
     * Computed once on first read from fromShortClick, so it gives the right source only if it is
     * first read after initArguments has run.
     */
    private val eventSrc by lazy {
        if (fromShortClick) "shortcut" else "prompt"
    }

    /**
     * Makes the search_click event fire once for the life of this dialog instance, however many
     * times the field is touched.
     */
    private var searchClickFired = false

    // Search accepts only letters, digits and spaces
    private var inputFilter: InputFilter = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            if (!Character.isLetterOrDigit(source[i]) && source[i] != ' ') {
                // Returning an empty string rejects the whole inserted chunk, not just the bad
                // character: pasting "ab-c" inserts nothing, because the '-' fails the check.
                return@InputFilter ""
            }
        }
        // Null tells the framework to keep the input unchanged.
        null
    }

    /**
     * Runs after the adapter reports a tap; it records the item in the view model's selection and
     * then logs check or uncheck from the item's selected state.
     */
    private fun adapterItemSelected(item: AppWizardItem) {
        viewModel?.addSelectedAppToList(item)
        pushEventForAppSelection(item)
    }

    /**
     * Inflates the progress layout and sets its message. The caller makes it non-cancelable, and
     * it is shown only while apps are being added to home.
     */
    private fun createProgressDialog(message: String): AlertDialog {
        val builder = AlertDialog.Builder(requireContext())
        val layoutProgressPopup =
            LayoutAppWizardProgressBinding.inflate(layoutInflater)
        builder.setView(layoutProgressPopup.root)
        layoutProgressPopup.progressText.text = message
        return builder.create()
    }

    private fun initAdapter() {
        // The wizard data holds the installed app list in the first slot of its pair; if that
        // value has not been posted yet, the adapter keeps its empty list.
        viewModel?.launchAppSelectionWizardData?.value?.first?.let {
            adapter.updateData(it)
        }
        binding?.selectionWizardLayout?.rvInstalledApps?.let {
            it.adapter = adapter
        }
    }

    /**
     * Hides the initial prompt and shows the list, then registers observers, listeners and data in
     * that order. Observers use viewLifecycleOwner, so this must run from onViewCreated or later.
     */
    private fun initAppSelectionView() {
        binding?.initialPromptLayout?.root?.let {
            ViewClickHelper.hide(it)
        }
        binding?.selectionWizardLayout?.root?.let {
            ViewClickHelper.show(it)
        }
        initObservers()
        initClickListener()
        initAdapter()

        viewModel?.pushAnalyticsEvent(
            "platform_homescreen_",
            "app_selection_wizard_shown",
            viewModel?.getAppWizardUseCount().toString(),
        )
    }

    private fun initArguments() {
        this.arguments?.let {
            wizardType =
                it.getInt(KEY_APP_WIZARD_TYPE, 1000)
            // Both values must be read before the wizardType switch in onViewCreated, which
            // decides which section is set up.
            fromShortClick = it.getBoolean(KEY_FROM_SHORTCUT_CLICK, false)
        }
    }

    private fun initClickListener() {
        binding?.selectionWizardLayout?.let {

            it.ivSearchClear.setOnClickListener { view -> onWizardViewClicked(it, this, view) }
            // Returns false so the touch still reaches the EditText, which lets it take focus and
            // open the keyboard as usual.
            it.search.setOnTouchListener { _, _ ->
                // Report the first touch on the search field only
                if (!searchClickFired) {
                    searchClickFired = true
                    viewModel?.pushAnalyticsEvent(
                        "platform_homescreen_app_selection_wizard_",
                        "search_click",
                        viewModel?.getAppWizardUseCount().toString(),
                    )
                }
                false
            }
            it.crossBtn.setOnClickListener { _ ->
                dismiss()
            }
            it.yesBtn.setOnClickListener { _ ->
                // With no app selected, ask for confirmation instead of adding
                if (viewModel?.selectedAppList?.any { item -> item.selected.get() } == false) {
                    viewModel?.pushAnalyticsEvent(
                        "platform_homescreen_app_selection_wizard_confirmation_",
                        "popup_shown",
                        viewModel?.getAppWizardUseCount().toString(),
                    )
                    viewModel?.resetSelectedApps()
                    binding?.closePromptLayout?.root?.let { root ->
                        ViewClickHelper.show(root)
                    }
                    return@setOnClickListener
                }
                // Cleared before the progress dialog opens, so the dismiss that follows completion
                // logs no cross_click event.
                fireDismissEvent = false
                progressDialog?.show()
                // The result comes back through appsWizardSelectionCompleted, which closes both
                // the progress dialog and this dialog.
                viewModel?.addSelectedAppsToHome()
            }
            it.search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    this@AppSelectionWizardDialog.onTextChanged(s)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // On the keyboard's search action, hides the keyboard and returns true to consume the
            // action. Other actions return false and keep their default handling.
            it.search.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val imm = it.search.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.search.windowToken, 0)
                    true
                } else {
                    false
                }
            }
            it.search.filters = arrayOf(inputFilter)
            // The select-all row gets a ClickHandler3 built from the layout binding; the row is
            // disabled while search text is present.
            it.selectAppsLayout.setOnClickListener(jaltetix.ClickHandler3(it, 21))
            // Reads the checkbox state after the click has toggled it, so a true value means the
            // user just checked select-all.
            it.cbSelectAll.setOnClickListener { view ->
                onSelectAllApps(
                    (view as? CompoundButton)?.isChecked == true
                )
            }
        }

        binding?.closePromptLayout?.let {
            // Cancel only hides the confirmation prompt and leaves the wizard open with its
            // current selection.
            it.cancelBtn.setOnClickListener { _ ->
                viewModel?.pushAnalyticsEvent(
                    "platform_homescreen_app_selection_wizard_confirmation_",
                    "cancel_click",
                    viewModel?.getAppWizardUseCount().toString(),
                )
                ViewClickHelper.hide(
                    it.root
                )
            }
            // Follows the same add path as yes with a selection, and also hides the prompt before
            // the progress dialog appears.
            it.proceedBtn.setOnClickListener { _ ->
                viewModel?.pushAnalyticsEvent(
                    "platform_homescreen_app_selection_wizard_confirmation_",
                    "proceed_click",
                    viewModel?.getAppWizardUseCount().toString(),
                )
                fireDismissEvent = false
                ViewClickHelper.hide(
                    it.root
                )
                progressDialog?.show()
                viewModel?.addSelectedAppsToHome()
            }
        }
    }

    private fun initInitialPrompt() {
        binding?.initialPromptLayout?.let { it ->
            val rootView = it.root
            ViewClickHelper.show(rootView)

            viewModel?.pushAnalyticsEvent(
                "platform_homescreen_",
                "app_selection_prompt_shown",
                viewModel?.getAppWizardUseCount().toString(),
            )

            // Any touch on the backdrop closes the dialog; the touch is consumed so nothing
            // beneath reacts.
            it.root.setOnTouchListener { _, _ ->
                dismiss()
                true
            }

            // Consumes touches on the card so they never reach the root's dismiss listener.
            it.promptCard.setOnTouchListener { _, _ -> true }
            it.addNowBtn.setOnClickListener { _ ->
                fireDismissEvent = false
                viewModel?.pushAnalyticsEvent(
                    "platform_homescreen_",
                    "app_selection_prompt_add_click",
                    viewModel?.getAppWizardUseCount().toString(),
                )
                // Asks the view model to open the wizard as type 2000 and then closes this prompt.
                // Because fireDismissEvent was cleared, no later_click event is logged.
                viewModel?.launchAppSelectionWizard(2000)
                dismiss()
            }
            it.notNowBtn.setOnClickListener { _ ->
                dismiss()
            }
        }
    }

    private fun initObservers() {
        viewModel?.appsWizardSelectionCompleted?.observe(viewLifecycleOwner) {
            onSelectionCompleted(it)
        }
        viewModel?.wizardSearchResults?.observe(viewLifecycleOwner) {
            onSearchResults(it)
        }
    }

    /**
     * Closes both dialogs whatever value is posted, including false or null.
     */
    private fun AppSelectionWizardDialog.onSelectionCompleted(completed: Boolean?) {
        progressDialog?.dismiss()
        dismiss()
    }

    private fun AppSelectionWizardDialog.onSearchResults(appWizardItems: MutableList<AppWizardItem>?) {

        binding?.selectionWizardLayout?.let {
            // Results are applied only while the search box has text, so a result that arrives
            // after the box is cleared cannot replace the full list restored by onTextChanged.
            if (appWizardItems != null && !it.search.text.isNullOrEmpty()) {
                adapter.updateData(appWizardItems)
                ViewClickHelper.run {
                    if (appWizardItems.isEmpty()) show(it.tvNoApps) else hide(it.tvNoApps)
                }
            }
        }
    }

    /**
     * The confirmation section shows the view model's final message over a hidden list; tapping
     * the backdrop or okay closes it, and tapping the card does nothing.
     */
    private fun initPostSelectionPrompt() {
        binding?.postSelectionPromptLayout?.let { it ->
            val rootView = it.root
            ViewClickHelper.show(rootView)
            it.titleTv.text = viewModel?.getWizardFinalMessage()

            binding?.selectionWizardLayout?.root?.let {
                ViewClickHelper.hide(it)
            }

            viewModel?.pushAnalyticsEvent(
                "platform_homescreen_",
                "app_selection_confirmation_shown",
                viewModel?.getAppWizardUseCount().toString(),
            )

            it.root.setOnTouchListener { _, _ ->
                dismiss()
                true
            }

            it.promptCardView.setOnTouchListener { _, _ -> true }
            it.okayBtn.setOnClickListener { _ ->
                viewModel?.pushAnalyticsEvent(
                    "platform_homescreen_",
                    "app_selection_confirmation_okay_click",
                    viewModel?.getAppWizardUseCount().toString(),
                )
                dismiss()
            }
        }
    }

    private fun pushEventForAppSelection(appWizardItem: AppWizardItem) {
        // The app title is sent with the event only when the view model reports it as a workspace
        // item; otherwise the event carries null.
        val appName: CharSequence? =
            if (viewModel?.isWorkSpaceItem(appWizardItem.itemInfo.title.toString()) == true) {
                appWizardItem.itemInfo.title
            } else null

        if (appWizardItem.selected.get()) {
            viewModel?.pushAnalyticsEvent(
                "platform_homescreen_",
                "app_selection_wizard_app_check_click",
                viewModel?.getAppWizardUseCount().toString(),
                appName
            )
        } else {
            viewModel?.pushAnalyticsEvent(
                "platform_homescreen_",
                "app_selection_wizard_app_uncheck_click",
                viewModel?.getAppWizardUseCount().toString(),
                appName
            )
        }
    }

    private fun onSelectAllApps(selected: Boolean) {
        if (selected) {
            viewModel?.pushAnalyticsEvent(
                "platform_homescreen_app_selection_wizard_",
                "selectall_click",
                viewModel?.getAppWizardUseCount().toString()
            )
        } else {
            viewModel?.pushAnalyticsEvent(
                "platform_homescreen_app_selection_wizard_",
                "deselectall_click",
                viewModel?.getAppWizardUseCount().toString()
            )
        }

        // Uses the full installed list, not the visible search results, which is why select-all is
        // disabled during a search. map returns the same item objects with their flag set.
        viewModel?.launchAppSelectionWizardData?.value?.first?.let {
            it.map { item ->
                item.selected.set(selected)
                item
            }.apply {
                if (selected) {
                    // Checking selects every installed app; unchecking passes an empty list with
                    // the flag true to the view model.
                    viewModel?.addSelectedAppsToList(this)
                } else {
                    viewModel?.addSelectedAppsToList(listOf(), true)
                }
                adapter.updateData(this)
            }
        }
    }

    /**
     * Empty text enables select-all, hides the clear button and the no-apps label, and restores
     * the full list. Any text disables select-all and shows the clear button.
     */
    private fun onTextChanged(s: CharSequence?) {
        binding?.selectionWizardLayout?.let {
            if (s.isNullOrEmpty()) {

                context?.let { context ->
                    it.selectAppsLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_app_wizard_select_all)
                    it.cbSelectAll.buttonDrawable =
                        ContextCompat.getDrawable(context, R.drawable.bg_app_wizard_apps_selector)
                    it.tvSelectAll.setTextColor(ContextCompat.getColor(context, R.color.color_404040))
                }
                it.selectAppsLayout.isEnabled = true
                it.cbSelectAll.isEnabled = true
                ViewClickHelper.hide(it.ivSearchClear)

                viewModel?.run {
                    launchAppSelectionWizardData?.value?.first?.let { installedApps ->
                        adapter.updateData(installedApps)
                    }
                }
                ViewClickHelper.hide(it.tvNoApps)
            } else {

                context?.let { context ->
                    it.selectAppsLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_app_wizard_select_all_disable)
                    it.cbSelectAll.buttonDrawable =
                        ContextCompat.getDrawable(context, R.drawable.ic_app_wizard_select_all_disable)
                    it.tvSelectAll.setTextColor(ContextCompat.getColor(context, R.color.color_ABACAA))
                }
                it.selectAppsLayout.isEnabled = false
                it.cbSelectAll.isEnabled = false
                ViewClickHelper.show(it.ivSearchClear)

                // Only text that is not blank starts a search. For example, "   " still disables
                // select-all, but it leaves the current list and sends no query.
                if (s.toString().trim().isNotEmpty()) {
                    viewModel?.onWizardSearchTextChange(s.toString())
                }
            }
        }
    }

    /* ============================ Fragment lifecycle ============================ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the dialog is created in onCreateDialog, so it applies to the
        // dialog window.
        setStyle(STYLE_NORMAL, R.style.ThemeAppSelectionWizard)

        activity?.layoutInflater?.let {
            // Inflating here rather than in onCreateView means onCreateView returns this same
            // view. The binding is null if no activity is attached yet.
            binding = DialogAppSelectionWizardBinding.inflate(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // requestFeature must come before any content is set on the window, which is why it is
        // called right after the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )

        // Handle Back key press: hide the close prompt if it is showing
        dialog.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding?.closePromptLayout?.root?.visibility == View.VISIBLE) {
                        binding?.closePromptLayout?.root?.let { ViewClickHelper.hide(it) }
                        return@setOnKeyListener true
                    }
                }
            }
            return@setOnKeyListener false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On API level 35 and above, the fake status bar and navigation bar views are shown. Below
        // that level they keep their layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding?.fakeStatusBar?.let {
                ViewClickHelper.show(it)
            }
            binding?.fakeNavigationBar?.let {
                ViewClickHelper.show(it)
            }
        }
        return binding?.root
    }

    /**
     * The binding is released in onDestroy, not onDestroyView, because it was created in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Type 1000 logs later_click and type 2000 logs cross_click. Type 3000 logs no dismiss
        // event.
        when (wizardType) {
            1000 -> {
                if (fireDismissEvent) {
                    viewModel?.pushAnalyticsEvent(
                        "platform_homescreen_",
                        "app_selection_prompt_later_click",
                        viewModel?.getAppWizardUseCount().toString(),
                    )
                }
            }

            2000 -> {
                if (fireDismissEvent) {
                    viewModel?.pushAnalyticsEvent(
                        "platform_homescreen_",
                        "app_selection_wizard_cross_click",
                        viewModel?.getAppWizardUseCount().toString(),
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the non-cancelable progress dialog whenever the fragment pauses, so it does
        // not stay on screen.
        progressDialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts. It makes the window fill the screen and sets its
        // background color after the dialog exists.
        dialog?.window?.let {
            it.context?.let { context ->
                if (!BrowserUtils.isDarkMode(context)) { // Light system bar appearance unless dark mode is on
                    val controller = WindowCompat.getInsetsController(it, it.decorView)
                    controller.isAppearanceLightStatusBars = true
                    controller.isAppearanceLightNavigationBars = true
                }
            }
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        it.context,
                        R.color.wizard_window_bg_color
                    )
                )
            )
            // Type 2000 gets no open animation; every other type uses the blink-open animation.
            if (wizardType != 2000) {
                it.setWindowAnimations(R.style.DialogBlinkOpenAnimation)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        // The view model is scoped to the activity, so it is shared with the launcher. The cast
        // throws if the host is not an AppCompatActivity.
        viewModel = ViewModelProvider(activity as AppCompatActivity)[LauncherViewModel::class.java]

        val message = getString(R.string.str_wizard_please_wait)
        // Created before the sections are set up, because the yes and proceed handlers show this
        // dialog.
        progressDialog = createProgressDialog(message)
        progressDialog?.setCancelable(false)

        // Any wizardType other than the three listed sets up no section.
        when (wizardType) {

            1000 -> {
                initInitialPrompt()
            }

            2000 -> {
                initAppSelectionView()
            }

            3000 -> {
                initPostSelectionPrompt()
            }
        }
    }

    companion object {
        /** The event source: "shortcut" when opened from the shortcut, else "prompt" (ProviderDispatcher case 16). */
        @JvmStatic
        fun provideLazyValue(dialog: AppSelectionWizardDialog): String = if (dialog.fromShortClick) "shortcut" else "prompt"

        /** The select-all row's click (ClickHandler3 case 21) goes through the checkbox. */
        @JvmStatic
        fun selectAllLabelClick(binding: LayoutAppSelectionWizardBinding, view: View) {
            // Clicking the checkbox in code toggles it and runs its own listener, so select-all
            // logic stays in one place.
            binding.cbSelectAll.performClick()
        }

        /** The search field's clear button (also ActionClickListener 20). */
        @JvmStatic
        fun onWizardViewClicked(it: LayoutAppSelectionWizardBinding, dialog: AppSelectionWizardDialog, view: View) = with(dialog) {
                // Clearing the text fires the TextWatcher with empty text, which restores the full
                // list and enables select-all again.
                it.search.text?.clear()
                viewModel?.pushAnalyticsEvent(
                    "platform_homescreen_app_selection_wizard_",
                    "search_clear_click",
                    viewModel?.getAppWizardUseCount().toString(),
                )
        }

        /**
         * Argument keys: the wizard type to open with, and whether it was opened from the shortcut
         */
        const val KEY_APP_WIZARD_TYPE = "key_app_wizard_type"
        /**
         * Read by initArguments with default values of 1000 and false.
         */
        const val KEY_FROM_SHORTCUT_CLICK = "key_from_shortcut_click"
    }
}
