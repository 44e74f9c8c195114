/*
 * Runs a bottom-sheet rating prompt in which a like or dislike tap is recorded in preferences,
 * announced by broadcast and sent to the view model as the next step. The view model's action
 * LiveData then drives handleInAppReviewAction, which swaps between the store, help, feedback and
 * thank-you panels. A dislike reveals a feedback list loaded from a JSON asset: choosing "others"
 * opens a free-text field, and any other option opens a help detail screen. Submitting text pushes
 * an analytics event, sends the review and moves to thank-you. The binding and the view model are
 * lateinit, so onFinishInflate and the view model creation must run before any view setup.
 */
package com.android.launcher3.inappreview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.databinding.DialogInappViewBinding
import com.android.launcher3.databinding.FeedbackOptionViewBinding
import com.android.launcher3.help.page.HelpDetailActivity
import com.android.launcher3.help.page.models.HelpAnswers
import com.android.launcher3.help.page.models.HelpQuestionsModel
import com.android.launcher3.help.page.models.Model
import com.android.launcher3.inappreview.InAppViewModel.InAppAction.ACTION_FEEDBACK_SUBMISSION
import com.android.launcher3.inappreview.InAppViewModel.InAppAction.ACTION_HELP_SECTION
import com.android.launcher3.inappreview.InAppViewModel.InAppAction.ACTION_RATE_ON_PLAY_STORE
import com.android.launcher3.inappreview.InAppViewModel.InAppAction.ACTION_RATING
import com.android.launcher3.inappreview.InAppViewModel.InAppAction.ACTION_THANK_YOU
import com.android.launcher3.util.BottomSheetDialogDismissCallback
import com.android.launcher3.util.RoundedBottomSheetDialogFragment
import com.android.launcher3.util.applyLightNavigationBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jaltetix.PreferenceStore
import jaltetix.SharedPrefsDataStore
import jaltetix.SpacingItemDecoration
import jaltetix.hide
import jaltetix.observe
import jaltetix.show

class InAppReviewDialogFragment : RoundedBottomSheetDialogFragment<DialogInappViewBinding>() {

    /**
     * Records whether the feedback field shows error styling, so the text watcher resets the
     * styling only on the first keystroke after an error rather than on every change.
     */
    private var errorOnFeedbackUi: Boolean = false

    private lateinit var inAppViewModel: InAppViewModel

    private lateinit var binding: DialogInappViewBinding

    private var rating = 0

    /**
     * Read from the "eventsrc" argument in onViewCreated and attached under that key to every
     * pushEvent call; stays empty when no argument was given.
     */
    private var eventSource = ""

    /**
     * Holds the last action passed to applyInAppAction; starts at ACTION_RATING until the view
     * model emits.
     */
    private var inAppAction = ACTION_RATING

    /**
     * Set only when the host context implements the callback; onDismiss then notifies it.
     */
    private var bottomSheetDismissCallback: BottomSheetDialogDismissCallback? = null

    /**
     * Timestamps submitted reviews as a date, a literal T, time to the second and a numeric zone
     * offset such as +0530.
     */
    private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

    private fun onFeedbackSelected(
        questionList: MutableList<HelpQuestionsModel>,
        helpSupportModel: HelpQuestionsModel,
        position: Int
    ) {
        // The id is lowercased only for this comparison, so "Others" and "OTHERS" both open the
        // text field, while the answer lookup and the intent below use the id unchanged. The item
        // is taken from questionList by position, but the event below uses the title of
        // helpSupportModel, and it is pushed in both branches.
        questionList[position].id.lowercase().let { id ->
            if (id == "others") {
                binding.ratingLayout.includeFeedBackOption.apply {
                    // Clears any earlier error styling before the text field is shown again.
                    binding.showErrorOnFeedbackUi(false)
                    etFeedback.show()
                    tvStateConcern.show()
                    tvSubmit.show()
                }
            } else {
                binding.ratingLayout.includeFeedBackOption.apply {
                    etFeedback.hide()
                    tvStateConcern.hide()
                    tvSubmit.hide()
                }
                val helpAnswerList: MutableList<Model>? = getHelpAnswer(questionList[position].id)
                // When the fragment is detached no help screen opens, but the event below is still
                // pushed.
                context?.let {
                    startActivity(
                        HelpDetailActivity.getIntent(it, questionList[position].id, helpAnswerList, "Rating")
                    )
                }
            }

            inAppViewModel.pushEvent(
                EVENT_RATING_NEGATIVE_RATING_SHARED, helpSupportModel.title,
                eventSource = mapOf("eventsrc" to eventSource)
            )

        }
    }

