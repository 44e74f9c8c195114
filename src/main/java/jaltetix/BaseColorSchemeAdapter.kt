/*
 * Survey question fragments share a base that finds their host listener when attached and, once
 * the view exists, runs a fixed chain of overridable hooks: finding views, applying the colour
 * scheme, setting up content, binding answers, restoring earlier choices and finally validating.
 * Answers live in an activity-scoped view model keyed by survey point id, so every question
 * fragment of one activity reads and writes the same map. The listener's default methods send the
 * validation calls on to onValidationStateChanged.
 */
package jaltetix

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/** The survey host a question fragment reports its validation state and answers to. */
interface SurveyActionListener {
    fun onValidationStateChanged(state: QuestionValidationState)
    fun onAnswer(answer: SurveyAnswer, submit: Boolean)
    /**
     * Both defaults forward to onValidationStateChanged, so an implementer only has to write that
     * method and onAnswer.
     */
    fun onValidationChanged(state: QuestionValidationState) = onValidationStateChanged(state)
    fun validate(state: QuestionValidationState) = onValidationStateChanged(state)
}

/** The host call as the shape question makes it, on the listener set once the fragment is attached. */
fun SurveyActionListener?.onValidationChanged(state: QuestionValidationState) = this!!.onValidationStateChanged(state)

/** Answers kept per survey point id while the survey is shown, so a point restores its choice. */
class SavedAnswersStore : ViewModel() {
    // One bundle per point id; saving again under the same id replaces the earlier bundle, and
    // every reading member returns null for an id never saved.
    val bundles = HashMap<Long, Bundle>()
    fun load(pointId: Long): Bundle? = bundles[pointId]
    fun restore(pointId: Long): Bundle? = bundles[pointId]
    fun save(bundle: Bundle, pointId: Long) { bundles[pointId] = bundle }
    val answers: HashMap<Long, Bundle> get() = bundles
    fun getAnswer(pointId: Long): Bundle? = bundles[pointId]
    val states: HashMap<Long, Bundle> get() = bundles
    fun getState(pointId: Long): Bundle? = bundles[pointId]
    fun getBundle(pointId: Long): Bundle? = bundles[pointId]
    fun bundleFor(pointId: Long): Bundle? = bundles[pointId]
    fun restoreBundle(pointId: Long): Bundle? = bundles[pointId]
    fun a(pointId: Long): Bundle? = bundles[pointId]
    fun restoreState(pointId: Long): Bundle? = bundles[pointId]
    fun saveState(bundle: Bundle, pointId: Long) = save(bundle, pointId)
    val a: HashMap<Long, Bundle> get() = bundles
}

/** The point a question fragment shows, passed under "SURVEY_POINT". */
const val QUESTION_POINT_ARG = "SURVEY_POINT"

/**
 * Throws NullPointerException on a null bundle, and ClassCastException when the stored point is
 * another kind of SurveyPoint.
 */
val Bundle?.questionPoint: SurveyQuestionSurveyPoint
    get() = this!!.getParcelable<SurveyPoint>("SURVEY_POINT") as SurveyQuestionSurveyPoint

/**
 * Base of the survey question fragments: binds the views, applies the theme's colour scheme
 * (argument "COLOR_SCHEME") and sets up the answers, reporting to the hosting [SurveyActionListener].
 */
abstract class BaseColorSchemeAdapter<T : ColorScheme?> : Fragment() {
    /**
     * Null until onAttach; validationCallback throws if it is read before then, or when neither
     * the parent fragment nor the activity implements the interface.
     */
    var validationListener: SurveyActionListener? = null
    val validationCallback: SurveyActionListener get() = validationListener!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred over the activity, and a listener assigned before
        // attach is kept.
        if (validationListener == null) validationListener = parentFragment as? SurveyActionListener ?: context as? SurveyActionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound and found before the scheme and content hooks, so those can rely on
        // them. Restoring runs after the answers are bound, and validateQuestion runs last, so its
        // report reflects any restored answer.
        bindViews(view)
        bindView(view)
        findViews(view)
        setupView(view)
        // applyColorScheme is skipped when the argument is absent. The cast to T is unchecked, so
        // a value of the wrong type only fails inside the subclass's applyColorScheme.
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable("COLOR_SCHEME") as T?)?.let { applyColorScheme(it) }
        setupAdapter()
        setupContent()
        bindAnswers()
        bindQuestion()
        restoreSelection()
        restoreAnswer()
        restoreState()
        validateQuestion()
    }

    /**
     * Scoped to the activity, so all question fragments of that activity get the same store, and
     * it outlives each fragment's view.
     */
    fun savedAnswersStore(): SavedAnswersStore = ViewModelProvider(requireActivity())[SavedAnswersStore::class.java]
    fun stateStore(): SavedAnswersStore = savedAnswersStore()
    fun answerStore(): SavedAnswersStore = savedAnswersStore()
    fun savedAnswers(): SavedAnswersStore = savedAnswersStore()
    fun savedStates(): SavedAnswersStore = savedAnswersStore()
    /**
     * Throws if the fragment has no arguments or no "SURVEY_POINT" entry.
     */
    fun surveyPoint(): SurveyPoint = arguments!!.getParcelable("SURVEY_POINT")!!
    val savedAnswers: SavedAnswersStore get() = savedAnswersStore()
    val validator: SurveyActionListener get() = validationCallback
    /**
     * Unchecked: a wrong P fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <P : SurveyPoint> getPoint(): P = surveyPoint() as P

    open fun bindViews(view: View) {}
    open fun bindView(view: View) {}
    open fun setupView(view: View) {}
    open fun applyColorScheme(colorScheme: T) {}
    open fun setupAdapter() {}
    open fun setupContent() {}
    open fun restoreSelection() {}
    open fun restoreAnswer() {}
    open fun restoreState() {}
    open fun isAlwaysValid(): Boolean = false
    /**
     * By default the chain is getAnswers, then collectAnswers, then getSelectedAnswers, which ends
     * in an empty list. A subclass may override any link, and a null from collectAnswers becomes
     * an empty list.
     */
    open fun getAnswers(): List<SurveyAnswer> = collectAnswers().orEmpty()
    /**
     * Defers to isAnswered, which defaults to true, so a question without overrides counts as
     * answered.
     */
    open fun isAnswerValid(): Boolean = isAnswered()
    open fun collectAnswers(): List<SurveyAnswer>? = getSelectedAnswers()
    open fun getSelectedAnswers(): List<SurveyAnswer> = emptyList()
    open fun isAnswered(): Boolean = true
    open fun findViews(view: View) {}
    open fun bindAnswers() {}
    open fun bindQuestion() {}
    open fun validateQuestion() {}
    open fun getOptions(): List<*> = emptyList<Any>()
    open fun isValid(): Boolean = true
}
