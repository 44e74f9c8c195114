/*
 * Holds the state behind an in-app review flow: the current review step, a help question list read
 * from a JSON asset, and a rating-flow signal, each exposed through a LiveData getter over a
 * private mutable holder. Step changes and the submitted flag are written to the app's preferences
 * on the IO dispatcher, so callers never block on storage. Analytics go out through
 * SearchAnalytics and AnalyticsLogger. submitReview logs the negative-review event before handing
 * the review to FireStoreHelper, so that event is recorded whether or not the Firestore write
 * succeeds.
 */
package com.android.launcher3.inappreview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.launcher3.help.page.models.HelpQuestionsList
import com.android.launcher3.help.page.models.HelpQuestionsModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStream
import jaltetix.AnalyticsLogger
import jaltetix.AppComponents
import jaltetix.LiveData2
import jaltetix.Pair3
import jaltetix.SearchAnalytics
import jaltetix.StringUtils
import jaltetix.TextTruncator

class InAppViewModel(app: Application) : AndroidViewModel(app) {

    enum class InAppAction {
        ACTION_RATING,
        ACTION_RATING_SUBMISSION,
        ACTION_FEEDBACK_SUBMISSION,
        ACTION_RATE_ON_PLAY_STORE,
        ACTION_HELP_SECTION,
        ACTION_THANK_YOU
    }

    companion object {
        const val TAG = "##InAppViewModel##"
        const val EVENT_IN_APP_REVIEW_NEGATIVE_REVIEW_SUBMITTED = "negative_review_submitted"
        const val EVENT_IN_APP_REVIEW_SUBMISSION_FAILURE = "in_app_review_submission_failure"
    }

    private val _inAppActionLiveData: MutableLiveData<InAppAction> = MutableLiveData()
    fun getInAppActionLiveData(): LiveData<InAppAction> {
        return _inAppActionLiveData
    }

    private val _allQuestionsListLiveData = MutableLiveData<List<HelpQuestionsModel>>()
    fun getAllQuestionsListLiveData(): LiveData<List<HelpQuestionsModel>> {
        return _allQuestionsListLiveData
    }

    private val _showRatingFlow = LiveData2<Int>()
    fun getShowRatingFlow(): LiveData<Int> {
        return _showRatingFlow
    }

