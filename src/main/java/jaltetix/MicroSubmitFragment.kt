/*
 * Builds the submit row below a survey question: the back and submit buttons, their labels, and
 * which submit state is shown. The configuration comes lazily from the fragment arguments. Text
 * labels fall back from survey-provided strings to string resources. bindViews must run before the
 * colour, text and validation methods, because they all use the lateinit submitView. The colour
 * methods build the layered, state-aware backgrounds and text colours from a MicroColorScheme, and
 * the validation method maps QuestionValidationState onto one of three submit states.
 */
package jaltetix

import android.R.attr.state_enabled
import android.R.attr.state_focused
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.android.launcher3.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonNextCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.MicroNavigationButtonBack
import com.talsano.surveys.presentation.base.views.MicroSubmitView

class MicroSubmitFragment : BaseColorSchemeFragment<MicroColorScheme>() {

    /**
     * Read on first use under the class name as key. requireArguments throws if no arguments were
     * set, and the !! throws if that key holds no SubmitConfiguration.
     */
    private val configuration by lazy {
        requireArguments().getParcelable<SubmitConfiguration>(SubmitConfiguration::class.java.name)!!
    }

    /**
     * Set only in bindViews. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var submitView: MicroSubmitView

    override fun applyColorScheme(scheme: MicroColorScheme) {
        with(scheme) {
            // Uses the scheme's question colour channels, passed with the Divider opacity.
            submitView.c.setBackgroundColor(
                ValueUtils.argbColor(
                    255f,
                    MicroColorControlOpacity.Divider.opacityValue,
                    Color.red(question),
                    Color.green(question),
                    Color.blue(question)
                )
            )

            submitView.d.apply {
                // The scheme is assigned before the background is built, so the view holds the
                // same scheme that coloured it.
                a = scheme
                applyBackgroundDrawable(this)
            }
            submitView.g.apply {
                applyTextColorList(this)
                applySubmitBackgroundDrawable(this)
            }
        }
    }

    /**
     * Draws an outlined rounded rectangle with a focus layer on top. The stroke uses the
     * full-opacity button colour when enabled. When disabled it uses the answer colour at the
     * OutlinedButtonBorderDisabled opacity.
     */
    private fun MicroColorScheme.applyBackgroundDrawable(backButton: MicroNavigationButtonBack) = with(backButton) {
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.talsano_micro_border_width_default)
        // The state set with -state_enabled matches when the view is not enabled. So the two
        // entries cover the enabled and disabled cases in that order.
        val strokeColor = ColorStateList(
            arrayOf(intArrayOf(state_enabled), intArrayOf(-state_enabled)),
            intArrayOf(
                ValueUtils.argbColor(
                    255f,
                    1.0f,
                    Color.red(button),
                    Color.green(button),
                    Color.blue(button)
                ),
                ValueUtils.argbColor(
                    255f,
                    MicroColorControlOpacity.OutlinedButtonBorderDisabled.opacityValue,
                    Color.red(answer),
                    Color.green(answer),
                    Color.blue(answer)
                )
            )
        )
        val strokeDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimension(R.dimen.talsano_micro_button_radius)
            setStroke(strokeWidth, strokeColor)
        }
        // The transparent layer shown when the view is not focused, so only the outline is
        // visible.
        val focusDrawable = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
        }
        val rippleDrawable = CollectionUtils.createFocusedDrawable(
            context,
            context.resources.getDimension(R.dimen.talsano_micro_button_radius)
        )
        // StateListDrawable uses the first state set that matches. The empty set matches
        // everything, so it must be added after the focused entry, or the focus drawable would
        // never show.
        val stateListDrawable = StateListDrawable().apply {
            addState(intArrayOf(state_focused), rippleDrawable)
            addState(intArrayOf(), focusDrawable)
        }
        val focusOffset = context.resources.getDimensionPixelSize(R.dimen.talsano_micro_button_focus_offset)
        // The negative insets let layer 1 spread past the view bounds by focusOffset on each side.
        // With an offset of 4 px, a 100×40 button gets a 108×48 focus layer while the outline
        // stays 100×40.
        val drawable = LayerDrawable(arrayOf<Drawable>(strokeDrawable, stateListDrawable)).apply {
            setLayerInset(
                1,
                -focusOffset,
                -focusOffset,
                -focusOffset,
                -focusOffset
            )
        }

        background = drawable
    }

    /**
     * Picks black or white text from the perceived brightness of the button colour, using weights
     * 299/587/114 per mille. For example, yellow (255,255,0) gives
     * (76245+149685)/1000 = 225.9, which is above 130, so the text is black. Pure red (255,0,0)
     * gives 76.2, so the text is white.
     */
    private fun MicroColorScheme.applyTextColorList(submitButton: Button) {
        // Dark text on light buttons, light text on dark ones
        val textColor = if (
            (Color.red(button) * 299 + Color.green(button) * 587 + Color.blue(button) * 114).toDouble() / 1000 > 130.0
        ) {
            Color.BLACK
        } else {
            Color.WHITE
        }
        // A disabled button shows the same black or white at the ButtonTextDisabled opacity, so
        // the contrast choice holds in both states.
        submitButton.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(state_enabled), intArrayOf(-state_enabled)),
                intArrayOf(
                    textColor,
                    ValueUtils.argbColor(
                        255f,
                        MicroColorControlOpacity.ButtonTextDisabled.opacityValue,
                        Color.red(textColor),
                        Color.green(textColor),
                        Color.blue(textColor)
                    )
                )
            )
        )
    }

    /**
     * Same layering as the back button, but the base is a filled rectangle. It uses the button
     * colour when enabled and that colour at the ButtonDisabled opacity when disabled.
     */
    private fun MicroColorScheme.applySubmitBackgroundDrawable(submitButton: Button) {
        // Taken from submitView, so bindViews must already have run.
        val context = submitView.context
        val fillColor = ColorStateList(
            arrayOf(intArrayOf(state_enabled), intArrayOf(-state_enabled)),
            intArrayOf(
                button,
                ValueUtils.argbColor(
                    255f,
                    MicroColorControlOpacity.ButtonDisabled.opacityValue,
                    Color.red(button),
                    Color.green(button),
                    Color.blue(button)
                )
            )
        )
        val fillDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimension(R.dimen.talsano_micro_button_radius)
            setColor(fillColor)
        }
        val rippleDrawable = CollectionUtils.createFocusedDrawable(
            context,
            context.resources.getDimension(R.dimen.talsano_micro_button_radius)
        )
        val focusDrawable = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
        }
        val stateListDrawable = StateListDrawable().apply {
            addState(intArrayOf(state_focused), rippleDrawable)
            addState(intArrayOf(), focusDrawable)
        }
        val focusOffset = context.resources.getDimensionPixelSize(R.dimen.talsano_micro_button_focus_offset)
        val drawable = LayerDrawable(arrayOf<Drawable>(fillDrawable, stateListDrawable)).apply {
            setLayerInset(
                1,
                -focusOffset,
                -focusOffset,
                -focusOffset,
                -focusOffset
            )
        }

        submitButton.background = drawable
    }

    override fun bindViews(view: View) {
        submitView = view.findViewById(R.id.fragment_micro_submit_view)
    }

    override fun bindTexts() {
        // Reading configuration here is the first use that may trigger the lazy read of the
        // arguments.
        val config = configuration
        val surveyMessages = config.surveyMessages

        val backText = requireContext().let {
            // A blank or null survey text counts as missing, so the back label falls back to the
            // string resource.
            surveyMessages.navigationBackText?.takeIf(String::isNotBlank)
                ?: it.getString(R.string.talsano_navigation_button_back)
        }
        val submitText = requireContext().let {
            val surveyPoint = config.surveyPoint
            // On a CTA step the label order is the CTA's own buttonText, then the survey
            // submitText, then a default set by the CTA type. Any other ctaSettings, including
            // null, gets the link default.
            if (surveyPoint is SurveyCtaSurveyPoint) {
                val buttonText = surveyPoint.run {
                    ctaSettings?.buttonText
                }
                val defaultText = when (surveyPoint.ctaSettings) {
                    is ButtonNextCtaSettings -> it.getString(R.string.talsano_cta_button_next)
                    is ButtonCloseCtaSettings -> it.getString(R.string.talsano_cta_button_close)
                    else -> it.getString(R.string.talsano_cta_button_link)
                }
                buttonText?.takeIf(String::isNotBlank) ?: surveyMessages.submitText?.takeIf(
                    String::isNotBlank
                ) ?: defaultText
            } else {
                // Steps that are not CTA steps use the survey submitText, or the generic submit
                // string if it is blank or null.
                surveyMessages.submitText?.takeIf(String::isNotBlank)
                    ?: it.getString(R.string.talsano_button_submit)
            }
        }
        val showBackButton = config.showBackButton
        val data = ButtonLabels(showBackButton, backText, submitText)

        // The labels object is stored on the view, and the two texts are also set directly on the
        // two buttons.
        submitView.r = data
        submitView.d.setText(data.backText)
        submitView.g.setText(data.submitText)

        // Both clicks are passed on through talsanoInner(), so this fragment holds no navigation
        // or submit logic itself.
        submitView.setOnBackClick { talsanoInner().navigateBack() }
        submitView.setOnSubmitClick { talsanoInner().handleSubmitButtonClick() }
    }

    override fun updateValidationState(validationState: QuestionValidationState) {
        val state = configuration.run {
            when {
                // Single-step surveys, and the last step when it is not required, use the default
                // or hidden submit. Otherwise MultiStepSubmitState is used. For example, a
                // required last step gives (false, isSuccess) and a middle step gives (true,
                // isSuccess).
                !isMultiStep || (isLastStep && !isRequired) -> {
                    // The hideDefaultSubmitButton flag is checked only in this branch. Multi-step
                    // states ignore it.
                    if (validationState.hideDefaultSubmitButton) {
                        HiddenSubmitState
                    } else {
                        DefaultSubmitState(validationState.isSuccess)
                    }
                }
                else -> MultiStepSubmitState(!isLastStep, validationState.isSuccess)
            }
        }
        submitView.setState(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_micro_submit, container, false)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
