package jaltetix

import android.os.Bundle
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.survey.theme.ThemeType
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.infrastructure.network.VisitorData
import java.util.UUID
import java.util.concurrent.Executors

/** One survey point on screen: builds its question fragment and picks the point that follows its answers. */
abstract class QuestionValidationListener(val surveyPoint: SurveyPoint, val displayEngine: DisplayEngine) {
    val components: SurveyComponents get() = displayEngine.components
    abstract fun createConfig(): PointConfig
    abstract fun createScreen(): BaseColorSchemeAdapter<*>
    abstract fun resolveNextPoint(submittedAnswers: List<SurveyAnswer>): NextPointResult
}

/** A matrix point: MatrixQuestionFragment, one answer per row; a matrix has no logic, so the next point follows. */
class MatrixPointScreen(point: SurveyQuestionSurveyPoint, displayEngine: DisplayEngine) : QuestionValidationListener(point, displayEngine) {
    override fun createConfig() = PointConfig(true)
    override fun createScreen(): BaseColorSchemeAdapter<*> = MatrixQuestionFragment().apply {
        arguments = Bundle().apply { putParcelable("SURVEY_POINT", surveyPoint) }
    }
    override fun resolveNextPoint(submittedAnswers: List<SurveyAnswer>) = NextPointResult(submittedAnswers, null, surveyPoint.id)
}

/** How the survey screen frames a point: whether it shows its own submit button. */
class PointConfig(val showSubmitButton: Boolean)

/** The answers given to a point, the point its logic goes to (null: the next in order) and its id. */
class NextPointResult(val answers: List<SurveyAnswer>, val goTo: Long?, val pointId: Long) {
    constructor(answer: SurveyAnswer, goTo: Long?, pointId: Long) : this(listOf(answer), goTo, pointId)
}

/** The survey's theme and colours, shared by its point screens. */
class SurveyComponents(val theme: ThemeType, val colorScheme: MicroColorScheme)

/**
 * Runs one survey: shows its first point, and on each submit keeps the answers (answersToSend), sends
 * what waits to the survey API, and moves to the point the logic names, else the next in order; after
 * the last point, or when closed, the survey ends ([onPoint] gets null). The submit bar's back button
 * goes back through the points shown.
 */
class DisplayEngine(
    val survey: Survey,
    private val saver: SurveyAnswerSaver,
    private val api: TalsanoApi,
    private val visitor: VisitorData,
    var onPoint: (QuestionValidationListener?) -> Unit,
) {
    val logicUtils = SurveyLogicUtils()
    val components = SurveyComponents(survey.theme, survey.colorScheme)
    private val responseUuid = UUID.randomUUID().toString()
    var current: QuestionValidationListener? = null
        private set
    private val shown = ArrayList<SurveyPoint>()

    fun start() = show(survey.points.firstOrNull())

    fun screenFor(point: SurveyPoint): QuestionValidationListener = when (point) {
        is SurveyCtaSurveyPoint -> SurveyPointScreen(point, this)
        is SurveyFormSurveyPoint -> SurveyPointScreen(point, this)
        is SurveyNpsSurveyPoint -> SurveyPointScreen(point, this)
        is SurveyQuestionSurveyPoint if point.settings is SurveyPointMatrixSettings -> MatrixPointScreen(point, this)
        is SurveyQuestionSurveyPoint -> SurveyPointScreen(point, this, when (point.settings) {
            is SurveyPointCsatSettings -> 3
            is SurveyPointDateSettings -> 4
            is SurveyPointMultipleSettings -> 5
            is SurveyPointNumericalSettings -> 6
            is SurveyPointShapeSettings -> 7
            is SurveyPointSingleSettings -> 8
            is SurveyPointSmileyScaleSettings -> 9
            else -> 10
        })
        else -> throw IllegalArgumentException("Unknown survey point ${point.id}")
    }

    fun submit(answers: List<SurveyAnswer>) {
        val screen = current ?: return
        val result = screen.resolveNextPoint(answers)
        val answered = AnsweredSurveyPoint(survey.id, result.pointId, responseUuid, visitor, result.answers)
        SaveAnsweredPointSuspendLambda(saver, answered, survey.id, null).invoke(null, null)
        sendAnswers()
        val index = survey.points.indexOf(screen.surveyPoint)
        show(result.goTo?.let { id -> survey.points.firstOrNull { it.id == id } } ?: survey.points.getOrNull(index + 1))
    }

    /** What the submit bar of [point] is given: the survey's labels, a back button past the first point shown, its place and whether it must be answered. */
    fun submitConfiguration(point: SurveyPoint) = SubmitConfiguration(survey.messages, point, shown.size > 1,
        survey.points.size > 1, point == survey.points.last(),
        (point as? SurveyQuestionSurveyPoint)?.isMandatory ?: (point as? SurveyNpsSurveyPoint)?.isMandatory ?: false)

    /** Shows the point shown before the current one again (the submit bar's back button). */
    fun navigateBack() {
        if (shown.size < 2) return
        shown.removeAt(shown.lastIndex)
        show(shown.removeAt(shown.lastIndex))
    }

    /** Closes the survey (from the close button or back: [answered] false). */
    fun a(answered: Boolean) = show(null)

    private fun show(point: SurveyPoint?) {
        current = point?.let { screenFor(it) }
        point?.let { shown += it }
        onPoint(current)
    }

    /** Sends the answers waiting in answersToSend; those the API took leave the list. */
    private fun sendAnswers() = SENDER.execute {
        val store = saver.repository.answersStore
        synchronized(store) {
            val waiting = store.loadAnswersToSend()
            val left = waiting.filterNot { runCatching { api.sendAnswer(it) }.isSuccess }
            store.preferences.edit().putString("answersToSend", store.serializer.serializeAnsweredSurveyPoints(left)).apply()
            saver.repository.answersToSendPublisher.publish(left)
        }
    }

    companion object {
        private val SENDER = Executors.newSingleThreadExecutor()
    }
}
