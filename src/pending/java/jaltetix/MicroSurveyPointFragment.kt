/*
 * Shows a single micro-survey question as a card. bindView finds the views, wires the close and
 * powered-by listeners and applies the MicroColorScheme colours. It then attaches and renders the
 * presenter, and only afterwards reads its surveyPoint to fill the title, introduction, required
 * label, header and footer. The lateinit views are usable only after bindView has run.
 */
package jaltetix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.MicroSurveyFooter
import com.talsano.surveys.presentation.base.views.MicroSurveyHeader

class MicroSurveyPointFragment : BaseSurveyPointFragment(R.layout.fragment_micro_survey_point_scroll) {

    /**
     * Set only in bindView; reading any of these fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewContainer: CardView
    lateinit var surveyContainer: ConstraintLayout
    lateinit var surveyHeaderView: MicroSurveyHeader
    lateinit var surveyTitleTextView: TextView
    lateinit var surveyIntroductionTextView: TextView
    lateinit var answerRequiredTextView: TextView
    lateinit var surveyFooterView: MicroSurveyFooter

    override fun bindView(
        fragmentView: View,
        survey: SurveyController,
        composition: SurveyComposition,
        colorScheme: ColorScheme,
    ) {
        // This cast smart-casts colorScheme for the rest of the method; any other scheme type
        // throws ClassCastException before any view is touched.
        colorScheme as MicroColorScheme
        super.bindBaseView(fragmentView, survey, composition, colorScheme)

        viewContainer = fragmentView.findViewById(R.id.fragment_micro_survey_point_view_container)
        surveyContainer = fragmentView.findViewById(R.id.fragment_micro_survey_point_survey_container)
        surveyHeaderView = fragmentView.findViewById(R.id.fragment_micro_survey_point_card_header)
        surveyTitleTextView = fragmentView.findViewById(R.id.fragment_micro_survey_point_title)
        surveyIntroductionTextView = fragmentView.findViewById(R.id.fragment_micro_survey_point_introduction)
        answerRequiredTextView = fragmentView.findViewById(R.id.fragment_micro_survey_answer_required_label)
        surveyFooterView = fragmentView.findViewById(R.id.fragment_micro_survey_point_footer)

        // The close listener gets the survey controller, so closing acts on the survey itself
        // rather than on this fragment alone.
        surveyHeaderView.onCloseButtonListener = SurveyCloseListener(survey, 0)
        surveyFooterView.onPoweredByClick = DispatchingListener(this, 11)
        // Passes true when the survey is not full screen.
        CoroutineLauncher.applyCardStyle(viewContainer, !survey.isFullScreen())
        // Both the wrapper and the content container take their clipping from the composition, so
        // children may draw outside them when clipChildren is false.
        fragmentView.findViewById<ViewGroup>(R.id.fragment_micro_survey_point_wrapper)
            .clipChildren = composition.clipChildren
        fragmentView.findViewById<ViewGroup>(R.id.fragment_micro_survey_point_content_container)
            .clipChildren = composition.clipChildren

        // SRC_IN keeps the background drawable's shape and alpha but replaces its colour with the
        // scheme's background colour.
        val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            colorScheme.background,
            BlendModeCompat.SRC_IN,
        )
        // This assumes surveyContainer has a background drawable; a null background would throw
        // here.
        surveyContainer.background.colorFilter = colorFilter

        surveyHeaderView.a(colorScheme)
        surveyTitleTextView.background = CollectionUtils.createTextBackground(requireContext(), 0f)
        surveyTitleTextView.setTextColor(colorScheme.question)
        surveyTitleTextView.setLinkTextColor(colorScheme.question)
        surveyIntroductionTextView.background = CollectionUtils.createTextBackground(requireContext(), 0f)
        surveyIntroductionTextView.setTextColor(colorScheme.question)
        surveyIntroductionTextView.setLinkTextColor(colorScheme.question)
        answerRequiredTextView.setTextColor(colorScheme.question)
        surveyFooterView.a(colorScheme)

        // Attach and render run before surveyPoint is read below, so those reads use the attached
        // presenter.
        presenter().attach(this)
        presenter().render(this)

        val surveyTitle = survey.textFormatter.format(presenter().surveyPoint.title)
        CoroutineLauncher.setFormattedText(surveyTitleTextView, surveyTitle)

        val surveyIntroduction = survey.textFormatter.format(presenter().surveyPoint.introduction)
        CoroutineLauncher.setFormattedText(surveyIntroductionTextView, surveyIntroduction)

        val question = presenter().surveyPoint
        // The label shows only for mandatory questions that are neither CTA points nor of answer
        // type "date". For example, a mandatory date question hides it.
        answerRequiredTextView.visibility = if (question.isMandatory && question !is SurveyCtaSurveyPoint && question.answerType != "date") {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A missing survey or missing settings fall back to default SurveyMessages.
        val surveyMessages = presenter().surveyController.currentSurvey?.settings?.messages ?: SurveyMessages()
        val answerRequired = surveyMessages.answerRequiredText

        val defaultText = getString(R.string.talsano_answer_required_label)
        // Custom text is used only when it is non-empty; otherwise the string resource is shown.
        answerRequiredTextView.text = if (answerRequired.isNullOrEmpty()) defaultText else answerRequired

        CoroutineLauncher.bindHeader(surveyHeaderView, survey, presenter().surveyPoint)

        // The footer stays hidden unless settings exist and do not ask to hide it.
        surveyFooterView.visibility =
            if (survey.currentSurvey?.settings?.hideFooter != false) View.GONE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
