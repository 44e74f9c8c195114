/*
 * Question fragment that shows an empty FrameLayout, offers no options, ignores its color scheme
 * and always counts as valid.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal class MicroQuestionFragment : ColorSchemeBase<MicroColorScheme>() {
    override fun setupView(view: View) {
    }

    override fun validateQuestion() {
        // The state is reported only when a listener is set; without one, the call does nothing.
        validationListener?.onValidationStateChanged(
            QuestionValidationState(true, false)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Возвращаем пустой FrameLayout
        return FrameLayout(requireContext())
    }

    override fun getOptions(): List<*> {
        return emptyList<Any>()
    }
    override fun isValid(): Boolean {
        return true
    }
    override fun applyColorScheme(colorScheme: MicroColorScheme) {

    }
}
