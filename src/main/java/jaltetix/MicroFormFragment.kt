/*
 * Builds a vertical LinearLayout in code; setupView then adds a label and a text field for each
 * field of the point, in field order, keying the fields in inputs by field id. Texts saved under
 * the point id prefill the fields, and onStop writes them back under the same keys. collectAnswers
 * turns each field into a SurveyAnswer of its id and text. Every text change reports the question
 * valid, since validateQuestion always sends the same state.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * A form point in the micro theme: a labelled text field per form field; each field answers with its
 * id (answerId) and its text (content). The texts are kept per point across stop and start.
 */
class MicroFormFragment : ColorSchemeBase<MicroColorScheme>() {
    private val point by lazy { getPoint<SurveyFormSurveyPoint>() }
    private val labels = ArrayList<TextView>()
    /**
     * Insertion order keeps the answers and the saved bundle in form order; a repeated field id
     * replaces the earlier field here, though both views stay on screen.
     */
    private val inputs = LinkedHashMap<Long, EditText>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun setupView(view: View) {
        val saved = savedAnswersStore().load(point.id)
        point.settings.fields.forEach { field ->
            labels += TextView(view.context).apply { text = field.label }.also { (view as ViewGroup).addView(it) }
            inputs[field.id] = EditText(view.context).apply {
                // Nothing saved, or no text for this field, gives an empty field, because a
                // missing key reads as null and orEmpty turns it into "".
                setText(saved?.getString(field.id.toString()).orEmpty())
                doAfterTextChanged { validateQuestion() }
            }.also { (view as ViewGroup).addView(it) }
        }
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        labels.forEach { it.setTextColor(colorScheme.question) }
        inputs.values.forEach { it.setTextColor(colorScheme.answer) }
    }

    /**
     * An untouched field is still sent, with an empty string as its content.
     */
    override fun collectAnswers(): List<SurveyAnswer> = inputs.map { (id, input) ->
        SurveyAnswer().apply { answerId = id; content = input.text.toString() }
    }

    override fun validateQuestion() {
        validationListener?.onValidationStateChanged(QuestionValidationState(true, false))
    }

    override fun onStop() {
        super.onStop()
        // Keys are field ids as strings, as setupView reads them back, so the same fields refill
        // on the next start.
        savedAnswersStore().save(Bundle().apply { inputs.forEach { (id, input) -> putString(id.toString(), input.text.toString()) } }, point.id)
    }
}
