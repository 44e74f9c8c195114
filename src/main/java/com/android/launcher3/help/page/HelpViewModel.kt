/*
 * Backs a help screen: it builds the question list from a string array, checks whether an email
 * app can take a feedback intent, checks whether the launcher chooser should be shown, opens
 * service pages in a custom tab, and sends analytics events. Results reach the UI only through the
 * three LiveData fields, each filled by postValue from a coroutine in viewModelScope, so observers
 * receive them asynchronously. Every fire method goes through pushAnalyticsEvent, and several of
 * them send the current source as strvalue, so setSource must be called before the events it
 * should tag.
 */
package com.android.launcher3.help.page

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.launcher3.R
import com.android.launcher3.help.page.models.HelpQuestionsModel
import com.android.launcher3.help.page.models.ServiceLinkType
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jaltetix.AnalyticsLogger
import jaltetix.CustomTabLauncher
import jaltetix.EventNameBuilder
import jaltetix.HomeCompat
import jaltetix.RemoteConfig
import jaltetix.WeatherListener
import java.lang.ref.WeakReference

class HelpViewModel(val app: Application) : AndroidViewModel(app) {
    /**
     * Built once per view model from the application wrapped in a WeakReference; only
     * clearDefaultLauncher queries it.
     */
    private var mDefaultHomeCompat: HomeCompat =
        HomeCompat(WeakReference(getApplication()))
    private val _questionsListLiveData: MutableLiveData<List<HelpQuestionsModel>> =
        MutableLiveData()
    val questionsListLiveData: MutableLiveData<List<HelpQuestionsModel>>
        get() = _questionsListLiveData

    private val _shouldShowNotDefaultToastLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val shouldShowNotDefaultToastLiveData: MutableLiveData<Boolean>
        get() = _shouldShowNotDefaultToastLiveData

    /**
     * Starts as "MinusOne" until setSource replaces it; a null set here reads as an empty string
     * through getSource, but the events pass the field itself, so pushAnalyticsEvent leaves out
     * strvalue.
     */
    private var source: String? = "MinusOne"

    fun getSource(): String {
        return source ?: ""
    }

    fun setSource(source: String?) {
        this.source = source
    }

    private val _isEmailHandlerPresentLiveData: MutableLiveData<Intent?> = MutableLiveData()
    val isEmailHandlerPresentLiveData: MutableLiveData<Intent?>
        get() = _isEmailHandlerPresentLiveData



    /**
     * Builds and rewrites the list inside a coroutine and posts it, so questionsListLiveData gets
     * the new list later; each call posts a freshly built list.
     */
    fun getHelpQuestionsList(context: Context, flavourName: String) {
        viewModelScope.launch {
            val allQuestionsList = getHelpQuestionsList(context)
            val newAllQuestionsList =
                getUpdatedListWithFlavourName(allQuestionsList, flavourName)
            _questionsListLiveData.postValue(newAllQuestionsList)

        }
    }

    private fun getHelpQuestionsList(context: Context): ArrayList<HelpQuestionsModel> {
        var counter = 0
        return context.resources.getStringArray(R.array.help_questions_list).mapTo(
            arrayListOf()
        ) {
            // The counter is incremented before the id is built, so ids start at 1 and follow
            // array order: the first string gets "Q1" and the second "Q2". The event and answer
            // methods match on these ids, so reordering the string array changes which question
            // fires which event.
            counter++
            HelpQuestionsModel().apply {
                title = it
                id = "Q${counter}"
            }
        }
    }

    private fun getUpdatedListWithFlavourName(
        allQuestionsList: ArrayList<HelpQuestionsModel>,
        flavourName: String
    ): ArrayList<HelpQuestionsModel> {
        allQuestionsList.forEach { model ->
            model.apply {
                // Replaces every case-insensitive occurrence of the placeholder, so with flavour
                // "X" both "Reset appName" and "reset APPNAME" become "Reset X" and "reset X"; the
                // models are changed in place and the same list is returned.
                title = title.replace("appName",flavourName, ignoreCase = true)
            }
        }
        return allQuestionsList
    }

    fun clearDefaultLauncher() {
        viewModelScope.launch {
            // Posts false when the chooser should be shown and true otherwise, and true tells the
            // observer to show the not-default toast.
            if (mDefaultHomeCompat.shouldShowChooser()) {
                _shouldShowNotDefaultToastLiveData.postValue(false)
            } else {
                _shouldShowNotDefaultToastLiveData.postValue(true)
            }
        }
    }

    /**
     * Always logs help_link_clicked with the title. The ids Q2 and Q13 each add a second event
     * that carries source, and the default empty id matches neither.
     */
    fun fireButtonClickedEvent(title: String, questionId: String = "") {
        viewModelScope.launch {
            pushAnalyticsEvent(
                actionEvent = "help_link_clicked",
                source = "HelpPage",
                strValue = title
            )

            //reset event changes
            if(questionId == "Q2"){
                pushAnalyticsEvent(
                    actionEvent = "Help_ResetPage_ResetButton_Clicked",
                    strValue = source
                )
            }else if(questionId == "Q13") {
                pushAnalyticsEvent(
                    actionEvent = "Help_UninstallPage_UninstallClicked",
                    strValue = source
                )

                // Both the logging launched inside pushAnalyticsEvent and this call are posted to
                // Dispatchers.Main, this one afterwards, so the event is logged before pending
                // events are sent.
                viewModelScope.launch(Dispatchers.Main) { AnalyticsLogger.sendPending() }
            }
        }
    }