    /**
     * Runs on the IO dispatcher because the asset read and Gson parse block. postValue is used
     * since the result is set off the main thread.
     */
    fun getQuestionsList(fileName: String, flavourName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = getHelpListFromAsset(fileName)
            _allQuestionsListLiveData.postValue(getUpdatedListWithFlavourName(
                allQuestionsList = list,
                flavourName = flavourName
            ))
        }
    }

    /**
     * Each title is passed through StringUtils.replace with "appName" and flavourName, and the
     * result is written back into the same model objects. The returned list is therefore the input
     * list, changed in place, not a copy.
     */
    private fun getUpdatedListWithFlavourName(
        allQuestionsList: List<HelpQuestionsModel>,
        flavourName: String
    ): List<HelpQuestionsModel> {
        for (questionsModel in allQuestionsList) {
            questionsModel.title = StringUtils.replace(true, questionsModel.title, "appName", flavourName)
        }
        return allQuestionsList
    }

    /**
     * Any exception while opening or reading leaves json empty, and an empty json yields an empty
     * mutable list instead of a parse. The same happens when assets is null, since size falls back
     * to 0. Errors thrown by Gson itself are not caught here.
     */
    private fun getHelpListFromAsset(fileName: String): List<HelpQuestionsModel> {
        var json: String
        var input: InputStream? = null
        try {
            input = getApplication<Application>().assets?.open(fileName)
            // The buffer is sized from available() and filled with a single read, so the whole
            // file is assumed to be ready in one call.
            val size = input?.available() ?: 0
            val buffer = ByteArray(size)
            input?.read(buffer)
            json = String(buffer)
        } catch (e: Exception) {
            json = ""
            e.printStackTrace()
        } finally {
            input?.close()
        }
        return if (json.isNotEmpty()) {
            Gson().fromJson(json, HelpQuestionsList::class.java).questionsList
        } else mutableListOf()
    }

    /**
     * The step is posted to observers at once, while the preference write follows on IO.
     * isPromoter is set to true only for ACTION_RATE_ON_PLAY_STORE. Every other step writes false,
     * so the last step posted decides the stored value.
     */
    fun updateInAppReviewStep(inAppAction: InAppAction) {
        _inAppActionLiveData.postValue(inAppAction)
        viewModelScope.launch(Dispatchers.IO) {
            // save if user is promoter or not
            AppComponents.getInstance(getApplication<Application>()).preferences.putBoolean(
                "isPromoter",
                inAppAction == InAppAction.ACTION_RATE_ON_PLAY_STORE
            )
        }
    }

    /**
     * Returns 0 when the count has never been stored.
     */
    fun getInAppReviewDialogShownCount(): Int {
        return AppComponents.getInstance(getApplication<Application>()).preferences
            .getInt("reprompt_dialog_shown_count", 0)
    }

    /**
     * Logs an analytics event.
     *
     * @param eventName event name
     * @param customProperties custom properties
     */
    fun pushEvent(
        eventName: String,
        strValue: Any? = null,
        strValue2: Any? = null,
        strValue3: Any? = null,
        customProperties: List<Pair3>? = null,
        eventSource: Map<String, Any?>? = null,
        inAppReviewDialogShownCount: Int? = null
    ) {
        // inAppReviewDialogShownCount is sent only when strValue2 is null. Null property lists
        // count as empty, and each eventSource entry becomes a Pair3 appended after
        // customProperties.
        SearchAnalytics.logEvent(
            eventName,
            strValue,
            strValue2 ?: inAppReviewDialogShownCount,
            strValue3, null, null,
            customProperties.orEmpty() + eventSource.orEmpty().map { Pair3(it.key, it.value) }
        )
    }

    fun isSchemeQrScanner(): Boolean {
        return StringUtils.matches("radarhome", "qrscanner")
    }

    fun markReviewSubmitted() {
        viewModelScope.launch(Dispatchers.IO) {
            AppComponents.getInstance(getApplication<Application>()).preferences.putBoolean(
                "is_in_app_review_submitted",
                true
            )
        }
    }

    /**
     * Posts 2 to rating-flow observers, then sets the same submitted flag that markReviewSubmitted
     * writes.
     */
    fun showPlayStoreRatingFlow() {
        viewModelScope.launch(Dispatchers.IO) {
            _showRatingFlow.postValue(2)
            AppComponents.getInstance(getApplication<Application>()).preferences.putBoolean(
                "is_in_app_review_submitted",
                true
            )
        }
    }

    /**
     * The feedback is cut with TextTruncator using 100 before it is logged. The success listener
     * does nothing. On failure, the exception message is logged, or its toString when the message
     * is null, together with the screen name.
     */
    fun submitReview(eventScreen: String, inAppReview: InAppReview) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // sending analytics before firestore submission : failure or success that user left negative feedback
                AnalyticsLogger.log(
                    CustomAnalyticsEvent.Event.newEvent(
                        EVENT_IN_APP_REVIEW_NEGATIVE_REVIEW_SUBMITTED
                    ).addProperty("eventsrc", eventScreen)
                        .addProperty("strvalue", TextTruncator.truncate(100, inAppReview.feedback))
                )

                // create firestore instance
                val firebaseFirestore = FirebaseFirestore.getInstance()

                // initiate submission to firestore
                FireStoreHelper.submitReview(
                    inAppReview = inAppReview,
                    onSuccessListener = { },
                    onFailureListener = { exception ->
                        // report the failure reason and the screen it came from
                        AnalyticsLogger.log(
                            CustomAnalyticsEvent.Event.newEvent(
                                EVENT_IN_APP_REVIEW_SUBMISSION_FAILURE
                            ).addProperty("strvalue", exception.message ?: exception.toString()).addProperty("eventsrc", eventScreen)
                        )
                    },
                    fireStoreDb = firebaseFirestore
                )
            }
        }
    }
}
