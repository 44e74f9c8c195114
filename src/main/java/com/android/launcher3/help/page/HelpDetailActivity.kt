/*
 * Renders one help answer as a vertical stack of views built from a model list carried in the
 * launching intent, and routes taps on those views to launcher actions. onCreate binds the layout,
 * obtains HelpViewModel, creates the custom tab launcher, registers LiveData observers and only
 * then calls initViews, which reads the extras and launches parseAnswerData on lifecycleScope.
 * parseAnswerData walks the models in order, and each parseAndAdd helper builds a themed view,
 * gives it margins and appends it to binding.container, so list order is screen order. Companion
 * functions receive the activity as a parameter and use its private questionId and helpViewModel,
 * which onCreate and initViews set before any view can be tapped. getIntent builds the launch
 * intent, and redirection items use it to open another instance of this screen for a different
 * question.
 */
package com.android.launcher3.help.page

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.settings.ui.SettingsActivity

import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityHelpDetailBinding
import com.android.launcher3.databinding.ItemHelpSupportListBinding
import com.android.launcher3.help.page.models.AnswerText
import com.android.launcher3.help.page.models.ButtonModel
import com.android.launcher3.help.page.models.HelpAnswers
import com.android.launcher3.help.page.models.HelpRedirectionModel
import com.android.launcher3.help.page.models.ImageModel
import com.android.launcher3.help.page.models.ImagePlacementType
import com.android.launcher3.help.page.models.Model
import com.android.launcher3.help.page.models.ModelFacade
import com.android.launcher3.help.page.models.QuestionText
import com.android.launcher3.help.page.models.TextModel
import com.android.launcher3.util.MiscUtils
import com.bumptech.glide.Glide

import java.lang.ref.WeakReference
import java.net.URISyntaxException

import kotlinx.coroutines.launch

import jaltetix.CustomTabLauncher
import jaltetix.HomeCompat
import jaltetix.RemoteConfig
import jaltetix.BrowserUtils

class HelpDetailActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before anything reads it; being lateinit, any earlier access throws.
     */
    private lateinit var binding: ActivityHelpDetailBinding

    /**
     * Stays empty until initViews reads the id extra, and stays empty if that extra is absent; it
     * feeds analytics events, the remote answer lookup and the "Q5" check.
     */
    private var questionId = ""

    /**
     * Created in onCreate; it receives the activity only through a WeakReference, so this object
     * does not keep the activity reachable.
     */
    private var mDefaultHomeCompat: HomeCompat? = null

    /**
     * Created in onCreate and unbound in onDestroy; while it is null, learnMoreClicked does
     * nothing.
     */
    private var chromeCustomTab: CustomTabLauncher? = null

    private lateinit var helpViewModel: HelpViewModel

    companion object {
        private var TAG = HelpDetailActivity::class.java.simpleName
        private const val SEARCH = "Search"


        /**
         * For question "Q5" an uninstall-item event with the item title fires first. Then a new
         * detail screen opens for redirectionQuestionId, with its answers looked up in HelpAnswers
         * and the current source carried over; an id missing from the map passes a null answer
         * list.
         */
        private fun handleHelpRedirectionClick(
            activity: HelpDetailActivity,
            helpRedirectionModel: HelpRedirectionModel,
            it: View,
        ) {
            if (activity.questionId == "Q5")
                activity.helpViewModel.fireUninstallItemClickedEvent(helpRedirectionModel.title)
            activity.startActivity(
                getIntent(
                    activity,
                    helpRedirectionModel.redirectionQuestionId,
                    HelpAnswers.getAnswersMap(activity.applicationContext)[helpRedirectionModel.redirectionQuestionId],
                    activity.helpViewModel.getSource(),
                )
            )
        }

        /**
         * Dispatches on the model's onClick string; a value matching no branch runs no action, but
         * the click event below still fires.
         */
        private fun handleButtonClick(
            it: ButtonModel,
            activity: HelpDetailActivity,
            view: View,
        ) {
            // handle button click
            when (it.onClick) {
                "change_default_launcher" -> {
                    activity.helpViewModel.clearDefaultLauncher()
                }

                "change_search_engine" -> {
                    activity.changeSearchEngine()
                }

                "uninstall_app" -> {
                    activity.handleUninstallClick()
                }

                "contact_us" -> {
                    activity.handleContactUs()
                }

                "learn_more" -> {
                    activity.learnMoreClicked()
                }
            }
            // Fires after every click with the button text and the current question id, whichever
            // branch ran.
            activity.helpViewModel.fireButtonClickedEvent(it.text, activity.questionId)
        }

        /**
         * The default launcher is reset on every emission, true or false; only a true value adds
         * the long toast.
         */
        private fun handleShouldShowToast(
            activity: HelpDetailActivity,
            t: Boolean,
        ) {
            MiscUtils.resetDefaultLauncher(activity)
            if (t) {
                // show toast
                val message = activity.resources.getString(R.string.help_toast_text)
                activity.showToast(message)
            }
        }

        /**
         * A null emission is ignored, so only a non-null Intent starts an activity.
         */
        private fun handleIntentLaunch(
            activity: HelpDetailActivity,
            it: Intent?,
        ) {
            if (it != null) activity.startActivity(it)
        }

        /**
         * Public entry points that forward to the private handlers; the instance code calls these
         * rather than the handlers.
         */
        fun onButtonViewClicked(it: ButtonModel, activity: HelpDetailActivity, view: View) =
            handleButtonClick(it, activity, view)

        fun onShouldShowToastChanged(activity: HelpDetailActivity, t: Boolean) =
            handleShouldShowToast(activity, t)

        fun onHelpRedirectionClicked(
            activity: HelpDetailActivity,
            helpRedirectionModel: HelpRedirectionModel,
            it: View,
        ) = handleHelpRedirectionClick(activity, helpRedirectionModel, it)

        fun onIntentLaunchRequested(activity: HelpDetailActivity, it: Intent?) =
            handleIntentLaunch(activity, it)


        /**
         * The three extra keys must match those read in initViews, and ModelFacade must be
         * Serializable because initViews reads it back with getSerializable.
         */
        fun getIntent(
            context: Context,
            questionId: String,
            answer: List<Model>?,
            source: String,
        ): Intent {
            val intent = Intent(context, HelpDetailActivity::class.java)
            intent.putExtra("intent_extra_help_answer_model", ModelFacade(answer))
            intent.putExtra("intent_extra_help_answer_id", questionId)
            intent.putExtra("source", source)
            return intent
        }
    }

    /**
     * Appends to the end of the container, so call order is top-to-bottom order on screen.
     */
    private fun addItemToContainer(item: View) {
        binding.container.addView(item)
    }

    /**
     * Without an intent or without the answer-model extra, the screen closes through the back
     * dispatcher; the source and id extras are optional.
     */
    private fun initViews() {
        binding.backBtnIv.setOnClickListener(jaltetix.ClickHandler3(this, 19))
        intent?.let {
            if (it.hasExtra("intent_extra_help_answer_model")) {
                if (it.hasExtra("source")) {
                    helpViewModel.setSource(it.getStringExtra("source"))
                }
                // On API 33 and later the typed getSerializable is used. Older versions use the
                // untyped get with a safe cast, so a value of another type becomes null and the
                // page gets an empty list. filterIsInstance drops entries that are not Model.
                val answerList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.extras?.getSerializable(
                        "intent_extra_help_answer_model",
                        ModelFacade::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.extras?.get("intent_extra_help_answer_model") as? ModelFacade?
                }?.list?.filterIsInstance<Model>()
                    ?: emptyList()

                if (it.hasExtra("intent_extra_help_answer_id")) {
                    questionId = it.extras?.getString("intent_extra_help_answer_id", "") ?: ""
                }
                // Fires after questionId has been read, so the event carries the real id, or "" if
                // none was passed.
                helpViewModel.fireHelpDetailPageOpenedEvent(questionId)
                // Runs in a coroutine because text items may suspend while fetching a remote
                // answer. lifecycleScope cancels it when the activity is destroyed and runs it on
                // the main thread, so views are added directly.
                lifecycleScope.launch {
                    parseAnswerData(answerList)
                }
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        } ?: onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Items are handled one after another, and each suspending text fetch finishes before the next
     * item is added, so the order is kept. Model types matching no branch add nothing.
     */
    private suspend fun parseAnswerData(answersList: List<Model>) {
        for (answer in answersList) {
            when (answer) {
                is QuestionText -> {
                    parseAndAddTextView(answer)
                    // add question text to view
                }

                is AnswerText -> {
                    // add answer text to view
                    parseAndAddTextView(answer)
                }

                is ButtonModel -> {
                    // add button view to view
                    parseAndAddButtonView(answer)
                }

                is ImageModel -> {
                    // add image view to view
                    parseAndAddImageView(answer)
                }

                is HelpRedirectionModel -> {
                    // add next help item to view
                    parseAndAddHelpItem(answer)
                }

            }
        }
    }

    /**
     * The style picks the theme; the view gets 20dp side margins, while the model's top and bottom
     * margins are passed through as raw pixels. For example, at density 2.75, 20dp becomes 55px.
     */
    private suspend fun parseAndAddTextView(textModel: TextModel?) {
        val textView = textModel?.let {
            getTextView(it.style)
        }
        if (textView != null) {
            textView.layoutParams = textModel.let {
                getLinearLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    getPixelsFromDp(20),
                    it?.topMargin ?: 0,
                    getPixelsFromDp(20),
                    it?.bottomMargin ?: 0,
                )
            }
            textView.text = textModel?.let {
                // This exact sentinel text is replaced by the answer HelpViewModel returns for the
                // current questionId; any other text only gets the app-name substitution.
                if (it.text == "fetch_answer_from_remote_config") {
                    helpViewModel.getAnswerFromRemote(this@HelpDetailActivity, questionId)
                } else {
                    getModifiedText(it.text)
                }
            }
            addItemToContainer(textView)
        }

    }

    /**
     * Buttons wrap their content with zero side margins; the model's top and bottom margins are
     * used as pixels. A tap passes the model to onButtonViewClicked.
     */
    private fun parseAndAddButtonView(buttonModel: ButtonModel?) {
        val buttonView = if (buttonModel != null) {
            getButtonView(buttonModel.style)
        } else null
        if (buttonView != null) {
            buttonView.layoutParams = buttonModel?.let {
                getLinearLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    getPixelsFromDp(0),
                    it.topMargin,
                    getPixelsFromDp(0),
                    it.bottomMargin,
                )
            }
            buttonView.text = buttonModel?.text
            buttonView.setOnClickListener { v ->
                buttonModel?.let { model -> onButtonViewClicked(model, this, v) }
            }
            addItemToContainer(buttonView)
        }

    }

    /**
     * Centered images get wrap width, a fixed 420dp height and 12dp sides, and show a placeholder
     * while loading. Any other placement, including a null model, goes full width after a
     * zero-height spacer with weight 1. That spacer takes the leftover space in a weighted linear
     * layout and pushes the image down.
     */
    private fun parseAndAddImageView(imageModel: ImageModel?) {
        val imageView = ImageView(this)
        if (imageModel?.placementType == ImagePlacementType.CENTER_PLACEMENT) {
            imageView.layoutParams = getLinearLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getPixelsFromDp(420),
                getPixelsFromDp(12),
                0,
                getPixelsFromDp(12),
                0,
            )
            // The view is added before loading starts, so the placeholder is visible in place at
            // once.
            addItemToContainer(imageView)
            loadImage(imageView, imageModel.srcType, true)
        } else {
            imageView.layoutParams = getLinearLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0, 0, 0, 0
            )
            val pushSpace = View(this)
            pushSpace.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            addItemToContainer(pushSpace)
            addItemToContainer(imageView)
            // With a null model the source is null, and loadImage returns early, leaving the
            // spacer and an empty ImageView in the container.
            loadImage(imageView, imageModel?.srcType, false)
        }
    }

    /**
     * Redirection rows use the same margins as text: 20dp sides, with the model's top and bottom
     * margins used as pixels.
     */
    private fun parseAndAddHelpItem(helpRedirectionModel: HelpRedirectionModel?) {
        val helpView = if (helpRedirectionModel != null) {
            getHelpRedirectionItem(helpRedirectionModel)
        } else null
        if (helpView != null) {
            helpView.layoutParams = helpRedirectionModel.let {
                getLinearLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    getPixelsFromDp(20),
                    it?.topMargin ?: 0,
                    getPixelsFromDp(20),
                    it?.bottomMargin ?: 0,
                )
            }
            addItemToContainer(helpView)
        }
    }

    /**
     * The contains check is case-sensitive, but once it passes, replace matches every casing. For
     * example, "Open appName" becomes "Open " followed by the flavour name.
     */
    private fun getModifiedText(text: String): String {
        if (text.contains("appName")) {
            val appName = getString(R.string.flavour_app_name)
            return text.replace("appName", appName, true)
        }
        return text
    }

    /**
     * Each themed branch wraps the activity in a ContextThemeWrapper and passes defStyleAttr 0, so
     * the text appearance comes from that style's theme. An unknown style gives a plain TextView
     * with the activity theme.
     */
    private fun getTextView(style: String): TextView {
        return when (style) {
            "question" -> {
                ContextThemeWrapper(this, R.style.HelpQuestion).run {
                    TextView(this, null, 0)
                }

            }

            "answer" -> {
                ContextThemeWrapper(this, R.style.HelpAnswer).run {
                    TextView(this, null, 0)
                }
            }

            "answer_q12" -> {
                ContextThemeWrapper(this, R.style.HelpAnswerQ12).run {
                    TextView(this, null, 0)
                }
            }

            "answer_remote_q1" -> {
                ContextThemeWrapper(this, R.style.HelpAnswerRemoteQ1).run {
                    TextView(this, null, 0)
                }
            }

            "answer_remote_q2" -> {
                ContextThemeWrapper(this, R.style.HelpAnswerRemoteQ2).run {
                    TextView(this, null, 0)
                }
            }

            else -> TextView(this)
        }
    }

    /**
     * Only "round_rect_blue" gets the button style; any other value gives an unstyled TextView.
     */
    private fun getButtonView(style: String): TextView {
        if (style == "round_rect_blue") {
            return ContextThemeWrapper(this@HelpDetailActivity, R.style.HelpAnswerButton).run {
                TextView(this, null, 0)
            }
        }
        return TextView(this)
    }

    /**
     * Inflating with a null parent drops the layout params of the XML root, which is why the
     * caller sets them afterwards. A tap opens the question this row points to.
     */
    private fun getHelpRedirectionItem(helpRedirectionModel: HelpRedirectionModel): View {
        val helpItemView = ItemHelpSupportListBinding.inflate(LayoutInflater.from(this), null, false)
        helpItemView.tvTitle.text = helpRedirectionModel.title
        helpItemView.root.setOnClickListener {
            onHelpRedirectionClicked(this, helpRedirectionModel, it)
        }
        return helpItemView.root
    }

    /**
     * All values are pixels. setMargins assigns left and right, so start and end here do not flip
     * in right-to-left layouts.
     */
    private fun getLinearLayoutParams(
        width: Int,
        height: Int,
        start: Int,
        top: Int,
        end: Int,
        bottom: Int,
    ): LinearLayoutCompat.LayoutParams {
        val layoutParams = LinearLayoutCompat.LayoutParams(width, height)
        layoutParams.setMargins(start, top, end, bottom)
        return layoutParams
    }

    /**
     * Uses the system display density, not the activity's resources, and truncates toward zero;
     * for example, 20dp at density 2.625 gives 52.5, which becomes 52.
     */
    private fun getPixelsFromDp(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Only hands the package manager to the view model; the activity does not start anything here
     * itself.
     */
    private fun handleContactUs() {
        helpViewModel.getEmailHandlersList(packageManager)
    }

    /**
     * Builds an intent from the URI string resource, with package-scheme data made of this app's
     * package name and the launcher class name as fragment, and targets the current user. Both
     * catch blocks run the same code, so a malformed URI or any failure to start falls back to the
     * store page and the fallback event. The success event fires only after startActivity returns.
     */
    private fun handleUninstallClick() {
        try {
            val packageName = LawnchairLauncher::class.java.name
            val userHandle = Process.myUserHandle()
            @Suppress("SameParameterValue")
            val urlToVisit = getString(R.string.delete_package_intent)
            // Menu.NONE is 0, so the URI is parsed with no flags.
            val uri = Intent.parseUri(urlToVisit, Menu.NONE)
                .setData(Uri.fromParts("package", this.packageName, packageName))
                .putExtra(Intent.EXTRA_USER, userHandle)
            startActivity(uri)
            helpViewModel.pushAnalyticsEvent(
                actionEvent = "Help_OneClickUninstall_Triggered"
            )
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            openPlayStorePage()
            helpViewModel.pushAnalyticsEvent(
                actionEvent = "Help_OneClickUninstall_Fallback_Triggered"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            openPlayStorePage()
            helpViewModel.pushAnalyticsEvent(
                actionEvent = "Help_OneClickUninstall_Fallback_Triggered"
            )
        }
    }

    private fun learnMoreClicked() {
        // Opens the configured "learn more" page in a custom tab.
        val url = RemoteConfig.getString("help_learn_more_url")
        // The URL comes from RemoteConfig; the call is skipped while the tab launcher is null.
        chromeCustomTab?.let {
            it.openUrl(url, R.color.chrome_tab_color)
        }
    }

    /**
     * Opens the settings screen on the search preferences XML, titled "Search", with no preview
     * and marked as opened from settings.
     */
    private fun changeSearchEngine() {
        val intent =
            Intent(this@HelpDetailActivity, SettingsActivity::class.java).apply {
                putExtra("title", SEARCH)
                putExtra("content_res_id", R.xml.lawnchair_search_preferences)
                putExtra("has_preview", false)
                putExtra("fromSettings", true)
            }
        startActivity(intent)
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Both observers follow this activity's lifecycle and are registered in onCreate before
     * initViews builds the views.
     */
    private fun observeLiveData() {
        helpViewModel.shouldShowNotDefaultToastLiveData.observe(this) {
            onShouldShowToastChanged(this@HelpDetailActivity, it)
        }
        helpViewModel.isEmailHandlerPresentLiveData.observe(this) {
            onIntentLaunchRequested(this@HelpDetailActivity, it)
        }
    }

    private fun openPlayStorePage() {
        val applicationId = this@HelpDetailActivity.packageName
        val appSimpleName = applicationId
        // replace removes every ".dev" in the id, not only a trailing one; for example, "a.b.dev"
        // becomes "a.b".
        val uri = Uri.parse("http://play.google.com/store/apps/details?id=${
            appSimpleName.replace(
                ".dev",
                ""
            )
        }")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            showToast(
                resources.getString(
                    R.string.unable_to_open_play_store
                )
            )
        }
    }

    /**
     * A null view or a null source makes this a no-op. Glide.with(this) ties the load to this
     * activity's lifecycle.
     */
    private fun loadImage(imageView: ImageView?, src: String?, showPlaceHolder: Boolean) {
        if (imageView == null || src == null) return
        if (showPlaceHolder) {
            Glide.with(this).load(src).placeholder(R.drawable.ic_help_placeholder).into(imageView)
        } else {
            Glide.with(this).load(src).into(imageView)
        }
    }

    /**
     * The order matters: the binding and the view model must exist before observeLiveData and
     * initViews use them, and the custom tab launcher is created before any learn-more tap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_detail)
        helpViewModel = ViewModelProvider(this)[HelpViewModel::class.java]
        // The window change is applied only on API 35 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            BrowserUtils.configureWindow(window, true)
        }
        chromeCustomTab = CustomTabLauncher(this)
        mDefaultHomeCompat = HomeCompat(WeakReference(this))
        observeLiveData()
        initViews()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the custom tab connection created in onCreate.
        chromeCustomTab?.unbindConnection()
    }
}
