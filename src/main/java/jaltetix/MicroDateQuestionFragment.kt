/*
 * Shows a date-picker survey question and turns the picked date into a survey answer. restoreState
 * reads a Date saved under the question's id and sets up dateView with it, or with null when
 * nothing was saved. onStop writes the picker's current date back under the same id, so the two
 * must keep using the same "SELECTED_DATE" key. bindViews has to run before any of these because
 * dateView is lateinit. collectAnswers formats the date as text, and applyColorScheme tints the
 * picker from the scheme's answer color.
 */
package jaltetix

import android.graphics.Color
import android.graphics.ColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.android.launcher3.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.date.micro.MicroDateView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class MicroDateQuestionFragment : ColorSchemeBase<MicroColorScheme>() {
    lateinit var dateView: MicroDateView
    /**
     * Resolved on first use; if the argument is absent, the cast of null to a non-null type
     * throws.
     */
    private val questionPoint: SurveyQuestionSurveyPoint by lazy {
        requireArguments().getSerializable(
            QUESTION_POINT_ARG
        ) as SurveyQuestionSurveyPoint
    }

    /**
     * This question always counts as valid, and restoreState reports a valid state right after
     * setup.
     */
    override fun isAlwaysValid(): Boolean {
        return true
    }

    override fun restoreState() {
        val answer: Bundle? = savedStates().getState(questionPoint.id)
        var selectedDate: Date? = null
        if (answer != null) {
            // Sürüm uyumu: Android 13+ serializable API, eski sürümlerde cast kullan
            selectedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val dateClass = Date::class.java
                @Suppress("UNCHECKED_CAST") 
                answer.getSerializable("SELECTED_DATE", dateClass)
            } else {
                @Suppress("UNCHECKED_CAST")
                answer.getSerializable("SELECTED_DATE") as? Date
            }
        }
        dateView.setup(selectedDate)
        this.validationListener?.onValidationStateChanged(QuestionValidationState(true, false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_micro_question_date, container, false)
    }

    override fun bindViews(view: View) {
        dateView = view.findViewById(R.id.fragment_micro_question_date_picker)
    }

    override fun onStop() {
        super.onStop()
        val answer = Bundle().apply {
            putSerializable("SELECTED_DATE", dateView.calendar.time)
        }
        // The answer is keyed by question id, so each stop overwrites the single entry for this
        // question.
        savedStates().states.put(questionPoint.id, answer)
    }

    override fun collectAnswers(): List<SurveyAnswer>? {
        val selectedDate: Date = dateView.calendar.time
        val surveyAnswer = SurveyAnswer()
        // The pattern gives a zero-padded year-month-day string in ASCII digits, using the default
        // time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Month and day are zero-padded, so day 5 of month 3 is written as "03-05" after the year.
        // The same string becomes both content and answer.
        val date: String = sdf.format(selectedDate)
        surveyAnswer.content = date
        surveyAnswer.answer = date
        return listOf(surveyAnswer)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        val answerColor: Int = colorScheme.answer
        // Alpha is round(255 × opacityValue); an opacity of 0.5 gives 127.5, which rounds to 128.
        // The red, green and blue channels come unchanged from the answer color.
        val overlayColor: Int = Color.argb(
            (255 * MicroColorControlOpacity.DatePickerOverlay.opacityValue).roundToInt(),
            Color.red(answerColor),
            Color.green(answerColor),
            Color.blue(answerColor)
        )
        // SRC_IN keeps the drawable's shape but replaces its pixels with the overlay color.
        val colorFilter: ColorFilter? = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(overlayColor, BlendModeCompat.SRC_IN)

        dateView.d.background.colorFilter = colorFilter

        dateView.a.setupView(colorScheme)
        dateView.b.setupView(colorScheme)
        dateView.c.setupView(colorScheme)
    }
}
