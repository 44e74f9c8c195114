package jaltetix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talsano.surveys.SurveyActivity
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Base of a survey point's submit view, declared nowhere: written from its one subclass
 * (MicroSubmitFragment): binds the views, applies the theme's colour scheme (argument "COLOR_SCHEME")
 * and the labels; the survey screen passes each question's validation state; [talsanoInner] is the
 * survey screen that goes back or submits.
 */
abstract class BaseColorSchemeFragment<T : ColorScheme> : Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable("COLOR_SCHEME") as T?)?.let { applyColorScheme(it) }
        bindTexts()
    }

    fun talsanoInner(): SurveyActivity = requireActivity() as SurveyActivity

    abstract fun applyColorScheme(scheme: T)
    abstract fun bindViews(view: View)
    abstract fun bindTexts()
    abstract fun updateValidationState(validationState: QuestionValidationState)
}
