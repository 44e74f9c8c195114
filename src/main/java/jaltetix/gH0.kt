package jaltetix

import android.view.View
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * Base of the numerical question under its obfuscated name: h finds the views, f applies the colour
 * scheme, g binds the answers, i gives the answers, k tells whether they are valid; [a] is the host
 * the state is reported to (a.d), [j] the answers kept per point.
 */
abstract class gH0<T : ColorScheme?> : BaseColorSchemeAdapter<T>() {
    val a: SurveyActionListener get() = validationCallback
    fun j(): SavedAnswersStore = savedAnswersStore()

    abstract fun h(view: View)
    abstract fun f(colorScheme: T)
    abstract fun g()
    abstract fun i(): List<Any>
    abstract fun k(): Boolean

    override fun bindViews(view: View) = h(view)
    override fun applyColorScheme(colorScheme: T) = f(colorScheme)
    override fun setupAdapter() = g()
    override fun collectAnswers(): List<SurveyAnswer> = i().filterIsInstance<SurveyAnswer>()
    override fun isAnswerValid(): Boolean = k()
}

fun SurveyActionListener.d(state: QuestionValidationState) = onValidationStateChanged(state)

/** A question whose view reports a chosen answer (the numerical scale): it tells the host and submits it. */
interface bB0 : QuestionAnswerProvider
