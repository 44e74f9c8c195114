/*
 * Sets up a micro survey point on a non-scrolling layout. It finds the card, container, header and
 * footer views, wires the close and powered-by clicks, and tints the survey container with the
 * micro scheme's background colour. It then registers and attaches itself to the presenter before
 * binding the header. The footer is shown only when the survey settings explicitly say not to hide
 * it.
 */
package jaltetix

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.MicroSurveyFooter
import com.talsano.surveys.presentation.base.views.MicroSurveyHeader

class MicroSurveyPointFragment2 : BaseSurveyPointFragment(R.layout.fragment_micro_survey_point_no_scroll) {

    lateinit var viewContainer: CardView
    lateinit var surveyContainer: ConstraintLayout
    lateinit var surveyHeaderView: MicroSurveyHeader
    lateinit var surveyFooterView: MicroSurveyFooter

    override fun setupView(view: View, surveyPoint: SurveyPointData, viewConfig: SurveyViewConfig, scheme: ColorScheme) {
        // The cast throws ClassCastException unless callers pass a MicroColorScheme.
        val microColorScheme = scheme as MicroColorScheme
        super.setupBaseView(view, surveyPoint, viewConfig, microColorScheme)
        viewContainer = view.findViewById(R.id.fragment_micro_survey_point_view_container)
        surveyContainer = view.findViewById(R.id.fragment_micro_survey_point_survey_container)
        surveyHeaderView = view.findViewById(R.id.fragment_micro_survey_point_card_header)
        surveyFooterView = view.findViewById(R.id.fragment_micro_survey_point_footer)
        // Closing clears the survey point's running flag instead of removing the view directly.
        surveyHeaderView.setOnCloseButtonListener { surveyPoint.running.set(false) }
        surveyFooterView.setOnPoweredByClick { CoroutineLauncher.openWeb() }
        viewContainer.visible(surveyPoint.isHidden().not())
        val clipChildren = viewConfig.clipChildren
        view.findViewById<ViewGroup>(R.id.fragment_micro_survey_point_survey_container).clipChildren = clipChildren
        view.findViewById<ViewGroup>(R.id.fragment_micro_survey_point_content_container).clipChildren = clipChildren
        // SRC_IN keeps the drawable's shape but replaces its colour with the scheme background.
        val porterDuffColorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(microColorScheme.background, BlendModeCompat.SRC_IN)
        surveyContainer.background.colorFilter = porterDuffColorFilter
        surveyHeaderView.a(microColorScheme)
        surveyFooterView.a(microColorScheme)
        presenter().register(this)
        presenter().attach(this)
        surveyHeaderView.bindSurveyPoint(surveyPoint, presenter().config)
        // A missing survey, missing settings or a null hideFooter all hide the footer, because
        // only an explicit false shows it.
        surveyFooterView.visibility = if (surveyPoint.survey?.settings?.hideFooter == false) View.VISIBLE else View.GONE
    }

}