    /**
     * Q2 and Q5 each log their own opened event with source, and only the Q5 branch also sends
     * pending events; any other id logs nothing.
     */
    fun fireHelpDetailPageOpenedEvent(questionId: String) {
        viewModelScope.launch {
            if(questionId == "Q2"){
                pushAnalyticsEvent(
                    actionEvent = "Help_ResetPage_Opened",
                    strValue = source
                )
            }else if(questionId == "Q5") {
                pushAnalyticsEvent(
                    actionEvent = "Help_UninstallPage_Opened",
                    strValue = source
                )
                viewModelScope.launch(Dispatchers.Main) { AnalyticsLogger.sendPending() }
            }
        }
    }

    fun fireHelpItemClickedEvent(title: String, isSAppRequired: Boolean = false) {
        viewModelScope.launch {
            pushAnalyticsEvent(
                actionEvent = "help_item_clicked",
                source = "HelpPage",
                strValue = title
            )
        }
    }

    fun fireHelpPageOpenedEvent(isSAppRequired: Boolean = false) {
        viewModelScope.launch {
            pushAnalyticsEvent(
                actionEvent = "help_page_opened",
                strValue = source
            )
        }
    }

    fun fireUninstallItemClickedEvent(title: String) {
        viewModelScope.launch {
            pushAnalyticsEvent(
                actionEvent = "Help_UninstallPage_OptionClicked",
                strValue = source,
                strValue2 = title
            )
        }
    }

    /**
     * Only Q1 and Q2 get an answer, parsed from their HTML string resources in compact mode on the
     * main dispatcher. Any other id returns an empty SpannableString, so callers always get a
     * non-null Spanned.
     */
    suspend fun getAnswerFromRemote(context: Context, questionId: String): Spanned {
        return withContext(Dispatchers.Main) {
            when {
                questionId == "Q1" -> {
                    Html.fromHtml(context.resources.getString(R.string.platform_help_q1), Html.FROM_HTML_MODE_COMPACT)
                }
                questionId == "Q2" -> {
                    Html.fromHtml(context.resources.getString(R.string.platform_help_q2), Html.FROM_HTML_MODE_COMPACT)
                }
                else -> {
                    SpannableString("")
                }
            }
        }
    }

    fun getEmailHandlersList(packageManager: PackageManager) {
        viewModelScope.launch {
            // A mailto: SENDTO intent with no address in the URI, so the recipient comes from
            // EXTRA_EMAIL, read from remote config.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(RemoteConfig.getString("help_page_support_email_id"))
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "FeedBack")

            val emailHandlersList: List<ResolveInfo> =
                packageManager.queryIntentActivities(emailIntent, 0)

            // The intent itself is posted when at least one activity resolves it, so the observer
            // can start it directly; null means no email handler was found.
            if (emailHandlersList.size > 0) {
                _isEmailHandlerPresentLiveData.postValue(emailIntent)
            } else {
                _isEmailHandlerPresentLiveData.postValue(null)
            }
        }
    }

    fun launchServicePage(context: Context, serviceLinkType: ServiceLinkType) {

        viewModelScope.launch(Dispatchers.Main) {
            // The when has no else branch, so every ServiceLinkType value needs its own key here
            // or the code no longer compiles.
            val rcKey = when (serviceLinkType) {
                ServiceLinkType.PRIVACY_POLICY -> "privacy_policy_url"
                ServiceLinkType.TERMS_OF_SERVICE -> "terms_of_service_url"
                ServiceLinkType.DNS_MPI -> "ccpa_form_url"
            }

            // Opens the URL stored under the chosen key in a custom tab with the default toolbar
            // color, then unbinds the tab connection right after openUrl returns.
            val serviceUrl = WeatherListener.getInstance().getString(rcKey)
            val customTabLauncher = CustomTabLauncher(context)
            customTabLauncher.openUrl(
                serviceUrl, customTabLauncher.defaultToolbarColor()
            )
            customTabLauncher.unbindConnection()
        }
    }

    fun pushAnalyticsEvent(
        screen: String? = null,
        actionEvent: String,
        source: String? = null,
        strValue: String? = null,
        strValue2: String? = null,
        strValue3: String? = null
    ) {
        // Building and logging both run in a coroutine posted to the main thread, so the event is
        // logged after this call returns, not during it.
        viewModelScope.launch(Dispatchers.Main) {
            // the screen name, when given, is combined into the event name
            val eventName = if (!screen.isNullOrEmpty()) {
                EventNameBuilder.build(screen, actionEvent)
            } else {
                actionEvent
            }
            with(CustomAnalyticsEvent.Event.newEvent(eventName)) {
                // Source is added only when non-empty, while the three str values are added
                // whenever they are non-null, so an empty string still shows up as strvalue. For
                // example, source "HelpPage" with strValue "Q" yields eventsrc and strvalue and
                // nothing else.
                if (!source.isNullOrEmpty()) {
                    addProperty(
                        "eventsrc",
                        source
                    )
                }

                if (strValue != null) {
                    addProperty("strvalue", strValue)
                }

                if (strValue2 != null) {
                    addProperty("strvalue2", strValue2)
                }

                if (strValue3 != null) {
                    addProperty("strvalue3", strValue3)
                }

                AnalyticsLogger.logEvent(this)
            }
        }
    }
}
