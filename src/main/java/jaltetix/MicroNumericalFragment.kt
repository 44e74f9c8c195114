/*
 * Shows one numerical survey question in a MicroNumericalView and keeps its selection across stop
 * and restart. h binds the view, and g restores the selection from a bundle keyed by the question
 * id, initialises the view and publishes a validation state. onStart attaches this fragment as the
 * item click listener and onStop detaches it, saving the selection under "SELECTED_ANSWER_ID". i
 * and k turn the current selection into answers and validity.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.numerical.micro.MicroNumericalView

class MicroNumericalFragment : gH0<MicroColorScheme>(), bB0 {
    lateinit var numericalView: MicroNumericalView
    private val b: SurveyQuestionSurveyPoint by lazy(FragmentLazyValue(this, 18))


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_micro_numerical, container, false)
    }

    override fun h(view: View) {
        numericalView = view.findViewById(R.id.fragment_micro_numerical_view)
    }

    override fun i(): List<Any> {
        // With no selection the result is an empty list. Otherwise it is exactly one SurveyAnswer
        // carrying the selected id and possibleAnswer.
        val result = numericalView.selectedAnswer ?: return emptyList()

        return listOf(SurveyAnswer().apply {
            questionAnswerId = result.id
            answer = result.possibleAnswer
        })
    }

    override fun k(): Boolean {
        // Validity fails only for a mandatory question with nothing selected. An optional question
        // is valid even when empty.
        return numericalView.selectedAnswer != null || !b.isMandatory
    }

    override fun f(colorScheme: MicroColorScheme) {
        numericalView.a = colorScheme
        // The scheme's answer colour is applied to numericalView.c and numericalView.d.
        numericalView.c.setTextColor(colorScheme.answer)
        numericalView.d.setTextColor(colorScheme.answer)
    }

    override fun g() {
        val surveyFragmentData = j().a(b.id)
        val answers = b.answers ?: listOf()
        var selectedAnswer: QuestionPointAnswer? = null

        // A missing bundle or key leaves selectedAnswer null. A saved id that matches no current
        // answer also leaves it null.
        if (surveyFragmentData != null && surveyFragmentData.containsKey("SELECTED_ANSWER_ID")) {
            val id = surveyFragmentData.getLong("SELECTED_ANSWER_ID")
            val iterator = answers.iterator()
            while (iterator.hasNext()) {
                val answer = iterator.next()
                // The search stops at the first answer whose id matches, so a duplicate id later
                // in the list is never chosen.
                if (answer.id == id) {
                    selectedAnswer = answer
                    break
                }
            }
        }

        val isWidthRegular = resources.getBoolean(R.bool.isWidthRegular)
        numericalView.a(isWidthRegular, b, selectedAnswer)

        // Validity is computed through k() after the view is set up, so it reflects the restored
        // selection.
        a.d(QuestionValidationState(k(), b.isMandatory))
    }

    override fun onStart() {
        super.onStart()
        numericalView.setOnItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()
        // A bundle is stored even when nothing is selected. It then lacks the key, so g() restores
        // no selection.
        val surveyData = Bundle()
        val selectedAnswer = numericalView.selectedAnswer
        if (selectedAnswer != null) {
            surveyData.putLong("SELECTED_ANSWER_ID", selectedAnswer.id)
        }
        j().a.put(b.id, surveyData)

        numericalView.setOnItemClickListener(null)
    }
}
