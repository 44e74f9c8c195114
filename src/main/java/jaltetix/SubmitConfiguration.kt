package jaltetix

import android.os.Parcel
import android.os.Parcelable
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import java.io.Serializable

/**
 * What the submit view of a point is given (argument under this class's name), declared nowhere:
 * written from its caller (MicroSubmitFragment labels the buttons from the survey's messages and the
 * point, and picks the submit state from the step's place and whether it must be answered).
 */
class SubmitConfiguration(
    val surveyMessages: SurveyMessages,
    val surveyPoint: SurveyPoint,
    val showBackButton: Boolean,
    val isMultiStep: Boolean,
    val isLastStep: Boolean,
    val isRequired: Boolean,
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubmitConfiguration> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as SubmitConfiguration
            override fun newArray(size: Int) = arrayOfNulls<SubmitConfiguration>(size)
        }
    }
}

/** The submit view's labels and whether it has a back button (MicroSubmitFragment.bindTexts). */
data class ButtonLabels(val showBackButton: Boolean, val backText: String, val submitText: String)

/** What the submit view shows (MicroSubmitFragment.updateValidationState). */
sealed class SubmitState

/** No submit view: the question goes on by itself. */
object HiddenSubmitState : SubmitState()

/** The submit button alone, enabled once the answer is valid. */
data class DefaultSubmitState(val isEnabled: Boolean) : SubmitState()

/** A step of several: the back button (when the labels ask for it) and the submit button, enabled once the answer is valid; [hasNextStep] false on the last step. */
data class MultiStepSubmitState(val hasNextStep: Boolean, val isEnabled: Boolean) : SubmitState()