    /**
     * Returns null when the answers map has no entry for the id; otherwise returns a mutable copy
     * of that entry's list.
     */
    private fun getHelpAnswer(questionId: String): MutableList<Model>? {
        val applicationContext = requireContext().applicationContext
        val answerMap = HelpAnswers.getAnswersMap(applicationContext)
        return answerMap[questionId]?.toMutableList()
    }

    private lateinit var feedbackAdapter: FeedbackAdapter

    companion object {
        const val EVENT_IN_APP_REVIEW_START = "rating_flow_start"
        const val EVENT_IN_APP_REVIEW_FORWARD_TO_PLAYSTORE = "rating_forward_to_store"
        const val EVENT_IN_APP_REVIEW_RATING_RECORDED = "rating_recorded"
        const val EVENT__RATING_RECORDED_STR_POSITIVE = "yes"
        const val EVENT__RATING_RECORDED_STR_NEGATIVE = "not really"
        const val EVENT_RATING_NEGATIVE_RATING_SHARED = "rating_negative_rating_shared"
        const val EVENT_RATING_MANUAL_RATING_SHARED = "rating_manual_rating_shared"
        const val TAG = "##InAppReviewDialogFragment##"
        private const val IN_APP_REVIEW_QUESTIONS_LIST = "in_app_review_questions_list.json"

        /** The feedback's submit button (ActionClickListener 16): what its own listener does. */
        @JvmStatic
        fun onFeedbackOptionClicked(option: FeedbackOptionViewBinding, fragment: InAppReviewDialogFragment, view: View) =
            with(fragment) { binding.submitFeedback(option, view) }

        /**
         * The event source is stored under "eventsrc", the key onViewCreated reads back, so it
         * survives fragment recreation through the arguments bundle.
         */
        fun getInstance(eventSource: String): InAppReviewDialogFragment {
            val fragment = InAppReviewDialogFragment()
            val args = Bundle()
            args.putString("eventsrc", eventSource)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getSheetLayout(): Int = R.layout.dialog_inapp_view

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomSheetDialogDismissCallback) {
            bottomSheetDismissCallback = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and must be assigned before registerObserver
        // and initRatingView read the lateinit property.
        inAppViewModel = ViewModelProvider(this)[InAppViewModel::class.java]

        arguments?.getString("eventsrc")?.let {
            eventSource = it
        }

        registerObserver()
        binding.initRatingView()
        // The questions are requested only after the observers are registered; the result arrives
        // through applyQuestionsList.
        resources.getString(R.string.flavour_app_name).let {
            inAppViewModel.getQuestionsList(IN_APP_REVIEW_QUESTIONS_LIST, it)
        }
        binding.ratingLayout.root.visibility = View.VISIBLE
        inAppViewModel.pushEvent(
            EVENT_IN_APP_REVIEW_START,
            eventSource = mapOf("eventsrc" to eventSource)
        )
        (SharedPrefsDataStore.initInstance(context).preferences as PreferenceStore)
            .putBoolean("is_in_app_review_shown", true)

        // Sent after the shown flag is stored; markRating sends the same action after each rating
        // tap.
        activity?.sendBroadcast(Intent("action_rating_review_submit"))
    }

    private fun registerObserver() {
        inAppViewModel.apply {
            // Action changes are tied to the view lifecycle, so panel switching stops once the
            // view is destroyed.
            getInAppActionLiveData().observe(viewLifecycleOwner) { applyInAppAction(it) }
            getAllQuestionsListLiveData().observe(this@InAppReviewDialogFragment) { applyQuestionsList(it.toMutableList()) }
            this@InAppReviewDialogFragment.observe(getShowRatingFlow()) { applyRatingFlow(it) }
        }
    }

    private fun applyQuestionsList(questionsList: MutableList<HelpQuestionsModel>) {
        initFeedbackQuestionList(questionsList)
    }

    /**
     * A null report, or any value other than 2, is ignored.
     */
    private fun applyRatingFlow(report: Int?) {
        // Status 2 forwards the user to the store listing
        if (report != null && report == 2) {
            navigateToPlayStoreApp()
        }
    }

    private fun initFeedbackQuestionList(questionList: MutableList<HelpQuestionsModel>) {
        // A new adapter is built for each emitted list, and the lambda captures that list, so
        // positions reported by the adapter index the list it was given.
        feedbackAdapter = FeedbackAdapter { helpSupportModel, position ->
            onFeedbackSelected(questionList, helpSupportModel, position)
        }
        binding.ratingLayout.includeFeedBackOption.feedbackList.adapter = feedbackAdapter
        feedbackAdapter.updateHelpSupportModelList(questionList)
    }

    private fun DialogInappViewBinding.initRatingView() {
        ratingLayout.binaryChoice1or2.visibility = View.VISIBLE
        ratingLayout.includeFeedBackOption.feedbackList.addItemDecoration(SpacingItemDecoration(0, Utilities.dpToPx(4)))
        // For the QR scanner scheme, the plain icon is replaced by the card showing the launcher
        // mipmap.
        if (inAppViewModel.isSchemeQrScanner()) {
            ratingLayout.appIcon.hide()
            ratingLayout.appIconCard.show()
            ratingLayout.appIconImgView.background = null
            ratingLayout.appIconImgView.setImageResource(R.mipmap.ic_launcher)
        }
        ratingLayout.ivDislike.setOnClickListener { markRating(false) }
        ratingLayout.ivLike.setOnClickListener { markRating(true) }
        ratingLayout.ratingTitle.text = getString(R.string.str_rating_prompt_title)
    }

    private fun markRating(positiveRating: Boolean) {
        // A like leads to the store panel. A dislike first hides the like/dislike choice and then
        // opens the help section, and both paths store the recorded flag.
        if (positiveRating) inAppViewModel.updateInAppReviewStep(ACTION_RATE_ON_PLAY_STORE)
        else {
            binding.ratingLayout.binaryChoice1or2.visibility = View.GONE
            inAppViewModel.updateInAppReviewStep(ACTION_HELP_SECTION)
        }
        (SharedPrefsDataStore.initInstance(context).preferences as PreferenceStore)
            .putBoolean("is_in_app_review_recorded", true)

        activity?.sendBroadcast(Intent("action_rating_review_submit"))
        inAppViewModel.pushEvent(
            EVENT_IN_APP_REVIEW_RATING_RECORDED,
            if (positiveRating) EVENT__RATING_RECORDED_STR_POSITIVE else EVENT__RATING_RECORDED_STR_NEGATIVE,
            eventSource = mapOf("eventsrc" to eventSource)
        )
    }

    /**
     * ACTION_RATING and any other action fall into the empty branch and leave the rating layout as
     * it is. The store, feedback and thank-you branches set the rating layout to INVISIBLE, which
     * keeps its space, and show their own panel. The help branch keeps the rating layout and
     * reveals the feedback options inside it.
     */
    private fun DialogInappViewBinding.handleInAppReviewAction(action: InAppViewModel.InAppAction) {
        when (action) {
            ACTION_FEEDBACK_SUBMISSION -> {
                ratingLayout.root.visibility = View.INVISIBLE
                feedbackLayout.root.show()
            }

            ACTION_HELP_SECTION -> {
                ratingLayout.apply {
                    appIcon.hide()
                    ratingTitle.hide()
                    includeFeedBackOption.apply {
                        mainContent.show()
                        feedbackOptionsView.show()
                    }
                }
                initFeedbackView()
            }

            ACTION_RATE_ON_PLAY_STORE -> {
                ratingLayout.root.visibility = View.INVISIBLE
                feedbackPlayStoreLayout.apply {
                    // A tap here only asks the view model to start the flow; navigation happens
                    // later in applyRatingFlow, when the flow emits 2.
                    tvLeavePlaystoreRating.setOnClickListener { inAppViewModel.showPlayStoreRatingFlow() }
                    root.show()
                    title.text = getString(R.string.str_thankyou_message_for_promoters, getString(R.string.flavour_app_name))
                }
            }

            ACTION_THANK_YOU -> {
                thankyouLayout.apply {
                    btnClose.setOnClickListener { dismiss() }
                }
                ratingLayout.root.visibility = View.INVISIBLE
                thankyouLayout.root.show()
            }

            else -> {}
        }
    }

    /**
     * Wires the feedback field: typing clears error styling left by a rejected submit, and the
     * submit button runs the same path as onFeedbackOptionClicked.
     */
    private fun initFeedbackView() {
        binding.apply {
            ratingLayout.run {
                appIconCard.hide()
                ratingLayout.includeFeedBackOption.apply {
                    etFeedback.addTextChangedListener(object : TextWatcher {

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            if (errorOnFeedbackUi) showErrorOnFeedbackUi(false)
                        }

                        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) = Unit

                        override fun afterTextChanged(editable: Editable) = Unit

                    })
                    tvSubmit.setOnClickListener { submitFeedback(includeFeedBackOption, it) }
                }

            }
        }
    }

    private fun DialogInappViewBinding.submitFeedback(includeFeedBackOption: FeedbackOptionViewBinding, view: View) {
        // The text is not trimmed, so only a truly empty field is rejected; in that case the step
        // does not change and the user stays on the form.
        if (includeFeedBackOption.etFeedback.text.toString().isEmpty()) {
            showErrorOnFeedbackUi(true)
            Toast.makeText(context, getString(R.string.str_please_state_concern), Toast.LENGTH_SHORT).show()
            return
        }
        val feedback = includeFeedBackOption.etFeedback.text.toString()
        var trimmedFeedback: CharSequence = feedback
        // The review is sent only when a "unique_user_id" is stored; without it nothing is pushed
        // or submitted and the keyboard stays open.
        val uuid = (SharedPrefsDataStore.initInstance(context).preferences as PreferenceStore)
            .getString("unique_user_id", null)
        uuid?.let {
            if (feedback.isNotEmpty()) {
                // Only the analytics event is cut: a 250-character entry sends its first 100
                // characters as the event value, while submitReview receives all 250.
                if (feedback.length > 100) {
                    trimmedFeedback = feedback.subSequence(0, 100)
                }
                inAppViewModel.pushEvent(
                    EVENT_RATING_MANUAL_RATING_SHARED,
                    trimmedFeedback,
                    eventSource = mapOf("eventsrc" to eventSource)
                )
                inAppViewModel.submitReview(
                    eventSource, InAppReview(
                        uuid, rating, feedback, sdf.format(Date())
                    )
                )
            }
            val etFeedback: EditText = includeFeedBackOption.etFeedback
            hideKeyboard(etFeedback)
        }
        // Reached for every non-empty entry, whether or not a user id was found.
        inAppViewModel.updateInAppReviewStep(ACTION_THANK_YOU)
    }


    private fun DialogInappViewBinding.showErrorOnFeedbackUi(show: Boolean) {
        // When detached it returns before the flag changes, so errorOnFeedbackUi keeps its old
        // value.
        val context = context ?: return
        if (show) {
            errorOnFeedbackUi = true
            ratingLayout.includeFeedBackOption.apply {
                etFeedback.background = ContextCompat.getDrawable(context, R.drawable.bg_round_error_feedback_et)
                tvStateConcern.setTextColor(ContextCompat.getColor(context, R.color.c_E90909))
            }
        } else {
            errorOnFeedbackUi = false
            ratingLayout.includeFeedBackOption.apply {
                etFeedback.background = ContextCompat.getDrawable(context, R.drawable.bg_round_feedback_et)
                tvStateConcern.setTextColor(ContextCompat.getColor(context, R.color.c_01875F))
            }
        }
    }

    private fun hideKeyboard(view: View) {
        // Uses the edited field's window token, so the keyboard is hidden for the window that
        // holds that field.
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun applyInAppAction(action: InAppViewModel.InAppAction) {
        inAppAction = action
        // Records the action before rendering it, so inAppAction always matches the panel last
        // applied.
        binding.handleInAppReviewAction(action)
    }

    override fun onFinishInflate(binding: DialogInappViewBinding) {
        if (binding is DialogInappViewBinding) {
            // Must run before onViewCreated, because every view setup path reads the lateinit
            // binding.
            this.binding = binding
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Base dismissal handling runs first, then the host is told the sheet closed.
        bottomSheetDismissCallback?.onDialogDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    private fun navigateToPlayStoreApp() {
        // The market-scheme link is tried first. If no app handles it, the web store link is
        // opened, and a failure of that second start is not caught here.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        getString(R.string.str_app_marketstore_url, "com.example.app")
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.str_app_playstore_url, "com.example.app")))
            )
        }
        // Pushed and followed by dismissal on either link path, so the sheet closes once the user
        // leaves for the store.
        inAppViewModel.pushEvent(
            EVENT_IN_APP_REVIEW_FORWARD_TO_PLAYSTORE,
            eventSource = mapOf("eventsrc" to eventSource)
        )
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; the safe calls skip styling when there is no dialog
        // or window.
        dialog?.window?.applyLightNavigationBar()
    }

}
